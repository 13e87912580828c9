// Stand-in for AMap 3D's AMap (the AMap SDK is not served): the map of a MapView, which draws no map, so markers and camera moves have nothing to show.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class AMap {
    AMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public void moveCamera(CameraUpdate update) {
    }
}
