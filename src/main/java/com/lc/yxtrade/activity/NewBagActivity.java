package com.lc.yxtrade.activity;

public class NewBagActivity extends BaseActivity {
}
