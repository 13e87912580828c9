// Stand-in for the app's server: the paths of the home screens.
package server;

class HomeRoutes {
    static void register(AppServer s) {
    }
}
