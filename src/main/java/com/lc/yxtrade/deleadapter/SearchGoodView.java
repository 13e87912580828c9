/*
 * Shows search-result goods as a vertical list of rows, each with its title and a price formatted
 * through a string resource, and opens the goods details page by the item's id on a tap. The
 * adapter is one delegate of a vlayout DelegateAdapter, so it supplies its own linear layout
 * helper and reads the public list directly on every count and bind.
 */
package com.lc.yxtrade.deleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yxtrade.R;
import com.lc.yxtrade.activity.GoodDeatilsActivity;
import com.lc.yxtrade.entity.GoodItem;

import java.util.List;

/**
 * The goods rows of the search result; a row opens its goods.
 */
public class SearchGoodView extends DelegateAdapter.Adapter<SearchGoodView.Holder> {
    /**
     * Public and read live by getItemCount and onBindViewHolder, so replacing or editing it must
     * be followed by a notify call on this adapter.
     */
    public List<GoodItem> list;

    public SearchGoodView(List<GoodItem> list) {
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_good, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final GoodItem item = list.get(position);
        holder.title.setText(item.title);
        // The price string is the format argument of search_price, so the resource decides the
        // currency sign and the wording around it.
        holder.price.setText(holder.itemView.getContext().getString(R.string.search_price, item.price));
        // Set on every bind because holders are reused; item is captured final, so the tap opens
        // the goods bound last, not one an earlier bind left behind.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.StartActivity(v.getContext(), item.id));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_search_good_title);
            price = itemView.findViewById(R.id.item_search_good_price);
        }
    }
}
