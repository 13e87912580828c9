package com.lc.yxtrade.activity;

public class FeedBackActivity extends BaseActivity {
}
