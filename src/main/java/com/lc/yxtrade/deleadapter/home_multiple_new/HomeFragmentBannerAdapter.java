/*
 * Shows each banner as a full-width row of the home feed with its picture and title, and opens the
 * goods details page for the banner's goods_id on a tap.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yxtrade.activity.GoodDeatilsActivity;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.BannerBean;

import java.util.List;

/**
 * The banners; a tap opens the banner's goods.
 */
public class HomeFragmentBannerAdapter extends HomeSectionAdapter<BannerBean> {

    public HomeFragmentBannerAdapter(Context context, List<BannerBean> list) {
        super(context, list, new LinearLayoutHelper());
    }

    @Override
    void bind(Holder holder, final BannerBean item) {
        holder.show(item.file, item.title, "");
        // Set on every bind because holders are reused, so a tap always opens the banner the cell
        // shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
    }
}
