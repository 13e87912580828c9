package com.lc.yxtrade.activity;

public class IntegralTaskActivity extends BaseActivity {
}
