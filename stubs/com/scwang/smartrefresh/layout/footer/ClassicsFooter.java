// Stand-in for SmartRefreshLayout 1.1's ClassicsFooter (its support-library 1.x build is not served): a plain view.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter extends View implements RefreshFooter {
    public ClassicsFooter(Context context) {
        super(context);
    }
}
