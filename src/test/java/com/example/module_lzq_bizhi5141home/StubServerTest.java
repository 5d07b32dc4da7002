/*
 * Checks that the stub server answers each module's own network client once the app's setting
 * points at it. JSON lists are fetched through the wallpaper and avatar OkHttp helpers, and Kotlin
 * suspend calls are bridged through runBlocking. The template endpoints are checked for
 * categories, paging and one material. The URLs found in those answers are then downloaded with
 * HttpDownloader and checked as PNG, MP4 and ZIP content. Last, a picture is sent through the
 * cutout client, and the result must have a clear background and keep the red centre pixel.
 */
package com.example.module_lzq_bizhi5141home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dorvevo.common.utils.HttpDownloader;
import com.dorvevo.module_picture_tools.picup.KouTuPhotoResult;
import com.dorvevo.module_picture_tools.picup.PiCupClient;
import com.example.moduke_lzq_bizhithree.utils.MyOkHttpUtil;
import com.example.module_lzq_bizhi5141home.utils.Httputils;
import com.example.module_zqc_gif.model.MemeA;
import com.example.module_zqc_gif.model.MemeB;
import com.example.moudle_hzd_charge.databean.ChargeBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The stub server, reached through the app's own network code with the setting pointing at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StubServerTest {
    @BeforeClass
    public static void startStub() throws Exception {
        StubServer.startForApp();
    }

    /** Through the wallpaper module's OkHttp GET (proxy, no interceptor). */
    private static JsonElement get(String url) throws Exception {
        // The callback may arrive on another thread, and the future carries the answer back to the
        // test thread.
        CompletableFuture<String> result = new CompletableFuture<>();
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String resopnse) {
                result.complete(resopnse);
            }

            @Override
            public void onError() {
                // A failed request completes the future exceptionally, so get below throws instead
                // of waiting out the 20 s.
                result.completeExceptionally(new AssertionError("no answer for " + url));
            }
        });
        return JsonParser.parseString(result.get(20, TimeUnit.SECONDS));
    }

    /** Through the avatar module's OkHttp GET (a client built once, maybe before the stub started). */
    private static JsonArray avatars(String url) throws Exception {
        // MyOkHttpUtil.doGet takes an Activity, so a bare one is built just for the call.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CompletableFuture<String> result = new CompletableFuture<>();
        MyOkHttpUtil.doGet(activity, url, new MyOkHttpUtil.onResponseListener() {
            @Override
            public void onSucess(String response) {
                result.complete(response);
            }

            @Override
            public void onError() {
                result.completeExceptionally(new AssertionError("no answer for " + url));
            }
        });
        // The wait runs before get(), which has no timeout, so get() only reads a finished future.
        WallpaperTestSupport.await(url, result::isDone);
        return JsonParser.parseString(result.get()).getAsJsonArray();
    }

    @SuppressWarnings("unchecked")
    private static <T> T suspending(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call)
            throws Exception {
        // runBlocking runs the suspend call to completion on this thread. The lambda hands its
        // continuation to the Java-side call, and the result is cast without a check.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke((kotlin.coroutines.Continuation<? super T>) continuation));
    }

    @Test
    public void servesEveryShapeThroughTheAppsClients() throws Exception {
        // The URLs the code gives, unchanged: the setting sends them to the stub.
        JsonArray wallpapers = get("http://cdn.wallpaper.example/AI%E7%BB%98%E7%94%BB/images/AI%E7%BB%98%E7%94%BB%E5%A3%81%E7%BA%B8.json").getAsJsonArray();
        // At least 12 entries are needed, because index 11 is read next.
        assertTrue(wallpapers.size() >= 12);
        // The img of the first sub-entry of the twelfth wallpaper; it is downloaded further down.
        String wallpaper = wallpapers.get(11).getAsJsonObject().getAsJsonArray("sub").get(0).getAsJsonObject().get("img").getAsString();
        String video = get(StubServer.LIVE_WALLPAPER_JSON).getAsJsonArray().get(0).getAsJsonObject().get("video").getAsString();
        assertTrue(avatars("https://static.example/app-static/avatars.json").get(11).getAsJsonObject().has("oss_img"));
        // Index 699 needs at least 700 entries in the couple-avatar list.
        assertTrue(avatars("https://static.example/app-static/图文资源/情侣头像.json").get(699).getAsJsonObject().has("oss_img"));
        List<ChargeBean> articles = suspending(c -> new com.example.moudle_hzd_charge.net.AppNetwork().fetchTemplates(c));
        assertEquals(10, articles.size());
        com.example.module_zqc_gif.network.AppNetwork memes = new com.example.module_zqc_gif.network.AppNetwork();
        List<MemeA> memeA = suspending(c -> memes.getMemeA(c));
        assertTrue(memeA.get(0).getSub().get(0).getUrl().endsWith(".png"));
        List<MemeB> memeB = suspending(c -> memes.getMemeB(c));
        List<MemeB> memeC = suspending(c -> memes.getMemeC(c));
        assertEquals(8, memeB.size());
        assertEquals("静态", memeC.get(1).getTitle());
        assertEquals("分类0", get(StubServer.TEMPLATE_BASE + "GetChildCategory?category_id=3&app_id=a")
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("category_name").getAsString());
        JsonArray page3 = get(StubServer.TEMPLATE_BASE + "GetFiles?category_id=3_0&app_id=a&page=3&pageSize=10").getAsJsonObject().getAsJsonArray("data");
        // Page 3 is a short page: 5 entries where pageSize asks for 10.
        assertEquals(5, page3.size());
        JsonObject material = get(StubServer.TEMPLATE_BASE + "GetFile?material_name=material_3_0_1&app_id=a").getAsJsonObject().getAsJsonObject("data");
        String zip = material.get("zip_path").getAsString();

        // HttpURLConnection (the app's downloader) fetches what the entries point at.
        HttpDownloader downloader = new HttpDownloader();
        File root = Environment.getExternalStorageDirectory();
        // downFile returns 0 on success and writes under the external storage root, here
        // Download/w.png.
        assertEquals(0, downloader.downFile(wallpaper, "Download/", "w.png"));
        byte[] png = Files.readAllBytes(new File(root, "Download/w.png").toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The & 0xffffff mask drops alpha, so only RGB is compared with the colour the stub
        // derives for this key.
        assertEquals(StubServer.colour("wallpaper-11-0"), image.getPixel(5, 5) & 0xffffff);
        assertEquals(0, downloader.downFile(video, "Download/", "v.mp4"));
        // Bytes 4 to 8 of an MP4 file hold the "ftyp" box type. ISO-8859-1 maps each byte to one
        // char, so the offsets stay the same.
        assertEquals("ftyp", new String(Files.readAllBytes(new File(root, "Download/v.mp4").toPath()), "ISO-8859-1").substring(4, 8));
        assertEquals(0, downloader.downFile(zip, "Download/", "m.zip"));
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(root, "Download/m.zip")))) {
            // The first entry of the zip is the material's config.json, under a folder named after
            // the material.
            assertEquals("material_3_0_1/config.json", in.getNextEntry().getName());
        }
        assertEquals(0, downloader.downFile(articles.get(0).getUrl(), "Download/", "a.html"));
        // A placeholder https host through HttpURLConnection goes to the stub as well.
        assertEquals(0, downloader.downFile("https://static.example/app-static/avatars.json", "Download/", "avatars.json"));

        // The cutout server, through the picture tools' client: the upload's background comes back clear.
        Bitmap upload = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // An opaque green 8 × 8 background with one opaque red pixel at (4, 4).
        upload.eraseColor(0xff00ff00);
        upload.setPixel(4, 4, 0xffff0000);
        File photo = new File(root, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            upload.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CompletableFuture<KouTuPhotoResult> cut = new CompletableFuture<>();
        PiCupClient.getInstance().postKoutuPhoto(photo.getPath(), new PiCupClient.KoutuCallback() {
            @Override
            public void onResult(KouTuPhotoResult result) {
                cut.complete(result);
            }

            @Override
            public void onFail(String msg) {
                cut.completeExceptionally(new AssertionError(msg));
            }
        });
        // get() has no timeout here; code 0 is the success value this test expects.
        assertEquals(0, cut.get().getCode());
        byte[] out = Base64.getDecoder().decode(cut.get().getData().getImageBase64());
        Bitmap clear = BitmapFactory.decodeByteArray(out, 0, out.length);
        assertNotNull(clear);
        // The unsigned shift takes the alpha byte; 0 at the corner means the green background
        // became transparent.
        assertEquals(0, clear.getPixel(0, 0) >>> 24);
        // The centre pixel must come back unchanged as opaque red, 0xffff0000.
        assertEquals(0xffff0000, clear.getPixel(4, 4));
    }
}
