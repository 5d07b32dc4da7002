/*
 * Sends a local picture to the cutout server with OkHttp and reports through KoutuCallback.
 * postKoutuPhoto builds a multipart POST and runs it synchronously. It then calls onFail for
 * transport or HTTP errors, or onResult with the Gson-parsed KouTuPhotoResult. Instances come from
 * getInstance, so one OkHttpClient is shared.
 */
package com.dorvevo.module_picture_tools.picup;

import com.fwlst.app.net.ServerSetting;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Client of the cutout server: uploads a picture as a multipart form (field "file") and hands the
 * parsed answer to the callback, on the calling thread.
 */
public class PiCupClient {
    private static final String KOUTU_URL = "https://cutout.example/api/koutu";
    /**
     * Created on the first getInstance call. That method is synchronized, so concurrent callers
     * get the same instance.
     */
    private static PiCupClient instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(ServerSetting.INTERCEPTOR)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public interface KoutuCallback {
        void onResult(KouTuPhotoResult koutuPhotoResult);

        void onFail(String msg);
    }

    public static synchronized PiCupClient getInstance() {
        if (instance == null) {
            instance = new PiCupClient();
        }
        return instance;
    }

    /** Blocks until the server answers; run it off the main thread. */
    public void postKoutuPhoto(String path, KoutuCallback callback) {
        File file = new File(path);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("image/*")))
                .build();
        Request request = new Request.Builder().url(KOUTU_URL).post(body).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status, for example 500, becomes onFail("HTTP 500").
            if (!response.isSuccessful() || response.body() == null) {
                callback.onFail("HTTP " + response.code());
                return;
            }
            // onResult runs whatever the result's code is, so callers must check getCode. If
            // onResult throws, the catch below also calls onFail.
            callback.onResult(new Gson().fromJson(response.body().string(), KouTuPhotoResult.class));
        } catch (Exception e) {
            // String.valueOf turns a null exception message into "null".
            callback.onFail(String.valueOf(e.getMessage()));
        }
    }
}
