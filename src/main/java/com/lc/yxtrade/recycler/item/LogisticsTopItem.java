package com.lc.yxtrade.recycler.item;

/** The newest node of a tracking timeline. */
public class LogisticsTopItem extends LogisticsItem {
}
