package com.lc.yxtrade.activity;

public class SearchResultActivity extends BaseActivity {
}
