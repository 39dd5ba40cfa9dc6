// Plain stand-in for AMap search's GeocodeSearch (the real SDK asks AMap's remote service): reverse geocoding from the Places table, answered on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class GeocodeSearch {
    /** Coordinate types of RegeocodeQuery. */
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Answers onRegeocodeSearched(result, 1000) on the main thread, with the listener set by
     * then: region of the nearest place (within 50 km) and the places within the query radius,
     * nearest first.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LatLonPoint p = query.getPoint();
            PoiItem nearest = Places.nearest(p.getLatitude(), p.getLongitude(), Places.REGION_RADIUS);
            List<PoiItem> pois = Places.search(null, null, p, query.getRadius());
            RegeocodeAddress address = new RegeocodeAddress(nearest, !pois.isEmpty(), pois);
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
