/*
 * Declares the locale contract: read the current language, switch locale for an activity, wrap a
 * Context, and observe locale-change results.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

public interface LocaleManager extends StateHolder {
    MutableLiveData<Boolean> getLocaleChanged();

    String getLanguage();

    void applyLocale(String locale, Context context, Activity activity);

    ContextWrapper wrapContext(Context context);
}
