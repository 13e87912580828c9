package com.lc.yxtrade.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * A screen's content area that can show the empty state of a request.
 */
public class AsyActivityView extends AsyViewLayout {

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the empty state of asyList (image, then text) over the screen of context.
     */
    public static void nothing(Context context, Class<?> postClass, AsyViewLayout.AsyList asyList) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        TextView empty = content.findViewWithTag(postClass);
        if (empty == null) {
            empty = new TextView(context);
            empty.setTag(postClass);
            empty.setGravity(Gravity.CENTER);
            content.addView(empty, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        empty.setCompoundDrawablesWithIntrinsicBounds(0, asyList.list.get(0), 0, 0);
        empty.setText(asyList.list.get(1));
    }
}
