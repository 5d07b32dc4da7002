/*
 * Renders a PuzzleLayout's areas at the view's current size, fills area i with bitmap i from
 * addPieces, and lets the user pan one photo inside its area. pieces and offsets are parallel
 * lists that addPieces and clearPieces keep the same length, and offsets[i] is photo i's pan in
 * pixels. handling holds the area picked by the last ACTION_DOWN, or -1, and onDraw outlines that
 * area after all the others. Setting a new layout keeps the photos and their pans and drops only
 * the selection.
 */
package com.xinlan.imageeditlibrary.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a collage: each photo fills its template area (centre-cropped), with white lines between
 * the areas. A touch picks a photo (outlined) and a drag moves it inside its area. Without photos
 * it draws the template's outlines, as a preview.
 */
public class PuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final List<PointF> offsets = new ArrayList<>();
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), handlingLine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int handling = -1;
    /**
     * Pointer position of the previous touch event; each MOVE pans by the difference from it.
     */
    private float lastX, lastY;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(6);
        line.setColor(Color.WHITE);
        handlingLine.setStyle(Paint.Style.STROKE);
        handlingLine.setStrokeWidth(6);
        handlingLine.setColor(0xFFFF5959);
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        handling = -1;
        invalidate();
    }

    public void clearPieces() {
        pieces.clear();
        offsets.clear();
        handling = -1;
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            pieces.add(bitmap);
            offsets.add(new PointF());
        }
        invalidate();
    }

    public void clearHandling() {
        handling = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (puzzleLayout == null) return;
        // The shared paint turns grey for the preview outlines and is set back to white after the
        // loop, so the next frame starts white again.
        if (pieces.isEmpty()) line.setColor(Color.GRAY);
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path area = puzzleLayout.getAreaPath(i, getWidth(), getHeight());
            // Areas beyond the photo count, or whose bitmap is null, get only their outline.
            if (i < pieces.size() && pieces.get(i) != null) {
                Bitmap bmp = pieces.get(i);
                RectF bounds = new RectF();
                area.computeBounds(bounds, true);
                // Centre-crop scale: the larger ratio makes the bitmap cover the area's bounding
                // box both ways. For example, a 400x200 box and a 1000x1000 bitmap give max(0.4,
                // 0.2) = 0.4, so the bitmap is 400x400 and the clip hides the 200 px of overflow.
                float scale = Math.max(bounds.width() / bmp.getWidth(), bounds.height() / bmp.getHeight());
                canvas.save();
                canvas.clipPath(area);
                // Centres the scaled bitmap on the box, then adds the user's pan. In the example
                // above the bitmap's top lies 100 px above the box, so its middle shows.
                canvas.translate(bounds.centerX() - bmp.getWidth() * scale / 2 + offsets.get(i).x,
                        bounds.centerY() - bmp.getHeight() * scale / 2 + offsets.get(i).y);
                canvas.scale(scale, scale);
                canvas.drawBitmap(bmp, 0, 0, null);
                canvas.restore();
            }
            // The outline is drawn over the photo, so it covers the photo's cut edge.
            canvas.drawPath(area, line);
        }
        line.setColor(Color.WHITE);
        // The selection is drawn last so it lies above the neighbouring areas' white lines.
        if (handling >= 0) canvas.drawPath(puzzleLayout.getAreaPath(handling, getWidth(), getHeight()), handlingLine);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed when there is nothing to pan, as with the
        // previews in PuzzleLayoutAdapter, which get no photos.
        if (puzzleLayout == null || pieces.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handling = -1;
            // Region.setPath needs a clip region; the view's bounds keep the whole area.
            Region clip = new Region(0, 0, getWidth(), getHeight());
            // Only areas that have a photo can be picked. If several areas contain the point, the
            // highest index wins because the loop does not stop early.
            for (int i = 0; i < Math.min(pieces.size(), puzzleLayout.getAreaCount()); i++) {
                Region region = new Region();
                region.setPath(puzzleLayout.getAreaPath(i, getWidth(), getHeight()), clip);
                if (region.contains((int) x, (int) y)) handling = i;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && handling >= 0) {
            offsets.get(handling).offset(x - lastX, y - lastY);
        }
        // Stored on every action, including DOWN, so the first MOVE measures from the touch-down
        // point.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
