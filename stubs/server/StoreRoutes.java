// Stand-in for the app's server: the paths of the store screens.
package server;

class StoreRoutes {
    static void register(AppServer s) {
    }
}
