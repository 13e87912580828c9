/*
 * Lists stores near the saved position, filtered by a name keyword. Each search puts the keyword
 * into the input, records it in the saved history, rebuilds the history tags, and sends
 * NearbyStorePost with the keyword and the stored latitude and longitude. A reply replaces the
 * store list with one row per store, showing its name and distance, that opens NewShopActivity for
 * that store_id. A failure shows the server's toast. Searches start from the keyboard action, from
 * a history tag, or once with an empty keyword when the layout is ready.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.yxtrade.BaseApplication;
import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.NearbyStorePost;
import com.lc.yxtrade.view.flowlayout.MyFlowLayout;
import com.lc.yxtrade.view.flowlayout.MyTagAdapter;
import com.lc.yxtrade.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.util.List;

/**
 * 附近店铺搜索: the stores nearest to the saved position, searched by name from the input (keyboard
 * search) or a history tag; a store opens its page.
 */
public class SearchNearbyActivity extends BaseActivity {
    /**
     * These four views are not assigned in this class and are first used after ButterKnife.bind in
     * onAsyLayoutInit.
     */
    EditText title;
    ImageView ivDelete;
    MyTagFlowLayout mSearchHistoryList;
    ImageView mHistoryDelete;

    private LinearLayout stores;

    private NearbyStorePost nearbyStorePost = new NearbyStorePost(new AsyCallBack<List<NearbyStorePost.Store>>() {
        @Override
        public void onSuccess(String toast, int type, List<NearbyStorePost.Store> list) throws Exception {
            // Clearing first makes each reply replace the rows of the previous search instead of
            // adding to them.
            stores.removeAllViews();
            for (final NearbyStorePost.Store store : list) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_nearby_store, stores, false);
                row.setText(getString(R.string.nearby_store, store.store_name, store.distance));
                // store is the loop's final variable, so each row opens the store it shows.
                row.setOnClickListener(v -> startActivity(new Intent(context, NewShopActivity.class).putExtra("store_id", store.store_id)));
                stores.addView(row);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_nearby);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        stores = findViewById(R.id.search_nearby_stores);
        mSearchHistoryList.setOnTagClickListener((view, position, parent) -> {
            search(((TextView) view).getText().toString());
            return true;
        });
        // After clearing the saved history, the tags are rebuilt from the now-cleared store so the
        // screen matches it.
        mHistoryDelete.setOnClickListener(v -> {
            BaseApplication.BasePreferences.clearNearbyHistory();
            setHistory();
        });
        ivDelete.setOnClickListener(v -> title.setText(""));
        // actionId is not checked, so any editor action on the input starts a search; returning
        // true consumes the action.
        title.setOnEditorActionListener((v, actionId, event) -> {
            search(title.getText().toString().trim());
            return true;
        });
        // The first search runs with an empty keyword, which also goes through the history call
        // and draws the tags.
        search("");
    }

    private void setHistory() {
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getNearbyHistory()) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int num) {
                TextView tag = (TextView) getLayoutInflater().inflate(R.layout.item_nearby_tag, parent, false);
                tag.setText(s);
                return tag;
            }
        });
    }

    private void search(String keyword) {
        // Writing the keyword back keeps the input in step when the search came from a history
        // tag.
        title.setText(keyword);
        BaseApplication.BasePreferences.putNearbyShopHistory(keyword, 20);
        setHistory();
        nearbyStorePost.title = keyword;
        // The coordinates are read from preferences on every search, so a position saved later is
        // used by the next search.
        nearbyStorePost.lat = BaseApplication.BasePreferences.readLat();
        nearbyStorePost.lng = BaseApplication.BasePreferences.readLng();
        nearbyStorePost.execute(context);
    }
}
