package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;

public class WebActivity extends BaseActivity {

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("title", title).putExtra("url", url));
    }
}
