// Stand-in for AMap 3D's CameraUpdate (the AMap SDK is not served): a camera move.
package com.amap.api.maps;

public class CameraUpdate {
    CameraUpdate() {
    }
}
