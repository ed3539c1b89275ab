/*
 * Static pass-throughs that let detail screens share a bus stop, a metro station, bus and metro
 * lines, a place or a route. Each method forwards its arguments unchanged to UtilsShare. Stops,
 * stations and lines go to overloads of shareUrl that also take the analytics helper; places and
 * routes go to their own methods without it.
 */
package utils;

import android.app.Activity;

import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.utils.UtilsShare;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

/**
 * The share actions of the detail screens under the names they call; UtilsShare builds and sends
 * each link.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * The overload is picked at compile time from the argument's declared type. share(BusStop) and
     * shareBusStop reach the same shareUrl overload.
     */
    public static void share(BusStop busStop, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(busStop, activity, googleAnalyticsHelper);
    }

    public static void share(MetroStation station, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(station, activity, googleAnalyticsHelper);
    }

    public static void shareBusStop(BusStop busStop, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(busStop, activity, googleAnalyticsHelper);
    }

    public static void shareMetroStation(MetroStation station, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(station, activity, googleAnalyticsHelper);
    }

    /**
     * shareBus and shareBusLine make the same call.
     */
    public static void shareBus(Bus bus, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(bus, activity, googleAnalyticsHelper);
    }

    public static void shareBusLine(Bus bus, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(bus, activity, googleAnalyticsHelper);
    }

    /**
     * shareLine, shareMetro and shareMetroLine all pass the Metro to shareUrl, so any of the three
     * gives the same share.
     */
    public static void shareLine(Metro metro, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(metro, activity, googleAnalyticsHelper);
    }

    public static void shareMetro(Metro metro, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(metro, activity, googleAnalyticsHelper);
    }

    public static void shareMetroLine(Metro metro, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        UtilsShare.shareUrl(metro, activity, googleAnalyticsHelper);
    }

    /**
     * Place and route shares take no analytics helper; only the subscription and the activity are
     * passed on.
     */
    public static void sharePlace(PlaceSubscription place, Activity activity) {
        UtilsShare.sharePlace(place, activity);
    }

    public static void shareRoute(RouteSubscription route, Activity activity) {
        UtilsShare.shareRoute(route, activity);
    }
}
