// Stand-in for gpuimage-plus (org.wysaid:gpuimage-plus) CameraInstance: one android.hardware.Camera, opened by facing, with its latest preview frame.
package org.wysaid.camera;

import android.hardware.Camera;

public class CameraInstance {
    private static CameraInstance instance;
    private Camera camera;
    private boolean front;
    private byte[] lastFrame;
    private int frameWidth, frameHeight;

    public static synchronized CameraInstance getInstance() {
        if (instance == null) instance = new CameraInstance();
        return instance;
    }

    /** Opens the front or back camera (the first one when none reports that facing). */
    public synchronized boolean tryOpenCamera(boolean facingFront) {
        stopCamera();
        front = facingFront;
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if ((info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) == facingFront) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
            return false;
        }
        camera.setPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            setLastFrame(data, size.width, size.height);
        });
        camera.startPreview();
        return true;
    }

    public synchronized void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized Camera getCameraDevice() {
        return camera;
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    public boolean isFront() {
        return front;
    }

    synchronized void setLastFrame(byte[] nv21, int width, int height) {
        lastFrame = nv21;
        frameWidth = width;
        frameHeight = height;
    }

    /** The latest preview frame as ARGB pixels (NV21 decoded), or null before the first frame. */
    public synchronized int[] getLastFramePixels() {
        if (lastFrame == null || lastFrame.length < frameWidth * frameHeight * 3 / 2) return null;
        int[] argb = new int[frameWidth * frameHeight];
        for (int y = 0; y < frameHeight; y++) {
            for (int x = 0; x < frameWidth; x++) {
                int lum = lastFrame[y * frameWidth + x] & 0xff;
                int uv = frameWidth * frameHeight + (y / 2) * frameWidth + (x & ~1);
                int v = (lastFrame[uv] & 0xff) - 128, u = (lastFrame[uv + 1] & 0xff) - 128;
                int r = clamp(lum + 1.402f * v), g = clamp(lum - 0.344f * u - 0.714f * v), b = clamp(lum + 1.772f * u);
                argb[y * frameWidth + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return argb;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
