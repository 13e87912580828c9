package com.lc.yxtrade.activity;

public class SearchActivity extends BaseActivity {
}
