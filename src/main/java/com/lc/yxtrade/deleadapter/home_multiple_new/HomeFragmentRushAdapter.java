/*
 * Shows four promotion blocks in a two-column grid, one per list passed in, always in the order
 * limit, new, big, word. Each cell is named from the home_rush_blocks string array by position and
 * shows the first goods of its block. setRushItem swaps all four lists at once and returns the
 * adapter, so it can be handed to a DelegateAdapter in the same expression.
 */
package com.lc.yxtrade.deleadapter.home_multiple_new;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.yxtrade.R;
import com.lc.yxtrade.entity.HomeDataBean.DataBean.GoodsBean;

import java.util.Arrays;
import java.util.List;

/**
 * The four promotion blocks (flash sale, new, brands, praised), two a row, each showing its
 * first goods.
 */
public class HomeFragmentRushAdapter extends HomeSectionAdapter<List<GoodsBean>> {

    public HomeFragmentRushAdapter(Context context, List<GoodsBean> limit, List<GoodsBean> newList, List<GoodsBean> big, List<GoodsBean> word) {
        super(context, Arrays.asList(limit, newList, big, word), new GridLayoutHelper(2));
    }

    public DelegateAdapter.Adapter setRushItem(List<GoodsBean> limit, List<GoodsBean> newList, List<GoodsBean> big, List<GoodsBean> word) {
        setData(Arrays.asList(limit, newList, big, word));
        return this;
    }

    /**
     * Overrides the base binding because the cell name depends on the position, not only on the
     * element; bind() is left empty for that reason.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        List<GoodsBean> block = list.get(position);
        String name = context.getResources().getStringArray(R.array.home_rush_blocks)[position];
        // An empty block still gets a cell: if newList is empty, position 1 shows only its name,
        // no price and no tap.
        if (block.isEmpty()) {
            holder.show(null, name, "");
            // Clears a listener left by an earlier bind of this holder, which would otherwise
            // still open that earlier goods.
            holder.itemView.setOnClickListener(null);
        } else {
            goods(holder, block.get(0));
            // Runs after goods() and overwrites its plain title with the block name, a dot and the
            // goods title.
            holder.title.setText(name + " · " + block.get(0).title);
        }
    }

    @Override
    void bind(Holder holder, List<GoodsBean> item) {
    }
}
