// Stand-in for the app's server: the paths of the goods page, store page, store map, group and bargain pages.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class GoodsShopRoutes {
    static void register(final AppServer s) {
        s.route("goods/view", call -> {
            JsonObject g = goods(s, call.param("id"));
            JsonObject r = g.deepCopy();
            JsonObject store = store(s, AppServer.str(g, "store_id"));
            r.addProperty("store_name", AppServer.str(store, "store_name"));
            r.addProperty("rong_id", AppServer.str(store, "rong_id"));
            r.addProperty("is_collect", call.user() != null && collect(s, "goods_collects", call.user(), "goods_id", call.param("id")) != null ? "1" : "0");
            JsonObject group = AppServer.find(s.array("groups"), "goods_id", call.param("id"));
            r.addProperty("group", group != null ? "1" : "0");
            if (group != null) r.addProperty("group_message", AppServer.str(group, "joined") + "-" + AppServer.str(group, "group_size"));
            r.addProperty("cut", AppServer.find(s.array("cuts"), "goods_id", call.param("id")) != null ? "1" : "0");
            return r;
        });
        s.route("goods/collect_goods", call -> setCollect(s, call, "goods_collects", "goods_id", goods(s, call.param("goods_id")), true));
        s.route("goods/view_collect_goods_delete", call -> setCollect(s, call, "goods_collects", "goods_id", goods(s, call.param("goods_id")), false));
        s.route("store/collect_store", call -> setCollect(s, call, "store_collects", "store_id", store(s, call.param("store_id")), true));
        s.route("store/collect_store_delete", call -> setCollect(s, call, "store_collects", "store_id", store(s, call.param("store_id")), false));
        s.route("cart/create", call -> addCart(s, call, "member_id", AppServer.str(call.requireUser(), "member_id")));
        s.route("login_cart/create", call -> {
            if (call.param("cart_id").isEmpty()) throw call.refuse(1, "缺少购物车id");
            return addCart(s, call, "device", call.param("cart_id"));
        });
        s.route("cart/common_confirm_order", call -> {
            call.requireUser();
            JsonObject g = goods(s, call.param("shop_id"));
            int number = number(call);
            if (number > g.get("stock").getAsInt()) throw call.refuse(1, "库存不足");
            JsonObject r = new JsonObject();
            r.add("goods", g);
            r.addProperty("number", number);
            r.addProperty("total", String.format("%.2f", Double.parseDouble(AppServer.str(g, "price")) * number));
            call.message("下单确认成功");
            return r;
        });
        s.route("store/head", call -> {
            JsonObject r = store(s, call.param("store_id")).deepCopy();
            r.addProperty("collect_num", count(s, call.param("store_id")));
            r.addProperty("is_collect", call.user() != null && collect(s, "store_collects", call.user(), "store_id", call.param("store_id")) != null ? "1" : "0");
            return r;
        });
        s.route("store/info", call -> {
            JsonObject r = store(s, call.param("store_id")).deepCopy();
            JsonObject place = s.object("store_places").getAsJsonObject(call.param("store_id"));
            for (String k : place.keySet()) r.add(k, place.get(k));
            return r;
        });
        s.route("store/index", call -> {
            store(s, call.param("store_id"));
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (AppServer.str(g, "store_id").equals(call.param("store_id")) && AppServer.str(g, "title").contains(call.param("title"))
                        && (call.param("classify_id").isEmpty() || inClassify(s, call.param("classify_id"), AppServer.str(g, "goods_id")))) l.add(g);
            }
            if (call.param("sort").startsWith("price")) l.sort(Comparator.comparingDouble(g -> g.getAsJsonObject().get("price").getAsDouble()));
            if (call.param("sort").equals("price_desc")) Collections.reverse(l);
            if (call.param("sort").equals("volume")) l.sort(Comparator.comparingInt((JsonElement g) -> { // most sold first
                JsonElement sold = s.object("goods_sales").get(AppServer.str(g.getAsJsonObject(), "goods_id"));
                return sold == null ? 0 : sold.getAsInt();
            }).reversed());
            return AppServer.page(l, call, Math.max(l.size(), 1));
        });
        s.route("store/new_product_list", call -> {
            store(s, call.param("store_id"));
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : s.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (AppServer.str(g, "store_id").equals(call.param("store_id")) && s.array("new_goods").contains(g.get("goods_id"))) l.add(g);
            }
            return AppServer.page(l, call, Math.max(l.size(), 1));
        });
        s.route("store/article_list", call -> {
            store(s, call.param("store_id"));
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : s.array("store_articles")) {
                if (AppServer.str(e.getAsJsonObject(), "store_id").equals(call.param("store_id"))) l.add(e);
            }
            return AppServer.page(l, call, Math.max(l.size(), 1));
        });
        s.route("store/classify_list", call -> classifies(s, call, false));
        s.route("store/hot_classify_list", call -> classifies(s, call, true));
        s.route("group/view", call -> {
            JsonObject group = AppServer.find(s.array("groups"), "goods_id", call.param("id"));
            if (group == null) throw call.refuse(1, "拼团不存在");
            JsonObject r = goods(s, call.param("id")).deepCopy();
            for (String k : group.keySet()) r.add(k, group.get(k));
            return r;
        });
        s.route("bargain/my_cut_view", call -> {
            call.requireUser();
            JsonObject cut = AppServer.find(s.array("cuts"), "goods_id", call.param("id"));
            if (cut == null) throw call.refuse(1, "砍价不存在");
            JsonObject r = goods(s, call.param("id")).deepCopy();
            for (String k : cut.keySet()) r.add(k, cut.get(k));
            return r;
        });
    }

    static JsonObject goods(AppServer s, String id) {
        JsonObject g = AppServer.find(s.array("goods"), "goods_id", id);
        if (g == null) throw new AppServer.Refusal(1, "商品不存在");
        return g;
    }

    private static JsonObject store(AppServer s, String id) {
        JsonObject st = AppServer.find(s.array("stores"), "store_id", id);
        if (st == null) throw new AppServer.Refusal(1, "店铺不存在");
        return st;
    }

    private static JsonObject collect(AppServer s, String name, JsonObject user, String field, String id) {
        for (JsonElement e : s.array(name)) {
            JsonObject c = e.getAsJsonObject();
            if (AppServer.str(c, "member_id").equals(AppServer.str(user, "member_id")) && AppServer.str(c, field).equals(id)) return c;
        }
        return null;
    }

    private static int count(AppServer s, String storeId) {
        int n = 0;
        for (JsonElement e : s.array("store_collects")) if (AppServer.str(e.getAsJsonObject(), "store_id").equals(storeId)) n++;
        return n;
    }

    private static JsonElement setCollect(AppServer s, AppServer.Call call, String name, String field, JsonObject target, boolean on) {
        JsonObject user = call.requireUser();
        String id = AppServer.str(target, field);
        JsonObject c = collect(s, name, user, field, id);
        if (on && c == null) {
            c = new JsonObject();
            c.addProperty("member_id", AppServer.str(user, "member_id"));
            c.addProperty(field, id);
            s.array(name).add(c);
        } else if (!on && c != null) {
            s.array(name).remove(c);
        }
        call.message(on ? "收藏成功" : "取消收藏成功");
        return null;
    }

    private static boolean inClassify(AppServer s, String classifyId, String goodsId) {
        JsonObject c = AppServer.find(s.array("store_classifies"), "classify_id", classifyId);
        return c != null && c.getAsJsonArray("goods").contains(new JsonPrimitive(goodsId));
    }

    /** The store's classifies ({"data": [...]}); the hot list puts those with more goods first. */
    private static JsonElement classifies(AppServer s, AppServer.Call call, boolean hot) {
        store(s, call.param("store_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.array("store_classifies")) {
            if (AppServer.str(e.getAsJsonObject(), "store_id").equals(call.param("store_id"))) l.add(e.getAsJsonObject());
        }
        if (hot) l.sort((a, b) -> b.getAsJsonArray("goods").size() - a.getAsJsonArray("goods").size());
        JsonArray data = new JsonArray();
        for (JsonObject c : l) {
            JsonObject item = new JsonObject();
            item.add("classify_id", c.get("classify_id"));
            item.add("title", c.get("title"));
            data.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    private static int number(AppServer.Call call) {
        int number = call.param("number").isEmpty() ? 0 : Integer.parseInt(call.param("number"));
        if (number < 1) throw call.refuse(1, "数量不正确");
        return number;
    }

    private static JsonElement addCart(AppServer s, AppServer.Call call, String owner, String ownerId) {
        JsonObject g = goods(s, call.param("shop_id"));
        int number = number(call);
        JsonArray carts = s.array("carts");
        JsonObject same = null;
        for (JsonElement e : carts) {
            JsonObject c = e.getAsJsonObject();
            if (ownerId.equals(AppServer.str(c, owner)) && AppServer.str(c, "goods_id").equals(AppServer.str(g, "goods_id"))
                    && AppServer.str(c, "attr_1").equals(call.param("attr_1")) && AppServer.str(c, "attr_2").equals(call.param("attr_2"))) same = c;
        }
        int total = number + (same == null ? 0 : same.get("number").getAsInt());
        if (total > g.get("stock").getAsInt()) throw call.refuse(1, "库存不足");
        if (same == null) {
            same = new JsonObject();
            same.addProperty("id", AppServer.nextId(carts, "id"));
            same.addProperty("member_id", owner.equals("member_id") ? ownerId : "");
            same.addProperty("device", owner.equals("device") ? ownerId : "");
            same.addProperty("goods_id", AppServer.str(g, "goods_id"));
            same.addProperty("store_id", AppServer.str(g, "store_id"));
            same.addProperty("attr_1", call.param("attr_1"));
            same.addProperty("attr_2", call.param("attr_2"));
            carts.add(same);
        }
        same.addProperty("number", total);
        call.message("加入购物车成功");
        return null;
    }
}
