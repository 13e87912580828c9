// Stand-in for SmartRefreshLayout 1.1's DefaultRefreshFooterCreator (its support-library 1.x build is not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
