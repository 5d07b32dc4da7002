/*
 * Holds a url, an image and a title, plus a watched figure generated at construction.
 */
package com.cyredex.module_itjs_widget.xiaozujian.data.entity;

import java.util.Random;

public class Wen {

    public String url;
    public int image;
    public String title;
    public int watched;

    public Wen(String url, int image, String title) {
        this.url = url;
        this.image = image;
        this.title = title;
        // nextInt(5000) yields 0 to 4999, so watched falls between 3000 and 7999 and varies per
        // instance.
        this.watched = new Random().nextInt(5000) + 3000;
    }
}
