/*
 * Opens a page in a WebView with JavaScript on and a plain WebViewClient, so links load inside the
 * view rather than in a browser. The intent decides which extras are read: type "1" reads
 * goods_name and file, and any other value reads title and url, which startActivitys fills.
 */
package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.yxtrade.R;

/**
 * A web page with a title: extras "title" and "url", or, with "type" "1" (the home screen),
 * "goods_name" and "file".
 */
public class WebActivity extends BaseActivity {
    WebView webView;
    TextView title;

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        boolean home = "1".equals(getIntent().getStringExtra("type"));
        title.setText(getIntent().getStringExtra(home ? "goods_name" : "title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(home ? "file" : "url"));
    }
}
