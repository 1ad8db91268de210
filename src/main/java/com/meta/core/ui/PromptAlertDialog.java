package com.meta.core.ui;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog that asks for one line of text: title, message, an input with a hint, and an action
 * button that hands the text to the listener (which may be set after {@link #present()}).
 * Written as a bean so that Kotlin callers can use both the properties and the setters.
 */
public class PromptAlertDialog {

    private final Activity activity;
    private String title;
    private String message;
    private String hint;
    private String action;
    private Function1<String, Unit> onPositiveActionListener;

    public PromptAlertDialog(Activity activity) {
        this.activity = activity;
    }

    public void present() {
        final EditText input = new EditText(activity);
        input.setHint(hint);
        input.setSingleLine(true);
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(action, (dialog, which) -> {
                    if (onPositiveActionListener != null) {
                        onPositiveActionListener.invoke(input.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public String getHint() { return hint; }

    public void setHint(String hint) { this.hint = hint; }

    public String getAction() { return action; }

    public void setAction(String action) { this.action = action; }

    public Function1<String, Unit> getOnPositiveActionListener() { return onPositiveActionListener; }

    public void setOnPositiveActionListener(Function1<String, Unit> listener) { this.onPositiveActionListener = listener; }
}
