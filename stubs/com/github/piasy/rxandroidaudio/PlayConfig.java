// Stand-in for com.github.piasy:rxandroidaudio (RxAndroidAudio, not served by the registry here): PlayConfig.
package com.github.piasy.rxandroidaudio;

import java.io.File;

/**
 * What to play: a file, and whether it loops.
 */
public final class PlayConfig {
    final File mAudioFile;
    final boolean mLooping;

    private PlayConfig(Builder builder) {
        mAudioFile = builder.mAudioFile;
        mLooping = builder.mLooping;
    }

    public static Builder file(File file) {
        Builder builder = new Builder();
        builder.mAudioFile = file;
        return builder;
    }

    public static final class Builder {
        File mAudioFile;
        boolean mLooping;

        public Builder looping(boolean looping) {
            mLooping = looping;
            return this;
        }

        public PlayConfig build() {
            return new PlayConfig(this);
        }
    }
}
