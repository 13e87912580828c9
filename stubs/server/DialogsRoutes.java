// Stand-in for the app's server: the paths of the dialogs screens.
package server;

class DialogsRoutes {
    static void register(AppServer s) {
    }
}
