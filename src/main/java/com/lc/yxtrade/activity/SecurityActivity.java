package com.lc.yxtrade.activity;

public class SecurityActivity extends BaseActivity {
}
