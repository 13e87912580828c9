/*
 * Shows one tracking node as a single text row ending in a fixed 回到顶部 line, and posts the item on
 * the default EventBus when tapped.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.widget.TextView;

import com.lc.yxtrade.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/** The oldest tracking node; a tap scrolls the page back to the top. */
public class LogisticsBottomView extends TextRowView<LogisticsBottomItem> {

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        // Hands TextRowView an immutable one-element list holding the item.
        super(context, Collections.singletonList(item));
    }

    @Override
    protected CharSequence text(TextView row, LogisticsBottomItem item) {
        return item.context + "\n" + item.time + "\n回到顶部";
    }

    @Override
    protected void onClick(LogisticsBottomItem item) {
        // Posts the item itself, so subscribers receive it by its LogisticsBottomItem type.
        EventBus.getDefault().post(item);
    }
}
