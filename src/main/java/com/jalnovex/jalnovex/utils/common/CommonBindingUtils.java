package com.jalnovex.jalnovex.utils.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.utils.extensions.ImageViewKt;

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

    /** Loads [url] into the view, cropped to a circle when [rounded]. */
    public static void loadImage(ImageView view, String url, boolean rounded) {
        ImageViewKt.loadImage(view, url, rounded);
    }

    /**
     * Narrow screens (under 360dp wide) or enlarged fonts have no room for the price beside the
     * trips, so the rows use the long cell with the price below.
     */
    public static boolean displayLongCell(Activity activity) {
        android.content.res.Configuration configuration = activity.getResources().getConfiguration();
        return configuration.screenWidthDp < 360 || configuration.fontScale > 1.0f;
    }

    /**
     * Shows a tutorial bubble with the [messageRes] text under [anchor]; a tap on it closes it.
     */
    public static void showBubbleTutorial(Activity activity, View anchor, int messageRes) {
        if (activity == null || activity.isFinishing() || anchor == null) return;
        TextView bubble = new TextView(activity);
        bubble.setText(messageRes);
        bubble.setTextColor(activity.getResources().getColor(R.color.bubble_tutorial_text));
        bubble.setBackgroundResource(R.drawable.bubble_tutorial_background);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        bubble.setPadding(padding, padding, padding, padding);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        bubble.setOnClickListener(v -> popup.dismiss());
        popup.showAsDropDown(anchor, 0, 0, Gravity.END);
    }
}
