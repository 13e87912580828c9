package com.lc.yxtrade.activity;

public class CollageDetailsActivity extends BaseActivity {
}
