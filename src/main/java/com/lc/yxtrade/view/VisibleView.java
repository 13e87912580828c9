package com.lc.yxtrade.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.view.AppCheck;

/**
 * The eye next to a password field: checked means the password is shown.
 */
public class VisibleView extends AppCheck {

    public VisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
