package com.lc.yxtrade.entity;

public class DistriInfomationList {
    public Data data = new Data();

    public static class Data {
        /** The user's distributor record; null when the user is not a distributor. */
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
