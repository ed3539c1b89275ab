/*
 * Sends Google Analytics events, social interactions and screen views, and holds the Catalan
 * strings used as event categories, actions, labels and screen names. publishEvent and
 * publishSocialEvent build a hit with MapBuilder and send it through the EasyTracker obtained from
 * the given context, doing nothing when the context or tracker is null. publishAsWatched instead
 * works on a Tracker passed in by the caller: it stores the screen name in the tracker and then
 * sends an app view. buildAnalyticsTag joins screen names with section strings to give more
 * detailed screen names.
 */
package com.belsanex.tmbmobile.utils.analytics;

import android.content.Context;

import com.belsanex.tmbmobile.utils.Logger;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;

public class GoogleAnalyticsUtils {

    // Tracker
    static public final String WATCH_VIEW = "Watch launch";

    // ACTION
    static public final String ACTION_CONTINUE = "Continuar";
    /**
     * Action values are sent as they are, as the action field of an event. Some equal other
     * constants, such as ACTION_WANT_TO_GO and CATEGORY_WANT_TO_GO, which are both "Vull anar", so
     * only the field they fill tells them apart in reports.
     */
    static public final String ACTION_WHERE_AM_I = "On sóc?";
    static public final String ACTION_WANT_TO_GO = "Vull anar";
    static public final String ACTION_METRO = "Metro";
    static public final String ACTION_BUS = "Bus";
    static public final String ACTION_IBUS = "iBus";
    static public final String ACTION_TICKETS = "Bitllets i tarifes";
    static public final String ACTION_MY_LINES = "Les meves linies";
    static public final String ACTION_SEARCH = "Cerca";
    static public final String ACTION_JOTMBE = "Club JoTMBé";
    static public final String ACTION_ALERTS = "Alertes del servei";
    static public final String ACTION_TWITTER = "Twitter";
    static public final String ACTION_NOTIFICATIONS = "Notificacions";
    static public final String ACTION_SETTINGS = "Configuració";
    static public final String ACTION_CUSTOMER = "Atenció client";
    static public final String ACTION_ABOUT = "Sobre TMBapp";
    static public final String ACTION_OTHERS = "Altres";
    static public final String ACTION_LOGIN = "Accés";
    static public final String ACTION_REGISTRY = "Registre";
    static public final String ACTION_MAIL = "Mail";

    // LABEL
    static public final String WANT_TO_GO_CURRENT = "Ubicació actual";
    /**
     * Labels go in the optional label argument of the four-argument publishEvent.
     */
    static public final String WANT_TO_GO_PLACE = "Lloc";
    static public final String WANT_TO_GO_ADDRESS = "Adreça";
    static public final String WANT_TO_GO_MAP = "Mapa";
    static public final String WANT_TO_GO_STOP = "Transport";
    static public final String NOTIFICATIONS_ON = "Activar";
    static public final String NOTIFICATIONS_OFF = "Desactivar";
    /**
     * Declared among the labels despite its ACTION_ prefix; its value is the same as
     * ACTION_OTHERS.
     */
    static public final String ACTION_SHARE_OTHERS = "Altres";

    // categories
    static public final String CATEGORY_WANT_TO_GO = "Vull anar";
    /**
     * Categories are the first argument of publishEvent.
     */
    static public final String CATEGORY_MENU = "Menú";
    static public final String CATEGORY_USER = "Usuaris";
    static public final String CATEGORY_CONTACT = "Atenció al client";
    static public final String CATEGORY_CONFIG = "Configuració";
    static public final String CATEGORY_SHARE = "Compartir";

    // screen strings
    static public final String ANALYTICS_SCREEN_WELCOME = "Entrada";
    /**
     * Screen names become the "&cd" value in publishAsWatched, either alone or as the first part
     * of buildAnalyticsTag.
     */
    static public final String ANALYTICS_SCREEN_MAP = "OnSoc";
    static public final String ANALYTICS_SCREEN_ROUTE = "VullAnar";
    static public final String ANALYTICS_SCREEN_ROUTE_RESULTS = "ResultatsVullAnar";
    static public final String ANALYTICS_SCREEN_METRO_LINES = "Metro";
    static public final String ANALYTICS_SCREEN_BUS_LINES = "Bus";
    static public final String ANALYTICS_SCREEN_METRO_LINE = "LiniaMetro";
    static public final String ANALYTICS_SCREEN_BUS_LINE = "LiniaBus";
    static public final String ANALYTICS_SCREEN_METRO_STATION = "EstacioMetro";
    static public final String ANALYTICS_SCREEN_BUS_STOP = "ParadaBus";
    static public final String ANALYTICS_SCREEN_TICKETS = "Bitllets i tarifes";
    static public final String ANALYTICS_SCREEN_MY_LINES = "LesMevesLinies";
    static public final String ANALYTICS_SCREEN_OTHERS = "Altres";
    static public final String ANALYTICS_SCREEN_CHOOSE_LANGUAGE = "ConfigurarIdioma";
    static public final String ANALYTICS_SCREEN_OTHERS_SETTINGS = "Configuracio";
    static public final String ANALYTICS_SCREEN_OTHERS_SETTINGS_ACCOUNT = "ConfiguracioCompta";
    static public final String ANALYTICS_SCREEN_OTHERS_SETTINGS_LANGUAGE = "ConfiguracioIdioma";
    static public final String ANALYTICS_SCREEN_OTHERS_CONTACT = "AtencioAlClient";
    static public final String ANALYTICS_SCREEN_TMBINFOPOINTS = "PuntsTMB";
    static public final String ANALYTICS_SCREEN_OTHERS_ICONS = "GuiaIcones";
    static public final String ANALYTICS_SCREEN_ABOUT = "SobreTMBapp";
    static public final String ANALYTICS_SCREEN_LOGIN = "ControlAccess";
    static public final String ANALYTICS_SCREEN_SIGNUP = "Registre";
    static public final String ANALYTICS_SCREEN_TERMS = "TermesCondicions";
    static public final String ANALYTICS_SCREEN_ALERTS = "Alertes";
    static public final String ANALYTICS_SCREEN_RECOVER_PASSWORD = "RecordarContrasenya";

