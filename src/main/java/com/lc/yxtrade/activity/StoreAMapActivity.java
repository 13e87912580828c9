package com.lc.yxtrade.activity;

public class StoreAMapActivity extends BaseActivity {
}
