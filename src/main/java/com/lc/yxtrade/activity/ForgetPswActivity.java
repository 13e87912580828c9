package com.lc.yxtrade.activity;

public class ForgetPswActivity extends BaseActivity {
}
