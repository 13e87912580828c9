package com.lc.yxtrade.activity;

public class ShopIdentificationActivity extends BaseActivity {
}
