/*
 * Shows the recommended goods in a two-column grid; each cell gets picture, title and ¥ price
 * through goods(), which also opens the goods page on a tap.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.GoodsBean;

import java.util.List;

/**
 * The recommended goods, two a row.
 */
public class HomeRecommendAdapter extends HomeSectionAdapter<GoodsBean> {

    public HomeRecommendAdapter(Context context, List<GoodsBean> list) {
        super(context, list, new GridLayoutHelper(2));
    }

    @Override
    void bind(Holder holder, GoodsBean item) {
        goods(holder, item);
    }
}
