// Stand-in for AMap's AMapLocation (the AMap SDK is not served): a fix with its address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String country;
    String province;
    String city;
    String district;
    String street;
    String address;

    AMapLocation(String provider) {
        super(provider);
    }

    // This device stand-in only ever reports fixes, never a failed attempt.
    public int getErrorCode() {
        return 0;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }
}
