/*
 * Gives any class that can return a Bundle a set of typed getters with defaults, so a null Bundle
 * yields the default or null instead of an exception. Each getter calls getBundle itself, so
 * implementers supply only that one method.
 */
package com.briberex.business.api.action;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc : Bundle 通用接口
 */
public interface BundleAction {

    Bundle getBundle();

    default int getInt(String key) {
        return getInt(key, 0);
    }

    default int getInt(String key, int defaultValue) {
        return getBundle() != null ? getBundle().getInt(key, defaultValue) : defaultValue;
    }

    default long getLong(String key) {
        return getLong(key, 0);
    }

    /**
     * defaultValue is an int widened to long, so a default outside int range cannot be passed; the
     * float and double overloads below have the same limit.
     */
    default long getLong(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getLong(key, defaultValue);
    }

    default float getFloat(String key) {
        return getFloat(key, 0);
    }

    default float getFloat(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getFloat(key, defaultValue);
    }

    default double getDouble(String key) {
        return getDouble(key, 0);
    }

    default double getDouble(String key, int defaultValue) {
        return getBundle() == null ? defaultValue : getBundle().getDouble(key, defaultValue);
    }

    default String getString(String key) {
        // There is no default overload here: a null Bundle and a missing key both give null.
        return getBundle() == null ? null : getBundle().getString(key);
    }

    default <P extends Parcelable> P getParcelable(String key) {
        return getBundle() == null ? null : getBundle().getParcelable(key);
    }

    @SuppressWarnings("unchecked")
    default <S extends Serializable> S getSerializable(String key) {
        // As with getParcelable, the cast is unchecked, so a wrong type fails with
        // ClassCastException where the caller assigns the result, not inside this method.
        return (S) (getBundle() == null ? null : getBundle().getSerializable(key));
    }

    default ArrayList<String> getStringArrayList(String key){
        return getBundle() == null ? null : getBundle().getStringArrayList(key);
    }

    default ArrayList<Integer> getIntegerArrayList(String key){
        return getBundle() == null ? null : getBundle().getIntegerArrayList(key);
    }
}
