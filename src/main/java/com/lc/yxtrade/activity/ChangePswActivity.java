package com.lc.yxtrade.activity;

public class ChangePswActivity extends BaseActivity {
}
