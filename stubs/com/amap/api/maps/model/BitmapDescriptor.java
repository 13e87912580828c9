// Stand-in for AMap 3D's BitmapDescriptor (the AMap SDK is not served): a marker icon's image resource.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
