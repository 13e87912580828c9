/*
 * Wraps one AMap client that starts locating as soon as the object is built and reports back to
 * it. Each fix then fans out to every registered callback: to onLocationChange when the error code
 * is 0 and to onLocationError otherwise.
 */
package com.lc.yxtrade.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts AMap locating and hands each fix to the registered callbacks.
 */
public class LocationModular implements AMapLocationListener {
    private AMapLocationClient client;
    private List<OnLocateionChangeCallBack> callBacks = new ArrayList<>();

    public LocationModular(Context context) {
        client = new AMapLocationClient(context);
        client.setLocationListener(this);
        client.startLocation();
    }

    public void addOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.add(callBack);
    }

    public void removeOnLocateionChangeCallBack(OnLocateionChangeCallBack callBack) {
        callBacks.remove(callBack);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Loops over a copy so a callback may add or remove callbacks while being called without
        // breaking the iteration.
        for (OnLocateionChangeCallBack callBack : new ArrayList<>(callBacks)) {
            if (aMapLocation.getErrorCode() == 0) {
                callBack.onLocationChange(aMapLocation);
            } else {
                callBack.onLocationError(aMapLocation);
            }
        }
    }

    public interface OnLocateionChangeCallBack {
        void onLocationChange(AMapLocation aMapLocation);

        /**
         * Empty by default, so callbacks that ignore failures need only implement
         * onLocationChange.
         */
        default void onLocationError(AMapLocation aMapLocation) {
        }
    }
}
