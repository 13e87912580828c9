// Stand-in for RongCloud IMKit/IMLib (not served): conversation list rows (by default a title line and a summary line); subclasses draw their own.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private List<UIConversation> conversations = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setConversations(List<UIConversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return conversations.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    /**
     * Default rows are plain text here, whereas IMKit's adapter draws each row through the
     * conversation provider registered for its type.
     */
    protected View newView(Context context, int position, ViewGroup group) {
        TextView text = new TextView(context);
        text.setPadding(30, 20, 30, 20);
        return text;
    }

    protected void bindView(View view, int position, UIConversation data) {
        ((TextView) view).setText(data.getUIConversationTitle() + "\n" + data.getConversationContent());
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }
}
