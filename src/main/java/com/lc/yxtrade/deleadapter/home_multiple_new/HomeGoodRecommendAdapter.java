/*
 * Shows the popular goods in a three-column grid; each cell gets picture, title and ¥ price
 * through the base's goods(), which also makes a tap open that goods' page.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.GoodsBean;

import java.util.List;

/**
 * The popular goods, three a row.
 */
public class HomeGoodRecommendAdapter extends HomeSectionAdapter<GoodsBean> {

    public HomeGoodRecommendAdapter(Context context, List<GoodsBean> list) {
        super(context, list, new GridLayoutHelper(3));
    }

    @Override
    void bind(Holder holder, GoodsBean item) {
        goods(holder, item);
    }
}
