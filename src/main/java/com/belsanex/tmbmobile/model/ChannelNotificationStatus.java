/*
 * Keeps the user's push and email notification choices for five sections and converts them to and
 * from the API model. fromModel reduces each section's list of channel entries to two flags. The
 * flags can then be changed through each section's setters, and toModel rebuilds a flat list of
 * entries tagged with fixed section ids. clone copies every section, so edits made on a clone
 * leave the original status unchanged.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.api.ChannelNotificationsModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChannelNotificationStatus implements Serializable {
    private static final String CHANNEL_EMAIL = "EMAIL";
    private static final String CHANNEL_PUSH = "APP_PUSH";
    private static final String STATUS_ENABLED = "ENABLED";
    private static final String STATUS_DISABLED = "DISABLED";
    private final ChannelNotificationSection eventsAndAlertsSection;
    private final ChannelNotificationSection newsSection;
    private final ChannelNotificationSection newsletterSection;
    private final ChannelNotificationSection favouriteSection;
    private final ChannelNotificationSection newsPointsSection;

    public ChannelNotificationStatus(ChannelNotificationSection eventsAndAlertsSection,
                                     ChannelNotificationSection newsSection,
                                     ChannelNotificationSection newsletterSection,
                                     ChannelNotificationSection favouriteSection,
                                     ChannelNotificationSection newsPointsSection) {
        this.eventsAndAlertsSection = eventsAndAlertsSection;
        this.newsSection = newsSection;
        this.newsletterSection = newsletterSection;
        this.favouriteSection = favouriteSection;
        this.newsPointsSection = newsPointsSection;
    }

    /**
     * Appends two entries for the section, push first and then email. Each entry is tagged with
     * the section id and marked ENABLED or DISABLED from the matching flag.
     */
    private void addSectionToList(String sectionId, ChannelNotificationSection section, List<ChannelNotificationsModel.ChannelNotification> list) {
        ChannelNotificationsModel.ChannelNotification push = new ChannelNotificationsModel.ChannelNotification();
        ChannelNotificationsModel.ChannelNotification email = new ChannelNotificationsModel.ChannelNotification();
        push.setType(sectionId);
        push.setChannel(CHANNEL_PUSH);
        email.setType(sectionId);
        email.setChannel(CHANNEL_EMAIL);
        if (section.isEmailEnabled()) {
            email.setStatus(STATUS_ENABLED);
        } else {
            email.setStatus(STATUS_DISABLED);
        }
        if (section.isPushEnabled()) {
            push.setStatus(STATUS_ENABLED);
        } else {
            push.setStatus(STATUS_DISABLED);
        }
        list.add(push);
        list.add(email);
    }

    /**
     * Builds each section of the status from its own list in the model. The lists must be
     * non-null, because getNotificationForSection iterates them directly.
     */
    public static ChannelNotificationStatus fromModel(ChannelNotificationsModel model) {
        ChannelNotificationSection alertsSection = getNotificationForSection(model.getEventsAndAlerts());
        ChannelNotificationSection newsSection = getNotificationForSection(model.getNews());
        ChannelNotificationSection newsletterSection = getNotificationForSection(model.getNewsletter());
        ChannelNotificationSection favouriteSection = getNotificationForSection(model.getFavourites());
        ChannelNotificationSection newsPointsSection = getNotificationForSection(model.getPointsNews());
        return new ChannelNotificationStatus(alertsSection, newsSection, newsletterSection, favouriteSection, newsPointsSection);
    }

    private static ChannelNotificationSection getNotificationForSection(List<ChannelNotificationsModel.ChannelNotification> notifications) {
        boolean pushEnabled = false;
        boolean emailEnabled = false;
        // Channel and status are compared ignoring case, and entries for other channels are
        // skipped. If a channel appears more than once, the last entry wins: "EMAIL ENABLED"
        // followed by "email disabled" leaves email off. A channel with no entry, or an empty
        // list, stays false.
        for (ChannelNotificationsModel.ChannelNotification notification : notifications) {
            if (notification.getChannel().equalsIgnoreCase(CHANNEL_EMAIL)) {
                emailEnabled = notification.getStatus().equalsIgnoreCase(STATUS_ENABLED);
            } else if (notification.getChannel().equalsIgnoreCase(CHANNEL_PUSH)) {
                pushEnabled = notification.getStatus().equalsIgnoreCase(STATUS_ENABLED);
            }
        }
        return new ChannelNotificationSection(pushEnabled, emailEnabled);
    }

    public ChannelNotificationSection getEventsAndAlertsSection() {
        return eventsAndAlertsSection;
    }

    public ChannelNotificationSection getFavouriteSection() {
        return favouriteSection;
    }

    public ChannelNotificationSection getNewsPointsSection() {
        return newsPointsSection;
    }

    public ChannelNotificationSection getNewsSection() {
        return newsSection;
    }

    public ChannelNotificationSection getNewsletterSection() {
        return newsletterSection;
    }

    public ChannelNotificationsModel toModel() {
        // Produces ten entries in a fixed order, two per section, with each section field paired
        // to the id string written beside it.
        ArrayList<ChannelNotificationsModel.ChannelNotification> notifications = new ArrayList<>();
        addSectionToList("ESDEVENIMENTS_I_AVISOS", eventsAndAlertsSection, notifications);
        addSectionToList("NOVETATS", newsSection, notifications);
        addSectionToList("NEWSLETTER", newsletterSection, notifications);
        addSectionToList("ALERTES", favouriteSection, notifications);
        addSectionToList("NOVETATS_PUNTS", newsPointsSection, notifications);
        return new ChannelNotificationsModel(notifications);
    }

    @Override
    public ChannelNotificationStatus clone() {
        // Clones each section instead of sharing it, because sections can be changed through their
        // setters even though the fields that hold them are final.
        return new ChannelNotificationStatus(this.eventsAndAlertsSection.clone(),
                this.newsSection.clone(),
                this.newsletterSection.clone(),
                this.favouriteSection.clone(),
                this.newsPointsSection.clone());
    }

    /**
     * Mutable pair of flags for one section. The setters change it in place, so every status that
     * holds the same section object sees the change.
     */
    public static class ChannelNotificationSection implements Serializable {
        private boolean isPushEnabled;
        private boolean isEmailEnabled;

        public ChannelNotificationSection(boolean isPushEnabled, boolean isEmailEnabled) {
            this.isPushEnabled = isPushEnabled;
            this.isEmailEnabled = isEmailEnabled;
        }

        public boolean isEmailEnabled() {
            return isEmailEnabled;
        }

        public boolean isPushEnabled() {
            return isPushEnabled;
        }

        public void setEmailEnabled(boolean emailEnabled) {
            isEmailEnabled = emailEnabled;
        }

        public void setPushEnabled(boolean pushEnabled) {
            isPushEnabled = pushEnabled;
        }

        @Override
        public ChannelNotificationSection clone() {
            return new ChannelNotificationSection(this.isPushEnabled, this.isEmailEnabled);
        }
    }
}
