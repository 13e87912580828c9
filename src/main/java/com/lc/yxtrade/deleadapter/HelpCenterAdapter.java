/*
 * Binds help-centre items to rows in a vlayout linear section, giving each row its title and a
 * listener that opens a WebActivity on that article.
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
import com.lc.yxtrade.activity.WebActivity;
import com.lc.yxtrade.conn.Conn;
import com.lc.yxtrade.entity.HelpCenterList;

import java.util.List;

/**
 * The help centre's articles, one title a row; a row opens its article page.
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<HelpCenterAdapter.ViewHolder> {
    private final Context context;
    /**
     * Stored by reference, not copied, so changes the caller makes show after a notify.
     */
    private final List<HelpCenterList.Item> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.Item> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture it; each bind sets a new listener,
        // so a recycled row opens its current item.
        final HelpCenterList.Item item = list.get(position);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is ARTICLE_VIEW_WEB with article_id appended; an id of 12 adds "12"
                // to its end.
                WebActivity.startActivitys(context, item.title, Conn.ARTICLE_VIEW_WEB + item.article_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.help_center_title);
        }
    }
}
