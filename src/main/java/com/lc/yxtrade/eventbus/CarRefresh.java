package com.lc.yxtrade.eventbus;

/**
 * Asks for the cart count again; type 0 reloads the home badge.
 */
public class CarRefresh {
    public int type;

    public CarRefresh(int type) {
        this.type = type;
    }
}
