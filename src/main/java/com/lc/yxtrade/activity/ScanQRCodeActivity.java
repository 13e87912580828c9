package com.lc.yxtrade.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.yxtrade.R;

import device.Camera;

/**
 * The QR scanner: the scanned text goes to the caller's callback.
 */
public class ScanQRCodeActivity extends BaseActivity {
    private static QRCode qrCode;

    public static void StartActivity(Context context, QRCode qrCode) {
        ScanQRCodeActivity.qrCode = qrCode;
        context.startActivity(new Intent(context, ScanQRCodeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_scan_qrcode);
        setTitleName(getString(R.string.scan_title));
        // Without a code in front of the camera, nothing is read and the screen waits.
        String code = Camera.heldCode();
        if (code != null) {
            qrCode.onQr(code);
            finish();
        }
    }

    public interface QRCode {
        void onQr(String qr);
    }
}
