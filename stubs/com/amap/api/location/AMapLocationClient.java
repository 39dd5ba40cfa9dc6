// Plain stand-in for AMap location's AMapLocationClient (the real SDK uses native code and AMap's servers): reports the device's freshest last known location from LocationManager.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            }
            AMapLocation location = locate();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, Math.max(1000, option.interval));
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports to the listener on the main thread now, then every interval until stopLocation. */
    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Reads only the cached last known fix of each provider and never requests a new one, unlike
     * the SDK, which actively locates; the coordinates stay the device's own and are not converted
     * to the GCJ-02 system the SDK reports in China.
     */
    private AMapLocation locate() {
        String[] providers;
        if (option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers = new String[]{LocationManager.GPS_PROVIDER};
        } else if (option.locationMode == AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers = new String[]{LocationManager.NETWORK_PROVIDER, "fused", LocationManager.PASSIVE_PROVIDER};
        } else {
            providers = new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, "fused",
                    LocationManager.PASSIVE_PROVIDER};
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        boolean denied = false;
        for (String provider : providers) {
            try {
                Location l = lm == null ? null : lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                denied = true;
            } catch (RuntimeException ignored) {
                // provider unknown on this device
            }
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation("lbs");
            // A missing fix also gets code 12 here, which the SDK uses only for a missing location
            // permission.
            failed.errorCode = AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION;
            failed.errorInfo = denied ? "缺少定位权限" : "定位失败，未获取到位置信息，请检查定位服务是否开启";
            return failed;
        }
        AMapLocation location = new AMapLocation(best);
        if (option.needAddress) {
            PoiItem place = Places.nearest(best.getLatitude(), best.getLongitude(), Places.REGION_RADIUS);
            if (place != null) {
                location.province = place.getProvinceName();
                location.city = place.getCityName();
                location.district = place.getAdName();
                location.address = Places.region(place) + place.getSnippet();
            }
        }
        return location;
    }
}
