package com.xinlan.imageeditlibrary.puzzle;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage template: one polygon per photo, with corners in 0..1 of the collage's width and height.
 */
public abstract class PuzzleLayout {
    private final List<PointF[]> areas = new ArrayList<>();

    protected void addArea(PointF... corners) {
        areas.add(corners);
    }

    public int getAreaCount() {
        return areas.size();
    }

    /** The outline of area i in a collage of width x height pixels. */
    public Path getAreaPath(int i, float width, float height) {
        Path path = new Path();
        PointF[] corners = areas.get(i);
        path.moveTo(corners[0].x * width, corners[0].y * height);
        for (int k = 1; k < corners.length; k++) path.lineTo(corners[k].x * width, corners[k].y * height);
        path.close();
        return path;
    }

    /** Cuts the unit square into count bands of equal size, rows when vertical, columns otherwise. */
    protected static float[] cuts(int count) {
        float[] c = new float[count + 1];
        for (int i = 0; i <= count; i++) c[i] = (float) i / count;
        return c;
    }
}
