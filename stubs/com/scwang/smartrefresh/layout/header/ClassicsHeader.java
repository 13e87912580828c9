// Stand-in for SmartRefreshLayout 1.1's ClassicsHeader (its support-library 1.x build is not served): a plain view keeping its "last updated" format.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;

public class ClassicsHeader extends View implements RefreshHeader {
    private DateFormat lastUpdateFormat;

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        lastUpdateFormat = format;
        return this;
    }
}
