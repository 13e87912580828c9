// Stand-in for the app's server (the real one is not available): the login chain's paths.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class AccountRoutes {

    static void register(final AppServer s) {
        s.route("login/index", call -> {
            JsonObject u = AppServer.find(s.array("users"), "phone", call.param("phone"));
            if (u == null || AppServer.str(u, "password").isEmpty() || !AppServer.str(u, "password").equals(call.param("password"))) throw call.refuse(1, "账号或密码错误");
            call.message("登录成功");
            return login(s, u);
        });
        s.route("sms/send", call -> {
            JsonObject sms = s.object("sms");
            String phone = call.param("phone");
            if (!sms.has(phone)) sms.add(phone, new JsonObject());
            String code = String.format("%04d", AppServer.RANDOM.nextInt(10000));
            sms.getAsJsonObject(phone).addProperty(call.param("type"), code);
            sms.getAsJsonObject(phone).addProperty("last", code);
            call.message("发送成功");
            return null;
        });
        s.route("login/sms", call -> {
            String phone = call.param("phone");
            JsonObject codes = s.object("sms").getAsJsonObject(phone);
            if (codes == null || !AppServer.str(codes, "9").equals(call.param("code"))) throw call.refuse(1, "验证码错误");
            codes.remove("9");
            JsonArray users = s.array("users");
            JsonObject u = AppServer.find(users, "phone", phone);
            if (u == null) {
                String id = String.valueOf(AppServer.nextId(users, "member_id"));
                u = new JsonObject();
                u.addProperty("member_id", id);
                u.addProperty("uid", id);
                u.addProperty("phone", phone);
                u.addProperty("password", "");
                u.addProperty("pay_password", "");
                u.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("avatar", "");
                u.addProperty("superior", distributor(s, call.param("superior")) == null ? "" : call.param("superior"));
                u.add("distribution", JsonNull.INSTANCE);
                u.addProperty("rong_id", "u" + id);
                users.add(u);
            }
            call.message("登录成功");
            return login(s, u);
        });
        s.route("merge_cart/combine", call -> {
            String member = AppServer.str(call.requireUser(), "member_id");
            String device = call.param("cart_id");
            JsonArray carts = s.array("carts");
            for (int i = carts.size() - 1; i >= 0 && !device.isEmpty(); i--) {
                JsonObject c = carts.get(i).getAsJsonObject();
                if (!device.equals(AppServer.str(c, "device"))) continue;
                JsonObject same = null;
                for (JsonElement e : carts) {
                    JsonObject o = e.getAsJsonObject();
                    if (member.equals(AppServer.str(o, "member_id")) && AppServer.str(o, "goods_id").equals(AppServer.str(c, "goods_id"))
                            && AppServer.str(o, "attr_1").equals(AppServer.str(c, "attr_1")) && AppServer.str(o, "attr_2").equals(AppServer.str(c, "attr_2"))) same = o;
                }
                if (same != null) {
                    same.addProperty("number", same.get("number").getAsInt() + c.get("number").getAsInt());
                    carts.remove(i);
                } else {
                    c.addProperty("member_id", member);
                    c.addProperty("device", "");
                }
            }
            call.message("合并成功");
            return null;
        });
        s.route("distribution_share/bindDistribution", call -> {
            JsonObject u = call.requireUser();
            String superior = call.param("superior");
            JsonElement own = u.get("distribution");
            if (own != null && !own.isJsonNull() && AppServer.str(own.getAsJsonObject(), "distribution_id").equals(superior)) throw call.refuse(1, "不能绑定自己");
            if (!AppServer.str(u, "superior").isEmpty()) throw call.refuse(1, "已绑定上级");
            if (distributor(s, superior) == null) throw call.refuse(1, "推荐人不存在");
            u.addProperty("superior", superior);
            call.message("绑定成功");
            return null;
        });
        s.route("distribution_level/my_level", call -> {
            JsonElement cur = call.requireUser().get("distribution");
            JsonObject r = new JsonObject();
            r.add("cur", cur == null ? JsonNull.INSTANCE : cur);
            return r;
        });
        s.route("customer/getToken", call -> {
            JsonObject u = call.requireUser();
            u.addProperty("rong_token", AppServer.randomString(32));
            JsonObject r = new JsonObject();
            r.add("token", u.get("rong_token"));
            r.add("rong_id", u.get("rong_id"));
            r.add("userId", u.get("rong_id"));
            return r;
        });
        s.route("customer/rongInfo", call -> {
            String rongId = call.param("rong_id");
            JsonObject r = new JsonObject();
            JsonObject store = AppServer.find(s.array("stores"), "rong_id", rongId);
            JsonObject u = AppServer.find(s.array("users"), "rong_id", rongId);
            if (store != null) {
                r.add("store_name", store.get("store_name"));
                r.add("logo", store.get("logo"));
            } else if (u != null) {
                r.add("store_name", u.get("nickname"));
                r.add("logo", u.get("avatar"));
            } else {
                throw call.refuse(1, "未找到该用户");
            }
            return r;
        });
    }

    /** Issues a new token for the user; the result of login/index and login/sms. */
    private static JsonObject login(AppServer s, JsonObject u) {
        String token = AppServer.randomString(32);
        s.object("tokens").addProperty(token, AppServer.str(u, "member_id"));
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        for (String f : new String[]{"member_id", "phone", "avatar", "nickname", "uid"}) r.add(f, u.get(f));
        return r;
    }

    /** The user whose distributor record has this distribution_id, or null. */
    private static JsonObject distributor(AppServer s, String distributionId) {
        for (JsonElement e : s.array("users")) {
            JsonElement d = e.getAsJsonObject().get("distribution");
            if (d != null && !d.isJsonNull() && AppServer.str(d.getAsJsonObject(), "distribution_id").equals(distributionId)) return e.getAsJsonObject();
        }
        return null;
    }
}
