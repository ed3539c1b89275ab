package tracking;

import app.analytics.AnalyticsTracker;
import app.dalbevan.wus.SupportPurchase;

import ntiu.card.screens.NtiuActiveCardScreenKt;

/**
 * The card's title events under the name the card details screen calls them by: the active card
 * screen's own (ntiu/card/screens/NtiuActiveCardScreen.kt).
 */
public abstract class SupportEventsKt {

    public static final void trackChangeTitle(AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase) {
        NtiuActiveCardScreenKt.trackChangeTitle(analyticsTracker, supportPurchase);
    }

    public static final void trackRechargeTitle(AnalyticsTracker analyticsTracker, SupportPurchase supportPurchase) {
        NtiuActiveCardScreenKt.trackRechargeTitle(analyticsTracker, supportPurchase);
    }
}
