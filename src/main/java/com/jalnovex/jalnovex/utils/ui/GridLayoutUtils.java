package com.jalnovex.jalnovex.utils.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * How many cards of a given width fit side by side on the screen.
 */
public class GridLayoutUtils {

    private final Context context;
    private final int columnWidthRes;

    public GridLayoutUtils(Context context, int columnWidthRes) {
        this.context = context;
        this.columnWidthRes = columnWidthRes;
    }

    /**
     * At least one column.
     */
    public int calculateNoOfColumns() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float columnWidth = context.getResources().getDimension(columnWidthRes);
        if (columnWidth <= 0) return 1;
        return Math.max(1, (int) (metrics.widthPixels / columnWidth));
    }
}
