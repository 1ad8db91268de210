/*
 * A RecyclerView item decoration that gives each item the same pixel offset on the sides the two
 * flags pick. The offset is read once from a dimension resource, and getItemOffsets applies it to
 * every item the list lays out.
 */
package com.jalnovex.jalnovex.utils.decorator;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list cards by an offset: on their left and right sides and/or above and below them.
 */
public class CardOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int offset;
    private final boolean horizontal;
    private final boolean vertical;

    public CardOffsetDecoration(Resources resources, int offsetRes, boolean horizontal, boolean vertical) {
        this.offset = resources.getDimensionPixelSize(offsetRes);
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // When both flags are false, no side is set, so this decoration adds no spacing.
        if (horizontal) {
            outRect.left = offset;
            outRect.right = offset;
        }
        if (vertical) {
            outRect.top = offset;
            outRect.bottom = offset;
        }
    }
}
