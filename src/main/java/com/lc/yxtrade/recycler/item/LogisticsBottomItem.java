package com.lc.yxtrade.recycler.item;

/** The oldest node; also posted on the bus to scroll back to the top. */
public class LogisticsBottomItem extends LogisticsItem {
}
