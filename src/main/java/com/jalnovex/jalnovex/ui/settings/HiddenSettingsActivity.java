/*
 * Shows a hidden developer screen where the user picks a server environment from a fixed list or
 * switches to a custom domain, then saves the choice. init wires the views, builds the list from
 * titles and restores the saved switch state and domain. List taps and switch toggles go through
 * updateUI, which rebuilds the list so the accessory follows envSelected. Saving writes the switch
 * state, plus either the chosen environment or the typed domain, to DeveloperRepository. It then
 * asks MainApplication to re-check developer mode and finishes with RESULT_OK.
 */
package com.jalnovex.jalnovex.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnovex.jalnovex.MainApplication;
import com.jalnovex.jalnovex.R;
import com.jalnovex.jalnovex.adapter.HiddenSettingsAdapter;
import com.jalnovex.jalnovex.dagger.AppComponent;
import com.jalnovex.jalnovex.model.other.Setting;
import com.jalnovex.jalnovex.repository.other.DeveloperRepository;
import com.jalnovex.jalnovex.repository.session.SessionRepository;
import com.jalnovex.jalnovex.ui.base.BaseActivity;
import com.jalnovex.jalnovex.utils.callback.RecyclerViewClickListener;
import com.jalnovex.jalnovex.viewmodel.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class HiddenSettingsActivity extends BaseActivity implements RecyclerViewClickListener {

    RecyclerView hiddenSettingsRecyclerView;
    HiddenSettingsAdapter hiddenSettingsAdapter;
    /**
     * Row 0 is a header; the other entries are environment names, and list positions index this
     * list directly.
     */
    private ArrayList<String> titles = new ArrayList<>();

    @Inject
    SettingsViewModel settingsViewModel;

    @Inject
    DeveloperRepository developerRepository;

    @Inject
    SessionRepository sessionRepository;

    @Inject
    @Named("currentMachinePrefix")
    String currentMachine;

    /**
     * Holds the environment value currently ticked. It starts from the injected currentMachine and
     * becomes the empty string when production is chosen.
     */
    private String envSelected;

    Toolbar toolbar;

    SwitchCompat customSwitch;

    EditText customDomainText;

    TextView jetUserLabel;

    TextView jetSessionLabel;


    LinearLayout customDomainContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields that init reads: currentMachine, developerRepository and
        // sessionRepository.
        AppComponent.from(this.getApplicationContext()).inject(this);

        titles.add("SELECT ENVIRONMENT");
        titles.add("develop");
        titles.add("preprod");
        titles.add("demo");
        titles.add("production");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_button) {
            saveDeveloperSettings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init() {
        toolbar = findViewById(R.id.toolbar);
        hiddenSettingsRecyclerView = findViewById(R.id.hidden_settings_recycler_view);
        customSwitch = findViewById(R.id.custom_switch);
        customDomainText = findViewById(R.id.custom_domain_text);
        jetUserLabel = findViewById(R.id.jet_user_label);
        jetSessionLabel = findViewById(R.id.jet_session_label);
        customDomainContainer = findViewById(R.id.custom_domain_container);
        configureToolbar(toolbar, getResources().getString(R.string.developer_mode_table_title),true);
        // Starting from the injected machine prefix ticks the matching row until the user picks
        // another.
        envSelected = currentMachine;

        hiddenSettingsAdapter = new HiddenSettingsAdapter(this);
        hiddenSettingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        hiddenSettingsRecyclerView.setAdapter(hiddenSettingsAdapter);
        hiddenSettingsAdapter.setHiddenSettingsList(createDataSource());

        // The listener is attached after the saved state is restored, so restoring does not
        // trigger updateUI; updateUI is called explicitly below instead.
        customSwitch.setChecked(developerRepository.isCustomDomainEnabled());
        customSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> updateUI(isChecked));


        customDomainText.setOnEditorActionListener((v, actionId, event) -> {
            // Only a Done action on non-empty text is consumed: focus is dropped and the keyboard
            // hidden. Returning false otherwise lets default handling run; the text itself is read
            // only on save.
            if (actionId == EditorInfo.IME_ACTION_DONE && !TextUtils.equals(v.getText().toString(), "")){

                customDomainText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }

            return false;
        });
        updateUI(developerRepository.isCustomDomainEnabled());
        jetUserLabel.setText("JETUSER: " + sessionRepository.getJetUser());
        jetSessionLabel.setText("JETSESSION: " + sessionRepository.getJetSession());
    }

    private void updateUI(boolean isChecked) {
        // Setting the switch here lets list taps turn it off. The list is rebuilt after that
        // because createDataSource reads the switch state. Turning the switch on refills the field
        // with the saved env, replacing any typed text.
        customSwitch.setChecked(isChecked);
        customDomainContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        hiddenSettingsAdapter.setHiddenSettingsList(createDataSource());
        if (isChecked) {
            String customDomain = developerRepository.getSelectedDeveloperEnv();
            customDomainText.setText(customDomain);
        }
    }

    private List<Setting> createDataSource(){
        List<Setting> list = new ArrayList<>();

        for (int i = 0; i<titles.size(); i++) {
            Setting item = new Setting();
            String title = titles.get(i);
            // Production is stored as the empty string, so with envSelected "" only the production
            // row gets the accessory.
            String link = title.equals("production") ? "" : title;

            // While the custom switch is on, no row is ticked.
            if (customSwitch.isChecked())
                item.setShowAccessory(false);
            else
                item.setShowAccessory(link.equals(envSelected));

            item.setName(title);
            item.setSection((i == 0 || i == 5));
            list.add(item);
        }
        return list;
    }

    @Override
    public void recyclerViewListClicked(View v, int position) {
        // Position 0 is the header and ignores taps; any other position is used as an index into
        // titles, so the adapter's order must match titles.
        if (position == 0) return;
        String title = titles.get(position);
        envSelected = title.equals("production") ? "" : title;
        // After 200 ms updateUI turns the switch off and rebuilds the list.
        new Handler().postDelayed(()-> updateUI(false),200);
    }

    @Override
    public void recyclerViewAccessoryClicked(View v, Object item) {

    }

    public void saveDeveloperSettings() {

        // Uses a local copy so a custom domain changes what is saved without changing envSelected.
        String envSelected = this.envSelected;

        if (customSwitch.isChecked()) {
            String customDomain = customDomainText.getText().toString();
            envSelected = customDomain;
        }
        // The typed text is saved as-is, even if empty, and both values are written before
        // MainApplication re-checks developer mode.
        developerRepository.setCustomDomainEnabled(customSwitch.isChecked());
        developerRepository.setSelectedDeveloperEnv(envSelected);

        ((MainApplication)getApplicationContext()).checkForDeveloperMode();
        Intent data = new Intent();
        // An empty result Intent with RESULT_OK tells the caller that settings were saved.
        setResult(RESULT_OK, data);
        finish();

    }
    @Override
    protected int getContentViewId() {
        return R.layout.hidden_settings;
    }
}
