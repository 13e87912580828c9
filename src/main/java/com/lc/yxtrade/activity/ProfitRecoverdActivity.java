package com.lc.yxtrade.activity;

public class ProfitRecoverdActivity extends BaseActivity {
}
