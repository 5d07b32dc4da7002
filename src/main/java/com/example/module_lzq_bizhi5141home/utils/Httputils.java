/*
 * Performs one asynchronous GET per call and reports either the body text or a failure through a
 * two-method listener. doGet builds a client with 15-second connect and read timeouts and enqueues
 * the request. OkHttp then calls back on its own thread, so listeners must hand UI work to the
 * main thread. Network errors, non-2xx statuses and missing bodies all end in onError.
 */
package com.example.module_lzq_bizhi5141home.utils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GET requests for the wallpaper lists; the listener is called on OkHttp's worker thread. */
public class Httputils {
    public interface onResponseListener {
        void onSucess(String resopnse);

        void onError();
    }

    public static void doGet(String url, onResponseListener listener) {
        // A new client is built per call, so requests share no connection pool or dispatcher.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                listener.onError();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Reads the whole body only for a 2xx status; a 404, for example, leaves body null
                // and leads to onError.
                String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                // Closing releases the connection whether or not the body was read.
                response.close();
                if (body == null) {
                    listener.onError();
                } else {
                    listener.onSucess(body);
                }
            }
        });
    }
}
