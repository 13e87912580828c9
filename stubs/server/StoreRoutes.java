// Stand-in for the app's server: the paths of the store screens (messages, store creation, earnings, payment code, couriers, order search, invitation, theme).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

class StoreRoutes {
    static final String[] ORDER_STATES = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    static void register(AppServer s) {
        s.route("shop_style/get", call -> {
            JsonObject style = s.object("shop_style");
            JsonObject r = new JsonObject();
            for (String k : new String[]{"main_color", "deputy_color", "is_balance"}) r.addProperty(k, AppServer.str(style, k));
            return r;
        });
        s.route("share/brand_image", call -> {
            call.message(AppServer.str(s.object("shop_style"), "logo"));
            return null;
        });
        s.route("message/index", call -> {
            String member = AppServer.str(call.requireUser(), "member_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.array("messages")) {
                JsonObject m = e.getAsJsonObject();
                if (member.equals(AppServer.str(m, "member_id")) && call.param("type").equals(AppServer.str(m, "type"))) list.add(0, m);
            }
            return page(list, call, 5);
        });
        s.route("setting/safety", call -> {
            JsonObject r = new JsonObject();
            r.addProperty("password_state", AppServer.str(call.requireUser(), "password").isEmpty() ? "0" : "1");
            return r;
        });
        s.route("goods_classify/parent", call -> children(s.array("goods_classify"), "0"));
        s.route("address/linkage", call -> children(s.array("regions"), call.param("parent_id")));
        s.route("my/create_store", call -> {
            JsonObject u = call.requireUser();
            if (call.param("store_name").isEmpty()) throw call.refuse(1, "请输入店铺名称");
            JsonObject category = AppServer.find(s.array("goods_classify"), "id", call.param("category"));
            if (category == null || !"0".equals(AppServer.str(category, "parent_id"))) throw call.refuse(1, "请选择主营项目");
            if (call.param("province").isEmpty() || call.param("city").isEmpty() || call.param("area").isEmpty()) throw call.refuse(1, "请选择所在地区");
            if (call.param("address").isEmpty()) throw call.refuse(1, "请输入详细地址");
            JsonArray applies = s.array("store_applies");
            if (AppServer.find(applies, "member_id", AppServer.str(u, "member_id")) != null) throw call.refuse(1, "您已提交过开店申请");
            if (AppServer.str(u, "password").isEmpty()) {
                if (call.param("password").length() < 6) throw call.refuse(1, "请设置6位以上的登录密码");
                u.addProperty("password", call.param("password"));
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", AppServer.nextId(applies, "id"));
            apply.addProperty("member_id", AppServer.str(u, "member_id"));
            for (String k : new String[]{"store_name", "category", "province", "city", "area", "address", "phone"}) apply.addProperty(k, call.param(k));
            apply.addProperty("state", "0");
            applies.add(apply);
            call.message("提交成功，请等待审核");
            return null;
        });
        s.route("distribution_withdrawal/index", call -> {
            String id = distributor(call);
            BigDecimal settled = BigDecimal.ZERO, waiting = BigDecimal.ZERO, todaySettled = BigDecimal.ZERO, todayWaiting = BigDecimal.ZERO;
            BigDecimal[] days = new BigDecimal[7];
            java.util.Arrays.fill(days, BigDecimal.ZERO);
            for (JsonObject b : brokerage(s, id)) {
                BigDecimal money = new BigDecimal(AppServer.str(b, "money"));
                boolean done = b.get("settled").getAsBoolean();
                int ago = b.get("days_ago").getAsInt();
                if (done) settled = settled.add(money); else waiting = waiting.add(money);
                if (ago == 0 && done) todaySettled = todaySettled.add(money);
                if (ago == 0 && !done) todayWaiting = todayWaiting.add(money);
                if (ago < 7) days[6 - ago] = days[6 - ago].add(money);
            }
            JsonObject r = new JsonObject();
            r.addProperty("close_pro", money(settled.add(waiting)));
            r.addProperty("usable_money", money(settled.subtract(withdrawn(s, id))));
            r.addProperty("total_close_brokerage", money(settled));
            r.addProperty("wait_pro", money(waiting));
            r.addProperty("today_close_pro", money(todaySettled));
            r.addProperty("today_wait_pro", money(todayWaiting));
            JsonArray list = new JsonArray();
            for (BigDecimal d : days) list.add(money(d));
            r.add("list", list);
            return r;
        });
        s.route("distribution_withdrawal/to_apply", call -> {
            String id = distributor(call);
            BigDecimal money;
            try {
                money = new BigDecimal(call.param("money"));
            } catch (NumberFormatException e) {
                throw call.refuse(1, "请输入提现金额");
            }
            if (money.signum() <= 0) throw call.refuse(1, "请输入提现金额");
            BigDecimal usable = BigDecimal.ZERO;
            for (JsonObject b : brokerage(s, id)) if (b.get("settled").getAsBoolean()) usable = usable.add(new BigDecimal(AppServer.str(b, "money")));
            if (money.compareTo(usable.subtract(withdrawn(s, id))) > 0) throw call.refuse(1, "可提现余额不足");
            JsonObject w = new JsonObject();
            w.addProperty("distribution_id", id);
            w.addProperty("money", money(money));
            s.array("withdrawals").add(w);
            call.message("提现申请已提交");
            return null;
        });
        s.route("distribution_withdrawal/record", call -> {
            String id = distributor(call);
            boolean today = "1".equals(call.param("status")), settled = "2".equals(call.param("order"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : brokerage(s, id)) {
                if (b.get("settled").getAsBoolean() != settled || today && b.get("days_ago").getAsInt() != 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("title", AppServer.str(b, "title"));
                o.addProperty("money", AppServer.str(b, "money"));
                o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(System.currentTimeMillis() - b.get("days_ago").getAsLong() * 86400000L));
                list.add(o);
            }
            return page(list, call, 20);
        });
        s.route("my/payment_code", call -> {
            StringBuilder number = new StringBuilder("28");
            while (number.length() < 18) number.append(AppServer.RANDOM.nextInt(10));
            s.object("payment_codes").addProperty(AppServer.str(call.requireUser(), "member_id"), number.toString());
            JsonObject r = new JsonObject();
            r.addProperty("number", number.toString());
            return r;
        });
        s.route("express/expressList", call -> {
            TreeMap<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : s.array("express_companies")) {
                String letter = AppServer.str(e.getAsJsonObject(), "letter");
                if (!groups.containsKey(letter)) groups.put(letter, new JsonArray());
                groups.get(letter).add(e);
            }
            JsonArray r = new JsonArray();
            for (String letter : groups.keySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("letter", letter);
                g.add("list", groups.get(letter));
                r.add(g);
            }
            return r;
        });
        s.route("express/view", call -> {
            call.requireUser();
            JsonObject r = new JsonObject();
            for (JsonElement e : s.array("express_traces")) {
                JsonObject t = e.getAsJsonObject();
                if (!call.param("express_number").equals(AppServer.str(t, "express_number")) || !call.param("express_value").equals(AppServer.str(t, "express_value"))) continue;
                r.addProperty("status", 200);
                r.addProperty("company", AppServer.str(AppServer.find(s.array("express_companies"), "value", call.param("express_value")), "name"));
                r.addProperty("number", call.param("express_number"));
                r.add("data", t.get("data"));
                return r;
            }
            r.addProperty("status", 0);
            call.message("暂无物流信息");
            return r;
        });
        s.route("order/orderList", call -> {
            String member = AppServer.str(call.requireUser(), "member_id"), state = call.param("state"), keyword = call.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : s.array("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (!member.equals(AppServer.str(o, "member_id")) || !state.isEmpty() && !"0".equals(state) && !state.equals(AppServer.str(o, "state"))) continue;
                if (!AppServer.str(o, "order_sn").contains(keyword) && !AppServer.str(o, "title").contains(keyword)) continue;
                JsonObject r = o.deepCopy();
                r.addProperty("state_name", ORDER_STATES[o.get("state").getAsInt()]);
                list.add(r);
            }
            return page(list, call, 10);
        });
        s.route("packet/index", call -> s.array("invite_packets"));
    }

    /** The rows of a region/category table under this parent: id and name/title. */
    private static JsonArray children(JsonArray table, String parent) {
        JsonArray r = new JsonArray();
        for (JsonElement e : table) if (parent.equals(AppServer.str(e.getAsJsonObject(), "parent_id"))) r.add(e);
        return r;
    }

    /** The caller's distribution id, which must be the one asked about. */
    private static String distributor(AppServer.Call call) {
        JsonElement d = call.requireUser().get("distribution");
        String id = d == null || d.isJsonNull() ? "" : AppServer.str(d.getAsJsonObject(), "distribution_id");
        if (id.isEmpty() || !id.equals(call.param("distribution_id"))) throw call.refuse(1, "您还不是分销商");
        return id;
    }

    private static List<JsonObject> brokerage(AppServer s, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.array("brokerage")) if (id.equals(AppServer.str(e.getAsJsonObject(), "distribution_id"))) list.add(e.getAsJsonObject());
        return list;
    }

    private static BigDecimal withdrawn(AppServer s, String id) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.array("withdrawals")) if (id.equals(AppServer.str(e.getAsJsonObject(), "distribution_id"))) sum = sum.add(new BigDecimal(AppServer.str(e.getAsJsonObject(), "money")));
        return sum;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** A paged list: {"total","per_page","current_page","data"} for the page asked (1 when absent). */
    private static JsonObject page(List<JsonObject> list, AppServer.Call call, int per) {
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(list.size(), page * per); i++) data.add(list.get(i));
        JsonObject r = new JsonObject();
        r.addProperty("total", list.size());
        r.addProperty("per_page", per);
        r.addProperty("current_page", page);
        r.add("data", data);
        return r;
    }
}
