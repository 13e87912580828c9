/*
 * A help center reply: a code and the article entries by id and title; result starts as an empty
 * list, not null.
 */
package com.lc.yxtrade.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {
    public int code;
    public List<Item> result = new ArrayList<>();

    public static class Item {
        public String article_id, title;
    }
}
