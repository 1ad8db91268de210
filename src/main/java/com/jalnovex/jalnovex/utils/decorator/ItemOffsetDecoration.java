package com.jalnovex.jalnovex.utils.decorator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces list rows: half the horizontal and vertical offsets on each side, so neighbours are a
 * whole offset apart.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public ItemOffsetDecoration(Context context, int horizontalRes, int verticalRes) {
        this.horizontal = context.getResources().getDimensionPixelSize(horizontalRes) / 2;
        this.vertical = context.getResources().getDimensionPixelSize(verticalRes) / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(horizontal, vertical, horizontal, vertical);
    }
}
