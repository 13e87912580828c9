package com.lc.yxtrade.activity;

public class RegisterActivity extends BaseActivity {
}
