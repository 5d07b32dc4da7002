/*
 * Plays a looping video as the live wallpaper, reading the file path and the mute setting from
 * MMKV each time a surface appears. Each engine creates a MediaPlayer when its surface is created,
 * pauses or resumes it as visibility changes, and releases it when the surface is destroyed. A
 * failed setup leaves the player null, so the other callbacks skip it.
 */
package com.example.module_lzq_bizhi5141home.utils;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.fwlst.lib_base.utils.MmkvUtils;

/** The live wallpaper: loops the video saved under "path", muted when "void" is 1. */
public class VideoLiveWallpaper extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            // The player draws straight onto the wallpaper surface, so this must happen inside
            // onSurfaceCreated, while the surface exists.
            mediaPlayer.setSurface(holder.getSurface());
            try {
                // The path is read on each surface creation, so a new value only takes effect the
                // next time a surface is created.
                mediaPlayer.setDataSource(MmkvUtils.INSTANCE.get("path", ""));
                mediaPlayer.setLooping(true);
                // A stored value of 1 gives volume 0 on both channels; any other value, including
                // the default 0, gives full volume.
                float volume = MmkvUtils.INSTANCE.get("void", 0) == 1 ? 0f : 1f;
                mediaPlayer.setVolume(volume, volume);
                // prepare is synchronous and blocks this callback until the source is ready.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                // Releasing and nulling the player makes onVisibilityChanged and
                // onSurfaceDestroyed do nothing for this engine.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The null check covers a setup that failed and already released the player.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
