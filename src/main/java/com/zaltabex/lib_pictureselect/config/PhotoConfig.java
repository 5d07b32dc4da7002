/*
 * Holds the picker's modes. Each Mode carries the MIME filter that PickerFragment puts on its
 * GET_CONTENT intent.
 */
package com.zaltabex.lib_pictureselect.config;

/** What the picker offers. */
public final class PhotoConfig {
    public enum Mode {
        PHOTO("image/*");

        public final String mimeType;

        Mode(String mimeType) {
            this.mimeType = mimeType;
        }
    }

    private PhotoConfig() {
    }
}
