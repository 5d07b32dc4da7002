/*
 * Base for the camera edit tools: it caches the hosting activity, cast to EditCameraImageActivity,
 * once that activity is created, and each subclass supplies onShow for entering the tool and
 * backToMain for leaving it.
 */
package com.xinlan.imageeditlibrary.editimage.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xinlan.imageeditlibrary.editimage.EditCameraImageActivity;

public abstract class BaseEditCameraFragment extends Fragment {
    protected EditCameraImageActivity activity;

    /**
     * Fills the cache only once; the cast throws if the host is another activity type.
     */
    protected EditCameraImageActivity ensureEditActivity() {
        if (activity == null) {
            activity = (EditCameraImageActivity) getActivity();
        }       
        return activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ensureEditActivity();
    }
    
    public abstract void backToMain();
    
    public abstract void onShow();
}
