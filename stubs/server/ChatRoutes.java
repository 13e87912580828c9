// Stand-in for the app's server: the paths of the chat screens.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ChatRoutes {
    static void register(AppServer s) {
        // The user's unread messages by kind: type "1" 交易物流, "0" 通知, "2" 优惠.
        s.route("message/statistics", call -> {
            String memberId = AppServer.str(call.requireUser(), "member_id");
            int[] counts = new int[3];
            for (JsonElement e : s.array("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (AppServer.str(m, "member_id").equals(memberId) && !AppServer.str(m, "is_read").equals("1")) {
                    counts[Integer.parseInt(AppServer.str(m, "type"))]++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("express", counts[1]);
            r.addProperty("common", counts[0]);
            r.addProperty("activity", counts[2]);
            return r;
        });
    }
}
