// Stand-in for the app's server: the paths of the screens screens.
package server;

class ScreensRoutes {
    static void register(AppServer s) {
    }
}
