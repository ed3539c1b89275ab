/*
 * Shows and edits the user's email notification choices and the language used for communications.
 * onCreate binds the views and calls loadContent, which shows a progress dialog and requests the
 * channel status. On success it loads the user, then fills the checkboxes through applyStatus. The
 * user response hides the progress dialog, sets the points row's enabled state and builds the
 * language spinner. Each checkbox click sends an edited copy of currentStatus through saveStatus,
 * which redraws from the server reply or restores statusBackup on failure. Language changes go
 * through saveUser.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.NotificationsManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.ChannelNotificationStatus;
import com.belsanex.tmbmobile.model.User;
import com.google.android.material.appbar.AppBarLayout;

import utils.DateFormatter;
import utils.DialogUtils;
import utils.FileOpener;

@SuppressLint("NonConstantResourceId")
public class ConfigurationNotificationManagementActivity extends BaseToolbarBackActivity {

    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.gdpr_content)
    TextView tvGdprContent;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.linear_alerts)
    LinearLayout linearAlert;
    @BindView(R.id.checkbox_notification_event_mail)
    CheckBox eventMailCheckbox;
    @BindView(R.id.checkbox_notification_news_mail)
    CheckBox newsMailCheckbox;
    @BindView(R.id.checkbox_notification_newsletter_mail)
    CheckBox newsLetterMailCheckbox;
    @BindView(R.id.rl_notification_points)
    RelativeLayout rlNotificationPoints;
    @BindView(R.id.checkbox_notification_points_mail)
    CheckBox newsPointsMailCheckBox;
    @BindView(R.id.spinner_language_selection)
    Spinner spinnerLanguageSelection;
    @BindView(R.id.tv_link_alerts)
    TextView tvLinkAlerts;
    @BindView(R.id.tv_link_latest_news)
    TextView tvLinkLatestNews2;
    @BindView(R.id.tv_footer_link)
    TextView tvFooterLink;
    @BindView(R.id.footer_link_separator)
    View footerLinkSeparator;
    @BindView(R.id.tv_link_newsletter)
    TextView tvLinkNewsletter;

    /**
     * Last status from the server; null until the first load succeeds, and every checkbox handler
     * does nothing while it is null.
     */
    private ChannelNotificationStatus currentStatus;
    // status restored on the checkboxes when an update fails
    private ChannelNotificationStatus statusBackup;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ConfigurationNotificationManagementActivity.class);
    }

    /**
     * Sets each checkbox's accessibility text from its checked state, so call it after anything
     * that changes a checkbox.
     */
    private void updateContentDescriptions() {
        if (eventMailCheckbox.isChecked()) {
            eventMailCheckbox.setContentDescription(getString(R.string.notifications_event_mail_enabled));
        } else {
            eventMailCheckbox.setContentDescription(getString(R.string.notifications_event_mail_disabled));
        }

        if (newsMailCheckbox.isChecked()) {
            newsMailCheckbox.setContentDescription(getString(R.string.notifications_news_mail_enabled));
        } else {
            newsMailCheckbox.setContentDescription(getString(R.string.notifications_news_mail_disabled));
        }

        if (newsLetterMailCheckbox.isChecked()) {
            newsLetterMailCheckbox.setContentDescription(getString(R.string.notifications_newsletter_mail_enabled));
        } else {
            newsLetterMailCheckbox.setContentDescription(getString(R.string.notifications_newsletter_mail_disabled));
        }

        if (newsPointsMailCheckBox.isChecked()) {
            newsPointsMailCheckBox.setContentDescription(getString(R.string.notifications_points_news_mail_enabled));
        } else {
            newsPointsMailCheckBox.setContentDescription(getString(R.string.notifications_points_news_mail_disabled));
        }
    }

    /**
     * A null status is ignored, so the checkboxes and currentStatus keep their previous values.
     * setChecked does not fire the click listeners bound to these checkboxes, so redrawing here
     * never starts another save.
     */
    private void applyStatus(ChannelNotificationStatus status) {
        if (status == null) {
            return;
        }
        currentStatus = status;
        ChannelNotificationStatus.ChannelNotificationSection alerts = status.getEventsAndAlertsSection();
        ChannelNotificationStatus.ChannelNotificationSection news = status.getNewsSection();
        ChannelNotificationStatus.ChannelNotificationSection newsletter = status.getNewsletterSection();
        ChannelNotificationStatus.ChannelNotificationSection favourites = status.getFavouriteSection();
        ChannelNotificationStatus.ChannelNotificationSection pointsNews = status.getNewsPointsSection();

        eventMailCheckbox.setChecked(alerts.isEmailEnabled());
        newsMailCheckbox.setChecked(news.isEmailEnabled());
        newsLetterMailCheckbox.setChecked(newsletter.isEmailEnabled());
        newsPointsMailCheckBox.setChecked(pointsNews.isEmailEnabled());

        // The favourites section has no checkbox on this screen; only its push flag is copied into
        // the preferences.
        mPreferences.putBoolean("preferences:push_notification_configuration", favourites.isPushEnabled());
        updateContentDescriptions();
    }

    /**
     * Requires the views to be bound, because it touches them directly and builds the links and
     * GDPR text.
     */
    private void loadContent() {
        setupGdprText();
        // A remote config flag decides whether the points row is shown at all.
        if (firebaseRemoteConfig.getBoolean("jotmbe_fase_2_enabled")) {
            rlNotificationPoints.setVisibility(View.VISIBLE);
        } else {
            rlNotificationPoints.setVisibility((View.GONE));
        }

        // The progress dialog is hidden in loadUser's callbacks, or here on failure, so it stays
        // up until both requests finish. If the status request fails, the user is never loaded and
        // the language spinner is never set up.
        DialogUtils.showProgress(this);
        NotificationsManager.getCommunicationStatus(new ApiListener<ChannelNotificationStatus>() {
            @Override
            public void onResponse(ChannelNotificationStatus response) {
                loadUser();
                // loadUser is only started here, so applyStatus runs before the user reply comes
                // back.
                applyStatus(response);
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
            }
        });

        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // The content is at the bottom when its bottom edge equals the visible height plus
                // the scroll offset. For example, a bottom of 2000 with height 800 and scrollY
                // 1200 matches.
                if (scrollView.getChildAt(0).getBottom()
                        == (scrollView.getHeight() + scrollView.getScrollY())) {
                    //scroll view is at bottom
                    onReachedBottom();
                }
            }
        });

        setupLinks();
    }

    /**
     * Each link text is built by DateFormatter.buildLinkText from a description, its underlined
     * part and the link icon. A click handler then opens that link's URL.
     */
    private void setupLinks() {
        tvLinkAlerts.setText(DateFormatter.buildLinkText(this, getString(R.string.notifications_events_link_description),
                getString(R.string.notifications_events_link_description_underlined_text),
                R.drawable.ic_notification_manager_link), TextView.BufferType.SPANNABLE);

        tvLinkAlerts.setOnClickListener(ConfigurationNotificationManagementActivity.this::onAlertsLinkClick);

        tvLinkNewsletter.setText(DateFormatter.buildLinkText(this, getString(R.string.notifications_newsletter_link_description),
                getString(R.string.notifications_newsletter_link_description_underlined_text),
                R.drawable.ic_notification_manager_link), TextView.BufferType.SPANNABLE);

        tvLinkNewsletter.setOnClickListener(ConfigurationNotificationManagementActivity.this::onNewsletterLinkClick);

        tvLinkLatestNews2.setText(DateFormatter.buildLinkText(this, getString(R.string.notifications_latest_news_link_description),
                getString(R.string.notifications_latest_news_link_description_underlined_text),
                R.drawable.ic_notification_manager_link), TextView.BufferType.SPANNABLE);

        tvLinkLatestNews2.setOnClickListener(ConfigurationNotificationManagementActivity.this::onLatestNewsLinkClick);

        // The footer passes the same string as both the description and the underlined text.
        tvFooterLink.setText(DateFormatter.buildLinkText(this, getString(R.string.notifications_footer_link_description),
                getString(R.string.notifications_footer_link_description),
                R.drawable.ic_notification_manager_link), TextView.BufferType.SPANNABLE);

        tvFooterLink.setOnClickListener(ConfigurationNotificationManagementActivity.this::onFooterLinkClick);

        footerLinkSeparator.setVisibility(View.GONE);
    }

    /**
     * Users without the points subscription see the points row at half opacity with its checkbox
     * disabled, so they cannot change that section.
     */
    private void applyPointsSubscription(User user) {
        if (user.isPointsProgramSubscribed()) {
            newsPointsMailCheckBox.setEnabled(true);
            rlNotificationPoints.setAlpha(1.0f);
        } else {
            newsPointsMailCheckBox.setEnabled(false);
            rlNotificationPoints.setAlpha(0.5f);
        }
    }

    /**
     * The terms text is joined as HTML with its red part, then parsed into a Spanned.
     * LinkMovementMethod lets any links inside it react to taps, and a click on the view opens the
     * terms URL.
     */
    private void setupGdprText() {
        String text = getString(R.string.notifications_terms_message) + " " +
                DateFormatter.toRedText(getString(R.string.notifications_terms_red_text));
        Spanned spanned = DateFormatter.fromHtml(text);
        tvGdprContent.setText(spanned);
        tvGdprContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvGdprContent.setOnClickListener(ConfigurationNotificationManagementActivity.this::onTermsClick);

    }

    /**
     * The selection is set before the listener is attached. Spinner still reports that initial
     * selection through onItemSelected, so firstSelection skips exactly one callback and the
     * current locale is not saved back.
     */
    private void setupLanguageSpinner(final User user) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.notifications_language_options,
                android.R.layout.simple_spinner_dropdown_item);
        spinnerLanguageSelection.setAdapter(adapter);
        int selected = positionForLanguage(user.getLocale());
        spinnerLanguageSelection.setSelection(selected);
        spinnerLanguageSelection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            boolean firstSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!firstSelection) {
                    user.setLocale(languageCodeForPosition(position));
                    saveUser(user);
                } else {
                    this.firstSelection = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Maps the spinner position to a locale code. Position 1 gives "es" and every other position,
     * including 0, gives "ca".
     */
    private String languageCodeForPosition(int position) {
        switch (position) {
            case 1:
                return "es";
        }
        // default
        return "ca";
    }

    /**
     * Maps a locale to a spinner position, the inverse of languageCodeForPosition for "es". A null
     * locale, "ca" or any other code such as "fr" gives 0, so picking position 0 later would save
     * "ca".
     */
    private int positionForLanguage(String locale) {
        if (locale == null) {
            return 0;
        }
        switch (locale) {
            case "es":
                return 1;

            default:
                return 0;
        }
    }

    /**
     * Both outcomes hide the progress dialog shown by loadContent. On failure the points row and
     * spinner are left unset.
     */
    private void loadUser() {
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User user) {
                DialogUtils.hideProgress();
                applyPointsSubscription(user);
                setupLanguageSpinner(user);
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
            }
        });
    }

    private void onAlertsLinkClick(View v) {
        FileOpener.openUrl(ConfigurationNotificationManagementActivity.this,
                getString(R.string.notifications_events_link_url));
    }

    private void onNewsletterLinkClick(View v) {
        FileOpener.openUrl(ConfigurationNotificationManagementActivity.this,
                getString(R.string.notifications_newsletter_link_url));
    }

    private void onLatestNewsLinkClick(View v) {
        FileOpener.openUrl(ConfigurationNotificationManagementActivity.this,
                getString(R.string.notifications_latest_news_link_url));
    }

    private void onFooterLinkClick(View v) {
        FileOpener.openUrl(ConfigurationNotificationManagementActivity.this,
                getString(R.string.notifications_footer_link_url));
    }

    private void onTermsClick(View v) {
        openTermsUrl();
    }

    /**
     * Unlike the other links, the terms URL is opened with a plain ACTION_VIEW intent instead of
     * FileOpener.
     */
    private void openTermsUrl() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                getString(R.string.notifications_terms_url))));
    }

    private void onReachedBottom() {
    }

    /**
     * The progress dialog covers the request. On success the server's reply becomes currentStatus.
     * On failure the checkboxes go back to statusBackup, which the click handler must set before
     * calling this.
     */
    private void saveStatus(ChannelNotificationStatus newStatus) {
        DialogUtils.showProgress(this);
        NotificationsManager.updateCommunicationStatus(newStatus, new ApiListener<ChannelNotificationStatus>() {
            @Override
            public void onResponse(ChannelNotificationStatus response) {
                DialogUtils.hideProgress();
                applyStatus(response);
                updateContentDescriptions();
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
                showGenericError(errorCode);
                ConfigurationNotificationManagementActivity.this.applyStatus(statusBackup);
                updateContentDescriptions();
            }
        });
    }

    /**
     * After a successful update the user is refreshed. Only a refresh failure is reported, with
     * the same message as an update failure.
     */
    private void saveUser(final User user) {
        DialogUtils.showProgress(this);
        UserManager.updateUser(user, new ApiListener<User>() {
            @Override
            public void onResponse(User response) {
                DialogUtils.hideProgress();
                UserManager.refreshUser(new ApiListener<User>() {
                    @Override
                    public void onResponse(User response) {
                    }

                    @Override
                    public void onFailed(String errorMessage, int errorCode) {
                        DialogUtils.showSnackbar(findViewById(android.R.id.content),
                                getString(R.string.error_update_communications_language));
                    }
                });
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideProgress();
                DialogUtils.showSnackbar(findViewById(android.R.id.content),
                        getString(R.string.error_update_communications_language));
            }
        });
    }

    @Override
    protected String getName() {
        return "Configuraci\u00f3 - Gesti\u00f3 de notificacions";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_notification_management);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings_section_notification_management);
        }

        loadContent();
    }

    /**
     * The click has already toggled the box, so isChecked is the value the user wants. The old
     * status is kept in statusBackup, and only the clone is edited and sent. The analytics event
     * is sent right away, whatever the save result.
     */
    @OnClick
    void onEventsMailCheckedChanged() {
        if (currentStatus != null) {
            boolean isChecked = eventMailCheckbox.isChecked();
            this.statusBackup = currentStatus;
            ChannelNotificationStatus newStatus = statusBackup.clone();
            ChannelNotificationStatus.ChannelNotificationSection alerts = newStatus.getEventsAndAlertsSection();
            alerts.setEmailEnabled(isChecked);
            saveStatus(newStatus);
            if (isChecked) {
                googleAnalyticsHelper.sendEvent("RebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "Rebre_notificacions_per_email", "Esdeveniments i avisos");
            } else {
                googleAnalyticsHelper.sendEvent("NoRebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "No_rebre_notificacions_per_email", "Esdeveniments i avisos");
            }
        }
    }

    /**
     * Follows the same steps as the events handler, but for the news section.
     */
    @OnClick
    void onNewsEmailCheckedChanged() {
        if (currentStatus != null) {
            boolean isChecked = newsMailCheckbox.isChecked();
            this.statusBackup = currentStatus;
            ChannelNotificationStatus newStatus = statusBackup.clone();
            ChannelNotificationStatus.ChannelNotificationSection news = newStatus.getNewsSection();
            news.setEmailEnabled(isChecked);
            saveStatus(newStatus);
            if (isChecked) {
                googleAnalyticsHelper.sendEvent("RebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "Rebre_notificacions_per_email", "Novetats");
            } else {
                googleAnalyticsHelper.sendEvent("NoRebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "No_rebre_notificacions_per_email", "Novetats");
            }
        }
    }

    /**
     * Follows the same steps for the points news section. It can only fire while the checkbox is
     * enabled by applyPointsSubscription.
     */
    @OnClick
    void onNewsPointsEmailCheckedChanged() {
        if (currentStatus != null) {
            boolean isChecked = newsPointsMailCheckBox.isChecked();
            this.statusBackup = currentStatus;
            ChannelNotificationStatus newStatus = statusBackup.clone();
            ChannelNotificationStatus.ChannelNotificationSection news = newStatus.getNewsPointsSection();
            news.setEmailEnabled(isChecked);
            saveStatus(newStatus);
            if (isChecked) {
                googleAnalyticsHelper.sendEvent("RebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "Rebre_notificacions_per_email", "Novetats points");
            } else {
                googleAnalyticsHelper.sendEvent("NoRebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "No_rebre_notificacions_per_email", "Novetats points");
            }
        }
    }

    /**
     * Follows the same steps for the newsletter section.
     */
    @OnClick
    void onNewsletterEmailCheckedChanged() {
        if (currentStatus != null) {
            boolean isChecked = newsLetterMailCheckbox.isChecked();
            this.statusBackup = currentStatus;
            ChannelNotificationStatus newStatus = statusBackup.clone();
            ChannelNotificationStatus.ChannelNotificationSection newsletter = newStatus.getNewsletterSection();
            newsletter.setEmailEnabled(isChecked);
            saveStatus(newStatus);
            if (isChecked) {
                googleAnalyticsHelper.sendEvent("RebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "Rebre_notificacions_per_email", "Newsletter");
            } else {
                googleAnalyticsHelper.sendEvent("NoRebNotEmail_ConfGestioNotificacions", "ConfGestioNotificacions",
                        "No_rebre_notificacions_per_email", "Newsletter");
            }
        }
    }
}
