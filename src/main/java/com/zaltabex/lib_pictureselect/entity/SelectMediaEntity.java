package com.zaltabex.lib_pictureselect.entity;

/** One picked item: the content uri it came from and the path of its copy that the app can read. */
public class SelectMediaEntity {
    private final String uri;
    private final String targetPath;

    public SelectMediaEntity(String uri, String targetPath) {
        this.uri = uri;
        this.targetPath = targetPath;
    }

    public String getUri() {
        return uri;
    }

    public String getTargetPath() {
        return targetPath;
    }
}
