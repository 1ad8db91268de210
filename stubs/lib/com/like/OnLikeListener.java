// Stand-in for com.github.jd-alexander:LikeButton (not served on Maven Central): what a
// LikeButton tells when the user toggles it.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
