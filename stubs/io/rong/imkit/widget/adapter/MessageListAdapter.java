// Stand-in for RongCloud IMKit/IMLib (not served): the chat screen's rows, each drawn by the provider registered for its content class (else a line of its summary).
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private List<UIMessage> messages = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<UIMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UIMessage message = getItem(position);
        IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
        if (provider == null) {
            TextView text = new TextView(context);
            text.setPadding(30, 20, 30, 20);
            text.setGravity(message.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.END : Gravity.START);
            text.setText(RongIM.getInstance().getContentSummary(message.getContent()));
            return text;
        }
        // convertView is never reused and no portrait, name or time frames the provider's view,
        // whereas IMKit's adapter recycles rows and wraps each one in that frame.
        View view = provider.newView(context, parent);
        provider.bindView(view, position, message.getContent(), message);
        return view;
    }
}
