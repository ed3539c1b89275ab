/*
 * Implements LocaleManager by delegating language storage and Context wrapping to LanguageUseCase,
 * setting the Lokalise locale on every switch and every wrap. A locale switch also clears the home
 * session data, publishes the switch result through localeChanged and schedules the FCM token
 * worker to register the token. Calls that read or wrap use the stored language, so they reflect
 * the most recent applyLocale.
 */
package app.locale;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.MutableLiveData;

import app.home.HomeSessionData;
import language.LanguageUseCase;

import com.belsanex.tmbmobile.notifications.main.FCMTokenWorker;
import com.lokalise.sdk.Lokalise;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;

public final class LocaleManagerImpl extends BaseViewModel implements LocaleManager {

    private final LanguageUseCase languageUseCase;
    private HomeSessionData homeSessionData;
    /**
     * Receives the boolean from applyLanguage on every applyLocale call, including false, so
     * observers see each attempt and not only real changes.
     */
    private final MutableLiveData<Boolean> localeChanged;

    public LocaleManagerImpl(LanguageUseCase languageUseCase,
                             HomeSessionData homeSessionData) {
        Intrinsics.checkNotNullParameter(languageUseCase, "languageUseCase");
        Intrinsics.checkNotNullParameter(homeSessionData, "homeSessionData");
        this.languageUseCase = languageUseCase;
        this.homeSessionData = homeSessionData;
        this.localeChanged = new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Boolean> getLocaleChanged() {
        return localeChanged;
    }

    @Override
    public void applyLocale(String locale, Context context, Activity activity) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Applies and stores the language first. The returned flag is only published; the Lokalise
        // update, the session clear and the token scheduling all run whether or not the language
        // changed.
        boolean changed = languageUseCase.applyLanguage(context, locale);

        Lokalise.setLocale(locale);
        this.homeSessionData.clear();

        // setValue is LiveData's main-thread setter, so applyLocale has to be called from the main
        // thread.
        localeChanged.setValue(changed);

        FCMTokenWorker.TokenWorkerType action = FCMTokenWorker.TokenWorkerType.REGISTER_TOKEN;
        FCMTokenWorker.Companion.schedule(action, activity);
    }

    @Override
    public ContextWrapper wrapContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Sets Lokalise to the stored language before wrapping, so the SDK and the wrapped Context
        // use the same language.
        Lokalise.setLocale(languageUseCase.getLanguage());

        return languageUseCase.wrapContext(context);
    }

    @Override
    public String getLanguage() {
        return languageUseCase.getLanguage();
    }
}
