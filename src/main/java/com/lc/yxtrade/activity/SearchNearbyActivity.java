package com.lc.yxtrade.activity;

public class SearchNearbyActivity extends BaseActivity {
}
