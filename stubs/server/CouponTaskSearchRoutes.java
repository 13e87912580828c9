// Stand-in for the app's server: the paths of the coupon centre, points tasks, goods
// search, nearby stores.
package server;

import static server.AppServer.find;
import static server.AppServer.page;
import static server.AppServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class CouponTaskSearchRoutes {
    static void register(AppServer s) {
        s.route("coupon/get", call -> coupons(s, call, "get"));
        s.route("coupon/exchange", call -> coupons(s, call, "exchange"));
        s.route("member_coupon/get", call -> {
            String member = str(call.requireUser(), "member_id");
            JsonObject c = coupon(s, call, "get");
            if (owned(s, member, str(c, "coupon_id"))) throw call.refuse(1, "您已领取过该优惠券");
            if (c.get("start_time").getAsLong() > System.currentTimeMillis() / 1000) throw call.refuse(1, "活动尚未开始");
            if (c.get("exchange_num").getAsInt() <= 0) throw call.refuse(1, "优惠券已抢光");
            take(s, c, member);
            call.message("领取成功");
            return null;
        });
        s.route("member_coupon/exchange", call -> {
            String member = str(call.requireUser(), "member_id");
            JsonObject c = coupon(s, call, "exchange");
            int have = points(s, member);
            if (c.get("exchange_num").getAsInt() <= 0) throw call.refuse(1, "优惠券已兑完");
            if (have < c.get("integral").getAsInt()) throw call.refuse(1, "积分不足");
            s.object("points").addProperty(member, have - c.get("integral").getAsInt());
            take(s, c, member);
            call.message("兑换成功");
            return null;
        });
        s.route("integral/task", call -> {
            JsonObject u = call.requireUser();
            String member = str(u, "member_id");
            JsonObject log = s.object("task_log").getAsJsonObject(member);
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.array("integral_tasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                String key = str(t, "key");
                boolean done;
                if (key.equals("wsgrxx")) done = !str(u, "nickname").isEmpty() && !str(u, "avatar").isEmpty();
                else if (key.equals("bdsjh")) done = !str(u, "phone").isEmpty();
                else if (key.equals("bddsfzh")) done = !str(u, "wechat_unionid").isEmpty();
                else if (key.equals("shopping")) done = find(s.array("orders"), "member_id", member) != null;
                else done = log != null && str(log, key).equals(LocalDate.now().toString());
                t.addProperty("state", done ? 1 : 0);
                rows.add(t);
            }
            return page(rows, call, 20);
        });
        s.route("integral/sign", call -> {
            String member = str(call.requireUser(), "member_id");
            JsonObject log = s.object("task_log");
            if (!log.has(member)) log.add(member, new JsonObject());
            if (str(log.getAsJsonObject(member), "sign").equals(LocalDate.now().toString())) throw call.refuse(1, "今天已经签到过了");
            log.getAsJsonObject(member).addProperty("sign", LocalDate.now().toString());
            int integral = find(s.array("integral_tasks"), "key", "sign").get("integral").getAsInt();
            s.object("points").addProperty(member, points(s, member) + integral);
            call.message("签到成功，积分+" + integral);
            return null;
        });
        s.route("goods/index", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                double price = g.get("price").getAsDouble();
                if (!str(g, "title").contains(call.param("keyword"))
                        || !call.param("min_price").isEmpty() && price < Double.parseDouble(call.param("min_price"))
                        || !call.param("max_price").isEmpty() && price > Double.parseDouble(call.param("max_price"))) continue;
                JsonObject row = g.deepCopy();
                JsonElement sales = s.object("goods_sales").get(str(g, "goods_id"));
                row.addProperty("sales", sales == null ? 0 : sales.getAsInt());
                list.add(row);
            }
            if (call.param("sort").equals("volume")) {
                list.sort(Comparator.comparingInt((JsonObject o) -> o.get("sales").getAsInt()).reversed());
            } else if (call.param("sort").equals("price")) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> o.get("price").getAsDouble());
                list.sort(call.param("price").equals("desc") ? byPrice.reversed() : byPrice);
            }
            return page(list, call, 10);
        });
        s.route("store/nearby_list", call -> {
            double lat = Double.parseDouble(call.param("lat"));
            double lng = Double.parseDouble(call.param("lng"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.array("stores")) {
                JsonObject store = e.getAsJsonObject();
                JsonObject place = s.object("store_places").getAsJsonObject(str(store, "store_id"));
                if (place == null || !str(store, "store_name").contains(call.param("title"))) continue;
                // km on a plane: fine for a city
                double x = (place.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                double y = place.get("lat").getAsDouble() - lat;
                JsonObject row = store.deepCopy();
                row.addProperty("distance", 111.2 * Math.sqrt(x * x + y * y));
                list.add(row);
            }
            list.sort(Comparator.comparingDouble(o -> o.get("distance").getAsDouble()));
            return page(list, call, 10);
        });
    }

    /** The centre's coupons of this kind ("get" by category when one is given, or "exchange"), with the caller's state. */
    private static JsonObject coupons(AppServer s, AppServer.Call call, String kind) {
        String member = call.user() == null ? "" : str(call.user(), "member_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("centre_coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (!str(c, "kind").equals(kind) || !call.param("category").isEmpty() && !call.param("category").equals(str(c, "type"))) continue;
            c.addProperty("member_state", owned(s, member, str(c, "coupon_id")) ? "1" : "0");
            c.addProperty("distance_start_time", Math.max(0, c.get("start_time").getAsLong() - System.currentTimeMillis() / 1000));
            list.add(c);
        }
        return page(list, call, 4);
    }

    private static JsonObject coupon(AppServer s, AppServer.Call call, String kind) {
        JsonObject c = find(s.array("centre_coupons"), "coupon_id", call.param("coupon_id"));
        if (c == null || !str(c, "kind").equals(kind)) throw call.refuse(1, "优惠券不存在");
        return c;
    }

    private static boolean owned(AppServer s, String member, String couponId) {
        for (JsonElement e : s.array("member_coupons")) {
            if (str(e.getAsJsonObject(), "member_id").equals(member) && str(e.getAsJsonObject(), "coupon_id").equals(couponId)) return true;
        }
        return false;
    }

    private static void take(AppServer s, JsonObject c, String member) {
        c.addProperty("exchange_num", c.get("exchange_num").getAsInt() - 1);
        JsonObject own = new JsonObject();
        own.addProperty("member_id", member);
        own.addProperty("coupon_id", str(c, "coupon_id"));
        s.array("member_coupons").add(own);
    }

    private static int points(AppServer s, String member) {
        JsonElement p = s.object("points").get(member);
        return p == null ? 0 : p.getAsInt();
    }
}
