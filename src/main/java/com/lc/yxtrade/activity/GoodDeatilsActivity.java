package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;

public class GoodDeatilsActivity extends BaseActivity {
    public static boolean receive_noLogin;

    public static void StartActivity(Context context, String id) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("integral_order_id", id));
    }
}
