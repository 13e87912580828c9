/*
 * Shows the limited-time goods one per row; each cell gets picture, title and ¥ price through
 * goods(), which also opens the goods page on a tap.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.GoodsBean;

import java.util.List;

/**
 * The limited-time offers.
 */
public class HomeLimitBuyAdapter extends HomeSectionAdapter<GoodsBean> {

    public HomeLimitBuyAdapter(Context context, List<GoodsBean> list) {
        super(context, list, new LinearLayoutHelper());
    }

    @Override
    void bind(Holder holder, GoodsBean item) {
        goods(holder, item);
    }
}
