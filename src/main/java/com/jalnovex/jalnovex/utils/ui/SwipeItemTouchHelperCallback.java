/*
 * An ItemTouchHelper callback with dragging turned off (no drag directions, and onMove refuses)
 * and left and right swipes turned on. It only reports the swipe; removing the row is up to the
 * listener.
 */
package com.jalnovex.jalnovex.utils.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets list rows be swiped away left or right; the listener gets the swiped row's position.
 */
public class SwipeItemTouchHelperCallback extends ItemTouchHelper.SimpleCallback {

    public interface OnItemSwipeListener {
        void onItemSwiped(int viewHolderAdapterPosition);
    }

    private final OnItemSwipeListener listener;

    public SwipeItemTouchHelperCallback(OnItemSwipeListener listener) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position can be RecyclerView.NO_POSITION (-1) if the row's data changed during the
        // swipe. With a null listener, swipes are ignored.
        if (listener != null) listener.onItemSwiped(viewHolder.getBindingAdapterPosition());
    }
}
