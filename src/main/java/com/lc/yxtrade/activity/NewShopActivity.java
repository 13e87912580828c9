package com.lc.yxtrade.activity;

public class NewShopActivity extends BaseActivity {
}
