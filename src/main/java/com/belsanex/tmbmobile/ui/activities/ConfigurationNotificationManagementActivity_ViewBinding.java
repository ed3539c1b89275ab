/*
 * Connects ConfigurationNotificationManagementActivity to its layout. The constructor finds each
 * view by id, stores it in the activity's field, and gives the four email checkboxes click
 * listeners that call the matching handler. Those checkbox views are also kept here so that unbind
 * can detach their listeners. unbind clears every field and can be called only once.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.google.android.material.appbar.AppBarLayout;

public class ConfigurationNotificationManagementActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ConfigurationNotificationManagementActivity target;

    /**
     * Kept only so unbind can remove the click listeners these views hold.
     */
    private View eventMailCheckboxView;
    private View newsMailCheckboxView;
    private View newsLetterMailCheckboxView;
    private View newsPointsMailCheckboxView;

    public ConfigurationNotificationManagementActivity_ViewBinding(ConfigurationNotificationManagementActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ConfigurationNotificationManagementActivity_ViewBinding(final ConfigurationNotificationManagementActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvGdprContent = Utils.findRequiredViewAsType(source, R.id.gdpr_content, "field 'tvGdprContent'", TextView.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.linearAlert = Utils.findRequiredViewAsType(source, R.id.linear_alerts, "field 'linearAlert'", LinearLayout.class);
        // The checkboxes are found and cast in two steps because the plain View is also needed for
        // the listener and for unbind.
        eventMailCheckboxView = Utils.findRequiredView(source, R.id.checkbox_notification_event_mail,
                "field 'eventMailCheckbox' and method 'onEventsMailCheckedChanged'");

        target.eventMailCheckbox = Utils.castView(eventMailCheckboxView,
                R.id.checkbox_notification_event_mail, "field 'eventMailCheckbox'", CheckBox.class);

        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // been handled, so a double tap starts one save, not two.
        eventMailCheckboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEventsMailCheckedChanged();
            }
        });

        newsMailCheckboxView =  Utils.findRequiredView(source, R.id.checkbox_notification_news_mail,
                "field 'newsMailCheckbox' and method 'onNewsEmailCheckedChanged'");

        target.newsMailCheckbox = Utils.castView(newsMailCheckboxView,
                R.id.checkbox_notification_news_mail, "field 'newsMailCheckbox'", CheckBox.class);

        newsMailCheckboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNewsEmailCheckedChanged();
            }
        });

        newsLetterMailCheckboxView = Utils.findRequiredView(source, R.id.checkbox_notification_newsletter_mail,
                "field 'newsLetterMailCheckbox' and method 'onNewsletterEmailCheckedChanged'");

        target.newsLetterMailCheckbox = Utils.castView(newsLetterMailCheckboxView,
                R.id.checkbox_notification_newsletter_mail, "field 'newsLetterMailCheckbox'", CheckBox.class);

        newsLetterMailCheckboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNewsletterEmailCheckedChanged();
            }
        });

        target.rlNotificationPoints = Utils.findRequiredViewAsType(source, R.id.rl_notification_points, "field 'rlNotificationPoints'",
                RelativeLayout.class);

        newsPointsMailCheckboxView = Utils.findRequiredView(source, R.id.checkbox_notification_points_mail,
                "field 'newsPointsMailCheckBox' and method 'onNewsPointsEmailCheckedChanged'");

        target.newsPointsMailCheckBox = Utils.castView(newsPointsMailCheckboxView,
                R.id.checkbox_notification_points_mail,  "field 'newsPointsMailCheckBox'", CheckBox.class);

        newsPointsMailCheckboxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNewsPointsEmailCheckedChanged();
            }
        });

        target.spinnerLanguageSelection =  Utils.findRequiredViewAsType(source, R.id.spinner_language_selection,
                "field 'spinnerLanguageSelection'", Spinner.class);

        target.tvLinkAlerts =  Utils.findRequiredViewAsType(source, R.id.tv_link_alerts, "field 'tvLinkAlerts'", TextView.class);
        target.tvLinkLatestNews2 =  Utils.findRequiredViewAsType(source, R.id.tv_link_latest_news, "field 'tvLinkLatestNews2'",
                TextView.class);

        target.tvFooterLink =  Utils.findRequiredViewAsType(source, R.id.tv_footer_link, "field 'tvFooterLink'", TextView.class);

        // The separator is kept as a plain View, so no cast is needed.
        target.footerLinkSeparator =  Utils.findRequiredView(source, R.id.footer_link_separator, "field 'footerLinkSeparator'");

        target.tvLinkNewsletter =  Utils.findRequiredViewAsType(source, R.id.tv_link_newsletter, "field 'tvLinkNewsletter'",TextView.class);
    }

    @Override
    public void unbind() {
        ConfigurationNotificationManagementActivity target = this.target;
        // A second unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.scrollView = null;
        target.tvGdprContent = null;
        target.appbar = null;
        target.linearAlert = null;
        target.eventMailCheckbox = null;
        target.newsMailCheckbox = null;
        target.newsLetterMailCheckbox = null;
        target.rlNotificationPoints = null;
        target.newsPointsMailCheckBox = null;
        target.spinnerLanguageSelection = null;
        target.tvLinkAlerts = null;
        target.tvLinkLatestNews2 = null;
        target.tvFooterLink = null;
        target.footerLinkSeparator = null;
        target.tvLinkNewsletter = null;

        // Removing the listeners drops their reference to the activity, which the anonymous
        // classes captured.
        eventMailCheckboxView.setOnClickListener(null);
        eventMailCheckboxView = null;

        newsMailCheckboxView.setOnClickListener(null);
        newsMailCheckboxView = null;

        newsLetterMailCheckboxView.setOnClickListener(null);
        newsLetterMailCheckboxView = null;

        newsPointsMailCheckboxView.setOnClickListener(null);
        newsPointsMailCheckboxView = null;

        // Base class fields are cleared last, matching the constructor's order in reverse.
        super.unbind();
    }
}
