package com.lc.yxtrade.activity;

public class PersonalInfoActivity extends BaseActivity {
}
