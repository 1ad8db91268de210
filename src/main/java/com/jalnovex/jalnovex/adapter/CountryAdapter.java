/*
 * Shows a list of countries, each with a flag, a localized name and, when the country asks for it,
 * its language in parentheses. The entry whose country and language codes both match the pair
 * given at construction is marked with a check. setSettingsList replaces the whole array and
 * refreshes every row, and the first and last rows get rounded backgrounds. A click looks up the
 * holder's current position through getItemAt and passes the country and its position to the
 * listener.
 */
package com.jalnovex.jalnovex.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.databinding.CountryItemBinding;
import com.jalnovex.jalnovex.model.country.Country;
import com.meta.core.listeners.Listeners;

public class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stays null until setSettingsList is called; until then getItemCount reports 0, so no row is
     * bound.
     */
    private Country[] countries;
    private final Listeners.ClickListener<Country> itemClickListener;
    private final String currentCountryCode;
    private final String currentLanguageCode;

    public CountryAdapter(Listeners.ClickListener<Country> itemClickListener, String currentCountryCode, String currentLanguageCode) {
        this.itemClickListener = itemClickListener;
        this.currentCountryCode = currentCountryCode;
        this.currentLanguageCode = currentLanguageCode;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Country currentCountry = countries[position];

        CountryViewHolder countryViewHolder = (CountryViewHolder) holder;

        countryViewHolder.binding.countryFlagImage.setCountryCode(currentCountry.getCountryCode());

        // Position 0 is checked first, so in a one-item list the only row takes the top rounded
        // background with its separator visible.
        if (position == 0) {
            Drawable background = ContextCompat.getDrawable(countryViewHolder.context, R.drawable.top_rounded_item);
            countryViewHolder.binding.countryItemContainer.setBackground(background);
            countryViewHolder.binding.separator.setVisibility(View.VISIBLE);
        } else if (position == countries.length - 1) {
            Drawable background = ContextCompat.getDrawable(countryViewHolder.context, R.drawable.bottom_rounded_item);
            countryViewHolder.binding.countryItemContainer.setBackground(background);
            countryViewHolder.binding.separator.setVisibility(View.GONE);
        } else {
            // Each branch sets both the background and the separator, because a recycled holder
            // may keep the look of the position it showed before.
            countryViewHolder.binding.countryItemContainer.setBackground(null);
            int bgColor = ContextCompat.getColor(countryViewHolder.context, R.color.white);
            countryViewHolder.binding.countryItemContainer.setBackgroundColor(bgColor);
            countryViewHolder.binding.separator.setVisibility(View.VISIBLE);
        }

        String countryName = currentCountry.getCountryNameForLocale(countryViewHolder.context);

        if (currentCountry.getShowLang()) {
            String languageDisplayName = currentCountry.getLanguageNameForLocale(countryViewHolder.context);
            // Example: a country name "Belgium" with the language "French" is shown as "Belgium
            // (French)".
            countryName = countryName + " (" + languageDisplayName + ")";
        }

        // The check mark needs both codes to match, so a country listed once per language is
        // marked only for the current language.
        if (currentCountry.getCountryCode().equals(currentCountryCode) &&
                currentCountry.getLanguageCode().equals(currentLanguageCode)) {
            countryViewHolder.binding.checkImage.setVisibility(View.VISIBLE);
        } else {
            countryViewHolder.binding.checkImage.setVisibility(View.GONE);
        }

        countryViewHolder.binding.countryName.setText(countryName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CountryItemBinding countryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.country_item, parent, false);
        return new CountryViewHolder(countryItemBinding);
    }

    public void setSettingsList(Country[] countriesList) {
        this.countries = countriesList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.length;
    }

    public Country getItemAt(int index) {
        // Returns null for a missing or empty array, and callers must handle that.
        if (countries == null || countries.length == 0) return null;
        // The binding position may be NO_POSITION (-1) while the list is being refreshed
        if (index < 0 || index >= countries.length) return null;
        return countries[index];
    }

    class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final CountryItemBinding binding;
        final Context context;

        CountryViewHolder(CountryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder is its own click listener; as an inner class it can call getItemAt.
            this.binding.getRoot().setOnClickListener(this);
            context = binding.getRoot().getContext();
        }

        @Override
        public void onClick(View view) {
            int position = this.getBindingAdapterPosition();
            Country country = getItemAt(position);
            // A null country means the position was out of range, so the click is ignored.
            if (country == null) {
                return;
            }
            itemClickListener.onRowSelected(view, country, position);
        }
    }
}
