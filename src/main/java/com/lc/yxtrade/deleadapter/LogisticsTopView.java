/*
 * Shows the newest tracking node as a single row, its description above its time, coloured by
 * ChangeUtils.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.LogisticsTopItem;
import com.lc.yxtrade.utils.ChangeUtils;

import java.util.Collections;

/** The newest tracking node, in the theme colour. */
public class LogisticsTopView extends TextRowView<LogisticsTopItem> {

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, Collections.singletonList(item));
    }

    @Override
    protected CharSequence text(TextView row, LogisticsTopItem item) {
        // Colours the row before its text is returned, so the colour is applied on every bind.
        ChangeUtils.setTextColor(row);
        return item.context + "\n" + item.time;
    }
}
