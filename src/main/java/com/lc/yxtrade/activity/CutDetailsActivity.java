package com.lc.yxtrade.activity;

public class CutDetailsActivity extends BaseActivity {
}
