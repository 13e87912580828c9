// Stand-in for the app's server: the paths of the settings screens (profile, addresses, security, WeChat binding, feedback, service).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class SettingsRoutes {
    static void register(final AppServer s) {
        s.route("setting/index", call -> {
            JsonObject u = call.requireUser();
            JsonObject r = copy(u, "avatar", "nickname");
            r.add("username", u.get("phone"));
            return r;
        });
        s.route("my/info", call -> copy(call.requireUser(), "avatar", "nickname", "phone"));
        s.route("my/other", call -> {
            JsonObject u = call.requireUser();
            String other = call.param("other");
            if (!other.equals("nickname") && !other.equals("sex")) throw call.refuse(1, "参数错误");
            String value = call.param(other).trim();
            if (other.equals("nickname") && !value.matches("^[a-zA-Z0-9_\u4e00-\u9fa5]+$")) throw call.refuse(1, "昵称格式不正确");
            u.addProperty(other, value);
            call.message("修改成功");
            return null;
        });
        s.route("address/index", call -> {
            String member = AppServer.str(call.requireUser(), "member_id");
            JsonArray r = new JsonArray();
            for (JsonObject a : AppServer.findAll(s.array("addresses"), "member_id", member)) r.add(a);
            return r;
        });
        s.route("address/create", call -> {
            JsonObject u = call.requireUser();
            if (call.param("name").trim().isEmpty()) throw call.refuse(1, "请输入收货人");
            if (!call.param("phone").matches("1\\d{10}")) throw call.refuse(1, "请输入正确的手机号");
            if (call.param("address").trim().isEmpty()) throw call.refuse(1, "请输入详细地址");
            JsonObject a = new JsonObject();
            a.addProperty("address_id", AppServer.nextId(s.array("addresses"), "address_id"));
            a.add("member_id", u.get("member_id"));
            for (String f : new String[]{"name", "phone", "address"}) a.addProperty(f, call.param(f).trim());
            s.array("addresses").add(a);
            call.message("添加成功");
            return null;
        });
        s.route("setting/safety", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("password_state", AppServer.str(call.requireUser(), "password").isEmpty() ? "0" : "1");
            return r;
        });
        s.route("setting/set_pay_password", call -> {
            JsonObject u = call.requireUser();
            if (!call.param("pay_password").matches("\\d{6}")) throw call.refuse(1, "支付密码须为6位数字");
            u.addProperty("pay_password", call.param("pay_password"));
            call.message("设置成功");
            return null;
        });
        s.route("applet_my/judge_binding_wechat", call -> {
            JsonObject u = call.requireUser();
            JsonObject r = new JsonObject();
            r.addProperty("state", AppServer.str(u, "wechat_unionid").isEmpty() ? "0" : "1");
            r.addProperty("nickname", AppServer.str(u, "wechat_nickname"));
            return r;
        });
        s.route("applet_my/relieve_binding_wechat", call -> {
            JsonObject u = call.requireUser();
            if (AppServer.str(u, "wechat_unionid").isEmpty()) throw call.refuse(1, "未绑定微信");
            if (AppServer.str(u, "phone").isEmpty()) throw call.refuse(1, "请先绑定手机号");
            u.remove("wechat_unionid");
            u.remove("wechat_nickname");
            call.message("解绑成功");
            return null;
        });
        s.route("setting/feedback", call -> {
            JsonObject u = call.requireUser();
            if (call.param("content").trim().isEmpty()) throw call.refuse(1, "请输入反馈内容");
            JsonObject f = new JsonObject();
            f.add("member_id", u.get("member_id"));
            f.addProperty("content", call.param("content").trim());
            s.array("feedbacks").add(f);
            call.message("提交成功");
            return null;
        });
        s.route("share/license", call -> copy(s.object("settings"), "count", "license"));
        s.route("setting/hotline", call -> copy(s.object("settings"), "phone", "rong_id"));
        s.route("setting/help_center", call -> s.object("settings").get("help"));
    }

    /** A new object with these fields of o. */
    private static JsonObject copy(JsonObject o, String... fields) {
        JsonObject r = new JsonObject();
        for (String f : fields) r.add(f, o.get(f));
        return r;
    }
}
