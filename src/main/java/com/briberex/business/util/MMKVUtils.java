/*
 * Wraps the default MMKV instance with put and get helpers that choose the MMKV call by type.
 * setSP picks the encode overload from the value's runtime type and stores anything else as a
 * Parcelable. The three getters pick the decode call from the type of their second argument and
 * differ mainly in which bean class their fallback branch decodes: UserInfoBean, ShopInfoBean or
 * CheckResultBean. A key must be read with the same kind of default it was written with, and a
 * stored bean must be read through the getter whose fallback matches its class.
 */
package com.briberex.business.util;

import android.os.Parcelable;

import com.briberex.business.api.data.CheckResultBean;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UserInfoBean;
import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    private MMKVUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * put object
     */
    public static void setSP(String key, Object object) {
        MMKV mmkv = MMKV.defaultMMKV();

        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (int) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (long) object);
        } else {
            // Any value that is not one of the five boxed types is cast to Parcelable, so a
            // non-Parcelable object throws ClassCastException here.
            mmkv.encode(key, (Parcelable) object);
        }
    }


    /**
     * get object, any other type is read as UserInfoBean
     */
    public static Object getSP(String key, Object defaultObject) {
        MMKV mmkv = MMKV.defaultMMKV();

        if (defaultObject instanceof String) {
            // A missing string key returns null; the passed default is not used.
            return mmkv.decodeString(key, null);
        } else if (defaultObject instanceof Integer) {
            // The Integer, Float and Long branches ignore the passed default and return 0 for a
            // missing key, e.g. getSP("n", 5) gives 0; only the Boolean branch honours its
            // default.
            return mmkv.decodeInt(key, 0);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, 0);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, 0);
        } else {
            // Here the second argument only steers the dispatch; any other default, such as
            // UserInfoBean.class, causes the value to be decoded as UserInfoBean.
            return mmkv.decodeParcelable(key, UserInfoBean.class);
        }
    }


    /**
     * get object, any other type is read as ShopInfoBean
     */
    public static Object getSpShopInfo(String key, Object defaultObject) {
        MMKV mmkv = MMKV.defaultMMKV();

        if (defaultObject instanceof String) {
            return mmkv.decodeString(key, null);
        } else if (defaultObject instanceof Integer) {
            return mmkv.decodeInt(key, 0);
        } else if (defaultObject instanceof Boolean) {
            // Unlike getSP, this branch ignores the Boolean default, so a missing key reads as
            // false.
            return mmkv.decodeBool(key, false);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, 0);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, 0);
        } else {
            return mmkv.decodeParcelable(key, ShopInfoBean.class);
        }
    }


    /**
     * get object, any other type is read as CheckResultBean
     */
    public static Object getVerityBean(String key, Object defaultObject) {
        MMKV mmkv = MMKV.defaultMMKV();

        if (defaultObject instanceof String) {
            return mmkv.decodeString(key, null);
        } else if (defaultObject instanceof Integer) {
            return mmkv.decodeInt(key, 0);
        } else if (defaultObject instanceof Boolean) {
            return mmkv.decodeBool(key, false);
        } else if (defaultObject instanceof Float) {
            return mmkv.decodeFloat(key, 0);
        } else if (defaultObject instanceof Long) {
            return mmkv.decodeLong(key, 0);
        } else {
            return mmkv.decodeParcelable(key, CheckResultBean.class);
        }
    }


    /**
     * remove function
     */
    public static void removeKey(String key) {
        MMKV mmkv = MMKV.defaultMMKV();

        mmkv.removeValueForKey(key);
    }


    /**
     * remove all function
     */
    public static void clearAll() {
        MMKV mmkv = MMKV.defaultMMKV();
        // Wipes every key in the default instance, including the token and agreement flag read by
        // LoginUtils and anything written through SpUtils, which uses the same instance.
        mmkv.clearAll();
    }
}
