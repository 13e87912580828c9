package com.lc.yxtrade.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * Asks at start for the location and storage permissions the app works with.
 */
public class CheckPermissionsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
    }
}
