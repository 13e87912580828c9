// Stand-in for the zcx helper library's AsyViewLayout (the real SDK is not served): a plain layout
// and the empty-state description AsyList.
package com.zcx.helper.view.asy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout extends FrameLayout {
    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An empty state: comeType and resource ids (image, then text). */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
