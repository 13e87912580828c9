package com.lc.yxtrade.activity;

public class AddressActivity extends BaseActivity {
}
