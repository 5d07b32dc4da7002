package com.xinlan.imageeditlibrary.editimage.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.xinlan.imageeditlibrary.editimage.EditCameraImageActivity;

/**
 * Draws over a copy of the main bitmap in the background. handleImage gets a canvas on the copy and
 * the matrix from view pixels to bitmap pixels; onPostResult gets the copy.
 */
public abstract class StickerCameraTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final EditCameraImageActivity mContext;
    private final Matrix viewToBitmap = new Matrix();

    public StickerCameraTask(EditCameraImageActivity activity) {
        mContext = activity;
        mContext.mainImage.getImageViewMatrix().invert(viewToBitmap);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        handleImage(new Canvas(result), viewToBitmap);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        onPostResult(result);
    }

    public abstract void handleImage(Canvas canvas, Matrix m);

    public abstract void onPostResult(Bitmap result);
}
