// Stand-in for AMap's AMapLocationClientOption (the AMap SDK is not served): the device stand-in gives one fix per startLocation either way.
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
