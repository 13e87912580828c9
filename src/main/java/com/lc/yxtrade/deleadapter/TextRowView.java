/*
 * A base for vlayout sections that show each element of a list as one plain text row built in code
 * rather than inflated from a layout. Subclasses supply the row text through text(), which may
 * also restyle the row, and may override onClick to react to a tap; both receive the element at
 * the bound position.
 */
package com.lc.yxtrade.deleadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

/** A block of text rows, one per item, that calls onClick with the tapped item; the lists of the store screens build on it. */
public abstract class TextRowView<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    public List<T> list;

    public TextRowView(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Padding is given in raw pixels (30 across, 24 down), not scaled by screen density.
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(30, 24, 30, 24);
        // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = list.get(position);
        TextView row = (TextView) holder.itemView;
        // The colors are reset before text() runs, so a restyle text() made for one item does not
        // carry over to the next item a recycled row shows.
        row.setBackgroundColor(Color.WHITE);
        row.setTextColor(Color.parseColor("#333333"));
        row.setText(text(row, item));
        row.setOnClickListener(v -> onClick(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** The row's text; may also restyle the row. */
    protected abstract CharSequence text(TextView row, T item);

    /**
     * Does nothing by default; a subclass overrides it to act on the tapped item.
     */
    protected void onClick(T item) {
    }
}
