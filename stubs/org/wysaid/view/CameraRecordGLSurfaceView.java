// Stand-in for gpuimage-plus (org.wysaid:gpuimage-plus) CameraRecordGLSurfaceView: no GL renderer; a SurfaceView over android.hardware.Camera (through CameraInstance) whose takePicture hands back the camera's picture, or its latest preview frame, with the filter config applied.
package org.wysaid.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import org.wysaid.camera.CameraInstance;
import org.wysaid.nativePort.CGENativeLibrary;

public class CameraRecordGLSurfaceView extends SurfaceView {
    public interface OnCreateCallback {
        void createOver();
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bmp);
    }

    public interface ReleaseOKCallback {
        void releaseOK();
    }

    private boolean isCameraBackForward = true;
    private int recordWidth = 480, recordHeight = 640;
    private int maxPictureWidth = 2048, maxPictureHeight = 2048;
    private String filterConfig;
    private OnCreateCallback onCreateCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void presetCameraForward(boolean isBackForward) {
        isCameraBackForward = isBackForward;
    }

    /**
     * This stub keeps the size but never uses it and sets no preview size, whereas gpuimage-plus
     * uses it to pick the camera's preview and recording size.
     */
    public void presetRecordingSize(int width, int height) {
        recordWidth = width;
        recordHeight = height;
    }

    /**
     * This stub ignores isBigger and uses the size only as a cap on scaling in takePicture,
     * whereas gpuimage-plus uses it to choose the camera's picture size.
     */
    public void setPictureSize(int width, int height, boolean isBigger) {
        maxPictureWidth = width;
        maxPictureHeight = height;
    }

    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
        if (callback != null && CameraInstance.getInstance().isCameraOpened()) callback.createOver();
    }

    public void switchCamera() {
        isCameraBackForward = !isCameraBackForward;
        if (CameraInstance.getInstance().isCameraOpened()) openCamera();
    }

    /**
     * This stub only stores the config and does not filter the preview; takePicture filters with
     * its own config argument, whereas gpuimage-plus applies this filter to the live preview.
     */
    public void setFilterWithConfig(String config) {
        filterConfig = config;
    }

    public boolean setFlashLightMode(String mode) {
        Camera camera = CameraInstance.getInstance().getCameraDevice();
        if (camera == null) return false;
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    public void onResume() {
        openCamera();
    }

    public void onPause() {
        CameraInstance.getInstance().stopCamera();
    }

    public void release(ReleaseOKCallback callback) {
        CameraInstance.getInstance().stopCamera();
        if (callback != null) callback.releaseOK();
    }

    private void openCamera() {
        if (getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return;
        if (CameraInstance.getInstance().tryOpenCamera(!isCameraBackForward) && onCreateCallback != null) {
            onCreateCallback.createOver();
        }
    }

    /**
     * Takes a picture and hands it to callback on the main thread (null when there is no camera or
     * no picture): the camera's JPEG, or else its latest preview frame, filtered with config,
     * mirrored for the front camera when isFrontMirror, and at most the preset picture size.
     */
    public void takePicture(final TakePictureCallback callback, Camera.ShutterCallback shutterCallback,
                            final String config, final float intensity, final boolean isFrontMirror) {
        if (!CameraInstance.getInstance().isCameraOpened()) openCamera();
        Camera camera = CameraInstance.getInstance().getCameraDevice();
        if (camera == null) {
            mainHandler.post(() -> callback.takePictureOK(null));
            return;
        }
        camera.takePicture(shutterCallback, null, (data, cam) -> {
            Bitmap bmp = data == null || data.length == 0 ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bmp == null) {
                CameraInstance instance = CameraInstance.getInstance();
                int[] pixels = instance.getLastFramePixels();
                if (pixels != null) {
                    bmp = Bitmap.createBitmap(pixels, instance.getFrameWidth(), instance.getFrameHeight(), Bitmap.Config.ARGB_8888);
                }
            }
            if (bmp != null) {
                float scale = Math.min(1f, Math.min((float) maxPictureWidth / bmp.getWidth(), (float) maxPictureHeight / bmp.getHeight()));
                Matrix m = new Matrix();
                m.postScale(CameraInstance.getInstance().isFront() && isFrontMirror ? -scale : scale, scale);
                bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
                bmp = CGENativeLibrary.filterImage_MultipleEffects(bmp, config, intensity);
            }
            final Bitmap result = bmp;
            mainHandler.post(() -> callback.takePictureOK(result));
            cam.startPreview();
        });
    }
}
