/*
 * Renders the tracking header as a single row, with the company on the first line and 运单号 followed
 * by the tracking number on the second.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yxtrade.entity.LogisticsDetailInfo;

import java.util.Collections;

/** The tracking page's header: courier company and tracking number. */
public class LogisticsDetailsAdapter extends TextRowView<LogisticsDetailInfo> {

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool pool, String type) {
        // Wraps the info in an immutable one-element list, so the header is one row built from one
        // object.
        super(context, Collections.singletonList(info));
    }

    @Override
    protected CharSequence text(TextView row, LogisticsDetailInfo item) {
        return item.company + "\n运单号: " + item.number;
    }
}
