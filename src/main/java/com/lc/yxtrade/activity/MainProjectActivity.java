package com.lc.yxtrade.activity;

public class MainProjectActivity extends BaseActivity {
}
