package com.lc.yxtrade.eventbus;

/**
 * Asks MainActivity to show the tab at this index (3 = cart).
 */
public class MainItem {
    public int item;

    public MainItem(int item) {
        this.item = item;
    }
}
