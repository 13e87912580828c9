// Stand-in for AMap 3D's Marker (the AMap SDK is not served): a marker added to the map.
package com.amap.api.maps.model;

public class Marker {
}
