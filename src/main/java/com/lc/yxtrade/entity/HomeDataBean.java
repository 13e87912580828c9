/*
 * Maps the home feed reply with Gson: a code, and under the JSON key result a DataBean holding the
 * lists the home sections show. Fields are private and set by Gson through reflection, so only
 * getters are offered; the nested beans are static so Gson can build them without an outer
 * instance. A list missing from the reply stays null, and the getters return it unchanged.
 */
package com.lc.yxtrade.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home feed (index/index), read with Gson.
 */
public class HomeDataBean {
    private int code;
    /**
     * The JSON key is result; the Java name data matters only to code.
     */
    @SerializedName("result")
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<NavBean> nav;
        private List<GoodsBean> hot_list;
        private List<GoodsBean> limit;
        private List<GoodsBean> new_list;
        private List<GoodsBean> big_list;
        private List<GoodsBean> word_list;
        private List<GoodsBean> popularity;
        private List<NavBean> class_list;
        private List<GoodsBean> recommend_list;
        private SetBean set;
        /**
         * SimpleHomeFragment saves this string to preferences after each home reply with code 0.
         */
        private String parameter;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<GoodsBean> getHot_list() {
            return hot_list;
        }

        public List<GoodsBean> getLimit() {
            return limit;
        }

        public List<GoodsBean> getNew_list() {
            return new_list;
        }

        public List<GoodsBean> getBig_list() {
            return big_list;
        }

        public List<GoodsBean> getWord_list() {
            return word_list;
        }

        public List<GoodsBean> getPopularity() {
            return popularity;
        }

        public List<NavBean> getClass_list() {
            return class_list;
        }

        public List<GoodsBean> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        public static class BannerBean {
            public String title;
            public String file;
            public String goods_id;
        }

        /**
         * Serves both the nav icons and the category list, which carry the same picture and title.
         */
        public static class NavBean {
            public String title;
            public String file;
        }

        /**
         * Shared by every goods list (hot, limit, new, big, word, popularity, recommend); price
         * stays a string and is shown with a ¥ prefix.
         */
        public static class GoodsBean {
            public String goods_id;
            public String title;
            public String price;
            public String thumb;
        }

        public static class SetBean {
            private String popup_adv_status;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }
    }
}
