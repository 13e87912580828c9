package com.lc.yxtrade.RongYunView;

import android.content.Context;

import io.rong.imkit.widget.adapter.MessageListAdapter;

/**
 * The message list of the chat with a store.
 */
public class MyConversationAdapter extends MessageListAdapter {

    public MyConversationAdapter(Context context) {
        super(context);
    }
}
