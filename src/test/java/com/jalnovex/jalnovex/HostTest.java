package com.jalnovex.jalnovex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The host: Robolectric reads the manifest and the resource apk that build/aapt.sh makes. */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

    @Test
    public void builtResourcesAndThemeLoad() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.jalnovex.jalnovex", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString());
        // a Material widget needs the app theme's MaterialComponents attributes from the library resources
        MaterialButton button = new MaterialButton(new ContextThemeWrapper(app, R.style.AppTheme));
        button.setText(R.string.app_name);
        assertEquals("Jalnovex", button.getText().toString());
    }
}
