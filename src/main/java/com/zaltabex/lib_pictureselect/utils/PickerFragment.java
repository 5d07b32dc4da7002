/*
 * Carries one picker request from start to end. open stores the settings on a new fragment with no
 * view and adds it. onCreate launches ACTION_GET_CONTENT through a chooser. onActivityResult
 * removes the fragment, collects the returned uris, checks minCount, copies up to maxCount of them
 * into a pictureselect folder under the app's files or cache dir, and passes the copies to the
 * listener. The settings live only in fields, which setRetainInstance keeps across a configuration
 * change while the picker is open.
 */
package com.zaltabex.lib_pictureselect.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.lib_pictureselect.mimetype.MimeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** A fragment without a view that runs the system's content picker once and copies what was picked. */
public class PickerFragment extends Fragment {
    private static final String TAG = "com.zaltabex.lib_pictureselect.picker";
    /**
     * Checked in onActivityResult so that results for other requests are ignored.
     */
    private static final int REQUEST = 0x5e1;
    private String mimeType;
    private boolean copyToPrivate;
    private int minCount;
    private int maxCount;
    private OnSelectResultListener<List<SelectMediaEntity>> listener;

    public static void open(Activity activity, String mimeType, boolean copyToPrivate, int minCount, int maxCount,
            OnSelectResultListener<List<SelectMediaEntity>> listener) {
        PickerFragment fragment = new PickerFragment();
        fragment.mimeType = mimeType;
        fragment.copyToPrivate = copyToPrivate;
        fragment.minCount = minCount;
        fragment.maxCount = maxCount;
        fragment.listener = listener;
        fragment.setRetainInstance(true);
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is held only in a field, so a fragment the system recreates from saved
        // state has none. It removes itself instead of opening a picker that nobody listens to.
        if (listener == null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        startActivityForResult(Intent.createChooser(intent, null), REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Removed first, so the fragment goes away on every outcome, including a cancel.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (requestCode != REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multi-pick answer arrives as ClipData and a single pick through getData. With neither,
        // uris stays empty and fails the check below unless minCount is 0.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Too few picks show a toast naming minCount and end without calling the listener.
        if (uris.size() < minCount) {
            Toast.makeText(getActivity(), "请至少选择" + minCount + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = new File(copyToPrivate ? getActivity().getFilesDir() : getActivity().getCacheDir(), "pictureselect");
        dir.mkdirs();
        List<SelectMediaEntity> picked = new ArrayList<>();
        // Picks beyond maxCount are dropped: 5 picks with maxCount 3 keep the first three.
        for (Uri uri : uris.subList(0, Math.min(uris.size(), maxCount))) {
            // The extension comes from the provider's MIME type, or else from the uri's last
            // segment, or else defaults to jpg.
            String extension = MimeUtils.guessExtensionFromMimeType(getActivity().getContentResolver().getType(uri));
            if (extension == null) {
                String name = String.valueOf(uri.getLastPathSegment());
                extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            }
            // The time plus the index in picked keeps copies made within the same millisecond
            // apart.
            File copy = new File(dir, System.currentTimeMillis() + "_" + picked.size() + "." + extension);
            try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
                FileQUtils.copy(in, copy);
            } catch (IOException | RuntimeException e) {
                Toast.makeText(getActivity(), "图片读取失败", Toast.LENGTH_SHORT).show();
                return;
            }
            picked.add(new SelectMediaEntity(uri.toString(), copy.getPath()));
        }
        // Runs on the main thread once every copy has been written.
        listener.onResult(picked);
    }
}
