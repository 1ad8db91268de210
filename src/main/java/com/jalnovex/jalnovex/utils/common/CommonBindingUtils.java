package com.jalnovex.jalnovex.utils.common;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static binding adapters that the generated bindings call, and the view helpers beside them.
 */
public final class CommonBindingUtils {

    private CommonBindingUtils() {
    }

    /**
     * Loads a car picture; the "detail" screen shows it whole, lists crop it to their cell.
     */
    @BindingAdapter({"carImage", "imageType"})
    public static void loadCarImage(ImageView view, String url, String type) {
        RequestOptions options = "detail".equals(type) ? new RequestOptions().fitCenter() : new RequestOptions().centerCrop();
        Glide.with(view).load(url).apply(options).into(view);
    }

    /**
     * Gives the view [marginDp] dp of space above and below.
     */
    @BindingAdapter("layoutMargin")
    public static void setMargins(View view, int marginDp) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int margin = Math.round(marginDp * view.getResources().getDisplayMetrics().density);
        params.setMargins(params.leftMargin, margin, params.rightMargin, margin);
        view.setLayoutParams(params);
    }

    /** Tints the drawable (if any) with [color]. */
    public static void setColorFilter(Drawable drawable, int color) {
        if (drawable != null) drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /** Sets the text size from a dimension resource. */
    public static void setFontSize(TextView textView, int dimenRes, Context context) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(dimenRes));
    }
}
