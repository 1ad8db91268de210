/*
 * Feeds a RecyclerView of flight itineraries that mixes real results with synthetic rows: an
 * optional pinned itinerary on top, loading placeholders, horizontal deal carousels and in-feed ad
 * slots. Each synthetic row is an Itinerary whose id holds its kind and a numeric key after an
 * underscore. setDataSource sorts and installs the results, and setDealsNavigators later strips
 * and re-inserts the carousel and ad rows; both end by inserting ads and refreshing the whole
 * list. getItemViewType and onBindViewHolder test the row flags in the same order, so each row is
 * bound by the holder type it was created with. nonItineraryItems counts the synthetic rows so
 * counter() can report how many real results are listed.
 */
package com.jalnovex.jalnovex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.AdFeedItemBinding;
import com.jalnovex.jalnovex.databinding.DealsHorizontalBinding;
import com.jalnovex.jalnovex.databinding.ItineraryItemBinding;
import com.jalnovex.jalnovex.databinding.ItineraryLongItemBinding;
import com.jalnovex.jalnovex.databinding.LoadingItineraryItemBinding;
import com.jalnovex.jalnovex.model.filter.SortingCriteria;
import com.jalnovex.jalnovex.model.pricenavigator.PriceNavigator;
import com.jalnovex.jalnovex.model.pricenavigator.PriceTile;
import com.jalnovex.jalnovex.model.results.flights.Itinerary;
import com.jalnovex.jalnovex.model.searches.flights.FlightSearch;
import com.jalnovex.jalnovex.model.ui.Padding;
import com.jalnovex.jalnovex.repository.media.AdUnitLocation;
import com.jalnovex.jalnovex.ui.media.AdMobView;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.utils.decorator.CardOffsetDecoration;
import com.meta.core.extensions.ExtensionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ItineraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewClickListener {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from each other.
     */
    private static final int ITEM_SHORT = 111;
    private static final int ITEM_LONG = 222;
    private static final int ITEM_DEALS = 333;
    private static final int ITEM_ADS = 444;
    private static final int LOADING_ITEM = 555;

    /**
     * Reference price passed to hasSimilarCugAsBestOffer when deciding whether a row gets the
     * highlighted section title, button colour and card background.
     */
    private final double pinnedPrice;
    /**
     * Backing list for every row, real and synthetic; indexes here are adapter positions.
     */
    private final ArrayList<Itinerary> itineraryArrayList = new ArrayList<>();
    private final RecyclerViewClickListener itemListener;
    /**
     * isLongPriceCell picks the long or short result layout and is set only by setDataSource;
     * filterNotSatisfied only changes which section title getSectionTitle returns.
     */
    private boolean isLongPriceCell, filterNotSatisfied;
    private final FlightSearch flightSearch;
    /**
     * Number of ad and deals rows in the list: raised by addAdMobViews and setDealsNavigators for
     * each row they insert, lowered for each row setDealsNavigators removes, and reset by
     * setDataSource; counter() subtracts it from the row count.
     */
    private int nonItineraryItems = 0;
    private boolean exactDate;
    /**
     * Navigators keyed by their type, filled by setDealsNavigators and read when binding a
     * carousel or resolving a tile tap.
     */
    private HashMap<Integer, PriceNavigator> priceNavigatorHashMap = new HashMap<>();
    /**
     * Ad views keyed by the list position they should take; insertion order matters because
     * addAdMobViews walks the entries in that order.
     */
    private LinkedHashMap<Integer, AdMobView> adsHashMap = new LinkedHashMap<>();

    /**
     * One pool shared by every carousel RecyclerView, so tile views can be reused across deal
     * rows.
     */
    private final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Stable ids are switched on here, so getItemId must give each row a lasting id; it does so
     * from the row's id string.
     */
    public ItineraryAdapter(RecyclerViewClickListener clickListener,FlightSearch mFlightSearch, double pinnedPrice) {
        itemListener = clickListener;
        flightSearch = mFlightSearch;
        this.pinnedPrice = pinnedPrice;
        setHasStableIds(true);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Context context = recyclerView.getContext();
        // With no context no ad views are built, and because the ads map is filled only here, data
        // set before the adapter is attached gets no ad rows.
        if (context == null) return;

        // Top and bottom padding come from getPx(8) and getPx(16); the one Padding object is
        // shared by all three ad views.
        Padding padding = new Padding(0, ExtensionsKt.getPx(8),0, ExtensionsKt.getPx(16));

        // Keys 3, 9 and 15 are target list positions, added in ascending order because each
        // insertion in addAdMobViews shifts later rows down. A later attach replaces these views
        // with new ones under the same keys.
        adsHashMap.put(3, new AdMobView(context, AdUnitLocation.FLIGHT_RESULTS_TOPINFEED, padding));
        adsHashMap.put(9, new AdMobView(context, AdUnitLocation.FLIGHT_RESULTS_MIDINFEED, padding));
        adsHashMap.put(15, new AdMobView(context, AdUnitLocation.FLIGHT_RESULTS_BOTTOMINFEED, padding));
    }

    private boolean isFilterNotSatisfied(){
        return filterNotSatisfied;
    }

    public void setFilterNotSatisfied(boolean mFilterNotSatisified){
        filterNotSatisfied = mFilterNotSatisified;
    }

    public void setExactDate(boolean isExactDate) {
        exactDate = isExactDate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == ITEM_SHORT){
            ItineraryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.itinerary_item, viewGroup,false);
            viewHolder = new ItineraryViewHolder(itemBinding);
        } else if (viewType == ITEM_DEALS) {
            DealsHorizontalBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.deals_horizontal, viewGroup,false);
            DealViewHolder dealViewHolder = new DealViewHolder(itemBinding);
            // Each carousel holder joins the shared viewPool so tile views recycle across
            // carousels.
            dealViewHolder.binding.horizontalRecycler.setRecycledViewPool(viewPool);
            viewHolder = dealViewHolder;
        } else if (viewType == ITEM_ADS) {
            AdFeedItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.ad_feed_item, viewGroup,false);
            viewHolder = new AdViewHolder(itemBinding);
        } else if (viewType == LOADING_ITEM) {
            LoadingItineraryItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.loading_itinerary_item, viewGroup,false);
            // Loading rows reuse LoadingAdapter's holder, whose animation is started and stopped
            // in onViewAttachedToWindow and onViewDetachedFromWindow.
            viewHolder = new LoadingAdapter.LoadingViewHolder(itemBinding);
        } else{
            ItineraryLongItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.itinerary_long_item, viewGroup,false);
            viewHolder = new ItineraryLongViewHolder(itemBinding);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position){
        // Positions outside the list return at once, leaving the holder as it was.
        if(position<0 || itineraryArrayList.size() == 0 || position >= itineraryArrayList.size()) return;

        Itinerary itinerary = itineraryArrayList.get(position);
        // The checks run in the same order as getItemViewType, so the cast inside each bind method
        // matches the holder created for that row.
        if (itinerary.isDealsNavigator()) {
            bindIntercards(itinerary, viewHolder);
        }  else if (itinerary.isAd()) {
            bindAds(itinerary, viewHolder);
        }  else if (itinerary.isEmpty()) {
            bindLoading(itinerary, viewHolder);
        } else {
            bindItinerary(itinerary, viewHolder);
        }
    }

    /**
     * Loading placeholder: the return line and spacer follow whether the search is a round trip,
     * and the header and footer show only for the first row.
     */
    private void bindLoading(Itinerary itinerary, RecyclerView.ViewHolder viewHolder) {
        LoadingItineraryItemBinding viewBinding = ((LoadingAdapter.LoadingViewHolder) viewHolder).binding;
        if (viewBinding == null) return;

        Context context = viewBinding.getRoot().getContext();
        if (context == null) {
            viewBinding.container.setVisibility(View.GONE);
            return;
        }

        viewBinding.returnRow.setVisibility(flightSearch.getRoundTrip() ? View.VISIBLE : View.GONE);
        viewBinding.spacer.setVisibility(flightSearch.getRoundTrip() ? View.VISIBLE : View.GONE);

        int position = viewHolder.getBindingAdapterPosition();
        // Only a placeholder at position 0 shows its container; placeholders at other positions
        // are hidden whole.
        int show = (position == 0) ? View.VISIBLE : View.GONE;
        viewBinding.container.setVisibility(show);

        String sectionTitle = getSectionTitle(itinerary, context);
        // A section title equal to the loading string turns on the header spinner; e.g. with the
        // filter satisfied, no highlight and an empty formatted price, getSectionTitle returns
        // that string and the first-row spinner shows.
        boolean isInitialLoad = sectionTitle.equals(context.getString(R.string.pinned_itinerary_loading));
        viewBinding.itineraryHeaderLoading.setVisibility((show == View.VISIBLE && isInitialLoad) ? View.VISIBLE : View.GONE);

        bindTitleText(sectionTitle, viewBinding.itineraryHeader, show);
        bindTitleText(getCounterTitle(context), viewBinding.itineraryFooter, show);
    }

    /**
     * Sets visibility and text together, so the text is refreshed even while the view is hidden.
     */
    private void bindTitleText(String title, TextView headerFooterView, int show) {
        headerFooterView.setVisibility(show);
        headerFooterView.setText(title);
    }

    private void bindIntercards(Itinerary itinerary, RecyclerView.ViewHolder viewHolder) {
        // The number after the underscore in an id such as DealsNavigator_0 is the navigator type;
        // type 0 gets the nearby-dates title, any other type the nearby-locations title.
        String[] selectedHashfromID = itinerary.getId().split("_");
        int productType = Integer.parseInt(selectedHashfromID[1]);

        PriceNavigator nav = priceNavigatorHashMap.get(productType);
        // No stored navigator for this type leaves the holder as it was last bound.
        if (nav == null) return;

        DealViewHolder dealViewHolder = (DealViewHolder) viewHolder;
        dealViewHolder.binding.sectionTitle.setText(dealViewHolder.context.getResources().getString(productType == 0? R.string.best_deals_nearby_dates_title : R.string.best_deals_nearby_locations_title));

        // A fresh horizontal adapter is built on each bind, with this adapter as its click
        // listener, so tile taps come back to recyclerViewListClicked.
        DealsHorizontalAdapter dealsHorizontalAdapter = new DealsHorizontalAdapter(this,nav.getType());
        dealsHorizontalAdapter.setItems(nav.getAllTiles());

        dealViewHolder.recyclerView.setAdapter(dealsHorizontalAdapter);
        dealViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(dealViewHolder.context, RecyclerView.HORIZONTAL, false));
    }

    private void bindAds(Itinerary itinerary, RecyclerView.ViewHolder viewHolder) {
        AdViewHolder adViewHolder = ((AdViewHolder) viewHolder);

        String[] selectedHashfromID = itinerary.getId().split("_");
        // An id such as AdView_9 yields key 9 and so the ad view stored for position 9.
        int productType = Integer.valueOf(selectedHashfromID[1]);

        AdMobView adMobView = adsHashMap.get(productType);
        if (adMobView == null) return;

        LinearLayout container = adViewHolder.binding.container;

        // Clears whatever ad this recycled holder showed before.
        if (container.getChildCount() > 0) container.removeAllViews();

        // An Android View may have only one parent and addView throws otherwise, so the single ad
        // view for this key is moved into this holder rather than duplicated.
        if (adMobView.getParent() != null) {
            // remove from previous parent
            ((ViewGroup) adMobView.getParent()).removeView(adMobView);
        }
        container.addView(adMobView);
    }

    /**
     * Both branches do the same steps on their own binding type; isLongPriceCell must match the
     * flag getItemViewType used when the holder was made, which setDataSource keeps true by
     * refreshing the whole list after changing it.
     */
    @SuppressLint("SetTextI18n")
    private void bindItinerary(Itinerary itinerary, RecyclerView.ViewHolder viewHolder) {
        if (isLongPriceCell) {
            ItineraryLongViewHolder viewHolderLong = (ItineraryLongViewHolder) viewHolder;
            ItineraryLongItemBinding viewBinding = viewHolderLong.binding;
            if (viewBinding == null) return;

            viewHolderLong.binding.setItinerary(itinerary);
            Context context = viewBinding.getRoot().getContext();

            if (context == null) {
                viewBinding.container.setVisibility(View.GONE);
                return;
            }

            int position = viewHolder.getBindingAdapterPosition();

            // A real, unpinned result at position 0 shows the result count as its header; a pinned
            // row shows the section title, with a spinner while that title is the loading one; any
            // other row hides both.
            if (position == 0 && !itinerary.isPinned() && !itinerary.isEmpty() && !itinerary.isDealsNavigator() && !itinerary.isAd()) {
                bindTitleText(getCounterTitle(context), viewBinding.itineraryHeader, View.VISIBLE);
                viewBinding.itineraryHeaderLoading.setVisibility(View.GONE);
            } else if (itinerary.isPinned()) {
                String sectionTitle = getSectionTitle(itinerary, context);
                boolean isInitialLoad = sectionTitle.equals(context.getString(R.string.pinned_itinerary_loading));
                viewBinding.itineraryHeaderLoading.setVisibility(isInitialLoad ? View.VISIBLE : View.GONE);

                bindTitleText(sectionTitle, viewBinding.itineraryHeader, View.VISIBLE);
            } else {
                viewBinding.itineraryHeader.setVisibility(View.GONE);
                viewBinding.itineraryHeaderLoading.setVisibility(View.GONE);
            }

            // Only the pinned row shows the result count as a footer beneath its card.
            int show = itinerary.isPinned() ? View.VISIBLE : View.GONE;
            bindTitleText(getCounterTitle(context), viewBinding.itineraryFooter, show);

            viewBinding.rowTripDeparture.setIsExactDate(exactDate);
            viewBinding.rowTripReturn.setIsExactDate(exactDate);

            // One-way searches hide the return leg row.
            if (!flightSearch.getRoundTrip()) {
                viewHolderLong.itemView.findViewById(R.id.row_trip_return).setVisibility(View.GONE);
            }

            String buttonText = "";
            // The button shows the formatted unit price, or an empty string when there is none.
            if (!itinerary.getFormattedUnitaryPrice().equals("")) buttonText = itinerary.getFormattedUnitaryPrice();

            viewBinding.rowPriceFallbackContainer.priceButtonFallback.setText(buttonText);
        } else {
            // Same steps as the long branch, except the price goes on the primary price button
            // rather than the fallback one.
            ItineraryViewHolder viewHolderShort = (ItineraryViewHolder) viewHolder;
            ItineraryItemBinding viewBinding = viewHolderShort.binding;
            if (viewBinding == null) return;

            viewBinding.setItinerary(itinerary);
            Context context = viewBinding.getRoot().getContext();

            if (context == null) {
                viewBinding.container.setVisibility(View.GONE);
                return;
            }

            int position = viewHolder.getBindingAdapterPosition();

            if (position == 0 && !itinerary.isPinned() && !itinerary.isEmpty() && !itinerary.isDealsNavigator() && !itinerary.isAd()) {
                bindTitleText(getCounterTitle(context), viewBinding.itineraryHeader, View.VISIBLE);
                viewBinding.itineraryHeaderLoading.setVisibility(View.GONE);
            } else if (itinerary.isPinned()) {
                String sectionTitle = getSectionTitle(itinerary, context);
                boolean isInitialLoad = sectionTitle.equals(context.getString(R.string.pinned_itinerary_loading));
                viewBinding.itineraryHeaderLoading.setVisibility(isInitialLoad ? View.VISIBLE : View.GONE);

                bindTitleText(sectionTitle, viewBinding.itineraryHeader, View.VISIBLE);
            } else {
                viewBinding.itineraryHeader.setVisibility(View.GONE);
                viewBinding.itineraryHeaderLoading.setVisibility(View.GONE);
            }

            int show = itinerary.isPinned() ? View.VISIBLE : View.GONE;
            bindTitleText(getCounterTitle(context), viewBinding.itineraryFooter, show);

            viewBinding.rowTripDeparture.setIsExactDate(exactDate);
            viewBinding.rowTripReturn.setIsExactDate(exactDate);

            if (!flightSearch.getRoundTrip()) {
                viewHolderShort.itemView.findViewById(R.id.row_trip_return).setVisibility(View.GONE);
            }

            String buttonText = "";
            if (!itinerary.getFormattedUnitaryPrice().equals("")) buttonText = itinerary.getFormattedUnitaryPrice();

            viewBinding.rowPriceContainer.priceButton.setText(buttonText);
        }

        // Runs after the layout-specific binding to apply highlight colour and backgrounds, which
        // depend on the adapter position as well as the itinerary.
        setItineraryHeader(viewHolder, itinerary);
    }

    private void setItineraryHeader(RecyclerView.ViewHolder viewHolder, Itinerary itinerary) {
        if (viewHolder == null || itinerary == null) return;

        Context context = viewHolder.itemView.getContext();
        if (context == null) return;

        int adapterPosition = viewHolder.getBindingAdapterPosition();
        // Highlight applies when prices have finished loading and a CUG offer is best, or when
        // hasSimilarCugAsBestOffer holds for pinnedPrice; getSectionTitle uses the same test.
        boolean showCugHeader = (!itinerary.isLoadingPrice() && itinerary.hasCugAsBestOffer())
                || itinerary.hasSimilarCugAsBestOffer(pinnedPrice);

        // The chosen colour becomes the button background in the short layout but the text colour
        // of the fallback button in the long one.
        int buttonBackgroundColor = ContextCompat.getColor(context, showCugHeader ? R.color.cug_color : R.color.primary_cta);

        if (viewHolder instanceof ItineraryViewHolder) {
            ItineraryViewHolder viewHolderShort = (ItineraryViewHolder) viewHolder;

            ItineraryItemBinding viewBinding = viewHolderShort.binding;
            if (viewBinding == null) return;

            viewBinding.offerHeader.setup(itinerary.firstOffer(), 0);
            viewBinding.rowPriceContainer.priceButton.setBackgroundColor(buttonBackgroundColor);

            // The special card and footer shapes need the highlight, position 0 and a pinned row
            // all at once; in every other case the backgrounds are cleared, which also resets
            // recycled holders.
            if (showCugHeader && adapterPosition == 0 && itinerary.isPinned()) {
                viewBinding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.cug_background_shape));
                viewBinding.itineraryFooter.setBackground(ContextCompat.getDrawable(context, R.drawable.cug_footer_shape));
            } else {
                viewBinding.container.setBackground(null);
                viewBinding.itineraryFooter.setBackground(null);
            }

        } else if (viewHolder instanceof ItineraryLongViewHolder) {
            ItineraryLongViewHolder viewHolderLong = (ItineraryLongViewHolder) viewHolder;

            ItineraryLongItemBinding viewBinding = viewHolderLong.binding;
            if (viewBinding == null) return;

            viewBinding.offerHeader.setup(itinerary.firstOffer(), 0);
            viewBinding.rowPriceFallbackContainer.priceButtonFallback.setTextColor(buttonBackgroundColor);

            if (showCugHeader && adapterPosition == 0 && itinerary.isPinned()) {
                viewBinding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.cug_background_shape));
                viewBinding.itineraryFooter.setBackground(ContextCompat.getDrawable(context, R.drawable.cug_footer_shape));
            } else {
                viewBinding.container.setBackground(null);
                viewBinding.itineraryFooter.setBackground(null);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the row id's String hashCode widened to long, so synthetic rows such as
        // AdView_3 and DealsNavigator_1 get ids from their own strings. Unlike getItemAtPosition,
        // there is no bounds check here.
        return this.itineraryArrayList.get(position).getId().hashCode();
    }

    /**
     * Conditions are checked in priority order: an unmatched filter wins over all, then the
     * highlight, then an empty formatted price or a price still loading give the loading title,
     * and otherwise the updated title is returned.
     */
    private String getSectionTitle(Itinerary itinerary, Context context) {
        if (context == null) return "";

        boolean shouldHighlight = (!itinerary.isLoadingPrice() && itinerary.hasCugAsBestOffer())
                || itinerary.hasSimilarCugAsBestOffer(pinnedPrice);

        if (isFilterNotSatisfied()) {
            return context.getString(R.string.pinned_itinerary_not_matched);
        } else if (shouldHighlight) {
            return context.getString(R.string.pinned_itinerary_updated);
        } else if (itinerary.getFormattedUnitaryPrice().equals("")) {
            return context.getString(R.string.pinned_itinerary_loading);
        } else if (itinerary.isLoadingPrice()) {
            return context.getString(R.string.pinned_itinerary_loading);
        } else {
            return context.getString(R.string.pinned_itinerary_updated);
        }
    }

    /**
     * Only a count of exactly one gets the singular string; zero and every other count use the
     * plural format with the number filled in.
     */
    private String getCounterTitle(Context context) {
        if (context == null) return "";

        int count = counter();

        return (count == 1)
                ? context.getString(R.string.flight_results_new_result)
                : context.getString(R.string.flight_results_new_results, count);
    }

    @Override
    public int getItemViewType(int position) {
        // Synthetic flags are tested before the layout flag, so a deals or ad row never gets a
        // result layout, and an empty itinerary becomes a loading placeholder.
        Itinerary currentItem = itineraryArrayList.get(position);

        if (currentItem.isDealsNavigator()) {
            return ITEM_DEALS;
        } else if (currentItem.isAd()) {
            return ITEM_ADS;
        } else if (currentItem.isEmpty()) {
            return LOADING_ITEM;
        } else {
            return isLongPriceCell ? ITEM_LONG : ITEM_SHORT;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataSource(ArrayList<Itinerary> itineraryArrayList, Itinerary itinerary, boolean isLongPriceCell, SortingCriteria sortingCriteria){
        // Collections.sort works in place, so the caller's own list is reordered before its items
        // are copied in.
        Collections.sort(itineraryArrayList, (i1,i2) -> i1.compareTo(i2, sortingCriteria));

        this.itineraryArrayList.clear();
        // Clearing drops every synthetic row, so the counter restarts at zero; carousels come back
        // only through a later setDealsNavigators call.
        nonItineraryItems = 0;

        this.itineraryArrayList.addAll(itineraryArrayList);

        if(itinerary != null){
            // The pinned itinerary is flagged on the caller's object and put at index 0 after
            // sorting, so it stays on top under any criteria.
            itinerary.setPinned(true);
            this.itineraryArrayList.add(0,itinerary);
        }

        this.isLongPriceCell = isLongPriceCell;

        // Ads go in after the pinned row is placed, so ad positions count the pinned row.
        addAdMobViews();
        notifyDataSetChanged();

    }

    /**
     * Walks the ad keys in order, inserting a row with id AdView_<key> at each. With 10 rows: key
     * 3 goes in at index 3 (11 rows), key 9 at index 9 (12 rows), and key 15 is past the end so it
     * is appended at index 12 and the loop stops, skipping any later keys.
     */
    private void addAdMobViews() {
        for (Map.Entry<Integer, AdMobView> item : this.adsHashMap.entrySet()) {
            Integer position = item.getKey();
            Itinerary itinerary = new Itinerary();
            itinerary.setId("AdView_" + position);

            // An empty list gets no ads at all, so the list never holds ads alone.
            if(this.itineraryArrayList.size()==0) break;
            int itinerarySize = this.itineraryArrayList.size();

            if(itinerarySize<=position){
                this.itineraryArrayList.add(itinerarySize, itinerary);
                nonItineraryItems++;
                break;
            }else{
                this.itineraryArrayList.add(position, itinerary);
                nonItineraryItems++;
            }
        }
    }
    /**
     * Rebuilds the synthetic rows: removes the current ad and deals rows, inserts one row per
     * navigator that has tiles, then re-adds ads so their positions count the carousels.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDealsNavigators(HashMap<Integer, PriceNavigator> priceNavigatorHashMap) {
        int adMobViewRemoved = 0;
        int priceNavigatorsRemoved = 0;


        for (int i = 0; i < this.itineraryArrayList.size(); i++) {
            // Stops scanning once as many ads as there are ad keys, and as many deals rows as
            // there are previously stored navigators, have been removed; the old map is used
            // because it is cleared only after this loop.
            if (adMobViewRemoved >= this.adsHashMap.size() && priceNavigatorsRemoved >= this.priceNavigatorHashMap.size())
                break;

            Itinerary current = this.itineraryArrayList.get(i);
            if ((current.getId().contains("AdView_"))) {
                this.itineraryArrayList.remove(current);
                nonItineraryItems--;
                adMobViewRemoved++;
                // Stepping i back re-reads the index the removed row left, since every later row
                // shifted down by one.
                i--;
            }
            if ((current.getId().startsWith("DealsNavigator_"))) {
                this.itineraryArrayList.remove(current);
                nonItineraryItems--;
                priceNavigatorsRemoved++;
                i--;
            }
        }

        this.priceNavigatorHashMap.clear();

        for (PriceNavigator item : priceNavigatorHashMap.values()) {
            // A navigator with no tiles gets neither a row nor a map entry.
            if (item.getAllTiles().size() == 0) continue;

            String navigatorId = "DealsNavigator_" + item.getType();
            Itinerary itinerary = new Itinerary();
            itinerary.setId(navigatorId);

            // With no rows at all the method refreshes and returns at once, leaving this and later
            // navigators unstored and adding no ads.
            if(this.itineraryArrayList.size()==0){
                notifyDataSetChanged();
                return;
            }
            // A row position past the list falls back to 0, and 0 means append at the end; e.g.
            // with 5 rows a navigator for row 7 goes last, while one for row 2 goes in at index 2.
            int rowPosition = (this.itineraryArrayList.size() > item.getRowPosition())? item.getRowPosition():0;
            boolean rowIsNavigator = this.itineraryArrayList.get(rowPosition).getId().equals("DealsNavigator_"+item.getType());

            // Insertion is skipped when the row at that position is already this navigator's deals
            // row.
            if(!rowIsNavigator) {
                if (rowPosition == 0) {
                    this.itineraryArrayList.add(itinerary);
                } else {
                    this.itineraryArrayList.add(rowPosition, itinerary);
                }
                nonItineraryItems++;

                notifyDataSetChanged();
            }

            // Stored even when no row was inserted, so bindIntercards and tile taps can still find
            // it by type.
            this.priceNavigatorHashMap.put(item.getType(),item);
        }

        addAdMobViews();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return itineraryArrayList.size();
    }

    public Itinerary removeItem(int position){
        // Out-of-range positions return null; nonItineraryItems is left unchanged, so counter()
        // falls by one after any removal.
        if(position<0 ||itineraryArrayList.size() == 0 || position >= itineraryArrayList.size()) return null;

        Itinerary itinerary = itineraryArrayList.remove(position);
        notifyItemRemoved(position);

        return itinerary;
    }

    public Itinerary getItemAtPosition(int position){
        // Returns null instead of throwing for positions outside the list.
        if(position<0 || itineraryArrayList.size() == 0 || position >= itineraryArrayList.size()) return null;

        return itineraryArrayList.get(position);
    }

    @Override
    public void recyclerViewListClicked(View v, int position){
        // Called by the carousel adapters: the tapped view's tag holds the navigator type as an
        // Integer and position indexes that navigator's tiles. The resolved PriceTile goes on to
        // the outer listener as an accessory click; an unknown type is ignored.
        Integer priceNavigatorType = (Integer) v.getTag();

        PriceNavigator priceNavigator = priceNavigatorHashMap.get(priceNavigatorType);

        if(priceNavigator == null) return;

        PriceTile priceTile = priceNavigator.getAllTiles().get(position);
        this.itemListener.recyclerViewAccessoryClicked(v, priceTile);
    }

    @Override
    public void recyclerViewAccessoryClicked(View v, Object itinerary){
        // Passes accessory clicks from child adapters straight on to the outer listener.
        this.itemListener.recyclerViewAccessoryClicked(v, itinerary);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Loading placeholders animate only while on screen; onViewDetachedFromWindow stops what
        // this starts.
        super.onViewAttachedToWindow(holder);

        if(holder instanceof LoadingAdapter.LoadingViewHolder)
            ((LoadingAdapter.LoadingViewHolder)holder).startAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if(holder instanceof LoadingAdapter.LoadingViewHolder)
            ((LoadingAdapter.LoadingViewHolder)holder).stopAnimation();
    }

    /**
     * Inner class so its click handler can reach itemListener; the row root is the click target
     * and reports the holder's current adapter position, which is RecyclerView.NO_POSITION while
     * the row is being removed.
     */
    public class ItineraryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        final ItineraryItemBinding binding;
        final Context context;

        ItineraryViewHolder(ItineraryItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());

            binding = itemViewBinding;
            binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View v) {
            itemListener.recyclerViewListClicked(v, this.getBindingAdapterPosition());
        }

    }

    /**
     * Same click wiring as ItineraryViewHolder, for the long layout.
     */
    public class ItineraryLongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        final ItineraryLongItemBinding binding;
        final Context context;

        ItineraryLongViewHolder(ItineraryLongItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());

            binding = itemViewBinding;
            binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View v) {
            itemListener.recyclerViewListClicked(v, this.getBindingAdapterPosition());
        }
    }

    /**
     * Configures the inner horizontal list once per holder, with a fixed size and a
     * CardOffsetDecoration; only the adapter and layout manager are set again on each bind.
     */
    public static class DealViewHolder extends RecyclerView.ViewHolder {
        final DealsHorizontalBinding binding;
        final Context context;
        final RecyclerView recyclerView;

        DealViewHolder(DealsHorizontalBinding itemViewBinding) {
            super(itemViewBinding.getRoot());

            binding = itemViewBinding;
            context = binding.getRoot().getContext();
            recyclerView = binding.horizontalRecycler;

            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new CardOffsetDecoration(context.getResources(), R.dimen.card_offset, false, true));

        }
    }

    /**
     * Holds the container that bindAds fills with the ad view for its key.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        final AdFeedItemBinding binding;
        final Context context;

        AdViewHolder(AdFeedItemBinding itemViewBinding) {
            super(itemViewBinding.getRoot());

            binding = itemViewBinding;
            context = binding.getRoot().getContext();
        }
    }

    /**
     * Count of real results: rows minus a pinned first row minus synthetic rows. E.g. 20 rows with
     * a pinned top row and 3 ads give 16. A negative difference falls back to the full row count.
     */
    private int counter() {
        int hasPinnedFirstItem = 0;

        // Only a pinned row at index 0 is discounted.
        if(itineraryArrayList.size()>0 && itineraryArrayList.get(0).isPinned()) hasPinnedFirstItem = 1;

        int counter = (getItemCount() - hasPinnedFirstItem - nonItineraryItems);

        return (counter < 0) ? itineraryArrayList.size() : counter;
    }
}
