/*
 * Shows the cart rows as plain list items. load picks the guest or the member request by whether a
 * login token is saved, and both requests share one callback. That callback swaps in a fresh
 * adapter and shows the empty view when no row comes back. Loading runs once the views are found
 * and again each time the tab is unhidden.
 */
package com.lc.yxtrade.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.CarListPost;
import com.lc.yxtrade.conn.NoLoginCarListPost;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * The cart tab: the member's cart, or this device's guest cart, reloaded each time it is shown.
 */
public class CartFragment extends AppV4Fragment {
    private ListView list;
    private View empty;

    /**
     * Shared by both requests, so guest and member results land in the same list; it needs list
     * and empty, which onActivityCreated sets before the first load.
     */
    private AsyCallBack<List<String>> callBack = new AsyCallBack<List<String>>() {
        @Override
        public void onSuccess(String toast, int type, List<String> rows) throws Exception {
            list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected int layoutId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        list = getView().findViewById(R.id.cart_list);
        empty = getView().findViewById(R.id.cart_empty);
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    private void load() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            new NoLoginCarListPost(callBack).execute(false);
        } else {
            new CarListPost(callBack).execute(false);
        }
    }
}
