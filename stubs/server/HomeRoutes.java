// Stand-in for the app's server: the paths of the home screens (feed, cart count and list, cities, hot words, new-member bag).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeRoutes {
    static void register(AppServer s) {
        s.route("index/index", call -> {
            JsonObject home = s.object("home");
            JsonObject r = new JsonObject();
            r.add("banner", home.get("banner"));
            r.add("nav", home.get("nav"));
            r.add("class_list", home.get("class_list"));
            for (String section : new String[]{"hot_list", "limit", "new_list", "big_list", "word_list", "popularity"}) {
                JsonArray list = new JsonArray();
                for (JsonElement id : home.getAsJsonArray(section)) list.add(goods(AppServer.find(s.array("goods"), "goods_id", id.getAsString())));
                r.add(section, list);
            }
            JsonArray recommend = new JsonArray();
            for (JsonElement g : s.array("goods")) recommend.add(goods(g.getAsJsonObject()));
            r.add("recommend_list", recommend);
            JsonObject set = new JsonObject();
            set.addProperty("popup_adv_status", call.user() == null || received(s, call.user()).size() < s.object("packet").getAsJsonArray("coupons").size() ? "1" : "0");
            r.add("set", set);
            r.addProperty("parameter", call.user() == null ? "" : AppServer.str(call.user(), "member_id"));
            return r;
        });
        s.route("cart/number", call -> number(s, "member_id", AppServer.str(call.requireUser(), "member_id")));
        s.route("login_cart/number", call -> number(s, "device", call.param("cart_id")));
        s.route("cart/index", call -> rows(s, "member_id", AppServer.str(call.requireUser(), "member_id")));
        s.route("login_cart/index", call -> rows(s, "device", call.param("cart_id")));
        s.route("area/index", call -> s.array("areas"));
        s.route("search/hot", call -> s.array("hot_words"));
        s.route("packet/index", call -> {
            JsonArray received = received(s, call.requireUser());
            String id = call.param("coupon_id");
            JsonArray coupons = s.object("packet").getAsJsonArray("coupons");
            if (!id.isEmpty()) {
                if (AppServer.find(coupons, "coupon_id", id) == null) throw call.refuse(1, "优惠券不存在");
                for (JsonElement e : received) if (e.getAsString().equals(id)) throw call.refuse(1, "已领取过了");
                received.add(id);
                call.message("领取成功");
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : coupons) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("received", received.contains(c.get("coupon_id")) ? 1 : 0);
                list.add(c);
            }
            JsonObject r = new JsonObject();
            r.add("list", list);
            return r;
        });
    }

    /** The ids of the bag's coupons this member has claimed. */
    private static JsonArray received(AppServer s, JsonObject user) {
        JsonObject all = s.object("packet").getAsJsonObject("received");
        String member = AppServer.str(user, "member_id");
        if (!all.has(member)) all.add(member, new JsonArray());
        return all.getAsJsonArray(member);
    }

    private static JsonObject goods(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"goods_id", "title", "price", "thumb"}) o.add(f, g.get(f));
        return o;
    }

    /** The number of pieces in the cart rows whose field (member or guest device) is key. */
    private static JsonObject number(AppServer s, String field, String key) {
        int n = 0;
        if (!key.isEmpty()) for (JsonObject c : AppServer.findAll(s.array("carts"), field, key)) n += c.get("number").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("number", n);
        return r;
    }

    private static JsonArray rows(AppServer s, String field, String key) {
        JsonArray list = new JsonArray();
        if (key.isEmpty()) return list;
        for (JsonObject c : AppServer.findAll(s.array("carts"), field, key)) {
            JsonObject row = goods(AppServer.find(s.array("goods"), "goods_id", AppServer.str(c, "goods_id")));
            row.add("cart_id", c.get("id"));
            for (String f : new String[]{"number", "attr_1", "attr_2"}) row.add(f, c.get(f));
            row.add("store_name", AppServer.find(s.array("stores"), "store_id", AppServer.str(c, "store_id")).get("store_name"));
            list.add(row);
        }
        return list;
    }
}
