// Stand-in for com.github.stfalcon-studio:StfalconImageViewer (not served on Maven Central): puts
// one image of the gallery into its view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
