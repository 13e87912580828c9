/*
 * Renders a mixed list of invitation items as text rows through TextRowView. A title item becomes
 * the two-line invite prompt, coloured by ChangeUtils; every other item is cast to InvitationItem
 * and shows its title and money. setList replaces the contents in place and redraws. A tap on the
 * title item posts that item on the default EventBus.
 */
package com.lc.yxtrade.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yxtrade.deleadapter.TextRowView;
import com.lc.yxtrade.recycler.item.InvitationItem;
import com.lc.yxtrade.recycler.item.InvitationTitleItem;
import com.lc.yxtrade.utils.ChangeUtils;
import com.zcx.helper.adapter.Item;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/** The invitation page: the header with its invite button (posts the header on the bus), then the red packets. */
public class InvitationAdapter extends TextRowView<Item> {

    public InvitationAdapter(Context context) {
        super(context, new ArrayList<Item>());
    }

    public void setList(List<Item> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    protected CharSequence text(TextView row, Item item) {
        if (item instanceof InvitationTitleItem) {
            ChangeUtils.setTextColor(row);
            return "邀请好友注册，双方各得红包\n立即邀请 >";
        }
        // Every item that is not a title must be an InvitationItem, or this cast throws. For
        // example, title "Gift" with money 5 renders "Gift  ¥5".
        return ((InvitationItem) item).title + "  ¥" + ((InvitationItem) item).money;
    }

    @Override
    protected void onClick(Item item) {
        if (item instanceof InvitationTitleItem) {
            // Taps on any other item are ignored.
            EventBus.getDefault().post(item);
        }
    }
}
