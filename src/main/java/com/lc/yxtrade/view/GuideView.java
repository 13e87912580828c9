/*
 * A Guide that only forwards the context and XML attributes to its parent constructor.
 */
package com.lc.yxtrade.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/**
 * The first-run pages.
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
