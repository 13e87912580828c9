// Stand-in for RongCloud IMKit/IMLib (not served): lists one by one the conversations of the type its activity was opened for (rong://<pkg>/subconversationlist?type=<type>).
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SubConversationListFragment extends ConversationListFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setUri(Uri.parse("rong://list?" + getActivity().getIntent().getData().getQueryParameter("type") + "=false"));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
