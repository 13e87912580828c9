// Stand-in for AMap 3D's BitmapDescriptorFactory (the AMap SDK is not served).
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
