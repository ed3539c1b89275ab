package com.belsanex.tmbmobile.base.views;

import java.util.List;

import app.analytics.AnalyticsTracker;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

/**
 * What a card screen (BaseFragment.getNavigator) asks of its host: its analytics events, and the
 * card's face and the navigation lock, which an activity that shows them (a CardHost) takes.
 */
public final class ScreenNavigator {
    /** An activity showing the card read (its face) and able to lock its navigation. */
    public interface CardHost {
        void setCardImage(SusTemplateTypeBO image);

        void setNavigationLocked(boolean locked);
    }

    private final AnalyticsTracker analytics;
    private final CardHost host;

    public ScreenNavigator(AnalyticsTracker analytics, CardHost host) {
        this.analytics = analytics;
        this.host = host;
    }

    public void trackEvent(String category, String action, String label, List params) {
        analytics.trackEvent(category, action, label, params);
    }

    public void setCardImage(SusTemplateTypeBO image) {
        if (host != null) {
            host.setCardImage(image);
        }
    }

    public void setNavigationLocked(boolean locked) {
        if (host != null) {
            host.setNavigationLocked(locked);
        }
    }
}
