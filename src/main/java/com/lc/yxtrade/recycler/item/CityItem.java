package com.lc.yxtrade.recycler.item;

/**
 * The city chosen on the home screen.
 */
public class CityItem {
    public String city;

    public CityItem(String city) {
        this.city = city;
    }
}
