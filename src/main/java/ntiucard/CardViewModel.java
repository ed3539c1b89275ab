package ntiucard;

import android.app.Activity;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;

import analytics.AnalyticsTrackable;

/**
 * Another name of cardviewmodel.CardViewModel, with what the inactive card's view-based screen
 * (ntiu/inactiveCard/NtiuActivationCardFragment) calls besides: the NFC reader attached to the
 * screen's activity while it shows, another card read, and the activated card's data kept.
 */
public interface CardViewModel extends cardviewmodel.CardViewModel, AnalyticsTrackable {
    /** Clears what the reader kept of the card read before. */
    void onScreenResumed();

    void startCardReading(Activity activity);

    void stopCardReading(Activity activity);

    void restartCardReading();

    void updateSusData(SusDataBO susData);
}
