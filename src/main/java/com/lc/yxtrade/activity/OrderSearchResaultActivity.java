package com.lc.yxtrade.activity;

public class OrderSearchResaultActivity extends BaseActivity {
}
