/*
 * Base for requests whose callers read the reply's result JSON themselves: the parser returns null
 * on a nonzero code and otherwise the result object, never null on success. CallBack supplies a
 * shared failure handler that shows the text as a toast. Each nested class binds one endpoint
 * through HttpInlet, adds only the fields that endpoint takes and reuses this parser unchanged.
 */
package com.lc.yxtrade.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.util.UtilToast;

import org.json.JSONObject;

/**
 * A request whose reply's result is used as it comes (an empty object when there is none); a refusal
 * is a failure whose message the CallBack shows. The screens' requests follow.
 */
public class JsonPost extends BaseAsyPostForm<JSONObject> {

    public JsonPost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }

    @Override
    protected JSONObject parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        // optJSONObject gives null when result is missing or is not an object, for example an
        // array; both cases then return a fresh empty object, so {"code":0} yields {}.
        JSONObject result = o.optJSONObject("result");
        return result == null ? new JSONObject() : result;
    }

    /**
     * Callers can pass a subclass of this as the callback so that failures show a toast.
     */
    public static class CallBack extends AsyCallBack<JSONObject> {
        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    }

    /**
     * Details of one goods item, keyed by id rather than goods_id.
     */
    @HttpInlet(Conn.GOOD_DETAILS)
    public static class GoodDetailsPost extends JsonPost {
        public String id;

        public GoodDetailsPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * Collects a goods item by goods_id; GoodNoCollectPost below takes the same field for the
     * GOOD_DETAILS_NOCOLLECT endpoint.
     */
    @HttpInlet(Conn.COLLECT_GOOD)
    public static class CollectGoodPost extends JsonPost {
        public String goods_id;

        public CollectGoodPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.GOOD_DETAILS_NOCOLLECT)
    public static class GoodNoCollectPost extends JsonPost {
        public String goods_id;

        public GoodNoCollectPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * Sends shop_id and number to the cart endpoint; AddCarNoLoginPost takes the same pair plus
     * cart_id, and BuyNowPost takes the same pair for the buy-now confirmation.
     */
    @HttpInlet(Conn.ADD_CAR)
    public static class AddCarPost extends JsonPost {
        public String shop_id, number;

        public AddCarPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.ADD_CAR_NOLOGIN)
    public static class AddCarNoLoginPost extends JsonPost {
        public String cart_id, shop_id, number;

        public AddCarNoLoginPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.CONFIRM_ORDER_BUY_NOW)
    public static class BuyNowPost extends JsonPost {
        public String shop_id, number;

        public BuyNowPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * From here on every request is keyed by store_id except CollageDetailsPost and
     * CutDetailsPost, which take id.
     */
    @HttpInlet(Conn.STORE_HEAD)
    public static class StoreHeadPost extends JsonPost {
        public String store_id;

        public StoreHeadPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * Carries title, sort and classify_id as strings besides store_id.
     */
    @HttpInlet(Conn.STORE_INDEX_HOME)
    public static class StoreIndexPost extends JsonPost {
        public String store_id, title, sort, classify_id;

        public StoreIndexPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * CollectShopPost and CollectShopDeletePost share the store_id field and differ only in
     * endpoint.
     */
    @HttpInlet(Conn.COLLECT_SHOP)
    public static class CollectShopPost extends JsonPost {
        public String store_id;

        public CollectShopPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.COLLECT_SHOP_DELETE)
    public static class CollectShopDeletePost extends JsonPost {
        public String store_id;

        public CollectShopDeletePost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.STORE_INFO)
    public static class StoreInfoPost extends JsonPost {
        public String store_id;

        public StoreInfoPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    /**
     * Collage and cut details each take a single id, like GoodDetailsPost.
     */
    @HttpInlet(Conn.COLLAGE_DETAILS)
    public static class CollageDetailsPost extends JsonPost {
        public String id;

        public CollageDetailsPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.CUT_DETAILS)
    public static class CutDetailsPost extends JsonPost {
        public String id;

        public CutDetailsPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.STORE_CLSSFY)
    public static class StoreClassifyPost extends JsonPost {
        public String store_id;

        public StoreClassifyPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.STORE_HOT_CLASSFY)
    public static class StoreHotClassifyPost extends JsonPost {
        public String store_id;

        public StoreHotClassifyPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.STORE_NEW_PRODUCT)
    public static class StoreNewProductPost extends JsonPost {
        public String store_id;

        public StoreNewProductPost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }

    @HttpInlet(Conn.STORE_ARTICLE_LIST)
    public static class StoreArticlePost extends JsonPost {
        public String store_id;

        public StoreArticlePost(AsyCallBack<JSONObject> callBack) {
            super(callBack);
        }
    }
}
