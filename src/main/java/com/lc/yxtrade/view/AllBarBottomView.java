package com.lc.yxtrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The bar at the bottom of the coupon centre.
 */
public class AllBarBottomView extends FrameLayout {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
