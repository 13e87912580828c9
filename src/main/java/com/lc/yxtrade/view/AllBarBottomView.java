package com.lc.yxtrade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar at the bottom of the coupon centre.
 */
public class AllBarBottomView extends View {

    public AllBarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
