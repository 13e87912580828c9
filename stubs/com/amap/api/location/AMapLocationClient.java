// Stand-in for AMap's AMapLocationClient (the AMap SDK is not served): the device's position comes from the system properties amap.lat, amap.lng (no fix without both), amap.country, amap.province, amap.city, amap.district, amap.street, amap.address; startLocation delivers it to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        String lat = System.getProperty("amap.lat");
        String lng = System.getProperty("amap.lng");
        if (lat == null || lng == null) {
            return;
        }
        final AMapLocation fix = new AMapLocation("lbs");
        fix.setLatitude(Double.parseDouble(lat));
        fix.setLongitude(Double.parseDouble(lng));
        fix.country = System.getProperty("amap.country");
        fix.province = System.getProperty("amap.province");
        fix.city = System.getProperty("amap.city");
        fix.district = System.getProperty("amap.district");
        fix.street = System.getProperty("amap.street");
        fix.address = System.getProperty("amap.address");
        main.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(fix);
            }
        });
    }
}
