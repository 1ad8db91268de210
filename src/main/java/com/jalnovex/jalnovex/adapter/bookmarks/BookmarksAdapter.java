/*
 * Shows flight bookmarks as cards in a RecyclerView, either at full width or as narrow cards with
 * smaller text, depending on the flag passed to the constructor. setDataList fills the adapter's
 * own list and onCreateViewHolder inflates one card per holder. onBindViewHolder then fills the
 * departure row, the return row for itinerary type 0, the price footer and the accessory button.
 * Taps go out through the shared RecyclerViewClickListener: a card tap reports its position and an
 * accessory tap reports the bookmark. removeItem and notifyChanges let callers update rows without
 * handing over a new list.
 */
package com.jalnovex.jalnovex.adapter.bookmarks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.BookmarkItemBinding;
import com.jalnovex.jalnovex.databinding.BookmarkRowTripBinding;
import com.jalnovex.jalnovex.model.bookmark.flights.FlightBookmark;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.common.CommonBindingUtils;
import com.jalnovex.jalnovex.utils.types.CommonNumberUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for Bookmarks.
 */
public class BookmarksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's own copy of the bookmarks; setDataList refills it and removeItem shrinks it,
     * and every position the adapter reports indexes into it.
     */
    private final List<FlightBookmark> bookmarkList = new ArrayList<>();
    private final RecyclerViewClickListener recyclerViewClickListener;
    /**
     * Fixed for the adapter's life, so all holders it creates and binds use the same card width
     * and text sizes; bind never resets font sizes because no holder can switch mode.
     */
    private final boolean isFullSection;

    public BookmarksAdapter(RecyclerViewClickListener recyclerViewClickListener, boolean isFullSection) {
        this.recyclerViewClickListener = recyclerViewClickListener;
        // With stable ids off, RecyclerView does not call getItemId and tracks rows by position
        // only.
        setHasStableIds(false);
        this.isFullSection = isFullSection;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookmarkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bookmark_item, parent, false);

        // Inflating with the parent, without attaching, gives the root layout params from that
        // parent, which is why they can be read and changed here; narrow cards take
        // card_small_width converted to pixels.
        if (!isFullSection) {
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = (int) parent.getContext().getResources().getDimension(R.dimen.card_small_width);
            binding.getRoot().setLayoutParams(layoutParams);
        }

        return new BookmarksViewHolder(binding);
    }

    /**
     * Removes one row and animates only that removal; an index outside the list throws inside
     * remove, which is logged and swallowed, so neither the list nor the view changes.
     */
    public void removeItem(int position) {
        try {
            bookmarkList.remove(position);
            notifyItemRemoved(position);
        } catch (Exception e) {
            Logger.d(e.getMessage());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final BookmarksViewHolder bookmarksViewHolder = (BookmarksViewHolder) holder;
        final FlightBookmark bookmark = bookmarkList.get(bookmarksViewHolder.getBindingAdapterPosition());

        // The root tag carries the bookmark so code that holds only the view can tell which
        // bookmark it shows.
        bookmarksViewHolder.binding.getRoot().setTag(bookmark);

        bookmarksViewHolder.binding.bookmarkHeader.searchIataInterval.setText(bookmark.getIataInterval());
        bookmarksViewHolder.binding.bookmarkHeader.searchDateInterval.setText(bookmark.getDateInterval());

        String formattedCurrencyNumber = CommonNumberUtils.shared().getFormattedCurrencyNumber(bookmark.getBestUnitaryPrice(), 0);
        bookmarksViewHolder.binding.bookmarkFooter.searchUnitaryPrice.setText(formattedCurrencyNumber);
        bookmarksViewHolder.binding.bookmarkFooter.searchPriceInfo.setText(bookmark.getPriceInfo(bookmarksViewHolder.context));

        final BookmarkRowTripBinding tripDepBinding = bookmarksViewHolder.binding.bookmarkRowTripDeparture;

        // Narrow cards shrink the departure row text: time and delay use text_size_13, stops uses
        // text_size_12, and route and duration use text_size_11.
        if (!isFullSection) {
            CommonBindingUtils.setFontSize(tripDepBinding.timeIntervalText, R.dimen.text_size_13, bookmarksViewHolder.context);
            CommonBindingUtils.setFontSize(tripDepBinding.delayText, R.dimen.text_size_13, bookmarksViewHolder.context);
            CommonBindingUtils.setFontSize(tripDepBinding.iataIntervalText, R.dimen.text_size_11, bookmarksViewHolder.context);
            CommonBindingUtils.setFontSize(tripDepBinding.stopsNumberText, R.dimen.text_size_12, bookmarksViewHolder.context);
            CommonBindingUtils.setFontSize(tripDepBinding.durationText, R.dimen.text_size_11, bookmarksViewHolder.context);
        }

        CommonBindingUtils.loadImage(tripDepBinding.airlineLogoImage, bookmark.getDepLogo(), true);
        tripDepBinding.timeIntervalText.setText(bookmark.getDepTime());
        tripDepBinding.iataIntervalText.setText(bookmark.getDepIata());
        tripDepBinding.stopsNumberText.setText(bookmark.getDepStops(bookmarksViewHolder.context));
        tripDepBinding.durationText.setText(bookmark.getDepDuration());
        tripDepBinding.delayText.setText(bookmark.getDepDelay());

        // Only itinerary type 0 fills and shows the return row; any other value sets it to GONE so
        // it takes no space, and text left from an earlier bookmark stays hidden.
        if (bookmark.getItineraryType() == 0) {
            final BookmarkRowTripBinding tripArrBinding = bookmarksViewHolder.binding.bookmarkRowTripReturn;

            if (!isFullSection) {
                CommonBindingUtils.setFontSize(tripArrBinding.timeIntervalText, R.dimen.text_size_13, bookmarksViewHolder.context);
                CommonBindingUtils.setFontSize(tripArrBinding.delayText, R.dimen.text_size_13, bookmarksViewHolder.context);
                CommonBindingUtils.setFontSize(tripArrBinding.iataIntervalText, R.dimen.text_size_11, bookmarksViewHolder.context);
                CommonBindingUtils.setFontSize(tripArrBinding.stopsNumberText, R.dimen.text_size_12, bookmarksViewHolder.context);
                CommonBindingUtils.setFontSize(tripArrBinding.durationText, R.dimen.text_size_11, bookmarksViewHolder.context);
            }
            CommonBindingUtils.loadImage(tripArrBinding.airlineLogoImage, bookmark.getArrLogo(), true);
            tripArrBinding.timeIntervalText.setText(bookmark.getArrTime());
            tripArrBinding.iataIntervalText.setText(bookmark.getArrIata());
            tripArrBinding.stopsNumberText.setText(bookmark.getArrStops(bookmarksViewHolder.context));
            tripArrBinding.durationText.setText(bookmark.getArrDuration());
            tripArrBinding.delayText.setText(bookmark.getArrDelay());

            bookmarksViewHolder.itemView.findViewById(R.id.bookmark_row_trip_return).setVisibility(View.VISIBLE);

        } else {
            bookmarksViewHolder.itemView.findViewById(R.id.bookmark_row_trip_return).setVisibility(View.GONE);
        }

        // Valid bookmarks get an accessory listener; invalid ones get null, so a recycled view
        // cannot fire the listener set for an earlier bookmark.
        if (bookmark.isValid()) {
            bookmarksViewHolder.binding.rightButtonAction.setOnClickListener(view -> {
                // The position is read at tap time rather than bind time, so it stays correct
                // after rows above are removed; it rides on the view's tag while the bookmark goes
                // as the argument.
                view.setTag(bookmarksViewHolder.getBindingAdapterPosition());
                recyclerViewClickListener.recyclerViewAccessoryClicked(view, bookmark);
            });
        } else {
            bookmarksViewHolder.binding.rightButtonAction.setOnClickListener(null);
        }

        // The icon is set on every bind, whether or not the button has a listener.
        bookmarksViewHolder.binding.rightButtonAction.setImageResource(R.drawable.ic_more_icon_gray);
    }

    @Override
    public long getItemId(int position) {
        // Hash of the itinerary id, so two different ids can give the same value; RecyclerView
        // reads this only when stable ids are enabled.
        return bookmarkList.get(position).getItineraryId().hashCode();
    }

    /**
     * Copies the elements into the adapter's list, so later changes to the caller's list reach the
     * adapter only through another call; all rows are then redrawn.
     */
    public void setDataList(List<FlightBookmark> data) {
        bookmarkList.clear();
        bookmarkList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bookmarkList.size();
    }

    /**
     * Redraws every row without touching the list, for callers that changed bookmark objects in
     * place.
     */
    public void notifyChanges() {
        notifyDataSetChanged();
    }

    /**
     * An inner class so clicks can reach the adapter's listener; the context is read once from the
     * inflated root and reused during bind for resources and text.
     */
    class BookmarksViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final BookmarkItemBinding binding;
        final Context context;

        BookmarksViewHolder(@NonNull BookmarkItemBinding bookmarkItemBinding) {
            super(bookmarkItemBinding.getRoot());
            binding = bookmarkItemBinding;
            binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View view) {
            // Reports the root view and the current position; while the row is being removed, that
            // position can be RecyclerView.NO_POSITION (-1).
            recyclerViewClickListener.recyclerViewListClicked(binding.getRoot(), getBindingAdapterPosition());
        }
    }
}
