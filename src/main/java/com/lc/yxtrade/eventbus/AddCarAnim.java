package com.lc.yxtrade.eventbus;

/**
 * Goods were added to the cart (the fly-to-cart animation).
 */
public class AddCarAnim {
}