    // ANALYTICS_SCREEN CONTENT STRINGS
    static public final String METRO_LINE_SECTION_SCHEDULE = "Horaris ";
    /**
     * Each section prefix ends in a space so a name can follow it directly:
     * buildAnalyticsTag(METRO_LINE_SECTION_SCHEDULE, "L1") gives "Horaris L1".
     */
    static public final String METRO_LINE_SECTION_MAP = "Mapa Metro ";
    static public final String METRO_STATION_SECTION_ACCESS = "Accessos ";
    static public final String METRO_STATION_SECTION_MAP = "Mapa Metro ";
    static public final String METRO_STATION_SECTION_SCHEDULE = "Horaris ";
    static public final String METRO_STATION_SECTION_TRANSFERS = "Conexions ";
    static public final String BUS_STOP_SECTION_MAP = "Mapa Bus ";
    static public final String BUS_LINE_SECTION_MAP = "Mapa Bus ";
    static public final String BUS_STOP_SECTION_TRANSFERS = "Conexions ";
    static public final String BUS_STOP_SECTION_SCHEDULE = "Horaris ";
    static public final String BUS_STOP_SECTION_ARRIVAL_TIME = "Temps de pas ";


    /**
     * buildAnalyticsTag adds nothing between parts, so this must be passed as a part of its own:
     * (ANALYTICS_SCREEN_METRO_LINE, SEPARATOR, "L1") gives "LiniaMetro - L1".
     */
    static public final String SEPARATOR = " - ";

    /**
     * The null value argument sends the event with no numeric value. A null context drops the
     * event without any log or error.
     */
    static public void publishEvent(Context context, String category, String action, String label) {
        if (context != null) {
            EasyTracker instance = EasyTracker.getInstance(context);
            if (instance != null) {
                instance.send(MapBuilder.createEvent(category, action, label, null).build());
            }
        }
    }

    /**
     * Passes an empty label so the four-argument overload does the null check and the send.
     */
    static public void publishEvent(Context context, String category, String action) {
        GoogleAnalyticsUtils.publishEvent(context, category, action, "");
    }

    /**
     * Records a social interaction (network, action, target) rather than an event, with the same
     * null guards as publishEvent.
     */
    static public void publishSocialEvent(Context context, String network, String action, String target) {
        if (context != null) {
            EasyTracker instance = EasyTracker.getInstance(context);
            if (instance != null) {
                instance.send(MapBuilder.createSocial(network, action, target).build());
            }
        }
    }

    /**
     * Unlike the other publish methods, this does not check the tracker for null, so a null
     * tracker with a non-empty name throws NullPointerException.
     */
    static public void publishAsWatched(Tracker tracker, String anaAnalyticScreenName) {
        if (anaAnalyticScreenName != null && anaAnalyticScreenName.length() != 0) {
            Logger.w("Tracking screen name: " + anaAnalyticScreenName);
            // "&cd" is the screen name parameter
            tracker.set("&cd", anaAnalyticScreenName);
            // The app view takes its screen name from the "&cd" value set just above, so the set
            // must come before the send. The value stays on the tracker for later hits sent
            // through it.
            tracker.send(MapBuilder.createAppView().build());
        } else {
            // A null or empty name sends nothing; the exception is built only so Logger.e can
            // record it, and is never thrown.
            Logger.e(new Exception("Empty screen tag name"), "Empty screen tag name");
        }
    }

    /**
     * There are many screen views that have a section where user can go back and forward.
     * For screen views measurement we concatenate the screen name with the selected options
     * on the intraview.
     *
     * @param tags parts of the tag to concatenate
     * @return concatenated tags
     */
    static public String buildAnalyticsTag(String... tags) {
        // No tags returns ""; a null element adds the text "null"; a null array makes the loop
        // throw NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (String str : tags) {
            builder.append(str);
        }
        return builder.toString();
    }
}
