package com.jalnovex.jalnovex.ui.base;

import androidx.fragment.app.FragmentActivity;

import com.jalnovex.jalnovex.repository.configuration.ConfigurationRepository;
import com.jalnovex.jalnovex.repository.country.CountryRepository;

import javax.inject.Inject;

/**
 * Base of the app's fragment activities that need the country and the remote configuration.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    @Inject
    CountryRepository countryRepository;

    @Inject
    ConfigurationRepository configurationRepository;
}
