/*
 * Lets the user pick a place for the shop from nearby places or a keyword search. initData starts
 * AMap location with a 2-second interval. The first good fix stops location and starts one nearby
 * search; its results are kept in nearbyPois, and the first result's city limits later keyword
 * searches. Each edit of the search box either brings back the nearby list or starts a keyword
 * search, and PoiListener checks that an answer still matches the box before showing it. Choosing
 * a row builds a full address and returns it with the coordinates as strings.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺位置：定位当前位置，列出周边地点，也可按关键字搜索。
 * Tapping a place returns RESULT_OK with the String extras "location", "lat" and "lon".
 * Callers request the location permission before opening this screen.
 */
public class MapActivity extends MyBaseActivity implements AMapLocationListener {

    /**
     * Radius in metres around the fix for the nearby search.
     */
    private static final int NEARBY_RADIUS = 1000;

    private EditText etWord;
    private QuickAdapter quickAdapter;
    private AMapLocationClient locationClient;
    /**
     * Set on the first failed fix, so repeated failures show the toast only once for each screen.
     */
    private boolean locateFailTold;
    /** City of the nearby places; keyword searches are limited to it ("" searches everywhere). */
    private String cityName = "";
    /** Nearby places, shown again when the search box is cleared. */
    private List<PoiItem> nearbyPois = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("选择位置");
        etWord = findViewById(R.id.et_word);
        RecyclerView recyclerView = findViewById(R.id.rc_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(quickAdapter = new QuickAdapter());
        etWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String word = s.toString().trim();
                // Clearing the box shows the kept nearby list without a new request; before the
                // first fix that list is empty.
                if (word.isEmpty()) {
                    quickAdapter.replaceData(nearbyPois);
                } else {
                    // Each change starts its own request; PoiListener ignores answers for an older
                    // text.
                    searchKeyword(word);
                }
            }
        });
    }

    @Override
    protected void initData() {
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Fixes keep coming every 2000 ms until one succeeds, because onLocationChanged stops the
        // client only then.
        option.setInterval(2000);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() != 0) {
            // Fixes are retried every interval; the failure is told once.
            if (!locateFailTold) {
                locateFailTold = true;
                toast("定位失败，请检查是否开启定位功能");
            }
            return;
        }
        // Stopping here makes the nearby search run once for each screen, on the first good fix.
        locationClient.stopLocation();
        searchNearby(new LatLonPoint(location.getLatitude(), location.getLongitude()));
    }

    /** 周边地点 */
    private void searchNearby(LatLonPoint point) {
        // Empty keyword, type and city: only the bound set below limits the results. Only the
        // first page of 30 is asked for.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(30);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(point, NEARBY_RADIUS));
        poiSearch.setOnPoiSearchListener(new PoiListener(null));
        poiSearch.searchPOIAsyn();
    }

    /** 关键字搜索 */
    private void searchKeyword(String word) {
        // Without a bound, the keyword is searched within cityName, which stays "" until the
        // nearby results give a city.
        PoiSearch.Query query = new PoiSearch.Query(word, "", cityName);
        query.setPageSize(30);
        query.setPageNum(0);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiListener(word));
        poiSearch.searchPOIAsyn();
    }

    /** keyword is null for the nearby search. */
    private class PoiListener implements PoiSearch.OnPoiSearchListener {
        private final String keyword;

        PoiListener(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void onPoiSearched(PoiResult result, int code) {
            // 1000 is AMap's success code. Any other code, or a missing list, leaves the screen as
            // it is.
            if (code != 1000 || result == null || result.getPois() == null) {
                return;
            }
            List<PoiItem> pois = result.getPois();
            String current = etWord.getText().toString().trim();
            if (keyword == null) {
                nearbyPois = pois;
                if (!pois.isEmpty() && pois.get(0).getCityName() != null) {
                    cityName = pois.get(0).getCityName();
                }
                // Nearby results are always stored but shown only if the box is still empty, so
                // they never replace keyword results the user is looking at.
                if (current.isEmpty()) {
                    quickAdapter.replaceData(pois);
                }
            } else if (keyword.equals(current)) {
                // An answer for an older keyword is dropped.
                quickAdapter.replaceData(pois);
            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int code) {
        }
    }

    /** 省市区 + 地点名, e.g. "浙江省杭州市西湖区某某广场"; a city equal to its province is written once. */
    private static String fullName(PoiItem item) {
        String province = nz(item.getProvinceName());
        String city = nz(item.getCityName());
        // Null parts become "" through nz. For example, province and city both "北京市", district
        // "朝阳区" and title "某某大厦" give "北京市朝阳区某某大厦".
        return province + (city.equals(province) ? "" : city) + nz(item.getAdName()) + nz(item.getTitle());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private void choose(PoiItem item) {
        LatLonPoint point = item.getLatLonPoint();
        // A place without coordinates cannot be returned, so a tap on it does nothing.
        if (point == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("location", fullName(item));
        // The coordinates are sent as strings, not doubles, so callers must read them with
        // getStringExtra.
        intent.putExtra("lat", String.valueOf(point.getLatitude()));
        intent.putExtra("lon", String.valueOf(point.getLongitude()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The client is null only if initData never ran. Destroying it here stops further fixes
        // from reaching a closed screen.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    public class QuickAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_location);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PoiItem item) {
            helper.setText(R.id.tv_title1, nz(item.getTitle()));
            // The snippet is shown when present; otherwise the composed full name fills the second
            // line.
            helper.setText(R.id.tv_title2, TextUtils.isEmpty(item.getSnippet()) ? fullName(item) : item.getSnippet());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(item);
                }
            });
        }
    }
}
