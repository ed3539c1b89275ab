/*
 * Implements ServiceAlertPrefs by sending every call to one of four injected delegates and keeping
 * no state of its own. Suspending fetches pass the caller's Continuation straight to a portlet
 * API. On-device flags, numbers, objects and lists go through PreferenceStore under literal string
 * keys. Feature switches and strings are read from RemoteConfigSource on each call. A getter and
 * its setter are linked only by a repeated key literal, and their names do not always match, so
 * changing a key means changing every method that spells it.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;
import preferences.PreferenceStore;
import app.portlet.repository.PortletRepository;
import app.portlet.repository.PortletRepository2;
import com.melnenex.domain.usecase.models.stories.StorieBO;
import com.melnenex.domain.usecase.models.dalbevan.dordeNex.ServiceAlertBO;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.remote.ServiceAlertPrefs;

public final class AppPreferencesRepository implements ServiceAlertPrefs {

    /**
     * Serves fetchStory, loadStories and getRemoteStories; portletApi below serves only loadStory.
     */
    private final PortletRepository2 portletApiWithEnvironment;
    private final PortletRepository portletApi;
    private final PreferenceStore preferences;
    private final RemoteConfigSource remoteConfig;

    public AppPreferencesRepository(PortletRepository2 portletApiWithEnvironment,
                                    PortletRepository portletApi,
                                    PreferenceStore preferences,
                                    RemoteConfigSource remoteConfig) {
        // Each argument is checked before any field is assigned, so a null delegate fails here
        // rather than on first use; the strings passed here are the names reported in that
        // failure.
        Intrinsics.checkNotNullParameter(portletApiWithEnvironment, "portletApiWithEnvironment");
        Intrinsics.checkNotNullParameter(portletApi, "portletApi");
        Intrinsics.checkNotNullParameter(preferences, "preferencesDataSource");
        Intrinsics.checkNotNullParameter(remoteConfig, "remoteConfigDataSource");

        this.portletApiWithEnvironment = portletApiWithEnvironment;
        this.portletApi = portletApi;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public boolean isOpened() {
        // Only clearCache writes this key and it only writes true; nothing in this
        // class resets it.
        return preferences.getBoolean("show_onboarding_tutorial");
    }

    @Override
    public void clearCache() {
        preferences.putBoolean("show_onboarding_tutorial", true);
    }

    @Override
    public Object fetchStory(String appVersion, Continuation c) {
        return portletApiWithEnvironment.fetchNotices(appVersion, c);
    }

    @Override
    public Object loadStory(String appVersion, Continuation c) {
        // This fetch goes to portletApi and its loadBanners call, not to
        // portletApiWithEnvironment.
        return portletApi.loadBanners(appVersion, c);
    }

    @Override
    public Object loadStories(String appVersion, Continuation c) {
        // This shares portletApiWithEnvironment with fetchStory but calls
        // fetchServiceAlert, not fetchNotices.
        return portletApiWithEnvironment.fetchServiceAlert(appVersion, c);
    }

    @Override
    public boolean isPinned() {
        // Pairs with setPinned through one key. This getter and most flags below read through
        // getBooleanOrTrue; isOpened, isEnabled, isHidden, hasAlert and isEmpty use getBoolean
        // instead.
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_near_bus");
    }

    @Override
    public void setPinned(boolean nearBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_near_bus", nearBusState);
    }

    @Override
    public boolean isAutoPlay() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_far_bus");
    }

    @Override
    public void setAutoPlay(boolean farBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_far_bus", farBusState);
    }

    @Override
    public boolean isVisible() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_near_stopped_bus");
    }

    @Override
    public void setVisible(boolean nearBusStoppedState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_near_stopped_bus", nearBusStoppedState);
    }

    @Override
    public boolean isReady() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_stopped_far_bus");
    }

    @Override
    public void setReady(boolean stoppedFarBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_stopped_far_bus", stoppedFarBusState);
    }

    @Override
    public boolean isMuted() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_near_open_doors_bus");
    }

    @Override
    public void setMuted(boolean nearOpenDoorsBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_near_open_doors_bus", nearOpenDoorsBusState);
    }

    @Override
    public boolean isExpanded() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_far_open_doors_bus");
    }

    @Override
    public void setExpanded(boolean farOpenDoorsBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_far_open_doors_bus", farOpenDoorsBusState);
    }

    @Override
    public boolean isSyncing() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_near_close_doors_bus");
    }

    @Override
    public void setSyncing(boolean nearCloseDoorsBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_near_close_doors_bus", nearCloseDoorsBusState);
    }

    @Override
    public boolean isDisplayed() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_far_close_doors_bus");
    }

    @Override
    public void setDisplayed(boolean farCloseDoorsBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_far_close_doors_bus", farCloseDoorsBusState);
    }

    @Override
    public boolean isDone() {
        // Its writer is setShown, which uses the same notification_state_change key.
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_notification_state_change");
    }

    @Override
    public void setShown(boolean notificationStateChange) {
        preferences.putBoolean("preferences:accessibility_configuration_option_notification_state_change", notificationStateChange);
    }

    @Override
    public boolean isRefreshing() {
        // Written by setRead, which shares this key.
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_notification_vibrate_change");
    }

    @Override
    public void setRead(boolean notificationVibrateChange) {
        preferences.putBoolean("preferences:accessibility_configuration_option_notification_vibrate_change", notificationVibrateChange);
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("preferences:accessibility_configuration_option_state_bus_not_detected");
    }

    @Override
    public void setEnabled(boolean busNotDetectedState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_bus_not_detected", busNotDetectedState);
    }

    @Override
    public boolean isDismissed() {
        return preferences.getBooleanOrTrue("preferences:accessibility_configuration_option_state_now_not_detected_bus");
    }

    @Override
    public void setDismissed(boolean nowNotDetectedBusState) {
        preferences.putBoolean("preferences:accessibility_configuration_option_state_now_not_detected_bus", nowNotDetectedBusState);
    }

    @Override
    public boolean isHidden() {
        // Written by setOpened; isOpened above reads a different key.
        return preferences.getBoolean("preferences:accessibility_configuration_option_send_driver_notification");
    }

    @Override
    public void setOpened(boolean sendDriverNotification) {
        preferences.putBoolean("preferences:accessibility_configuration_option_send_driver_notification", sendDriverNotification);
    }

    @Override
    public boolean hasAlert() {
        // Written by setSeen; isSeen further down reads a different key.
        return preferences.getBoolean("preferences:accessibility_configuration_option_send_request_bus_ramp_notification");
    }

    @Override
    public void setSeen(boolean sendCyvaZoNotification) {
        preferences.putBoolean("preferences:accessibility_configuration_option_send_request_bus_ramp_notification", sendCyvaZoNotification);
    }

    @Override
    public boolean isDismissible() {
        // This starts out read through getBooleanOrTrue. Only hideAlert writes it,
        // and only with false, so nothing here turns the dialog back on.
        return preferences.getBooleanOrTrue("show_notification_dialog");
    }

    @Override
    public void hideAlert() {
        preferences.putBoolean("show_notification_dialog", false);
    }

    @Override
    public boolean isEmpty() {
        // Only resetAlerts writes this key, and it only writes true.
        return preferences.getBoolean("show_obrinia_info");
    }

    @Override
    public void resetAlerts() {
        preferences.putBoolean("show_obrinia_info", true);
    }

    @Override
    public boolean isLoaded() {
        // Written by setLoading through the same key.
        return preferences.getBooleanOrTrue("preferences:metro_secret_map_shown");
    }

    @Override
    public void setLoading(boolean shown) {
        preferences.putBoolean("preferences:metro_secret_map_shown", shown);
    }

    @Override
    public boolean isFavorite() {
        return this.preferences.getBooleanOrTrue("preferences:dalbevan_show_read_card_error");
    }

    @Override
    public void setFavorite(boolean showDalbevanReadCardError) {
        this.preferences.putBoolean("preferences:dalbevan_show_read_card_error", showDalbevanReadCardError);
    }

    @Override
    public boolean isSeen() {
        // Written only by setServiceAlert, with true, and markAsRead, with false.
        return this.preferences.getBooleanOrTrue("preferences:dalbevan_show_notice_alert");
    }

    @Override
    public ServiceAlertBO getServiceAlert() {
        // This returns the stored alert whatever the show flag says. markAsRead
        // clears only the flag, so the last saved alert stays readable.
        return (ServiceAlertBO) this.preferences.getObject("preferences:dalbevan_notice_alert", Reflection.getOrCreateKotlinClass(ServiceAlertBO.class));
    }

    @Override
    public void markAsRead() {
        this.preferences.putBoolean("preferences:dalbevan_show_notice_alert", false);
    }

    @Override
    public void setServiceAlert(ServiceAlertBO serviceAlertBO) {
        Intrinsics.checkNotNullParameter(serviceAlertBO, "serviceAlertBO");
        // The alert object is stored before the flag is set. Every call sets the flag back to
        // true, so isSeen returns true again even after an earlier markAsRead.
        this.preferences.putObject("preferences:dalbevan_notice_alert", serviceAlertBO);
        this.preferences.putBoolean("preferences:dalbevan_show_notice_alert", true);
    }

    @Override
    public boolean isRequired() {
        // This and every other remote-config lookup here run on each call; nothing is cached in
        // this class.
        return remoteConfig.getBoolean("request_bus_ramp_enabled");
    }

    @Override
    public boolean isUrgent() {
        return remoteConfig.getBoolean("isCustomSplashEnabled");
    }

    @Override
    public String getTitle() {
        return remoteConfig.getString("imageCustomSplashUrl");
    }

    @Override
    public int getAlertCount() {
        // getAlertCount and setAlertCountValue share the next_bus_proximity key; -82 is passed to
        // getInt with it.
        return preferences.getInt("preferences:accessibility_configuration_option_next_bus_proximity", -82);
    }

    @Override
    public void setAlertCountValue(int nextBusProximity) {
        preferences.putInt("preferences:accessibility_configuration_option_next_bus_proximity", nextBusProximity);
    }

    @Override
    public boolean hasUnread() {
        return remoteConfig.getBoolean("dalbevan_full_invoice_enabled");
    }

    @Override
    public int getPriority() {
        // getPriority and setPriority share this key, and getVersion and setVersion share the
        // beacon_max_threshold key below; each getter passes its own literal to getInt.
        return preferences.getInt("preferences:beacon_min_threshold", -80);
    }

    @Override
    public void setPriority(int beaconMinThreshold) {
        preferences.putInt("preferences:beacon_min_threshold", beaconMinThreshold);
    }

    @Override
    public int getVersion() {
        return preferences.getInt("preferences:beacon_max_threshold", -90);
    }

    @Override
    public void setVersion(int beaconMaxThreshold) {
        preferences.putInt("preferences:beacon_max_threshold", beaconMaxThreshold);
    }

    @Override
    public void setCachedAlerts(List<StorieBO> storiesList) {
        Intrinsics.checkNotNullParameter(storiesList, "storiesList");
        // This key is shared with getStoryList and clearStories. It is written with
        // putObject and read back with getList and the StorieBO class, so all three must use the
        // same key.
        preferences.putObject("preferences:stories_list", storiesList);
    }

    @Override
    public boolean isRead() {
        return remoteConfig.getBoolean("show_stories_on_menu");
    }

    @Override
    public void clearStories() {
        // Removes the key that setCachedAlerts writes and getStoryList reads.
        preferences.remove("preferences:stories_list");
    }

    @Override
    public boolean isStale() {
        return remoteConfig.getBoolean("dalbevan_refund_enabled");
    }

    @Override
    public String getStoryId() {
        // Returned as the raw remote string; no numeric parsing happens here.
        return remoteConfig.getString("nearby_initial_zoom_level");
    }

    @Override
    public String getDescription() {
        return remoteConfig.getString("splash_lottie_animation");
    }

    @Override
    public String getSubtitle() {
        // The remote value is inserted between a fixed icon-path prefix and a "/static/svg/"
        // suffix; for a value of "v3" the result ends in "/icons/core/v3/static/svg/".
        String versionIcons = remoteConfig.getString("versionIconsTransit");
        return "https://cdn.transit.example/icons/core/" + versionIcons + "/static/svg/";
    }

    @Override
    public List<StorieBO> getStoryList() {
        // Reads the list that setCachedAlerts stored, asking getList for StorieBO elements.
        return preferences.getList("preferences:stories_list", Reflection.getOrCreateKotlinClass(StorieBO.class));
    }

    @Override
    public Object getRemoteStories(String appVersion, Continuation c) {
        // Third use of portletApiWithEnvironment, alongside fetchStory and loadStories.
        return portletApiWithEnvironment.fetchRemoteStories(appVersion, c);
    }

    @Override
    public boolean isActive() {
        return remoteConfig.getBoolean("synchronize_wallet_enabled");
    }

}
