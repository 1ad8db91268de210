/*
 * Fills a list with 20 placeholder itinerary rows that pulse in opacity while results are loading.
 * The constructor flag hides the spacer and return row for one-way layouts. Each row's pulse comes
 * from an animator made in onCreateViewHolder, which runs while the row is attached to a window
 * and is cancelled on detach. Nothing is bound per position.
 */
package com.jalnovex.jalnovex.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.LoadingItineraryItemBinding;

public class LoadingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction and applied to each row only when its holder is created.
     */
    private final boolean isOneWay;

    public LoadingAdapter(boolean isOneWay) {
        this.isOneWay = isOneWay;
    }

    /**
     * Holders made from a binding pulse only the itinerary container; holders made from a plain
     * View have a null binding, so startAnimation returns at once.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingItineraryItemBinding binding;
        ObjectAnimator animator;

        LoadingViewHolder(LoadingItineraryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        LoadingViewHolder(View itemView) {
            super(itemView);
        }

        void startAnimation() {
            if (binding == null) return;
            // A holder keeps one animator and restarts it instead of creating a second.
            if (animator != null) {
                animator.start();
                return;
            }

            // Fades alpha from its current value to 0.4 and back: from 1.0 one full cycle takes
            // 1.6 s.
            animator = ObjectAnimator.ofFloat(binding.itineraryContainer, "alpha", 0.4f);
            animator.setDuration(800);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.start();
        }

        void stopAnimation() {
            if (animator == null) return;
            // The animator is kept after stopping, so a later startAnimation restarts the same
            // one.
            animator.end();
            animator.cancel();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater)  parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built from a plain inflated view, so the holder's binding stays null.
        LoadingViewHolder holder = new LoadingViewHolder(layoutInflater.inflate(R.layout.loading_itinerary_item, parent, false));

        Space spacer = holder.itemView.findViewById(R.id.spacer);
        LinearLayout returnRow = holder.itemView.findViewById(R.id.return_row);

        spacer.setVisibility(isOneWay ? View.GONE : View.VISIBLE);
        returnRow.setVisibility(isOneWay ? View.GONE : View.VISIBLE);

        // Pulses the whole row between full alpha and 0.4 every 800 ms while the row is attached
        // to a window. This animator is not stored in the holder.
        ObjectAnimator animator = ObjectAnimator.ofFloat(holder.itemView, "alpha", 0.4f);
        animator.setDuration(800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
        holder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The isStarted check avoids restarting an animator already running since
                // creation; after a detach cancels it, reattaching starts it again from the
                // beginning.
                if (!animator.isStarted()) animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
    @Override
    public int getItemCount() {
        // Always 20 rows; onBindViewHolder is empty because every placeholder row looks the same.
        return 20;
    }
}
