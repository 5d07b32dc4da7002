/*
 * Runs an asynchronous OkHttp GET and answers each request with onSucess carrying the body text or
 * with onError. Both are posted through the activity's runOnUiThread, since OkHttp calls back on
 * its own threads.
 */
package com.example.moduke_lzq_bizhithree.utils;

import android.app.Activity;

import com.fwlst.app.net.ServerSetting;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** GET requests whose answer is handed to the listener on the activity's UI thread. */
public class MyOkHttpUtil {
    /**
     * One shared client serves every call, so connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(ServerSetting.INTERCEPTOR).build();

    public interface onResponseListener {
        void onSucess(String response);

        void onError();
    }

    public static void doGet(Activity activity, String url, onResponseListener listener) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(listener::onError);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // Non-2xx statuses give null and so lead to onError. string() reads the whole
                    // body here, off the UI thread.
                    text = response.isSuccessful() ? response.body().string() : null;
                } catch (IOException e) {
                    text = null;
                }
                // Copied into an effectively final local so the lambda can capture it.
                String body = text;
                // Closing releases the connection once the body has been read.
                response.close();
                activity.runOnUiThread(() -> {
                    if (body == null) {
                        listener.onError();
                    } else {
                        listener.onSucess(body);
                    }
                });
            }
        });
    }
}
