package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.GoodsBean;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.NavBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The nav icons, the start row then the end row, as many a row as the start row has (at least
 * five), so each end entry sits under its partner; then the hot goods.
 */
public class HomeFragmentTabAdapter extends HomeSectionAdapter<Object> {

    public HomeFragmentTabAdapter(Context context, List<NavBean> all, List<NavBean> start, List<NavBean> end, List<GoodsBean> hot) {
        super(context, new ArrayList<Object>(start), new GridLayoutHelper(Math.max(5, start.size())));
        list.addAll(end);
        list.addAll(hot);
    }

    @Override
    void bind(Holder holder, Object item) {
        if (item instanceof NavBean) {
            holder.show(((NavBean) item).file, ((NavBean) item).title, "");
            holder.itemView.setOnClickListener(null);
        } else {
            goods(holder, (GoodsBean) item);
        }
    }
}
