package com.lc.yxtrade.recycler.item;

/** A node between the newest and the oldest. */
public class LogisticsMiddleItem extends LogisticsItem {
}
