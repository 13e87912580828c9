package com.lc.yxtrade.activity;

public class InvokeDistributionActivity extends BaseActivity {
}
