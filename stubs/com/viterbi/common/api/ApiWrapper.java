// Stand-in for the maker's base library (com.viterbi.common, not served by any registry): the network
// helper behind BaseCommonPresenter.mApiWrapper (real OkHttp requests, results through Rx).
package com.viterbi.common.api;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ApiWrapper {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** GETs the full url; the body is read off the network thread, so it can be consumed on any thread. */
    public Observable<ResponseBody> commonRequest_get_responseBody(String url) {
        return Observable.fromCallable(() -> {
            try (Response r = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful() || r.body() == null) throw new IOException("HTTP " + r.code() + " " + url);
                return ResponseBody.create(r.body().contentType(), r.body().bytes());
            }
        });
    }
}
