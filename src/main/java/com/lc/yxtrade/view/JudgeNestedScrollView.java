/*
 * A NestedScrollView with only the two-argument constructor, so it is made by layout inflation and
 * adds no behaviour.
 */
package com.lc.yxtrade.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * The store page's scrolling body.
 */
public class JudgeNestedScrollView extends NestedScrollView {

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
