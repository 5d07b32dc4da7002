/*
 * Copies one track per call without decoding. copyTrack opens its own MediaExtractor, takes the
 * first track whose MIME type starts with the prefix, and writes each sample unchanged into an
 * MPEG-4 MediaMuxer. split calls it for audio and then for video, reading the source once per
 * track. Only the audio result is returned, so the outcome of the video copy is not reported.
 */
package com.mediamodule.process;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Splits a media file into its video track and its audio track, without re-encoding. */
public class SplitMediaFile {

    /**
     * Writes the video track to {@code videoOut} (skipped when null) and the audio track to
     * {@code audioOut + ".mp3"}. Returns false when the source can't be read or has no audio.
     */
    public boolean split(String srcPath, String videoOut, String audioOut) {
        // The ".mp3" suffix only names the file; the muxer still writes an MPEG-4 container
        // holding the source's audio stream.
        boolean audio = copyTrack(srcPath, "audio/", audioOut + ".mp3");
        if (videoOut != null) {
            copyTrack(srcPath, "video/", videoOut);
        }
        return audio;
    }

    @SuppressLint("WrongConstant")
    private boolean copyTrack(String srcPath, String mimePrefix, String outPath) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            int track = -1;
            MediaFormat format = null;
            // Only the first matching track is used; a file with two audio tracks yields just the
            // first.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat f = extractor.getTrackFormat(i);
                String mime = f.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith(mimePrefix)) {
                    track = i;
                    format = f;
                    break;
                }
            }
            if (track < 0) {
                return false;
            }
            extractor.selectTrack(track);
            muxer = new MediaMuxer(outPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The track must be added before start, because a started muxer accepts no new tracks.
            int outTrack = muxer.addTrack(format);
            muxer.start();
            // When the extractor reports KEY_MAX_INPUT_SIZE, the buffer is sized to the largest
            // sample; otherwise 1 MiB is assumed.
            int max = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(max);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                // Offset 0 with the sample's own time and flags keeps the original timing and
                // key-frame marks.
                info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
                muxer.writeSampleData(outTrack, buffer, info);
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (IOException | RuntimeException e) {
            // Any IOException or runtime failure, such as a source that setDataSource cannot open,
            // yields false.
            return false;
        } finally {
            if (muxer != null) {
                try {
                    // A failure in release is swallowed so the extractor below is still released.
                    muxer.release();
                } catch (RuntimeException ignored) {
                    // already stopped or never started
                }
            }
            extractor.release();
        }
    }
}
