package com.lc.yxtrade.activity;

public class ScanQRCodeActivity extends BaseActivity {
}
