/*
 * Shows a horizontal row of price tiles in one of two card layouts. The layout is chosen once per
 * adapter from the navigator type given at construction, not per item. getItemViewType hands back
 * a layout resource id, onCreateViewHolder inflates the matching binding and holder from it, and
 * onBindViewHolder casts the holder on the same type test. Each bind sets the tile and sizes the
 * card: it uses a fixed card width when there are more tiles than fit across, and otherwise the
 * width the card had when inflated. Clicks tag the view with the navigator type and pass the
 * adapter position to the shared listener.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.DealHorizontalAirportsItemBinding;
import com.jalnovex.jalnovex.databinding.DealHorizontalDatesItemBinding;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigatorType;
import com.jalnovex.jalnovex.model.pricenavigator.PriceTile;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.ui.GridLayoutUtils;

import java.util.ArrayList;
import java.util.List;

public class DealsHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setItems is called; setItems replaces this
     * reference rather than copying into it.
     */
    private List<PriceTile> items = new ArrayList<>();
    private final RecyclerViewClickListener itemListener;
    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout and the casts in
     * onBindViewHolder always match what getItemViewType reported.
     */
    private final int priceNavigatorType;

    DealsHorizontalAdapter(RecyclerViewClickListener itemListener, int priceNavigatorType) {
        this.itemListener = itemListener;
        this.priceNavigatorType = priceNavigatorType;
    }

    /**
     * Returns the layout resource id itself as the view type, which lets onCreateViewHolder
     * compare against it directly; the position is not used.
     */
    @Override
    public int getItemViewType(int position) {
        if (priceNavigatorType == PriceNavigatorType.AIRPORTS) {
            return R.layout.deal_horizontal_airports_item;
        }
        return R.layout.deal_horizontal_dates_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.deal_horizontal_airports_item) {
            DealHorizontalAirportsItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.deal_horizontal_airports_item, parent, false);
            return new DealHorizontalAirportsItemViewHolder(binding);
        } else {
            DealHorizontalDatesItemBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.deal_horizontal_dates_item, parent, false);
            return new DealHorizontalDatesItemViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // type 1 uses the airports layout, any other type the dates layout
        if (priceNavigatorType == PriceNavigatorType.AIRPORTS) {
            DealHorizontalAirportsItemViewHolder dealHorizontalAirportsItemViewHolder = (DealHorizontalAirportsItemViewHolder) holder;
            dealHorizontalAirportsItemViewHolder.binding.setPriceTile(items.get(position));
            // The column count is how many card_deal_width cards fit across the screen. For
            // example, if 3 fit and there are 5 tiles, each card gets the fixed width and the row
            // scrolls; with 3 or fewer tiles each card keeps layoutWidth instead.
            int noOfColumns = new GridLayoutUtils(dealHorizontalAirportsItemViewHolder.context, R.dimen.card_deal_width).calculateNoOfColumns();
            if (items.size() > noOfColumns) {
                dealHorizontalAirportsItemViewHolder.itemView.getLayoutParams().width = dealHorizontalAirportsItemViewHolder.context.getResources().getDimensionPixelSize(R.dimen.card_deal_width);
            } else {
                // The width is assigned in both branches because a recycled holder would otherwise
                // keep the width set by an earlier bind.
                dealHorizontalAirportsItemViewHolder.itemView.getLayoutParams().width = dealHorizontalAirportsItemViewHolder.layoutWidth;
            }

        } else {
            DealHorizontalDatesItemViewHolder dealHorizontalDatesItemViewHolder = (DealHorizontalDatesItemViewHolder) holder;
            dealHorizontalDatesItemViewHolder.binding.setPriceTile(items.get(position));
            // Same sizing rule as the airports branch above.
            int noOfColumns = new GridLayoutUtils(dealHorizontalDatesItemViewHolder.context, R.dimen.card_deal_width).calculateNoOfColumns();
            if (items.size() > noOfColumns) {
                dealHorizontalDatesItemViewHolder.itemView.getLayoutParams().width = dealHorizontalDatesItemViewHolder.context.getResources().getDimensionPixelSize(R.dimen.card_deal_width);
            } else {
                dealHorizontalDatesItemViewHolder.itemView.getLayoutParams().width = dealHorizontalDatesItemViewHolder.layoutWidth;
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list are only drawn after
     * another notifyDataSetChanged.
     */
    public void setItems(List<PriceTile> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class DealHorizontalAirportsItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final DealHorizontalAirportsItemBinding binding;
        final Context context;
        final int layoutWidth;

        DealHorizontalAirportsItemViewHolder(DealHorizontalAirportsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captures the root's width from its inflated layout params before any bind overwrites
            // it; this is the fallback width used when all tiles fit on screen.
            layoutWidth = binding.getRoot().getLayoutParams().width;
            binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View v) {
            // Tags the clicked view with the navigator type so a listener shared between adapters
            // can tell which kind of tile was clicked.
            v.setTag(priceNavigatorType);
            itemListener.recyclerViewListClicked(v, this.getAdapterPosition());
        }
    }

    class DealHorizontalDatesItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final DealHorizontalDatesItemBinding binding;
        final Context context;
        final int layoutWidth;

        DealHorizontalDatesItemViewHolder(DealHorizontalDatesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            layoutWidth = binding.getRoot().getLayoutParams().width;
            binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View v) {
            // Same tagging as the airports holder, so the listener can tell date tiles apart.
            v.setTag(priceNavigatorType);
            itemListener.recyclerViewListClicked(v, this.getAdapterPosition());
        }
    }
}
