// Stand-in for com.github.piasy:rxandroidaudio (RxAndroidAudio, not served by the registry here): RxAudioPlayer over MediaPlayer.
package com.github.piasy.rxandroidaudio;

import android.media.MediaPlayer;

/**
 * One shared player. {@link #getMediaPlayer()} is null until something has been played.
 */
public final class RxAudioPlayer {
    private static final RxAudioPlayer INSTANCE = new RxAudioPlayer();

    private MediaPlayer mPlayer;

    private RxAudioPlayer() {
    }

    public static RxAudioPlayer getInstance() {
        return INSTANCE;
    }

    public MediaPlayer getMediaPlayer() {
        return mPlayer;
    }

    /**
     * Plays the file of the config. Returns false (without calling onError) if the file can't be
     * opened or prepared.
     */
    public boolean playNonRxy(PlayConfig config, MediaPlayer.OnCompletionListener onCompletionListener,
            MediaPlayer.OnErrorListener onErrorListener) {
        stopPlay();
        if (config.mAudioFile == null || !config.mAudioFile.exists()) {
            return false;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(config.mAudioFile.getAbsolutePath());
            player.setLooping(config.mLooping);
            player.setOnCompletionListener(onCompletionListener);
            player.setOnErrorListener(onErrorListener);
            player.prepare();
            player.start();
            mPlayer = player;
            return true;
        } catch (Exception e) {
            player.release();
            return false;
        }
    }

    public void pause() {
        mPlayer.pause();
    }

    public void resume() {
        mPlayer.start();
    }

    public synchronized boolean stopPlay() {
        if (mPlayer == null) {
            return false;
        }
        try {
            mPlayer.stop();
        } catch (IllegalStateException ignored) {
            // not started or already stopped
        }
        mPlayer.release();
        mPlayer = null;
        return true;
    }
}
