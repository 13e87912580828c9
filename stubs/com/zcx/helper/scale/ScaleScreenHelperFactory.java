// Stand-in for the zcx helper library's ScaleScreenHelperFactory (the real SDK is not served): the
// screen-scaling helper; here design units pass through unscaled.
package com.zcx.helper.scale;

import android.view.View;
import android.view.ViewGroup;

public class ScaleScreenHelperFactory {
    private static final ScaleScreenHelperFactory INSTANCE = new ScaleScreenHelperFactory();

    public static ScaleScreenHelperFactory getInstance() {
        return INSTANCE;
    }

    public int getWidthHeight(int value) {
        return value;
    }

    public float getSize(int value) {
        return value;
    }

    public void loadViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    /** Would scale the tree's sizes; the views keep their own. */
    public void loadViewGroup(ViewGroup viewGroup) {
    }
}
