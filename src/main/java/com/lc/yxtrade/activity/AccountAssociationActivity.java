package com.lc.yxtrade.activity;

public class AccountAssociationActivity extends BaseActivity {
}
