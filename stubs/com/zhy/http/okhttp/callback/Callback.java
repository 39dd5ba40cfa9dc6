// Stand-in for okhttputils' Callback: parse on the network thread, results on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's background thread; a thrown exception goes to onError. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Main thread: network failure, non-2xx status, or a failure in parseNetworkResponse. */
    public abstract void onError(Call call, Exception e, int id);

    /** Main thread: the value parseNetworkResponse returned. */
    public abstract void onResponse(T response, int id);
}
