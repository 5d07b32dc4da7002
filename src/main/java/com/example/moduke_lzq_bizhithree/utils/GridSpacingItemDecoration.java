package com.example.moduke_lzq_bizhithree.utils;

/** The grid spacing of the avatar box; the picker library's decoration does the work. */
public class GridSpacingItemDecoration extends com.zaltabex.lib_pictureselect.utils.GridSpacingItemDecoration {
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
