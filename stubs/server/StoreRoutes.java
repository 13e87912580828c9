// Stand-in for the app's server: the paths of the store screens (messages, store creation, earnings, payment code, couriers, order search, invitation, theme).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

class StoreRoutes {
    static final String[] ORDER_STATES = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    static void register(AppServer s) {
        s.route("shop_style/get", call -> s.object("shop_style"));
        s.route("share/brand_image", call -> {
            call.message(AppServer.str(s.object("shop_style"), "logo"));
            return null;
        });
        s.route("message/index", call -> {
            String member = AppServer.str(call.requireUser(), "member_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : AppServer.findAll(s.array("messages"), "member_id", member)) if (call.param("type").equals(AppServer.str(m, "type"))) list.add(0, m);
            JsonObject r = AppServer.page(list, call, 5);
            for (JsonElement m : r.getAsJsonArray("data")) m.getAsJsonObject().addProperty("is_read", "1"); // read once listed
            return r;
        });
        s.route("goods_classify/parent", call -> array(AppServer.findAll(s.array("goods_classify"), "parent_id", "0")));
        s.route("address/linkage", call -> array(AppServer.findAll(s.array("regions"), "parent_id", call.param("parent_id"))));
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
            apply.addProperty("member_id", AppServer.str(u, "member_id"));
            for (String k : new String[]{"store_name", "category", "province", "city", "area", "address", "phone"}) apply.addProperty(k, call.param(k));
            applies.add(apply);
            call.message("提交成功，请等待审核");
            return null;
        });
        s.route("distribution_withdrawal/index", call -> {
            String id = distributor(call);
            BigDecimal[] sums = new BigDecimal[11]; // settled, waiting, today settled, today waiting, then the last 7 days
            java.util.Arrays.fill(sums, BigDecimal.ZERO);
            for (JsonObject b : AppServer.findAll(s.array("brokerage"), "distribution_id", id)) {
                BigDecimal money = b.get("money").getAsBigDecimal();
                int kind = b.get("settled").getAsBoolean() ? 0 : 1, ago = b.get("days_ago").getAsInt();
                sums[kind] = sums[kind].add(money);
                if (ago == 0) sums[kind + 2] = sums[kind + 2].add(money);
                if (ago < 7) sums[10 - ago] = sums[10 - ago].add(money);
            }
            JsonObject r = new JsonObject();
            r.addProperty("close_pro", money(sums[0].add(sums[1])));
            r.addProperty("usable_money", money(sums[0].subtract(withdrawn(s, id))));
            String[] keys = {"total_close_brokerage", "wait_pro", "today_close_pro", "today_wait_pro"};
            for (int i = 0; i < 4; i++) r.addProperty(keys[i], money(sums[i]));
            JsonArray list = new JsonArray();
            for (int i = 4; i < 11; i++) list.add(money(sums[i]));
            r.add("list", list);
            return r;
        });
        s.route("distribution_withdrawal/to_apply", call -> {
            String id = distributor(call);
            BigDecimal money = call.param("money").matches("\\d+(\\.\\d{1,2})?") ? new BigDecimal(call.param("money")) : BigDecimal.ZERO;
            if (money.signum() <= 0) throw call.refuse(1, "请输入提现金额");
            BigDecimal usable = withdrawn(s, id).negate();
            for (JsonObject b : AppServer.findAll(s.array("brokerage"), "distribution_id", id)) if (b.get("settled").getAsBoolean()) usable = usable.add(b.get("money").getAsBigDecimal());
            if (money.compareTo(usable) > 0) throw call.refuse(1, "可提现余额不足");
            JsonObject w = new JsonObject();
            w.addProperty("distribution_id", id);
            w.addProperty("money", money(money));
            s.array("withdrawals").add(w);
            call.message("提现申请已提交");
            return null;
        });
        s.route("distribution_withdrawal/record", call -> {
            boolean today = "1".equals(call.param("status")), settled = "2".equals(call.param("order"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : AppServer.findAll(s.array("brokerage"), "distribution_id", distributor(call))) {
                if (b.get("settled").getAsBoolean() != settled || today && b.get("days_ago").getAsInt() != 0) continue;
                JsonObject o = b.deepCopy();
                o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - b.get("days_ago").getAsLong() * 86400000L));
                list.add(o);
            }
            return AppServer.page(list, call, 20);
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
            for (JsonElement e : s.array("express_companies")) groups.computeIfAbsent(AppServer.str(e.getAsJsonObject(), "letter"), k -> new JsonArray()).add(e);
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
            for (JsonObject t : AppServer.findAll(s.array("express_traces"), "express_number", call.param("express_number"))) {
                if (!call.param("express_value").equals(AppServer.str(t, "express_value"))) continue;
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
            String state = call.param("state"), keyword = call.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : AppServer.findAll(s.array("orders"), "member_id", AppServer.str(call.requireUser(), "member_id"))) {
                if (!state.isEmpty() && !"0".equals(state) && !state.equals(AppServer.str(o, "state"))) continue;
                if (!AppServer.str(o, "order_sn").contains(keyword) && !AppServer.str(o, "title").contains(keyword)) continue;
                JsonObject r = o.deepCopy();
                r.addProperty("state_name", ORDER_STATES[o.get("state").getAsInt()]);
                list.add(r);
            }
            return AppServer.page(list, call, 10);
        });
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray r = new JsonArray();
        for (JsonObject o : list) r.add(o);
        return r;
    }

    /** The caller's distribution id, which must be the one asked about. */
    private static String distributor(AppServer.Call call) {
        JsonElement d = call.requireUser().get("distribution");
        String id = d == null || d.isJsonNull() ? "" : AppServer.str(d.getAsJsonObject(), "distribution_id");
        if (id.isEmpty() || !id.equals(call.param("distribution_id"))) throw call.refuse(1, "您还不是分销商");
        return id;
    }

    private static BigDecimal withdrawn(AppServer s, String id) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject w : AppServer.findAll(s.array("withdrawals"), "distribution_id", id)) sum = sum.add(w.get("money").getAsBigDecimal());
        return sum;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
