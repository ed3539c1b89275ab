/*
 * Shows a list of languages built from two parallel string arrays, with the current locale
 * preselected. When the user picks an entry, the listener callback applies the new locale. It then
 * sends analytics events and tells the session about the change. Finally it returns result code
 * 100 and finishes.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.managers.LocaleManager;

import adapters.LanguageAdapter;

public class ConfigurationLanguageActivity extends BaseToolbarBackActivity implements LanguageAdapter.OnLanguageSelectedListener {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationLanguageActivity.class);
    }

    // region Build

    private LanguageAdapter buildLanguageAdapter() {
        // Entries hold the display labels and values hold the locale codes; index i in one array
        // must match index i in the other.
        String[] entries = getResources().getStringArray(R.array.language_options);
        String[] values = getResources().getStringArray(R.array.language_locales);
        String language = LocaleManager.getLanguage(this);

        // Falls back to the first entry when the stored language matches no value. If it matches
        // values[2], the loop stops there and the position becomes 2.
        int position = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(language)) {
                position = i;
                break;
            }
        }

        LanguageAdapter adapter = new LanguageAdapter(entries, values, position);
        adapter.setOnLanguageSelectedListener(this);
        return adapter;
    }

    // endregion

    private void setupLanguageList() {
        setTitle(R.string.settings_language_title);
        RecyclerView rvLanguages = (RecyclerView) findViewById(R.id.rv_languages);
        rvLanguages.setAdapter(buildLanguageAdapter());
    }

    private void trackLanguageChange() {
        googleAnalyticsHelper.logEvent("CanviIdioma_Configuracio", "Configuracio", "Canvi d'idioma",
                googleAnalyticsHelper.getDefaultParams());
    }

    // region OnLanguageSelectedListener

    @Override
    public void onLanguageSelected(String locale) {
        // The locale is stored before the session is notified and before the result is returned,
        // so both see the new language.
        LocaleManager.setNewLocale(this, locale);
        // A single selection sends two events: this simple one and the categorised one from
        // trackLanguageChange.
        googleAnalyticsHelper.logSimpleEvent("idioma", googleAnalyticsHelper.getDefaultParams());
        trackLanguageChange();
        mSession.onLocaleChanged();
        // Result code 100 lets the calling activity detect that the language changed.
        setResult(100);
        finish();
    }

    // endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_language);
        setupLanguageList();
    }

    @Override
    protected String getName() {
        return "Configuraci\u00f3 - Idiomes";
    }
}
