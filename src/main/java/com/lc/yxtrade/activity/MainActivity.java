package com.lc.yxtrade.activity;

import android.os.Bundle;

import com.lc.yxtrade.R;

/**
 * The main screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main);
    }
}
