package com.dorvevo.module_picture_tools.editimage.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvevo.module_picture_tools.editimage.EditImageActivity;

/**
 * A tool panel of EditImageActivity: onShow sets it up, backToMain leaves it.
 */
public abstract class BaseEditFragment extends Fragment {
    protected EditImageActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = (EditImageActivity) getActivity();
    }

    public abstract void onShow();

    public abstract void backToMain();
}
