/*
 * Stores the app's settings and one-time flags in the default SharedPreferences, under keys that
 * all begin "preferences:". Each write goes through the private setString, setInt and setLong or
 * the public setBoolean, which use the one editor made in the constructor and commit at once.
 * Getters read straight from the preferences with a default passed per call. Lists and response
 * objects are stored as Gson JSON strings and read back inside a catch that turns any failure into
 * null. A second group of methods forwards under other names to the same keys and values.
 */
package com.belsanex.tmbmobile.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belsanex.tmbmobile.model.PlacesOrder;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariantsResponse;
import com.belsanex.tmbmobile.model.dalbevan.WusPendingOperation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

public class AppPreferences implements utils.DialogUtils.DialogFlags {

    /**
     * Saved values are found only by these exact key strings, so changing one leaves anything
     * stored under the old string unreachable.
     */
    private final static String PLACES_SORT = "preferences:places_sort";
    private final static String RECENT_SEARCHES = "preferences:recent_searches";
    private final static String TUTORIAL_DONE = "preferences:tutorial_done";
    /**
     * INIT_MODE holds which start mode is chosen, while INIT_MODE_CUSTOM holds, separately, which
     * screen a custom start opens.
     */
    private final static String INIT_MODE = "preferences:init_mode";
    private static final String INIT_MODE_CUSTOM = "preferences:init_mode_custom";
    private static final String IBUS_STOP_SORT = "preferences:ibus_stop_sort";
    private final static String TOOLTIP_TUTORIAL_WTG = "preferences:tooltip_toturial_wtg";
    private final static String TOOLTIP_INIT_TICKETS = "preferences:tooltip_init_tickets";
    private static final String TOOLTIP_FAVORITES_LIST = "preferences:tooltip_favorites_list";
    private static final String TOOLTIP_BAR_FAVORITES = "preferences:tooltip_bar_favorites";
    private static final String TOOLTIP_BAR_WTG = "preferences:tooltip_bar_wtg";
    private static final String TOOLTIP_PLACES_ORDER = "preferences:tooltip_places_order";
    private static final String TOOLTIP_START_ROUTE = "preferences:tooltip_start_route";
    private static final String FAVOURITE_ANIMATION_DONE = "preferences:favourite_animation_done";
    private final static String LANGUAGE_SELECTED = "preferences:language";
    private static final String REWARDS_MESSAGE_CLOSED = "preferences:rewards_message_closed";
    private static final String TOOLTIP_EDIT_FAVORITE = "preferences:tooltip_edit_favorite";
    private static final String GDPR_ANSWERED = "preferences:gdpr_answered";
    private static final String IBUS_METRO_STATION_SORT = "preferences:ibus_metro_station_sort";
    private static final String PARENT_VARIANTS = "preferences:parent_variants";
    private static final String PARENT_VARIANTS_VERSION = "preferences:parent_variants_version";
    /**
     * This is a prefix: the customer id is appended to it, giving one key per customer.
     */
    private static final String WUS_PENDING_OPERATION = "preferences:wus_pending_operation_";
    private static final String PAYMENT_BACKGROUND_DATE = "preferences:payment_background_date";
    private static final String SPLASH_ALERT_VERSION = "preferences:splash_alert_version";
    private static final String SERVICE_ALERT_DISMISSED_VERSION = "preferences:service_alert_dismissed_version";
    private static final String SAVE_BILLING_DATA = "preferences:save_billing_data";
    private static final String COMPANION_APP_BANNER_SHOWN = "preferences:companion_app_banner_shown";
    private static final String PREFERENCES_DIALOG_SHOWN = "preferences:preferences_dialog_shown";
    private static final String ACCESSIBILITY_ALERT_DISMISSED = "preferences:accessibility_alert_dismissed";

    /**
     * These are the values stored under INIT_MODE. With nothing stored, getInt yields 0, which
     * matches neither value, so both isInitMode checks are false until a mode is set.
     */
    private final static int VALUE_INIT_MODE_DIRECT = 1;
    private final static int VALUE_INIT_MODE_CUSTOM = 2;

