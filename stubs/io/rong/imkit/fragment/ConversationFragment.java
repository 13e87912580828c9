// Stand-in for RongCloud IMKit/IMLib (not served): the chat screen (messages of rong://<pkg>/conversation/<type>?targetId=, a text input, a send button and a "+" plugin panel), built in code.
package io.rong.imkit.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType type;
    private String targetId;
    private MessageListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            adapter.setMessages(RongIM.getInstance().getHistoryMessages(type, targetId));
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        if (adapter != null) {
            initFragment(uri);
        }
    }

    public MessageListAdapter onResolveAdapter(Context context) {
        return new MessageListAdapter(context);
    }

    /** Shows the conversation the URI names: type = last path segment, query targetId. */
    protected void initFragment(Uri uri) {
        if (uri == null) {
            return;
        }
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        observer.onChanged();
    }

    /** There is no server: the history is the store's, newest first, sent before dateTime (0: now). */
    public void getRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long dateTime, int count, IHistoryDataResultCallback<List<Message>> callback) {
        List<UIMessage> all = RongIM.getInstance().getHistoryMessages(type, targetId);
        List<Message> list = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && list.size() < count; i--) {
            if (dateTime == 0 || all.get(i).getSentTime() < dateTime) {
                list.add(all.get(i));
            }
        }
        callback.onResult(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context context = inflater.getContext();
        adapter = onResolveAdapter(context);
        ListView list = new ListView(context);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            UIMessage message = adapter.getItem(position);
            IContainerItemProvider.MessageProvider provider = RongIM.getInstance().getMessageTemplate(message.getContent().getClass());
            if (provider != null && !RongIM.getInstance().onMessageClick(context, view, message)) {
                provider.onItemClick(view, position, message.getContent(), message);
            }
        });
        final EditText input = new EditText(context);
        Button plus = new Button(context);
        plus.setText("+");
        Button send = new Button(context);
        send.setText("发送");
        final RongExtension extension = new RongExtension(context);
        extension.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        extension.addView(plus);
        extension.addView(send);
        final LinearLayout plugins = new LinearLayout(context);
        plugins.setVisibility(View.GONE);
        send.setOnClickListener(v -> {
            if (input.length() > 0) {
                RongIM.getInstance().sendMessage(type, targetId, TextMessage.obtain(input.getText().toString()), null, null, null);
                input.setText("");
            }
        });
        plus.setOnClickListener(v -> {
            plugins.removeAllViews();
            for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
                for (IPluginModule plugin : module.getPluginModules(type)) {
                    TextView tile = new TextView(context);
                    tile.setPadding(30, 20, 30, 20);
                    tile.setText(plugin.obtainTitle(context));
                    tile.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(context), null, null);
                    // Tiles here only get onClick, and no activity result is ever passed to a
                    // plugin's onActivityResult, whereas IMKit's extension hands a plugin the
                    // results of activities it starts through startActivityForPluginResult.
                    tile.setOnClickListener(t -> plugin.onClick(this, extension));
                    plugins.addView(tile);
                }
            }
            plugins.setVisibility(plugins.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(extension);
        root.addView(plugins);
        RongIM.getInstance().registerObserver(observer);
        initFragment(uri != null ? uri : getActivity().getIntent().getData());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().unregisterObserver(observer);
    }
}
