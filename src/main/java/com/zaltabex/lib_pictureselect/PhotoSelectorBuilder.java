package com.zaltabex.lib_pictureselect;

import android.app.Activity;

import com.zaltabex.lib_pictureselect.config.PhotoConfig;
import com.zaltabex.lib_pictureselect.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect.interfaces.OnSelectResultListener;
import com.zaltabex.lib_pictureselect.utils.PickerFragment;

import java.util.List;

/** Picks photos through the system's content picker; listener(...) opens it. */
public final class PhotoSelectorBuilder {
    private final Activity activity;
    private PhotoConfig.Mode mode = PhotoConfig.Mode.PHOTO;
    private boolean copyToPrivate;
    private int minCount = 1;
    private int maxCount = 1;

    private PhotoSelectorBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PhotoSelectorBuilder builder(Activity activity) {
        return new PhotoSelectorBuilder(activity);
    }

    public PhotoSelectorBuilder mode(PhotoConfig.Mode mode) {
        this.mode = mode;
        return this;
    }

    /** Keeps the copies in the app's files (they stay) rather than its cache. */
    public PhotoSelectorBuilder isCopyToPrivate(boolean copyToPrivate) {
        this.copyToPrivate = copyToPrivate;
        return this;
    }

    public PhotoSelectorBuilder minCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public PhotoSelectorBuilder maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Opens the picker; the listener gets the picked items when the user has chosen enough of them. */
    public void listener(OnSelectResultListener<List<SelectMediaEntity>> listener) {
        PickerFragment.open(activity, mode.mimeType, copyToPrivate, minCount, maxCount, listener);
    }
}
