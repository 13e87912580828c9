package com.lc.yxtrade.activity;

public class CashDrawalActivity extends BaseActivity {
}
