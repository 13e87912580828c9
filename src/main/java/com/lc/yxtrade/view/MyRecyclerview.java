/*
 * A RecyclerView that adds nothing; its one constructor serves inflation from XML layouts.
 */
package com.lc.yxtrade.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerview extends RecyclerView {

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