    /**
     * These are the values for INIT_MODE_CUSTOM. The read default 0 equals
     * VALUE_INIT_MODE_CUSTOM_WANT_TO_GO, so that is what getCustomInitModeValue reports when
     * nothing was saved.
     */
    public final static int VALUE_INIT_MODE_CUSTOM_WANT_TO_GO = 0;
    public final static int VALUE_INIT_MODE_CUSTOM_IBUS = 1;
    public final static int VALUE_INIT_MODE_CUSTOM_LINES = 2;
    public final static int VALUE_INIT_MODE_CUSTOM_TICKETS = 3;

    private SharedPreferences sharedPrefs;
    /**
     * This editor is made once and reused by every write. The single-key writes commit right after
     * their put, while clear and logout commit once after all their changes.
     */
    private SharedPreferences.Editor prefsEditor;

    public AppPreferences(Context c) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(c);
        prefsEditor = sharedPrefs.edit();
    }

    public boolean isTutorialDone() {
        return getBoolean(TUTORIAL_DONE, false);
    }

    public void setTutorialDone() {
        setBoolean(TUTORIAL_DONE, true);
    }

    public boolean isInitModeDirect() {
        return getInt(INIT_MODE, 0) == VALUE_INIT_MODE_DIRECT;
    }

    public boolean isInitModeCustom() {
        return getInt(INIT_MODE, 0) == VALUE_INIT_MODE_CUSTOM;
    }

    public void setCustomInitModeValue(int customInitModeValue) {
        setInt(INIT_MODE_CUSTOM, customInitModeValue);
    }

    public int getCustomInitModeValue() {
        return getInt(INIT_MODE_CUSTOM, 0);
    }

    public void setInitModeDirect() {
        setInt(INIT_MODE, VALUE_INIT_MODE_DIRECT);
    }

    public void setInitModeCustom() {
        setInt(INIT_MODE, VALUE_INIT_MODE_CUSTOM);
    }

    public void saveRecentSearches(String recent) {
        setString(RECENT_SEARCHES, recent);
    }

    public String getRecentSearches() {
        return getString(RECENT_SEARCHES);
    }

    public void setIbusSort(List<Integer> list) {
        // The list is stored as a JSON array string, for example [3,17,5], and its order is kept
        // as given.
        String json_list = new Gson().toJson(list);
        setString(IBUS_STOP_SORT, json_list);
    }

    public List<Integer> getIbusSort() {
        try {
            String recent_searches = getString(IBUS_STOP_SORT);
            // The anonymous TypeToken subclass keeps the List<Integer> element type through
            // erasure, so Gson builds Integer elements instead of its default numbers for untyped
            // lists.
            return new Gson().fromJson(recent_searches, new TypeToken<List<Integer>>() { }.getType());
        } catch (Exception ex) {
            return null;
        }
    }

    public void setPlacesSort(List<PlacesOrder> list) {
        String json_list = new Gson().toJson(list);
        setString(PLACES_SORT, json_list);
    }

    public List<PlacesOrder> getPlacesSort() {
        try {
            String places_sort = getString(PLACES_SORT);
            // Gson maps PlacesOrder objects by their JSON field names, so changing those names
            // leaves the matching fields of earlier saves unread.
            return new Gson().fromJson(places_sort, new TypeToken<List<PlacesOrder>>() { }.getType());
        } catch (Exception ex) {
            return null;
        }
    }

    public boolean isTutorialWTGDone() {
        return getBoolean(TOOLTIP_TUTORIAL_WTG, false);
    }

    public void setTutorialWTGDone() {
        setBoolean(TOOLTIP_TUTORIAL_WTG, true);
    }

    public void setTooltipTicketsDone() {
        setBoolean(TOOLTIP_INIT_TICKETS, true);
    }

    public boolean isTooltipFavoritesListDone() {
        return getBoolean(TOOLTIP_FAVORITES_LIST, false);
    }

    public void setTooltipFavoritesListDone() {
        setBoolean(TOOLTIP_FAVORITES_LIST, true);
    }

    public boolean isTooltipBarFavoritesDone() {
        return getBoolean(TOOLTIP_BAR_FAVORITES, false);
    }

    public void setTooltipBarFavoritesDone() {
        setBoolean(TOOLTIP_BAR_FAVORITES, true);
    }

    public boolean isTooltipBarWTGDone() {
        return getBoolean(TOOLTIP_BAR_WTG, false);
    }

    public void setTooltipBarWTGDone() {
        setBoolean(TOOLTIP_BAR_WTG, true);
    }

    public boolean isTooltipPlacesOrderDone() {
        return getBoolean(TOOLTIP_PLACES_ORDER, false);
    }

    public void setTooltipPlacesOrderDone() {
        setBoolean(TOOLTIP_PLACES_ORDER, true);
    }
    
    public void setTooltipPlacesOrderUndone() {
        // Unlike the other tooltip setters, this one stores false, so isTooltipPlacesOrderDone
        // reports not done again.
        setBoolean(TOOLTIP_PLACES_ORDER, false);
    }

    public boolean isTooltipStartRouteDone() {
        return getBoolean(TOOLTIP_START_ROUTE, false);
    }

    public void setTooltipStartRouteDone() {
        setBoolean(TOOLTIP_START_ROUTE, true);
    }

    public boolean isTooltipEditFavoriteDone() {
        return getBoolean(TOOLTIP_EDIT_FAVORITE, false);
    }

    public void setTooltipEditFavoriteDone() {
        setBoolean(TOOLTIP_EDIT_FAVORITE, true);
    }

    public boolean isFavouriteAnimationDone() {
        return getBoolean(FAVOURITE_ANIMATION_DONE, false);
    }

    public boolean isTooltipTicketsDone() {
        return getBoolean(TOOLTIP_INIT_TICKETS, false);
    }

    public void setFavouriteAnimationDone() {
        setBoolean(FAVOURITE_ANIMATION_DONE, true);
    }

    public void setLocale(String locale) {
        setString(LANGUAGE_SELECTED, locale);
    }

    public String getLocale() {
        return getString(LANGUAGE_SELECTED);
    }

    public boolean showRewardsMessage() {
        // This is a close counter, not a flag. For example, after four closes the count is 4 and 4
        // < 5 keeps the message showing; the fifth close stores 5 and hides it from then on.
        int count = getInt(REWARDS_MESSAGE_CLOSED, 0);
        return count < 5;
    }

    public void onRewardsMessageClosed() {
        int count = getInt(REWARDS_MESSAGE_CLOSED, 0);
        // The read-then-write grows the count by one per call with no upper cap; any value of 5 or
        // more keeps the message hidden.
        setInt(REWARDS_MESSAGE_CLOSED, count + 1);
    }

    public boolean isGdprAnswered() {
        return getBoolean(GDPR_ANSWERED, false);
    }

    public void setGdprAnswered() {
        setBoolean(GDPR_ANSWERED , true);
    }

    //region Names the screens and wrappers call
    public void setInitMode(int initMode) {
        // This stores the raw number, so a value other than 1 or 2 makes both isInitModeDirect and
        // isInitModeCustom false.
        setInt(INIT_MODE, initMode);
    }

    public int getInitMode() {
        return getInt(INIT_MODE, 0);
    }

    public void setDirectInit() {
        setInitModeDirect();
    }

    public void setCustomInit() {
        setInitModeCustom();
    }

    /**
     * isDirectInit, hasDirectInit, isDirectInitMode and isDirectInitEnabled each return
     * isInitModeDirect, so they always agree with one another.
     */
    public boolean isDirectInit() {
        return isInitModeDirect();
    }

    public boolean hasDirectInit() {
        return isInitModeDirect();
    }

    public boolean isDirectInitMode() {
        return isInitModeDirect();
    }

    public boolean isDirectInitEnabled() {
        return isInitModeDirect();
    }

    /**
     * isCustomInit, hasCustomInit, isCustomInitMode and useCustomInit each return isInitModeCustom
     * and read the same INIT_MODE value.
     */
    public boolean isCustomInit() {
        return isInitModeCustom();
    }

    public boolean hasCustomInit() {
        return isInitModeCustom();
    }

    public boolean isCustomInitMode() {
        return isInitModeCustom();
    }

    public boolean useCustomInit() {
        return isInitModeCustom();
    }

    /** The screen the custom start opens: one of the VALUE_INIT_MODE_CUSTOM_ values. */
    public void setCustomInitTab(int tab) {
        setCustomInitModeValue(tab);
    }

    public int getCustomInitTab() {
        return getCustomInitModeValue();
    }

    public void saveBusStopsOrder(List<Integer> order) {
        setIbusSort(order);
    }

    public List<Integer> getBusStopsOrder() {
        return getIbusSort();
    }

    public void saveMetroStationsOrder(List<Integer> order) {
        // The metro station order has its own key, but it is stored and read in the same
        // JSON-array form as the bus stop order.
        setString(IBUS_METRO_STATION_SORT, new Gson().toJson(order));
    }

    /** Null when nothing was saved or it can't be read, as getIbusSort. */
    public List<Integer> getMetroStationsOrder() {
        try {
            return new Gson().fromJson(getString(IBUS_METRO_STATION_SORT), new TypeToken<List<Integer>>() { }.getType());
        } catch (Exception ex) {
            return null;
        }
    }

    public void setPlacesOrders(List<PlacesOrder> orders) {
        setPlacesSort(orders);
    }

    public List<PlacesOrder> getPlacesOrders() {
        return getPlacesSort();
    }

    public boolean getBooleanOrTrue(String key) {
        // For a key with nothing stored this reports true, unlike the named flags here, which
        // default to false.
        return getBoolean(key, true);
    }

    public void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }

    public void putInt(String key, int value) {
        setInt(key, value);
    }

    public void putString(String key, String value) {
        setString(key, value);
    }

    public void remove(String key) {
        // After removal, later reads of the key return whatever default the reader passes or uses.
        prefsEditor.remove(key);
        prefsEditor.commit();
    }

    /** Removes every stored value. */
    public void clear() {
        // The GDPR answer, the tutorial and tooltip flags and the start mode are cleared with the
        // rest, so each reads as unset afterward.
        prefsEditor.clear();
        prefsEditor.commit();
    }

    public void saveParentVariants(ProductParentVariantsResponse parentVariants) {
        // The whole response is written as one JSON string. The saves of the variants and of
        // PARENT_VARIANTS_VERSION are separate calls, and neither touches the other's key.
        setString(PARENT_VARIANTS, new Gson().toJson(parentVariants));
    }

    /** Null when nothing was saved or it can't be read. */
    public ProductParentVariantsResponse getParentVariants() {
        try {
            return new Gson().fromJson(getString(PARENT_VARIANTS), ProductParentVariantsResponse.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public void saveParentVariantsVersion(String version) {
        setString(PARENT_VARIANTS_VERSION, version);
    }

    public String getParentVariantsVersion() {
        return getString(PARENT_VARIANTS_VERSION);
    }

    /** Kept per customer, so one customer's pending wallet operation is not another's. */
    public void saveWusPendingOperation(String customerId, WusPendingOperation pendingOperation) {
        // For example, customer id "42" gives the key preferences:wus_pending_operation_42. A null
        // id is appended as the text "null" by string concatenation.
        setString(WUS_PENDING_OPERATION + customerId, new Gson().toJson(pendingOperation));
    }

    /** Null when the customer has none kept or it can't be read. */
    public WusPendingOperation getWusPendingOperation(String customerId) {
        try {
            return new Gson().fromJson(getString(WUS_PENDING_OPERATION + customerId), WusPendingOperation.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public void removeWusPendingOperation(String customerId) {
        // This drops only that customer's key, through remove, which commits at once.
        remove(WUS_PENDING_OPERATION + customerId);
    }

    /** True while the customer's kept pending operation is for this SUS number. */
    public boolean hasBlockedOperations(String customerId, Long susNumber) {
        WusPendingOperation pendingOperation = getWusPendingOperation(customerId);
        // The null checks come first, so a customer with nothing kept, or a null number, gives
        // false before the numbers are compared.
        return pendingOperation != null && susNumber != null && pendingOperation.getSusNumber() == susNumber;
    }

    /** A null date clears it. */
    public void setPaymentBackgroundDate(Date date) {
        // The date is stored as epoch milliseconds, with 0 marking none. A Date exactly at the
        // epoch therefore also reads back as null.
        setLong(PAYMENT_BACKGROUND_DATE, date == null ? 0L : date.getTime());
    }

    /** Null when no date is kept. */
    public Date getPaymentBackgroundDate() {
        long time = getLong(PAYMENT_BACKGROUND_DATE, 0L);
        return time == 0L ? null : new Date(time);
    }

    public void saveSplashAlertVersion(String version) {
        setString(SPLASH_ALERT_VERSION, version);
    }

    public boolean isSplashAlertVersionShown(String version) {
        // This is an exact, case-sensitive match against the last saved version. A null argument
        // gives false without reading the stored value.
        return version != null && version.equals(getString(SPLASH_ALERT_VERSION));
    }

    public void saveDismissedAlertVersion(String version) {
        // The dismissed version has its own key, apart from SPLASH_ALERT_VERSION, so recording one
        // alert leaves the other's state unchanged.
        setString(SERVICE_ALERT_DISMISSED_VERSION, version);
    }

    /** The version of the service alert the user last dismissed ("" if none). */
    public String getServiceAlertState() {
        return getString(SERVICE_ALERT_DISMISSED_VERSION);
    }

    public void setSaveBillingDataEnabled(boolean enabled) {
        setBoolean(SAVE_BILLING_DATA, enabled);
    }

    public boolean isSaveBillingDataEnabled() {
        // Saving billing data stays off until something stores true.
        return getBoolean(SAVE_BILLING_DATA, false);
    }

    public void setCompanionAppBannerShown() {
        setBoolean(COMPANION_APP_BANNER_SHOWN, true);
    }

    public boolean isCompanionAppBannerShown() {
        return getBoolean(COMPANION_APP_BANNER_SHOWN, false);
    }

    public boolean isPreferencesDialogShown() {
        return getBoolean(PREFERENCES_DIALOG_SHOWN, false);
    }

    public boolean isAccessibilityAlertDismissed() {
        return getBoolean(ACCESSIBILITY_ALERT_DISMISSED, false);
    }

    @Override
    public void setPreferencesDialogShown() {
        setBoolean(PREFERENCES_DIALOG_SHOWN, true);
    }

    @Override
    public void setAccessibilityAlertDismissed() {
        setBoolean(ACCESSIBILITY_ALERT_DISMISSED, true);
    }
    //endregion

    //Preferences setters
    private void setString(String key, String value) {
        // commit writes synchronously and returns after the write, so the value is on disk before
        // the caller continues.
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    private void setInt(String key, int value) {
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    private void setLong(String key, long value) {
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
    }

    /**
     * This setter is public, unlike the other typed setters, so any key can be written; putBoolean
     * and every named flag setter forward here.
     */
    public void setBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    //Preferences getters
    public String getString(String key) {
        // A missing key reads as an empty string rather than null. That is what
        // isSplashAlertVersionShown and the JSON readers receive when nothing is saved.
        return sharedPrefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPrefs.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPrefs.getInt(key, defaultValue);
    }

    private long getLong(String key, long defaultValue) {
        return sharedPrefs.getLong(key, defaultValue);
    }

    public void logout() {
        // Only search history and the three saved orders are dropped; the tutorial, tooltip,
        // start-mode, GDPR and billing values survive a logout. The four removals are batched on
        // the shared editor and written by one commit.
        prefsEditor.remove(RECENT_SEARCHES);
        prefsEditor.remove(IBUS_STOP_SORT);
        prefsEditor.remove(PLACES_SORT);
        prefsEditor.remove(IBUS_METRO_STATION_SORT);
        prefsEditor.commit();
    }
}
