/*
 * Searches goods by keyword. The go button sends the trimmed input text, and each hot word
 * returned by HotSearchPost becomes a tappable row that sends that word. Both paths go through
 * search, which ignores an empty keyword. Otherwise, search opens SearchResultActivity with the
 * keyword and this screen's own "type" extra, which is 0 when absent.
 */
package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yxtrade.R;
import com.lc.yxtrade.conn.HotSearchPost;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * Goods search: a keyword, typed or one of the hot words, opens the results.
 */
public class SearchActivity extends BaseActivity {
    private EditText edit;
    private LinearLayout hot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search);
        setTitleName(getString(R.string.search_title));
        edit = findViewById(R.id.search_edit);
        hot = findViewById(R.id.search_hot);
        findViewById(R.id.search_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(edit.getText().toString().trim());
            }
        });
        new HotSearchPost(new AsyCallBack<List<String>>() {
            @Override
            public void onSuccess(String toast, int type, List<String> words) throws Exception {
                // Each word gets its own TextView appended to the hot container, in the order the
                // list returns them; word is final so its click listener captures that row's word.
                for (final String word : words) {
                    TextView view = new TextView(context);
                    view.setText(word);
                    // setPadding takes pixels, so the 16 above and below each word does not scale
                    // with screen density.
                    view.setPadding(0, 16, 0, 16);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            search(word);
                        }
                    });
                    hot.addView(view);
                }
            }
        }).execute(false);
    }

    private void search(String keyword) {
        // An empty keyword opens nothing. Input of only spaces reaches here as "" because the go
        // button trims it first.
        if (keyword.length() > 0) {
            startActivity(new Intent(context, SearchResultActivity.class).putExtra("keyword", keyword)
                    .putExtra("type", getIntent().getIntExtra("type", 0)));
        }
    }
}
