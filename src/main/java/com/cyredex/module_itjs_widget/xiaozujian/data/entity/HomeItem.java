/*
 * Pairs a string pid with an int image value, both fixed at construction.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

public class HomeItem {
    public String pid;
    public int image;

    public HomeItem(String pid, int image) {
        this.pid = pid;
        this.image = image;
    }
}
