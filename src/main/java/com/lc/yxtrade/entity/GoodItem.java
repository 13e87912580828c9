/*
 * One goods of a search result: id, title, thumbnail and price, all strings.
 */
package com.lc.yxtrade.entity;

public class GoodItem {
    public String id;
    public String title;
    public String thumb_img;
    public String price;
}
