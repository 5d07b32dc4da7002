package com.dorvevo.module_picture_tools.picup;

/** The cutout server's answer: code 0 is success, data.imageBase64 the cut-out picture. */
public class KouTuPhotoResult {
    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String imageBase64;

        public String getImageBase64() {
            return imageBase64;
        }
    }
}
