/*
 * A main-menu entry whose badge count is read live from the injected Session's alert count instead
 * of the fixed count set at construction. The constructor runs the superclass setup, injects
 * mSession through JoTMBe.inject, then registers itself as a listener on the session's
 * preferences.
 */
package com.belsanex.tmbmobile.model;

import android.content.SharedPreferences;
import androidx.fragment.app.Fragment;

import com.belsanex.tmbmobile.JoTMBe;

import javax.inject.Inject;

/**
 * Class that extends MenuItem in order to add the alerts counter to the menu position
 */
public class AlertsMainMenuItem extends MainMenuItem implements SharedPreferences.OnSharedPreferenceChangeListener{

    @Inject
    Session mSession;

    public AlertsMainMenuItem(int icon, int title, String analyticsTag, Class<? extends Fragment> targetFragment) {
        super(icon, title, analyticsTag, targetFragment);

        // Must run before the registration below, because mSession stays null until injection
        // fills it.
        JoTMBe.inject(this);
        mSession.getPreferences().registerOnSharedPreferenceChangeListener(this);
        // TODO: Desregistrar
    }

    @Override
    public int getCount() {
        return mSession.getAlertCount();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }
}
