/*
 * Settings screen with a seek bar for the next-bus proximity accessibility option. The bar starts
 * from the stored preference value, and every progress change is written straight back to the same
 * preference key.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;

public class ConfigurationAccessibilityNextBusPreferenceFragment extends BaseFragment {

    @BindView(R.id.sb_progress_next_bus)
    AppCompatSeekBar sbProgressNextBus;

    @Override
    protected String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_configuration_preference_next_bus, container, false);
        bindView(view);

        // When nothing has been stored yet, the bar starts at 75.
        int value = appPreferences.getInt("preferences:accessibility_configuration_option_next_bus_proximity", 75);
        sbProgressNextBus.setProgress(value);

        // The listener is registered after setProgress, so loading the stored value does not
        // trigger a write back.
        sbProgressNextBus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes on every change, whether it comes from the user or from code, because
                // fromUser is not checked.
                appPreferences.putInt("preferences:accessibility_configuration_option_next_bus_proximity", progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // No-op
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // No-op
            }
        });

        return view;
    }

    public static ConfigurationAccessibilityNextBusPreferenceFragment newInstance() {
        return new ConfigurationAccessibilityNextBusPreferenceFragment();
    }
}
