/*
 * Shows one middle tracking node as a single row, its description above its time.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.LogisticsMiddleItem;

import java.util.Collections;

/** A tracking node. */
public class LogisticsMiddleView extends TextRowView<LogisticsMiddleItem> {

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context, Collections.singletonList(item));
    }

    @Override
    protected CharSequence text(TextView row, LogisticsMiddleItem item) {
        // The description and time sit on separate lines, matching the top and bottom node rows.
        return item.context + "\n" + item.time;
    }
}
