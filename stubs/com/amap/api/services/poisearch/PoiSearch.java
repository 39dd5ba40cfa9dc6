// Plain stand-in for AMap search's PoiSearch (the real SDK asks AMap's remote service): keyword and nearby search over the Places table, paged, answered on the main thread.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /** Nearby search: only places within the bound, nearest first. */
    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * Answers onPoiSearched(result, 1000) on the main thread with one page: places whose title or
     * address contains the keyword (all for an empty one), the query's city first.
     */
    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<PoiItem> all = bound == null
                    ? Places.search(query.query, query.city, null, 0)
                    : Places.search(query.query, query.city, bound.center, bound.radius);
            int size = Math.max(1, query.pageSize);
            int from = Math.min(all.size(), (Math.max(1, query.pageNum) - 1) * size);
            ArrayList<PoiItem> page = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
            if (listener != null) {
                listener.onPoiSearched(new PoiResult(page, (all.size() + size - 1) / size), 1000);
            }
        });
    }

    public static class Query {
        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr) {
            this(query, ctgr, null);
        }

        /** ctgr (POI category) is not used by this stand-in; city ranks that city's places first. */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1, as in the SDK; 0 is taken as the first page. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radiusInMeters around center. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
