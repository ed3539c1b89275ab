/*
 * Saves the user's chosen language in app preferences and applies it to the default locale, a
 * derived configuration context and the application's resources. getContextLocale reads the saved
 * language and returns a context that uses it; setNewLocale saves a new language, applies it, then
 * refreshes widgets.
 */
package com.belsanex.tmbmobile.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import widgets.WidgetUpdater;

import com.belsanex.tmbmobile.application.TMBApp;

import java.util.Locale;

public class LocaleManager {

    private static final String PREF_LANGUAGE = "preferences:language";

    public static Context getContextLocale(Context context) {
        String lang = getLanguage(context);
        return updateResources(context, lang);
    }

    public static String getLanguage(Context context) {
        AppPreferences manager = new AppPreferences(context);
        String lang = manager.getString(PREF_LANGUAGE);
        // A missing or empty saved value falls back to the device language, such as "fr" on a
        // French device, without saving it.
        if (TextUtils.isEmpty(lang)) {
            lang = Locale.getDefault().getLanguage();
        }
        return lang;
    }

    private static void persistLanguage(Context context, String persistLang) {
        AppPreferences manager = new AppPreferences(context);
        manager.putString(PREF_LANGUAGE, persistLang);
    }

    public static void setNewLocale(Context context, String lang) {
        persistLanguage(context, lang);
        // The returned context is discarded here, so only the default locale and application
        // resources change.
        updateResources(context, lang);
        WidgetUpdater.update(context);
    }

    private static Context updateResources(Context context, String lang) {
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);

        Context resourcesContext = context.createConfigurationContext(config);

        // Updates the application's resources in place so lookups through the application context
        // also use the new language; this is skipped when no app instance exists yet.
        if (TMBApp.getInstance() != null) {
            TMBApp.getInstance().getApplicationContext().getResources().updateConfiguration(config, res.getDisplayMetrics());
        }
        return resourcesContext;
    }
}
