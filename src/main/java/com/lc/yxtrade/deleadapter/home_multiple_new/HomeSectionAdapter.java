/*
 * Base of the home feed sections, each one delegate of a vlayout DelegateAdapter. A subclass
 * constructor passes the list and the layout helper that arranges the cells (single, linear or
 * grid); every cell inflates the same item_home_section layout, and onBindViewHolder hands the
 * element at that position to the subclass's bind. Goods cells go through goods(), which fills the
 * cell and sets its tap, while Holder.show fills picture, title and price together.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.GoodDeatilsActivity;
import com.lc.yxtrade.entity.HomeDataBean;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * A section of the home feed: one cell (picture, title, price) per entry of its list, laid out by
 * its layout helper.
 */
public abstract class HomeSectionAdapter<T> extends DelegateAdapter.Adapter<HomeSectionAdapter.Holder> {
    protected Context context;
    protected List<T> list;
    /**
     * Built by the subclass and returned as is from onCreateLayoutHelper, so each adapter instance
     * keeps its own helper.
     */
    private LayoutHelper layoutHelper;

    HomeSectionAdapter(Context context, List<T> list, LayoutHelper layoutHelper) {
        this.context = context;
        this.list = list;
        this.layoutHelper = layoutHelper;
    }

    /**
     * Keeps the reference it is given rather than a copy, then redraws the whole section;
     * getItemCount reads its size, so the list must not be null.
     */
    public void setData(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_home_section, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Called on every bind with the element at that position; a subclass that sets a tap listener
     * must also clear it on paths without one, since holders are reused.
     */
    abstract void bind(Holder holder, T item);

    /** A goods cell: opens the goods page. */
    void goods(Holder holder, final HomeDataBean.DataBean.GoodsBean goods) {
        // The price gets a ¥ prefix here, so a price of "12.50" shows as ¥12.50.
        holder.show(goods.thumb, goods.title, "¥" + goods.price);
        // Set on every bind because holders are reused, so the tap opens the goods bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, goods.goods_id);
            }
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.item_home_image);
            title = view.findViewById(R.id.item_home_title);
            price = view.findViewById(R.id.item_home_price);
        }

        void show(String file, String title, String price) {
            // Loads the picture with glide_180_180 as the placeholder resource; cells without a
            // picture pass null as the file.
            GlideLoader.getInstance().get(itemView.getContext(), file, image, R.mipmap.glide_180_180);
            this.title.setText(title);
            this.price.setText(price);
        }
    }
}
