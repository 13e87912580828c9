// Stand-in for the app's server: the paths of the dialogs screens.
package server;

class DialogsRoutes {
    static void register(AppServer s) {
        // The current release: its version number and download link (changed when a release is published).
        s.route("share/version_number", call -> s.object("dialogs").get("version"));
    }
}
