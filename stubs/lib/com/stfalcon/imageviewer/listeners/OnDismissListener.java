// Stand-in for com.github.stfalcon-studio:StfalconImageViewer (not served on Maven Central): told
// when the viewer closes.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
