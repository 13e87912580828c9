/*
 * Shows the category entries in a four-column grid, each cell with the entry's picture and title
 * and an empty price; bind sets no tap listener.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.NavBean;

import java.util.List;

/**
 * The categories, four a row.
 */
public class HomeClassAdapter extends HomeSectionAdapter<NavBean> {

    public HomeClassAdapter(Context context, List<NavBean> list) {
        super(context, list, new GridLayoutHelper(4));
    }

    @Override
    void bind(Holder holder, NavBean item) {
        holder.show(item.file, item.title, "");
    }
}
