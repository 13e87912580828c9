// Stand-in for AMap 3D's LatLng (the AMap SDK is not served): a place on the map, which draws nothing.
package com.amap.api.maps.model;

public class LatLng {
    public LatLng(double latitude, double longitude) {
    }
}
