// Plain stand-in for AMap search's RegeocodeAddress (the real SDK asks AMap's remote service): the address of a point, from the Places table.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;
    private final List<PoiItem> pois;

    /** nearest: the closest place within the region radius (null: empty address). */
    RegeocodeAddress(PoiItem nearest, boolean nearestInRadius, List<PoiItem> pois) {
        province = nearest == null ? "" : nearest.getProvinceName();
        city = nearest == null ? "" : nearest.getCityName();
        district = nearest == null ? "" : nearest.getAdName();
        formatAddress = nearest == null ? ""
                : Places.region(nearest) + (nearestInRadius ? nearest.getSnippet() + nearest.getTitle() : "");
        this.pois = pois;
    }

    /** e.g. "浙江省杭州市西湖区法云弄1号灵隐寺" (street and place only when one is within the query radius). */
    public String getFormatAddress() {
        return formatAddress;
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

    /** Places within the query radius, nearest first. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
