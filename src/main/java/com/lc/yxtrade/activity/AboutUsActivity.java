package com.lc.yxtrade.activity;

public class AboutUsActivity extends BaseActivity {
}
