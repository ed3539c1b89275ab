/*
 * FrameLayout subclass whose only members are two fields marked for javax.inject field injection,
 * an app preferences object and an analytics helper, plus a protected no-argument constructor.
 */
package com.belsanex.tmbmobile.ui.views;

import android.widget.FrameLayout;

public class RewardsMessageView extends FrameLayout {

    /** Filled by the old generation's graph (RewardsMessageView_MembersInjector). */
    @javax.inject.Inject
    com.belsanex.tmbmobile.preferences.AppPreferences mPreferences;
    @javax.inject.Inject
    com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper googleAnalyticsHelper;

    protected RewardsMessageView() {
        super(null);
    }
}
