// Stand-in for RongCloud IMKit/IMLib (not served): the conversation list of rong://<pkg>/conversationlist?<type>=<gathered> (types not named are left out); a tap opens the chat or the gathered type's sub list.
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationListFragment extends Fragment implements AdapterView.OnItemClickListener {
    private Uri uri;
    private ConversationListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    public ConversationListAdapter onResolveAdapter(Context context) {
        return new ConversationListAdapter(context);
    }

    /** Whether all conversations of the type share one row. */
    public boolean getGatherState(Conversation.ConversationType conversationType) {
        return "true".equals(uri.getQueryParameter(conversationType.getName()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ListView list = new ListView(context);
        list.setId(context.getResources().getIdentifier("rc_list", "id", context.getPackageName()));
        adapter = onResolveAdapter(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        RongIM.getInstance().registerObserver(observer);
        refresh();
        return list;
    }

    // Rows are drawn again when the screen shows: the activity may set the user info provider after setUri.
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RongIM.getInstance().unregisterObserver(observer);
    }

    private void refresh() {
        if (uri == null || adapter == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        Set<Conversation.ConversationType> gathered = new HashSet<>();
        for (Message m : RongIM.getInstance().getConversationList()) {
            Conversation.ConversationType type = m.getConversationType();
            if (uri.getQueryParameter(type.getName()) == null) {
                continue;
            }
            if (!getGatherState(type)) {
                // Every type takes its title from the user info provider, keyed by target id,
                // whereas IMKit looks up group rows through its group info provider.
                UserInfo info = RongIM.getInstance().getUserInfo(m.getTargetId());
                // Rows here carry only a title and a summary, whereas IMKit's UIConversation also
                // keeps an unread count and a time.
                rows.add(new UIConversation(type, m.getTargetId(), info != null ? info.getName() : m.getTargetId(), RongIM.getInstance().getContentSummary(m.getContent())));
            } else if (gathered.add(type)) {
                rows.add(new UIConversation(type, null, type.getName(), RongIM.getInstance().getContentSummary(m.getContent())));
            }
        }
        adapter.setConversations(rows);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UIConversation row = (UIConversation) parent.getItemAtPosition(position);
        if (row.getConversationTargetId() != null) {
            RongIM.startConversation(getActivity(), row.getConversationType(), row.getConversationTargetId(), row.getUIConversationTitle());
            return;
        }
        Uri sub = Uri.parse("rong://" + getActivity().getPackageName()).buildUpon().appendPath("subconversationlist")
                .appendQueryParameter("type", row.getConversationType().getName()).build();
        startActivity(new Intent(Intent.ACTION_VIEW, sub).setPackage(getActivity().getPackageName()));
    }

    protected <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }
}
