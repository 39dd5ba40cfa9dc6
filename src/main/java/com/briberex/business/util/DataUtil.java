package com.briberex.business.util;

import com.briberex.business.api.data.publish.DiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed option lists for the goods editors.
 */
public class DataUtil {

    /**
     * The discount options from "不打折" (1.0) down to "5折" (0.5) in steps of 0.5折.
     */
    private static List<DiscountBean> discountOptions() {
        List<DiscountBean> list = new ArrayList<>();
        for (int tenths = 100; tenths >= 50; tenths -= 5) {
            DiscountBean bean = new DiscountBean();
            bean.setDisCountName(tenths == 100 ? "不打折" : trim(tenths / 10.0) + "折");
            bean.setDisCountNum(tenths == 100 ? "1.0" : trim(tenths / 100.0));
            list.add(bean);
        }
        return list;
    }

    /** 9.0 -> "9", 9.5 -> "9.5", 0.95 -> "0.95". */
    private static String trim(double value) {
        String s = String.valueOf(value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /**
     * Labels shown in the discount picker, in the same order as {@link #initDiscounts()}.
     */
    public static List<String> initDiscountBeans() {
        List<String> names = new ArrayList<>();
        for (DiscountBean bean : discountOptions()) {
            names.add(bean.getDisCountName());
        }
        return names;
    }

    /**
     * Values sent as "discount", parallel to {@link #initDiscountBeans()}.
     */
    public static List<String> initDiscounts() {
        List<String> nums = new ArrayList<>();
        for (DiscountBean bean : discountOptions()) {
            nums.add(bean.getDisCountNum());
        }
        return nums;
    }
}
