/*
 * Adapts the swipe helper's one-argument callback to a shared Listener by adding the sourceId
 * fixed at construction. This lets one Listener serve several swipe sources and tell them apart.
 */
package com.jalnovex.jalnovex.generated.callback;

import com.jalnovex.jalnovex.utils.ui.SwipeItemTouchHelperCallback;

// Listener Class

    public final class OnItemSwipeListener implements SwipeItemTouchHelperCallback.OnItemSwipeListener {
        final Listener mListener;
        final int mSourceId;

        public OnItemSwipeListener(Listener listener, int sourceId) {
            this.mListener = listener;
            this.mSourceId = sourceId;
        }
        @Override
        public void onItemSwiped(int viewHolderAdapterPosition) {
            this.mListener._internalCallbackOnItemSwiped(mSourceId , viewHolderAdapterPosition);
        }

        public interface Listener {
            void _internalCallbackOnItemSwiped(int sourceId , int viewHolderAdapterPosition);
        }
    }
