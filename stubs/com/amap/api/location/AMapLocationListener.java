// Plain stand-in for AMap location's AMapLocationListener (the real SDK uses native code and AMap's servers).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
