/*
 * Shows coupon rows as a vlayout DelegateAdapter section with a linear layout. Each Item in the
 * list is one of five wrapper kinds around a CouponItem; onBindViewHolder unwraps it, picks the
 * state button's text and whether the button gets a listener, then fills title and price.
 * Subclasses supply onGet and onExchange, and the button's listeners call them.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yxtrade.R;
import com.lc.yxtrade.recycler.item.CouponFiveItem;
import com.lc.yxtrade.recycler.item.CouponFourItem;
import com.lc.yxtrade.recycler.item.CouponItem;
import com.lc.yxtrade.recycler.item.CouponOneItem;
import com.lc.yxtrade.recycler.item.CouponSixItem;
import com.lc.yxtrade.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;

import java.util.List;

/**
 * The coupon centre rows. The button tells each kind's state; on a coupon that can be got
 * (CouponOneItem state 0) it calls onGet, on one to exchange (CouponFiveItem) onExchange.
 */
public abstract class CouponView extends DelegateAdapter.Adapter<CouponView.Holder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so after changing it the caller must
     * make the usual notify calls.
     */
    public List<Item> list;

    public CouponView(List<Item> list) {
        this.list = list;
    }

    public abstract void onGet(CouponItem couponItem);

    public abstract void onExchange(CouponItem couponItem);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Context context = holder.itemView.getContext();
        // The list may hold only the five wrapper classes; any item that is not one of the first
        // four is cast to CouponSixItem, and another type throws ClassCastException.
        Item item = list.get(position);
        final CouponItem coupon;
        String state;
        // Stays null for every kind except a CouponOneItem in state 0 and a CouponFiveItem; null
        // then disables the button and clears any listener left from a recycled row.
        View.OnClickListener click = null;
        if (item instanceof CouponOneItem) {
            coupon = ((CouponOneItem) item).couponItem;
            // State 1 shows the got text and any other value the get text, but only state 0 gets a
            // listener, so a state of 2 shows get with a disabled button.
            state = context.getString(coupon.state == 1 ? R.string.coupon_got : R.string.coupon_get);
            if (coupon.state == 0) {
                click = v -> onGet(coupon);
            }
        } else if (item instanceof CouponTwoItem) {
            coupon = ((CouponTwoItem) item).couponItem;
            // Treated as milliseconds and split into days, hours, minutes and seconds; for example
            // 90061000 gives s = 90061, which is 1 day, 1 hour, 1 minute and 1 second.
            long s = coupon.distance_start_time / 1000;
            state = context.getString(R.string.coupon_start, s / 86400, s / 3600 % 24, s / 60 % 60, s % 60);
        } else if (item instanceof CouponFourItem) {
            coupon = ((CouponFourItem) item).couponItem;
            state = context.getString(R.string.coupon_none);
        } else if (item instanceof CouponFiveItem) {
            coupon = ((CouponFiveItem) item).couponItem;
            // The integral cost is formatted into the button text, and this is the only kind
            // besides a gettable CouponOneItem with a listener.
            state = context.getString(R.string.coupon_exchange, coupon.integral);
            click = v -> onExchange(coupon);
        } else {
            coupon = ((CouponSixItem) item).couponItem;
            state = context.getString(R.string.coupon_out);
        }
        holder.title.setText(coupon.title);
        // Passes actual_price first and price second; this order must match the placeholders in
        // coupon_price.
        holder.price.setText(context.getString(R.string.coupon_price, coupon.actual_price, coupon.price));
        holder.state.setText(state);
        // Both calls run on every bind because holders are recycled; without them a row would keep
        // the previous coupon's enabled state and listener.
        holder.state.setEnabled(click != null);
        holder.state.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView title;
        TextView price;
        TextView state;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_coupon_title);
            price = itemView.findViewById(R.id.item_coupon_price);
            state = itemView.findViewById(R.id.item_coupon_state);
        }
    }
}
