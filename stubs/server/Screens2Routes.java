// Stand-in for the app's server: the paths of the screens screens.
package server;

class Screens2Routes {
    static void register(AppServer s) {
    }
}
