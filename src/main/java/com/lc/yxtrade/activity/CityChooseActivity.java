package com.lc.yxtrade.activity;

public class CityChooseActivity extends BaseActivity {
}
