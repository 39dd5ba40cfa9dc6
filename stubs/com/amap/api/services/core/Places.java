// Part of the plain AMap stand-in (the real SDK answers from AMap's remote service): the small table of real places that location, geocoding and POI search answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    /** Largest distance (m) at which the nearest place still names the region of a point. */
    public static final int REGION_RADIUS = 50000;

    /** title|address|province|city|district|lat|lon */
    private static final String[] DATA = {
            "天安门广场|东长安街|北京市|北京市|东城区|39.903182|116.397755",
            "故宫博物院|景山前街4号|北京市|北京市|东城区|39.916345|116.397155",
            "王府井步行街|王府井大街|北京市|北京市|东城区|39.914052|116.410855",
            "北京南站|永外大街车站路12号|北京市|北京市|丰台区|39.865195|116.378545",
            "三里屯太古里|三里屯路19号|北京市|北京市|朝阳区|39.933567|116.454122",
            "国家体育场(鸟巢)|国家体育场南路1号|北京市|北京市|朝阳区|39.992907|116.396736",
            "中关村广场|中关村大街|北京市|北京市|海淀区|39.983574|116.316353",
            "颐和园|新建宫门路19号|北京市|北京市|海淀区|39.999982|116.275461",
            "外滩|中山东一路|上海市|上海市|黄浦区|31.240027|121.490317",
            "南京路步行街|南京东路|上海市|上海市|黄浦区|31.236274|121.480132",
            "东方明珠广播电视塔|世纪大道1号|上海市|上海市|浦东新区|31.239703|121.499718",
            "上海虹桥站|申贵路1500号|上海市|上海市|闵行区|31.194383|121.320111",
            "豫园|安仁街218号|上海市|上海市|黄浦区|31.227300|121.492094",
            "人民广场|人民大道|上海市|上海市|黄浦区|31.231706|121.473755",
            "徐家汇公园|肇嘉浜路|上海市|上海市|徐汇区|31.196800|121.441500",
            "西湖风景名胜区|龙井路1号|浙江省|杭州市|西湖区|30.243001|120.150364",
            "杭州东站|天城路1号|浙江省|杭州市|上城区|30.290851|120.212996",
            "灵隐寺|法云弄1号|浙江省|杭州市|西湖区|30.240770|120.101076",
            "河坊街|河坊街|浙江省|杭州市|上城区|30.242466|120.170117",
            "武林广场|武林广场|浙江省|杭州市|拱墅区|30.274084|120.163960",
            "浙江大学紫金港校区|余杭塘路866号|浙江省|杭州市|西湖区|30.308100|120.086200",
            "广州塔|阅江西路222号|广东省|广州市|海珠区|23.106414|113.324553",
            "广州南站|南站北路|广东省|广州市|番禺区|22.988803|113.269081",
            "北京路步行街|北京路|广东省|广州市|越秀区|23.125700|113.269700",
            "沙面|沙面大街|广东省|广州市|荔湾区|23.107300|113.242600",
            "天河城|天河路208号|广东省|广州市|天河区|23.132200|113.322900",
            "深圳北站|致远中路|广东省|深圳市|龙华区|22.609725|114.029113",
            "世界之窗|深南大道9037号|广东省|深圳市|南山区|22.536200|113.973800",
            "深圳湾公园|滨海大道|广东省|深圳市|南山区|22.516500|113.950200",
            "华强北步行街|华强北路|广东省|深圳市|福田区|22.545600|114.085900",
            "东门步行街|东门中路|广东省|深圳市|罗湖区|22.547500|114.120500",
            "春熙路|春熙路|四川省|成都市|锦江区|30.657100|104.080400",
            "宽窄巷子|长顺上街|四川省|成都市|青羊区|30.663800|104.055800",
            "武侯祠|武侯祠大街231号|四川省|成都市|武侯区|30.646300|104.047900",
            "成都东站|邛崃山路|四川省|成都市|成华区|30.630400|104.140700",
            "天府广场|人民南路一段|四川省|成都市|青羊区|30.657300|104.065900",
    };

    private static List<PoiItem> sAll;

    private Places() {
    }

    private static synchronized List<PoiItem> all() {
        if (sAll == null) {
            sAll = new ArrayList<>();
            for (int i = 0; i < DATA.length; i++) {
                String[] f = DATA[i].split("\\|");
                PoiItem p = new PoiItem(String.format("P%03d", i + 1),
                        new LatLonPoint(Double.parseDouble(f[5]), Double.parseDouble(f[6])), f[0], f[1]);
                p.provinceName = f[2];
                p.cityName = f[3];
                p.adName = f[4];
                sAll.add(p);
            }
        }
        return sAll;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The place closest to the point, with its distance set; null when none is within maxMetres. */
    public static PoiItem nearest(double lat, double lon, double maxMetres) {
        // Answers only from the fixed table above, so a point farther than maxMetres from every
        // entry gets null, where AMap's service would still resolve an address for it.
        List<PoiItem> r = search(null, null, new LatLonPoint(lat, lon), maxMetres);
        return r.isEmpty() ? null : r.get(0);
    }

    /**
     * Places whose title or address contains keyword (all when empty). With a centre, only those
     * within radius metres (radius <= 0: no limit), nearest first, each with its distance; with a
     * city, that city's places come first.
     */
    public static List<PoiItem> search(String keyword, String city, LatLonPoint center, double radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem p : all()) {
            if (keyword != null && !keyword.trim().isEmpty()
                    && !p.getTitle().contains(keyword.trim()) && !p.getSnippet().contains(keyword.trim())) {
                continue;
            }
            PoiItem copy = new PoiItem(p.getPoiId(), p.getLatLonPoint(), p.getTitle(), p.getSnippet());
            copy.provinceName = p.provinceName;
            copy.cityName = p.cityName;
            copy.adName = p.adName;
            if (center != null) {
                double d = distance(center.getLatitude(), center.getLongitude(),
                        p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
                if (radius > 0 && d > radius) {
                    continue;
                }
                copy.distance = (int) Math.round(d);
            }
            found.add(copy);
        }
        Collections.sort(found, (a, b) -> {
            int byCity = Boolean.compare(!inCity(a, city), !inCity(b, city));
            return byCity != 0 ? byCity : Integer.compare(a.distance, b.distance);
        });
        return found;
    }

    private static boolean inCity(PoiItem p, String city) {
        return city != null && !city.isEmpty() && (p.cityName.contains(city) || city.contains(p.cityName));
    }

    /** "浙江省杭州市西湖区"; a municipality's name is not repeated. */
    public static String region(PoiItem p) {
        return p.provinceName + (p.cityName.equals(p.provinceName) ? "" : p.cityName) + p.adName;
    }
}
