package com.jalnovex.jalnovex.ui.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Drives the screens as a user: waits for the app (its clock and the stand-in server), finds and taps texts. */
public final class Screens {

    private Screens() {
    }

    /** Lets the app run for about rounds × 70 ms: the main looper's clock and the background threads. */
    public static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The shown text view whose text is the text (in any case), else one that contains it, under root; null if none. */
    public static TextView text(View root, String text) {
        TextView exact = text(root, text, true);
        return exact != null ? exact : text(root, text, false);
    }

    private static TextView text(View root, String text, boolean exact) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && !(root instanceof android.widget.EditText)) {
            String shown = ((TextView) root).getText().toString().toLowerCase();
            if (exact ? shown.equals(text.toLowerCase()) : shown.contains(text.toLowerCase())) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static StringBuilder texts(View root, StringBuilder out) {
        if (root instanceof TextView && root.isShown()) out.append('"').append(((TextView) root).getText()).append("\" ");
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    /** The first text field under root. */
    public static View editor(View root) {
        if (root instanceof android.widget.EditText) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = editor(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text on the activity's screen (or on the dialog shown over it) and taps it as a user would. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        View target = find(activity, text);
        // a check box, the row of a list, else the nearest view that listens to taps takes the tap
        while (!target.hasOnClickListeners() && !(target instanceof android.widget.CompoundButton) && target.getParent() instanceof View
                && !(target.getParent() instanceof RecyclerView)) target = (View) target.getParent();
        target.performClick();
        idle(5);
    }

    /** Waits for the text on the activity's screen (or on the dialog shown over it). */
    public static View find(Activity activity, String text) throws InterruptedException {
        View view = null;
        for (int i = 0; i < 100 && view == null; i++) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) view = text(dialog.getWindow().getDecorView(), text);
            if (view == null) view = text(activity.getWindow().getDecorView(), text);
            if (view == null) idle(1);
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName()
                + ", only " + texts(activity.getWindow().getDecorView(), new StringBuilder()) + (ShadowDialog.getLatestDialog() == null ? ""
                : "and on the dialog " + texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new StringBuilder())));
        return view;
    }
}
