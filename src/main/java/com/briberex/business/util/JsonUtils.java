package com.briberex.business.util;

import com.google.gson.Gson;

/**
 * Gson helpers.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Parses the JSON text into an object of the given class; a syntax error is thrown as
     * Gson's JsonSyntaxException.
     */
    public static <T> T jsonObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
