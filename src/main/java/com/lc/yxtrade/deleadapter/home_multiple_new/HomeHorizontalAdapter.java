package com.lc.yxtrade.deleadapter.home_multiple_new;

/**
 * A horizontal goods strip of the home feed. The feed shows its goods through the other sections,
 * so nothing builds this one.
 */
public class HomeHorizontalAdapter {
}
