package com.jalnovex.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnovex.core.configurations.ZCountry;
import com.jalnovex.jalnovex.R;

import java.util.Locale;

/**
 * Implementation of countries adapter showing each country with its flag.
 *
 */
public class ZUICountriesAdapter extends ArrayAdapter<ZCountry> {

    /** The context the adapter is running in. */
    private final Context mContext;

    /** The list of countries and supported languages used as a data source. */
    private final ZCountry[] mCountries;

    /**
     * Creates a countries adapter using a list of countries for displaying.
     *
     * @param context the activity context of the adapter
     * @param textViewResourceId the id of the resource list
     * @param supportedCountries the list of countries and languages available
     */
    public ZUICountriesAdapter(Context context, int textViewResourceId, ZCountry[] supportedCountries) {
        super(context, textViewResourceId, supportedCountries);
        mContext = context;
        mCountries = supportedCountries;
    }

    /**
     * Obtain a view for each row in the list of countries supported.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        /** Inflate a new view for this row for displaying. */
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated for every position.
        View rowView = inflater.inflate(R.layout.country_item, parent, false);

        /** Obtain the country entity for the given row. */
        ZCountry countryEntry = mCountries[position];

        /** Country name, followed by the language name when the entry asks for it. */
        TextView countryNameTextView = (TextView) rowView.findViewById(R.id.country);
        // Every country code needs a matching string resource, because a failed getIdentifier
        // lookup makes getString throw.
        String countryString = getCountryNameForLocale(mContext, countryEntry.getCountryCode());
        if (countryEntry.getShowLang()) {
            countryString += " (" + getLanguageNameForLocale(mContext, countryEntry.getLanguageCode()) + ")";
        }
        countryNameTextView.setText(countryString);

        /** Flag of the country. */
        ImageView imageView = (ImageView) rowView.findViewById(R.id.flag);
        imageView.setImageResource(getFlagByCountry(mContext, countryEntry.getCountryCode()));

        return rowView;
    }

    /**
     * Obtain flag id resource for displaying in GUI.
     *
     * @param context the context used to look up resources
     * @param countryCode the country code, lowercased for the drawable name
     * @return drawable resource id for the country flag.
     */
    protected static int getFlagByCountry(Context context, String countryCode) {
        // Drawable names are lowercase, so the code is lowercased before the flagPrefix is added.
        // For example, "FR" becomes flagPrefix + "fr".
        return context.getResources().getIdentifier(context.getString(R.string.flagPrefix)
                            + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }

    /**
     * Obtain country name from country code for the locale of the current
     * supported resource bundle
     *
     * @param context the context used to look up resources
     * @param countryCode the country code
     * @return localized name of the country.
     */
    protected static String getCountryNameForLocale(Context context, String countryCode) {
        // The code is used as given, without lowercasing, so the string resource name must match
        // its case.
        return context.getResources().getString(context.getResources().getIdentifier(
                context.getString(R.string.countryPrefix) + countryCode, "string", context.getPackageName()));
    }

    /**
     * Obtain language name from language code for the locale of the current
     * supported resource bundle
     *
     * @param context the context used to look up resources
     * @param countryCode the language code
     * @return localized name of the language.
     */
    protected static String getLanguageNameForLocale(Context context, String countryCode) {
        return context.getResources().getString(context.getResources().getIdentifier(
                context.getString(R.string.languagePrefix) + countryCode, "string", context.getPackageName()));
    }
}
