package com.dorvevo.module_picture_tools.entity;

/**
 * Sticky EventBus message for the camera: the name of the pose guide to show.
 */
public class MyEvent {
    public String zhishi;

    public MyEvent(String zhishi) {
        this.zhishi = zhishi;
    }
}
