package com.example.module_lzq_bizhi5141home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dorvevo.common.utils.HttpDownloader;
import com.example.module_lzq_bizhi5141home.utils.Httputils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    private static JsonElement get(String url) throws Exception {
        CompletableFuture<String> result = new CompletableFuture<>();
        Httputils.doGet(url, new Httputils.onResponseListener() {
            @Override
            public void onSucess(String resopnse) {
                result.complete(resopnse);
            }

            @Override
            public void onError() {
                result.completeExceptionally(new AssertionError("no answer for " + url));
            }
        });
        return JsonParser.parseString(result.get(20, TimeUnit.SECONDS));
    }

    @Test
    public void servesEveryShapeThroughTheAppsClients() throws Exception {
        // The URLs the code gives, unchanged: the setting sends them to the stub.
        JsonArray wallpapers = get("http://cdn.wallpaper.example/AI%E7%BB%98%E7%94%BB/images/AI%E7%BB%98%E7%94%BB%E5%A3%81%E7%BA%B8.json").getAsJsonArray();
        assertTrue(wallpapers.size() >= 12);
        String wallpaper = wallpapers.get(11).getAsJsonObject().getAsJsonArray("sub").get(0).getAsJsonObject().get("img").getAsString();
        JsonArray live = get(StubServer.LIVE_WALLPAPER_JSON).getAsJsonArray();
        String video = live.get(0).getAsJsonObject().get("video").getAsString();
        assertTrue(get(StubServer.AVATAR_JSON).getAsJsonArray().get(11).getAsJsonObject().has("oss_img"));
        assertTrue(get(StubServer.COUPLE_JSON).getAsJsonArray().get(699).getAsJsonObject().has("oss_img"));
        JsonObject article = get(StubServer.KNOWLEDGE_JSON).getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(article.has("img") && article.has("title"));
        JsonObject memeA = get(StubServer.MEME_BASE + "表情包/逗逼表情包套图/逗逼表情包套图.json").getAsJsonArray().get(0).getAsJsonObject();
        assertTrue(memeA.getAsJsonArray("sub").get(0).getAsJsonObject().has("url"));
        JsonObject memeB = get(StubServer.MEME_BASE + "表情包/腾牛网表情包/腾牛网表情包动静分类.json").getAsJsonArray().get(1).getAsJsonObject();
        assertTrue(memeB.getAsJsonArray("sub").get(0).isJsonPrimitive());
        assertEquals("分类0", get(StubServer.TEMPLATE_BASE + "GetChildCategory?category_id=3&app_id=a").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("category_name").getAsString());
        JsonArray page3 = get(StubServer.TEMPLATE_BASE + "GetFiles?category_id=3_0&app_id=a&page=3&pageSize=10").getAsJsonObject().getAsJsonArray("data");
        assertEquals(5, page3.size());
        JsonObject material = get(StubServer.TEMPLATE_BASE + "GetFile?material_name=material_3_0_1&app_id=a").getAsJsonObject().getAsJsonObject("data");
        String zip = material.get("zip_path").getAsString();

        // HttpURLConnection (the app's downloader) fetches what the entries point at.
        HttpDownloader downloader = new HttpDownloader();
        File root = Environment.getExternalStorageDirectory();
        assertEquals(0, downloader.downFile(wallpaper, "Download/", "w.png"));
        byte[] png0 = Files.readAllBytes(new File(root, "Download/w.png").toPath());
        Bitmap image = BitmapFactory.decodeByteArray(png0, 0, png0.length);
        assertEquals(StubServer.colour("wallpaper-11-0"), image.getPixel(5, 5) & 0xffffff);
        assertEquals(0, downloader.downFile(video, "Download/", "v.mp4"));
        assertEquals("ftyp", new String(Files.readAllBytes(new File(root, "Download/v.mp4").toPath()), "ISO-8859-1").substring(4, 8));
        assertEquals(0, downloader.downFile(zip, "Download/", "m.zip"));
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(root, "Download/m.zip")))) {
            ZipEntry first = in.getNextEntry();
            assertEquals("material_3_0_1/config.json", first.getName());
        }
        assertEquals(0, downloader.downFile(article.get("url").getAsString(), "Download/", "a.html"));
        // A placeholder host reached through HttpURLConnection goes to the stub as well.
        assertEquals(0, downloader.downFile(StubServer.AVATAR_JSON, "Download/", "avatars.json"));

        // The cutout server: a plain OkHttp client posts an image.
        Bitmap upload = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        upload.eraseColor(0xff00ff00);
        upload.setPixel(4, 4, 0xffff0000);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        upload.compress(Bitmap.CompressFormat.PNG, 100, png);
        OkHttpClient client = new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(StubServer.CUTOUT_URL)
                .post(RequestBody.create(png.toByteArray(), MediaType.get("image/png"))).build()).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(0, result.get("code").getAsInt());
            byte[] out = Base64.getDecoder().decode(result.getAsJsonObject("data").get("imageBase64").getAsString());
            Bitmap cut = BitmapFactory.decodeByteArray(out, 0, out.length);
            assertNotNull(cut);
            assertEquals(0, cut.getPixel(0, 0) >>> 24);
            assertEquals(0xffff0000, cut.getPixel(4, 4));
        }
    }
}
