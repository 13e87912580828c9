package com.lc.yxtrade.activity;

public class SetLoginPswActivity extends BaseActivity {
}
