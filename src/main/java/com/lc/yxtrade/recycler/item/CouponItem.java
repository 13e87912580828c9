package com.lc.yxtrade.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * A coupon of the coupon centre: price = the amount it needs (满), actual_price = what it takes off,
 * exchange_num = how many are left, distance_start_time = ms until it can be got.
 */
public class CouponItem {
    public String coupon_id;
    public String type;
    public String file;
    public String title;
    public String actual_price;
    public String price;
    public String classify_id;
    public String member_state;
    public String integral;
    public int total_num;
    public int exchange_num;
    public int state;
    public long distance_start_time;
    public List<String> list = new ArrayList<>();
}
