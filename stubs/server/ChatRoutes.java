// Stand-in for the app's server: the paths of the chat screens.
package server;

class ChatRoutes {
    static void register(AppServer s) {
    }
}
