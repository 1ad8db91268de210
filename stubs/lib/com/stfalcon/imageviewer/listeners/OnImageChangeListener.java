// Stand-in for com.github.stfalcon-studio:StfalconImageViewer (not served on Maven Central): told
// the position of the image the viewer now shows.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
