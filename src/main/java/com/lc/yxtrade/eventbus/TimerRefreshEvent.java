package com.lc.yxtrade.eventbus;

/**
 * A countdown ended: the home feed reloads.
 */
public class TimerRefreshEvent {
}
