// Stand-in for AMap 3D's MarkerOptions (the AMap SDK is not served): the map draws no markers, so the options are dropped.
package com.amap.api.maps.model;

public class MarkerOptions {
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }
}
