// Stand-in for the app's server: the paths of the settings screens.
package server;

class SettingsRoutes {
    static void register(AppServer s) {
    }
}
