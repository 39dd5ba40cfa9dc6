/*
 * Lets the user pick a shop location from a list of points of interest and returns that point's
 * coordinates and name to the caller. initView asks for fine-location permission. Once it is
 * granted, a high-accuracy AMap client starts, and onLocationChanged stops it after the first good
 * fix and reverse-geocodes that point to get the nearby points and the city. initData sets up the
 * list and a text watcher: typing starts a keyword search scoped by that city, and clearing the
 * box brings back the nearby list. Tapping a row sets RESULT_OK with lat, lon and location extras
 * and finishes.
 */
package com.briberex.business.ui.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.widget.MessageDialog;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AMapLocationListener itself, so every fix from mlocationClient arrives in
 * onLocationChanged below.
 */
public class EditShopLocationActivity extends MyBaseActivity implements AMapLocationListener {


    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    /**
     * Created in initData. Both the nearby list and keyword results swap in through replaceData,
     * which replaces the whole data set rather than appending.
     */
    QuickAdapter quickAdapter;

    @BindView(R.id.et_word)
    EditText editText;

    /**
     * Set only by a reverse geocode with code 1000, so it stays null until then and is passed as
     * the city of every keyword search.
     */
    private String cityName;
    /**
     * Kept so that clearing the search box can restore the nearby list. It stays null until the
     * reverse geocode succeeds, and while it is null, clearing the box leaves the current rows on
     * screen.
     */
    private List<PoiItem> pois;//当前位置周边的POI列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editlocation;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        // Locating starts only through this permission flow. Without a grant, no nearby list is
        // ever loaded, although typed searches still run.
        getPerssion();
    }

    /**
     * When permission is granted, this shows the waiting dialog and starts a client that is set to
     * report every 2000 ms. When it is denied, one of two dialogs offers either to ask again, by
     * calling this method again, or to open the system permission settings. Cancel in either
     * dialog only dismisses it.
     */
    public void getPerssion() {
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                // Closed at the start of the first onLocationChanged call whatever its result, and
                // again when the reverse geocode returns.
                showWaitingDialog();
                //初始化定位工具类
                mlocationClient = new AMapLocationClient(EditShopLocationActivity.this);
                //初始化定位参数
                mLocationOption = new AMapLocationClientOption();
                //需要地址
                mLocationOption.setNeedAddress(true);
                //设置定位监听
                mlocationClient.setLocationListener(EditShopLocationActivity.this);
                //设置高精度模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置发送定位请求的时间间隔
                mLocationOption.setInterval(2000);
                //保存定位参数
                mlocationClient.setLocationOption(mLocationOption);
                //开启定位
                mlocationClient.startLocation();

            }

            @Override
            public void onPermissionDenied(Permission permission) {
                // When the platform says a rationale should be shown, a new request can still
                // bring up the system prompt, so confirm retries. Otherwise the only route left is
                // the settings page.
                if (permission.shouldRationale()) {
                    new MessageDialog.Builder(EditShopLocationActivity.this)
                            .setTitle("提示")
                            .setMessage("拒绝后您将不能使用此功能")
                            // 确定按钮文本
                            .setConfirm("授予")
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                    // Re-enters the whole flow, so a grant here starts locating
                                    // exactly as a first grant would.
                                    getPerssion();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();

                                }
                            })
                            .setAnimStyle(R.style.ScaleAnimStyle)
                            .show();
                } else {
                    new MessageDialog.Builder(EditShopLocationActivity.this)
                            .setTitle("提示")
                            .setMessage("请前往设置中心开启定位权限")
                            // 确定按钮文本
                            .setConfirm("前往")
                            .setCancel(null)
                            .setListener(new MessageDialog.OnListener() {

                                @Override
                                public void onConfirm(Dialog dialog) {
                                    dialog.dismiss();
                                    // Nothing in this class checks the permission again on return
                                    // from settings.
                                    SoulPermission.getInstance().goPermissionSettings();
                                }

                                @Override
                                public void onCancel(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setAnimStyle(R.style.ScaleAnimStyle)
                            .show();
                }

            }
        });
    }


    @Override
    protected void initData() {
        setTitle("所在位置");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        // The list starts empty. Rows appear once the reverse geocode or a keyword search returns.
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty box restores the saved nearby list, if there is one. Any other text,
                // including spaces only, starts a new keyword search on each change.
                if (editable.toString().equals("")) {
                    if (pois != null) {
                        quickAdapter.replaceData(pois);
                    }
                } else {
                    // Each edit sends its own request. Replies for older text are dropped in
                    // onPoiSearched.
                    doSearchQuery(editable.toString());
                }

            }
        });
    }


    /**
     * 逆地理编码
     */
    private void poiSearch(double longitude, double latitude, int radius) {

        // LatLonPoint takes latitude first, while this method takes longitude first.
        // onLocationChanged passes (longitude, latitude, 2000), and this call restores the
        // latitude-first order.
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        // A new GeocodeSearch is built on each call. The radius passed in bounds the area whose
        // points come back, 2000 from onLocationChanged.
        GeocodeSearch geocoderSearch = new GeocodeSearch(this);
        //创建请求对象
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, radius, "autonavi");
        //发出异步请求
        geocoderSearch.getFromLocationAsyn(regeocodeQuery);

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rcode) {
                // Closed whatever the result code.
                hideWaitingDialog();

                // Only code 1000 is handled. Any other code leaves the rows, pois and cityName as
                // they were.
                if (1000 == rcode) {


                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();

                    StringBuffer sb = new StringBuffer();
                    String province = regeocodeAddress.getProvince();
                    // Saved for doSearchQuery, so later keyword searches use this city.
                    cityName = regeocodeAddress.getCity();
                    String district = regeocodeAddress.getDistrict();
                    pois = regeocodeAddress.getPois();
                    // If the user has already typed a query, those search results stay on screen.
                    // The nearby points are only stored in pois until the box is cleared.
                    if (editText.getText().toString().isEmpty()) {
                        quickAdapter.replaceData(pois);
                    }

                }

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

    }


    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String word) {
        // The empty second argument leaves the category open. cityName may still be null here if
        // the user types before the reverse geocode succeeds.
        PoiSearch.Query query = new PoiSearch.Query(word, "", cityName);
        // Only page 0 is requested, so at most 30 items are shown per query and no further pages
        // are ever loaded.
        query.setPageSize(30);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int i) {
                // Because every edit starts a request, replies can arrive out of order. A reply is
                // shown only if its word still equals the box text, so after typing "ca" and then
                // "caf" only the "caf" reply replaces the rows. Codes other than 1000 are ignored.
                if (i == 1000 && word.equals(editText.getText().toString())) {
                    // This local list shadows the field, so search results never overwrite the
                    // saved nearby list.
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    quickAdapter.replaceData(pois);

                }

            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int i) {

            }
        });
        // Asynchronous: results come back through onPoiSearched above.
        poiSearch.searchPOIAsyn();

    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mlocationClient;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * The first fix with error code 0 stops the client and reverse-geocodes within 2000 m. A
     * failing fix logs its code and shows a toast without stopping the client, so later failing
     * fixes show the toast again. A null location only closes the dialog.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        hideWaitingDialog();

        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {

                // Stopped before the search, so the 2000 ms interval cannot fire repeated reverse
                // geocodes.
                mlocationClient.stopLocation();
                //根据定位结果检索周边POI
                poiSearch(aMapLocation.getLongitude(), aMapLocation.getLatitude(), 2000);
            } else {
                //定位失败时记录错误码和错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Toast.makeText(this, "请检查是否开启定位功能!", Toast.LENGTH_SHORT).show();
            }
        }


    }

    @Override
    protected void onDestroy() {
        // mlocationClient is null unless permission was granted at least once, so the client is
        // stopped and released only in that case.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * Each row shows the point's toString() as its title and its snippet below it. The same
     * toString() text is returned to the caller as "location".
     */
    public class QuickAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_location);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiItem poiItem) {
            helper.setText(R.id.tv_title1, poiItem.toString());
            helper.setText(R.id.tv_title2, poiItem.getSnippet());
            // The coordinates go back as decimal strings made with String.valueOf, for example
            // latitude 31.2 becomes "31.2", so the caller must parse them back to numbers.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    Intent intent=new Intent();
                    intent.putExtra("lat",String.valueOf(latLonPoint.getLatitude()));
                    intent.putExtra("lon",String.valueOf(latLonPoint.getLongitude()));
                    intent.putExtra("location",poiItem.toString());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }


    }
}
