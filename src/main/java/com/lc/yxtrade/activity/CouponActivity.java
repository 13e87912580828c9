package com.lc.yxtrade.activity;

public class CouponActivity extends BaseActivity {
}
