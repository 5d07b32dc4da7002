/*
 * Runs the voice widget module end to end in Robolectric: an in-memory SQLite ContentProvider
 * under the MediaStore authority answers the editor's audio query, and ShadowMediaPlayer and
 * ShadowAppWidgetManager stand in for playback and the home screen. setUp seeds two audio rows,
 * writes the song file and registers its media info. The tests open VoiceWidgetConfigureActivity
 * from the launcher's 工具 tab or from a placed widget's settings icon, save, then read the widget
 * views that the shadow inflated. Asynchronous work is awaited by idling the main looper between
 * short sleeps.
 */
package com.sy.module_voice_widget_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.github.piasy.rxandroidaudio.RxAudioPlayer;
import com.sy.module_voice_widget_hmy.entity.VoiceEntity;
import com.sy.module_voice_widget_hmy.audio.AudioMediaEntity;
import com.sy.module_voice_widget_hmy.utils.SharedPrefsUtil;
import com.sy.module_voice_widget_hmy.widget.VoiceWidgetMiddle;
import com.sy.module_voice_widget_hmy.widget.VoiceWidgetSmall;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The voice widget: editor, pin, the placed widget, its sound and its update. */
@RunWith(RobolectricTestRunner.class)
public class VoiceWidgetTest {
    /** The device's MediaStore files table, in SQLite, so that the editor's query runs as it is. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Opened in onCreate; query and insert go straight to its files table.
         */
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each test starts with an empty table.
            db = SQLiteDatabase.create(null);
            // The columns the tests insert into, including relative_path and media_type.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, duration INTEGER, _display_name TEXT,"
                    + " mime_type TEXT, _size INTEGER, relative_path TEXT, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored; the editor's projection, selection and order go straight to
            // SQLite, so its query text runs unchanged.
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the new row id as its last segment, as a MediaStore
            // insert would.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private Application app;
    private File song;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // READ_MEDIA_AUDIO is granted so the editor's audio sheet queries the provider.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        // Registers the provider under MediaStore.AUTHORITY, so every MediaStore URI in this test
        // resolves to it.
        MediaProvider media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        song = new File(app.getFilesDir(), "morning.mp3");
        // Only morning.mp3 gets a file on disk, three bytes long, matching the size of 3 given to
        // its row.
        Files.write(song.toPath(), new byte[]{1, 2, 3});
        addAudio(media, song.getPath(), "morning.mp3", 83250, 3);
        // The second row, 120 ms long and with no file written, is expected to be left out: the
        // sheet must list one song.
        addAudio(media, new File(app.getFilesDir(), "click.mp3").getPath(), "click.mp3", 120, 3);
        // Lets ShadowMediaPlayer accept the song's path with duration 83250 ms and no preparation
        // delay, so playback starts as soon as it is asked for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(83250, 0));
        // Makes the shadow accept pin requests, so the editor's save can place a widget.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
    }

    private static void addAudio(MediaProvider media, String path, String name, long duration, long size) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("duration", duration);
        values.put("_size", size);
        values.put("mime_type", "audio/mpeg");
        values.put("relative_path", "Music/");
        values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        // Inserts through the provider's insert, so each row gets the next SQLite row id.
        media.insert(MediaStore.Files.getContentUri("external"), values);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work done on other threads posts back). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of a 20 ms sleep and a looper idle, about 4 s, then one last check that
        // fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The launcher's tools tab (工具), then a tap on its tile: the intent that it starts. */
    public static Intent fromToolsTab(int tile) {
        com.fwlst.app.MainActivity main = Robolectric.buildActivity(com.fwlst.app.MainActivity.class).setup().get();
        // Shows every tab titled 工具; the tile is then clicked on whichever tab is showing.
        for (int i = 0; i < com.fwlst.app.MainActivity.TABS.size(); i++) {
            if (com.fwlst.app.MainActivity.TABS.get(i).title.equals("工具")) {
                main.showTab(i);
            }
        }
        main.findViewById(tile).performClick();
        idle();
        // The launcher's own next started intent, or null if the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private VoiceWidgetConfigureActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(VoiceWidgetConfigureActivity.class, intent).setup().get();
    }

    @Test
    public void savedWidgetIsPinnedShowsItsTextAndPlaysItsSoundOnTap() throws Exception {
        VoiceWidgetConfigureActivity editor = openEditor(fromToolsTab(com.fwlst.app.R.id.iv_bizhithree_yuyin));
        ((EditText) editor.findViewById(R.id.edtInputTitle)).setText("早安");
        ((EditText) editor.findViewById(R.id.edtInputContent)).setText("该起床了");

        editor.findViewById(R.id.btnPickAudio).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.rclAudioList);
        // The sheet's list fills asynchronously from the provider query.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        // Laid out by hand so that the holder at position 0 is attached and can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("morning.mp3", ((TextView) row.findViewById(R.id.tvAudioName)).getText().toString());
        row.findViewById(R.id.tvUse).performClick();
        // Choosing the song shows its duration in seconds: 83250 ms / 1000 gives 83.25s.
        assertEquals("83.25s", ((TextView) editor.findViewById(R.id.tvAudioTime)).getText().toString());

        editor.findViewById(R.id.btnSave).performClick();
        idle();
        // A finishing editor shows that the save completed in the click and idle.
        assertTrue(editor.isFinishing());

        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // The saved widget was placed through the pin request and is found by its provider class,
        // VoiceWidgetSmall; exactly one id is expected.
        int[] ids = manager.getAppWidgetIds(new android.content.ComponentName(app, VoiceWidgetSmall.class));
        assertEquals(1, ids.length);
        View widget = widgets.getViewFor(ids[0]);
        assertEquals("早安", ((TextView) widget.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("该起床了", ((TextView) widget.findViewById(R.id.tvContent)).getText().toString());

        widget.findViewById(R.id.ivAudioIcon).performClick();
        idle();
        // The tap must start the shared RxAudioPlayer on the song's own path.
        MediaPlayer player = RxAudioPlayer.getInstance().getMediaPlayer();
        assertNotNull(player);
        assertTrue(player.isPlaying());
        assertEquals(DataSource.toDataSource(song.getPath()), shadowOf(player).getDataSource());
    }

    @Test
    public void settingsIconOfAPlacedWidgetOpensItsEditorAndSavingUpdatesIt() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager widgets = shadowOf(manager);
        // Places a middle widget directly through the shadow, skipping the editor.
        int id = widgets.createWidget(VoiceWidgetMiddle.class, R.layout.voice_widget_view_middle);
        AudioMediaEntity audio = new AudioMediaEntity("", song.getPath(), "Music/", "audio/mpeg", 3, 83250, "morning.mp3");
        // Stores the widget's settings under its id, so the update broadcast below can render the
        // title from them.
        SharedPrefsUtil.INSTANCE.saveAudioDatas(app, java.util.Collections.singletonList(
                new VoiceEntity(ViewType.VIEW_TYPE_MIDDLE, id, "早安", "该起床了", "#000000", audio, "shape_bg_round_3")));
        // The explicit component sends the update only to VoiceWidgetMiddle, for this one id.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new android.content.ComponentName(app, VoiceWidgetMiddle.class))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle();
        assertEquals("早安", ((TextView) widgets.getViewFor(id).findViewById(R.id.tvTitle)).getText().toString());

        widgets.getViewFor(id).findViewById(R.id.ivSettingIcon).performClick();
        // The settings icon opens the editor for this widget; the app's next started intent is
        // built as the editor.
        Intent edit = shadowOf(app).getNextStartedActivity();
        VoiceWidgetConfigureActivity editor = openEditor(edit);
        // An existing widget's editor hides the view-type choice.
        assertEquals(View.GONE, editor.findViewById(R.id.tvViewType).getVisibility());
        ((EditText) editor.findViewById(R.id.edtInputTitle)).setText("晚安");
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(editor.isFinishing());

        // The widget is redrawn asynchronously after the save, so the new title is awaited.
        await(() -> "晚安".equals(((TextView) widgets.getViewFor(id).findViewById(R.id.tvTitle)).getText().toString()));
        VoiceEntity saved = SharedPrefsUtil.INSTANCE.loadAudioDatas(app).get(0);
        // Editing only the title keeps the stored background name and the audio path.
        assertEquals("shape_bg_round_3", saved.getBgPathOrResName());
        assertEquals(song.getPath(), saved.getAudioData().getPath());
    }

    @Test
    public void galleryBackgroundIsCroppedToTheWidgetRatio() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        VoiceWidgetConfigureActivity editor = openEditor(fromToolsTab(com.fwlst.app.R.id.iv_bizhithree_yuyin));
        RecyclerView backgrounds = editor.findViewById(R.id.rclBgList);
        // Background slot 0 starts the gallery pick for a result rather than applying a preset.
        backgrounds.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        org.robolectric.shadows.ShadowActivity screen = shadowOf(editor);
        Intent pick = screen.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a picked image URI, which the editor then passes on to a crop request.
        screen.receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = screen.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop request must ask for the aspect ratio 106:107 for this widget.
        assertEquals(106, crop.getIntExtra("aspectX", 0));
        assertEquals(107, crop.getIntExtra("aspectY", 0));
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes one byte to the cache's crop folder, under the last segment of the EXTRA_OUTPUT
        // URI, before the crop result is delivered.
        Files.write(new File(app.getCacheDir(), "crop/" + out.getLastPathSegment()).toPath(), new byte[]{1});
        screen.receiveResult(crop, android.app.Activity.RESULT_OK, null);

        com.sy.module_voice_widget_hmy.recycler.ViewBindAdapter<?, ?> slots =
                (com.sy.module_voice_widget_hmy.recycler.ViewBindAdapter<?, ?>) backgrounds.getAdapter();
        // Slot 0 must end up naming a non-empty file; the list update is asynchronous, so it is
        // awaited.
        await(() -> new File((String) slots.getCurrentList().get(0)).length() > 0);
    }
}
