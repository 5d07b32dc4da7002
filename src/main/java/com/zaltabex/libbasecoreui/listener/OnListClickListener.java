package com.zaltabex.libbasecoreui.listener;

/**
 * Click on one item of a list: its position and its data.
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
