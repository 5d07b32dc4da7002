package com.zaltabex.lib_pictureselect.interfaces;

/** Receives the picked media once the user confirms. */
public interface OnSelectResultListener<T> {
    void onResult(T data);
}
