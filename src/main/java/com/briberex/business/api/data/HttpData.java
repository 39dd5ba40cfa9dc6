package com.briberex.business.api.data;

/**
 * Envelope of every backend answer: {"code":"1","message":"..","data":{..},"total":".."}.
 * MyHttpCallBack rewrites "data" before Gson reads it, so T is always a JSON object: an array
 * arrives as {"data":[..]} and a scalar as {"content":..}.
 */
public class HttpData<T> {
    /** "1" success, "0"/"-1" error, "1001"/"1002" token expired / not logged in (see Constant). */
    private String code;
    private String message;
    private T data;
    /** Total row count of a paged list, as text; the order lists parse it with Integer.parseInt. */
    private String total;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }
}
