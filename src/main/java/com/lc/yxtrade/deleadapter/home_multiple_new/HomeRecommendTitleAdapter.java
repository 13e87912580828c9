/*
 * Shows a single title cell whose text is the home_recommend_title string, read once when the
 * adapter is built; the cell reuses the section layout, passing no picture file and an empty
 * price.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lc.yxtrade.R;

import java.util.Collections;

/**
 * The title row above the recommended goods.
 */
public class HomeRecommendTitleAdapter extends HomeSectionAdapter<String> {

    public HomeRecommendTitleAdapter(Context context) {
        super(context, Collections.singletonList(context.getString(R.string.home_recommend_title)), new SingleLayoutHelper());
    }

    @Override
    void bind(Holder holder, String item) {
        holder.show(null, item, "");
    }
}
