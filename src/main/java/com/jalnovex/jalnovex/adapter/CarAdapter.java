/*
 * Lists car rentals in a RecyclerView with ad rows inserted at fixed positions, or shows pulsing
 * loading rows when the adapter is built without data. setRentals fills the list with either ten
 * placeholder rentals or the given data, then addAdMobViews inserts marker rentals whose id is
 * "AdView_" plus a position key. getItemViewType, onBindViewHolder and showAd recognise ad rows by
 * that id and fetch the matching GoogleAdView from the map filled in onAttachedToRecyclerView. The
 * constructor flag isDataAvailable decides for every position whether real rows are created and
 * bound. The ad map is filled only on attach, so a setRentals call made before attaching adds no
 * ad rows.
 */
package com.jalnovex.jalnovex.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.AdFeedItemBinding;
import com.jalnovex.jalnovex.databinding.CarResultItemBinding;
import com.jalnovex.jalnovex.databinding.CarResultLoadingItemBinding;
import com.jalnovex.jalnovex.model.results.cars.Rental;
import com.jalnovex.jalnovex.model.ui.Padding;
import com.jalnovex.jalnovex.repository.media.AdUnitLocation;
import com.jalnovex.jalnovex.ui.media.GoogleAdView;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.meta.core.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class CarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM_RENTALS = 111;
    private static final int TYPE_ITEM_ADS = 222;
    /**
     * Any rental whose id contains this text is treated as an ad row, not a car.
     */
    private static final String AD_VIEW = "AdView";
    private final List<Rental> rentals = new ArrayList<>();
    /**
     * Keys are list indices for the ads; the insertion order 3, 9, 15 is kept, so addAdMobViews
     * inserts in ascending order and each ad ends up at its key.
     */
    private final LinkedHashMap<Integer, GoogleAdView> adsHashMap = new LinkedHashMap<>();
    private final RecyclerViewClickListener itemListener;
    /**
     * When false, every row is a loading placeholder and nothing is bound.
     */
    private final boolean isDataAvailable;
    private boolean isLoadingSkeleton = true;

    public CarAdapter(RecyclerViewClickListener itemListener, boolean isDataAvailable) {
        this.itemListener = itemListener;
        this.isDataAvailable = isDataAvailable;
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        Context context = recyclerView.getContext();
        // Ads are created only when there is data to show; each attach puts fresh views under the
        // same three keys, replacing the earlier ones.
        if (context != null && isDataAvailable) {

            Padding adPadding = new Padding(0, ExtensionsKt.getPx(8), 0, ExtensionsKt.getPx(16));

            adsHashMap.put(3, new GoogleAdView(context, AdUnitLocation.CAR_RESULTS_TOPINFEED, adPadding));
            adsHashMap.put(9, new GoogleAdView(context, AdUnitLocation.CAR_RESULTS_MIDINFEED, adPadding));
            adsHashMap.put(15, new GoogleAdView(context, AdUnitLocation.CAR_RESULTS_BOTTOMINFEED, adPadding));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list fall back to the rental type instead of throwing.
        if ((rentals.size() > position)) {
            if (rentals.get(position).getId().contains(AD_VIEW)) {
                return TYPE_ITEM_ADS;
            }
        }

        return TYPE_ITEM_RENTALS;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isDataAvailable) {
            Rental rental = rentals.get(position);
            // Ad marker ids get the ad view type, so this holder is an AdViewHolder.
            if (rental.getId().contains(AD_VIEW)) {
                showAd(rental, holder);
            } else {
                ((CarViewHolder) holder).binding.setRental(rental);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isDataAvailable) {
            if (viewType == TYPE_ITEM_ADS) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                AdFeedItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.ad_feed_item, parent, false);
                return new AdViewHolder(binding);
            } else {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
                CarResultItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.car_result_item, parent, false);
                return new CarViewHolder(binding);
            }
        } else {
            // Without data, every view type gets a loading row, and its animation is set up once
            // here for the life of the holder.
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            CarResultLoadingItemBinding carResultLoadingItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.car_result_loading_item, parent, false);
            CarLoadingViewHolder carLoadingViewHolder = new CarLoadingViewHolder(carResultLoadingItemBinding);

            // With a single target value, alpha animates from its current value down to 0.4 and
            // back, 800 ms each way, while the row is attached; it starts again from full alpha.
            ObjectAnimator anim = ObjectAnimator.ofFloat(carLoadingViewHolder.itemView, "alpha", 0.4f);
            anim.setDuration(800);

            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.start();
            carLoadingViewHolder.itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The animator was already started at creation, so this check keeps the first
                    // attach from restarting it; later attaches follow a cancel and start it
                    // again.
                    if (!anim.isStarted()) anim.start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling stops the infinite repeat while the row is detached, and
                    // restoring full alpha keeps the row from staying dimmed.
                    anim.cancel();
                    v.setAlpha(1f);
                }
            });
            return carLoadingViewHolder;
        }
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        final AdFeedItemBinding binding;
        final Context context;

        AdViewHolder(AdFeedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = binding.getRoot().getContext();
        }
    }

    class CarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CarResultItemBinding binding;

        CarViewHolder(CarResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the holder's current binding position rather than the one it had at bind time.
            itemListener.recyclerViewListClicked(view, this.getBindingAdapterPosition());
        }
    }

    private void showAd(Rental rental, RecyclerView.ViewHolder holder) {
        AdViewHolder googleAdHolder = (AdViewHolder) holder;
        String[] split = rental.getId().split("_");
        // Example: the id "AdView_9" splits into "AdView" and "9", giving key 9.
        Integer key = Integer.valueOf(split[1]);

        GoogleAdView googleAdView = adsHashMap.get(key);
        // A key with no ad view leaves the row as it is.
        if (googleAdView == null) {
            return;
        }

        LinearLayout container = googleAdHolder.binding.container;
        // A recycled holder may still hold the ad it showed before.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // A view can have only one parent, and the same GoogleAdView may still sit in another
        // holder's container; adding it without detaching it first would throw
        // IllegalStateException.
        if (googleAdView.getParent() != null) {
            ((ViewGroup) googleAdView.getParent()).removeView(googleAdView);
        }

        container.addView(googleAdView);
    }

    public void setRentals(List<Rental> data, boolean isSkeletonViewModel) {
        rentals.clear();
        if (isSkeletonViewModel) {
            // Ten placeholders with distinct ids, so their stable ids differ.
            for (int i = 0; i < 10; i++) {
                Rental fakeLoadingItem = new Rental();
                fakeLoadingItem.setId("loading_" + i);
                rentals.add(fakeLoadingItem);
            }
        } else {
            rentals.addAll(data);
        }
        // Ad markers are inserted into skeleton lists as well as into real data.
        addAdMobViews();
        notifyDataSetChanged();
    }

    private void addAdMobViews() {
        for (Map.Entry<Integer, GoogleAdView> entry : adsHashMap.entrySet()) {
            Integer key = entry.getKey();
            Rental rental = new Rental();
            rental.setId(AD_VIEW + "_" + key);
            // An empty list gets no ads.
            if (rentals.size() == 0) return;
            int size = rentals.size();
            // Example with 5 rentals: the ad for key 3 is inserted at index 3, making 6 items; key
            // 9 is beyond that, so its ad is appended at index 6 and the loop stops, leaving key
            // 15 unused.
            if (size > key) {
                rentals.add(key, rental);
            } else {
                rentals.add(size, rental);
                return;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the hash of the rental id string, so ad markers and placeholders get ids
        // the same way as any rental.
        return rentals.get(position).getId().hashCode();
    }

    public String getItemStringId(int position) {
        return rentals.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return rentals.size();
    }

    public static class CarLoadingViewHolder extends RecyclerView.ViewHolder {
        final CarResultLoadingItemBinding binding;

        CarLoadingViewHolder(@NonNull CarResultLoadingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public boolean isLoadingSkeleton() {
        return isLoadingSkeleton;
    }

    @SuppressWarnings("SameParameterValue")
    public void setLoadingSkeleton(boolean loadingSkeleton) {
        isLoadingSkeleton = loadingSkeleton;
    }
}
