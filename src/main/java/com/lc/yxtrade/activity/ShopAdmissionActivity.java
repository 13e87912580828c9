package com.lc.yxtrade.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.yxtrade.R;

/**
 * Store entry: tells about opening a store and leads to CreateStoreActivity, which closes this
 * screen too once the store is created.
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_admission);
        setTitleName(getString(R.string.dprz));
        findViewById(R.id.shop_admission_create).setOnClickListener(v -> startActivity(new Intent(this, CreateStoreActivity.class)));
    }
}
