// Stand-in for the zcx helper library's PermissionsActivity (the real SDK is not served): asks for
// runtime permissions and calls back when all are granted. Needs a manifest entry.
package com.zcx.helper.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zcx.helper.app.AppApplication;

public class PermissionsActivity extends Activity {
    private static String[] permissions;
    private static PermissionsCallBack callBack;

    /** Calls back at once when all are already granted, else opens this screen to ask for them. */
    public static void StartActivity(String[] permissions, PermissionsCallBack callBack) {
        Context context = AppApplication.INSTANCE;
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callBack.onSuccess();
            return;
        }
        PermissionsActivity.permissions = permissions;
        PermissionsActivity.callBack = callBack;
        context.startActivity(new Intent(context, PermissionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        finish();
        if (granted) {
            callBack.onSuccess();
        }
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
