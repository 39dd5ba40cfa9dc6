package com.briberex.business.api.data;

import java.util.List;

/**
 * Province -> city -> area tree read from assets/province.json by the region pickers.
 * Every level has area_name and area_code; a city may have no "area" list (null).
 */
public class CitysListBean {
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {
        private String area_name;
        private String area_code;
        private List<CityBean> city;

        public String getArea_name() {
            return area_name;
        }

        public String getArea_code() {
            return area_code;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public static class CityBean {
            private String area_name;
            private String area_code;
            private List<AreaBean> area;

            public String getArea_name() {
                return area_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public List<AreaBean> getArea() {
                return area;
            }

            /**
             * A district. The pickers add an empty one for a city without areas.
             */
            public static class AreaBean {
                private String area_name;
                private String area_code;

                public String getArea_name() {
                    return area_name;
                }

                public String getArea_code() {
                    return area_code;
                }
            }
        }
    }
}
