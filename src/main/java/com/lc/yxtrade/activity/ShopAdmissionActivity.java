package com.lc.yxtrade.activity;

public class ShopAdmissionActivity extends BaseActivity {
}
