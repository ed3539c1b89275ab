/*
 * Turns transit lines, stops, places and routes into shareable links and hands them to
 * UtilsIntent.shareUrl with a localized chooser title. A null model object, or a place without a
 * location, makes a call do nothing. The four transit overloads pass a listener that turns the
 * chosen app into a label and records an analytics event. The event name depends on the concrete
 * type of the calling activity. Place and route sharing pass no listener, so they are never
 * tracked. The private shareUrl overloads set the default subject and the chooser title.
 */
package com.belsanex.tmbmobile.utils;

import android.app.Activity;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.PlaceSubscription;
import com.belsanex.tmbmobile.model.RouteSubscription;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusScheduleActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopScheduleActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MetroScheduleActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;
import com.belsanex.tmbmobile.ui.activities.ServiceIncidencesActivity;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

public class UtilsShare {

    /**
     * Each template has one placeholder: "%1d" needs an integral argument, otherwise String.format
     * throws IllegalFormatConversionException; "%1s" takes any value through its string form.
     */
    private static final String SOCIAL_BUS_STATION_SHARE_URL = "https://www.tmb.cat/ca/barcelona/autobusos/-/lineabus/parada/%1d";
    private static final String SOCIAL_BUS_SHARE_URL = "https://www.tmb.cat/ca/barcelona/autobusos/-/lineabus/%1s";
    private static final String SOCIAL_METRO_STATION_SHARE_URL = "https://www.tmb.cat/barcelona/metro/-/lineametro/estacion/%1d";
    private static final String SOCIAL_METRO_SHARE_URL = "https://www.tmb.cat/barcelona/metro/-/lineametro/%1s";

    public static void shareUrl(Metro metro, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        if (metro != null) {
            String url = String.format(SOCIAL_METRO_SHARE_URL, metro.getNumber());

             // The listener records an event only if the activity is one of the types listed; any
             // other activity shares without tracking.
             shareUrl(url, activity, new UtilsIntent.UrlShareListener() {
                @Override
                public void onUrlShared(@Nullable UtilsIntent.SharedApplication application) {
                    String label = getLabelFromApplication(application);
                    // A null label means the target was not recognised or sharing ran below API
                    // 22, so nothing is recorded.
                    if (label == null) {
                        return;
                    }

                    if (activity instanceof MetroDetailActivity) {
                        googleAnalyticsHelper.trackEvent("DetLiniasMetro", "Compartir_DetLiniasMetro", "Compartir", label);
                    } else if (activity instanceof MetroScheduleActivity) {
                        googleAnalyticsHelper.trackEvent("HorarisLiniaMetro", "Compartir_HorarisLiniaMetro", "Compartir", label);
                    } else if (activity instanceof ServiceIncidencesActivity) {
                        googleAnalyticsHelper.trackEvent("IncidenciesServei", "Compartir_IncidenciesServei", "Compartir", label);
                    }
                }
            });
        }

    }

    public static void shareUrl(MetroStation station, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        if (station != null) {
            // The station code fills the "%1d" slot, so it must be an integral type.
            String url = String.format(SOCIAL_METRO_STATION_SHARE_URL, station.getCode());
            shareUrl(url, activity, new UtilsIntent.UrlShareListener() {
                @Override
                public void onUrlShared(@Nullable UtilsIntent.SharedApplication application) {
                    String label = getLabelFromApplication(application);
                    if (label == null) {
                        return;
                    }
                    // Incidences is checked first here, but the activity types are distinct
                    // classes, so the order only matters for subclasses.
                    if (activity instanceof ServiceIncidencesActivity) {
                        googleAnalyticsHelper.trackEvent("IncidenciesServei", "Compartir_IncidenciesServei", "Compartir", label);
                    } else if (activity instanceof MetroStationDetailActivity) {
                        googleAnalyticsHelper.trackEvent("DetEstacioMetro", "Compartir_DetEstacioMetro", "Compartir", label);
                    }
                }
            });
        }

    }

    public static void shareUrl(Bus bus, Activity activity, GoogleAnalyticsHelper googleAnalyticsHelper) {
        if (bus != null) {
            // The line number fills the "%1s" slot, so any value formats through its string form.
            String url = String.format(SOCIAL_BUS_SHARE_URL, bus.getNumber());
            shareUrl(url, activity, new UtilsIntent.UrlShareListener() {
                @Override
                public void onUrlShared(@Nullable UtilsIntent.SharedApplication application) {
                    String label = getLabelFromApplication(application);
                    if (label == null) {
                        return;
                    }
                    if (activity instanceof ServiceIncidencesActivity) {
                        googleAnalyticsHelper.trackEvent("IncidenciesServei", "Compartir_IncidenciesServei", "Compartir", label);
                    } else if (activity instanceof BusDetailActivity) {
                        googleAnalyticsHelper.trackEvent("DetLiniaBus", "Compartir_DetLiniaBus", "Compartir", label);
                    } else if (activity instanceof BusScheduleActivity) {
                        googleAnalyticsHelper.trackEvent("HorarisLiniaBus", "Compartir_HorarisLiniaBus", "Compartir", label);
                    }

                }
            });
        }
    }

    public static void shareUrl(BusStop busStop, final Activity activity, final GoogleAnalyticsHelper googleAnalyticsHelper) {
        if (busStop != null) {
            // Uses the bus stop code, formatted as an integer.
            String url = String.format(SOCIAL_BUS_STATION_SHARE_URL, busStop.getCode());
            shareUrl(url, activity, new UtilsIntent.UrlShareListener() {
                @Override
                public void onUrlShared(@Nullable UtilsIntent.SharedApplication application) {
                    String label = getLabelFromApplication(application);
                    if (label == null) {
                        return;
                    }
                    if (activity instanceof BusStopDetailActivity) {
                        googleAnalyticsHelper.trackEvent("DetParadaBus", "Compartir_DetParadaBus", "Compartir", label);
                    } else if (activity instanceof BusStopScheduleActivity) {
                        googleAnalyticsHelper.trackEvent("HorarisParadaBus", "Compartir_HorarisParadaBus", "Compartir", label);
                    } else if (activity instanceof ServiceIncidencesActivity) {
                        googleAnalyticsHelper.trackEvent("IncidenciesServei",
                                "Compartir_IncidenciesServei", "Compartir", label);
                    }
                }
            });
        }
    }

    /**
     * Both the place and its location must be non-null. Latitude and longitude are joined with a
     * comma using Java's default double text, so 41.38 and 2.17 become the query 41.38,2.17. The
     * alias becomes the share subject.
     */
    public static void sharePlace(PlaceSubscription place, Activity activity) {
        if (place != null && place.getLocation() != null) {
            String googleURL = "https://www.google.com/maps/search/?api=1&query=" + place.getLocation().getLatitude() + "," + place.getLocation().getLongitude();
            shareUrl(googleURL, place.getAlias(), activity, null);
        }

    }

    /**
     * The index is passed unchanged to getShareUrl and the route is shared with no subject and no
     * tracking.
     */
    public static void shareRoute(WantToGoObject wantToGo, int index, Activity activity) {
        if (wantToGo != null) {
            shareUrl(wantToGo.getShareUrl(index), activity, null);
        }
    }

    /**
     * Wraps the subscription in a WantToGoObject and shares its first URL, index 0, with the route
     * alias as the subject.
     */
    public static void shareRoute(RouteSubscription route, Activity activity) {
        if (route != null) {
            WantToGoObject routeWantToGo = new WantToGoObject(route);
            shareUrl(routeWantToGo.getShareUrl(0), route.getAlias(), activity, null);
        }
    }

    /**
     * Shares with no subject, which UtilsIntent leaves out.
     */
    private static void shareUrl(String url, Activity activity, @Nullable UtilsIntent.UrlShareListener urlShareListener) {
        shareUrl(url, null, activity, urlShareListener);
    }

    private static void shareUrl(String url, String subject, Activity activity, @Nullable UtilsIntent.UrlShareListener urlShareListener) {
        // The chooser title comes from the share_choose string resource of the given activity.
        UtilsIntent.shareUrl(url, subject, activity.getString(R.string.share_choose), activity, urlShareListener);
    }

    /**
     * Returns null for a null application. Each value maps to a fixed tracking label; note that
     * Hangouts becomes "Hangout", without the "s".
     */
    private static String getLabelFromApplication(@Nullable UtilsIntent.SharedApplication application) {
        String label = null;
        if (application != null) {
            switch (application) {
                case Whatsapp:
                    label = "Whatsapp";
                    break;
                case Facebook:
                    label = "Facebook";
                    break;
                case Gmail:
                    label = "Gmail";
                    break;
                case Mensajes:
                    label = "Mensajes";
                    break;
                case Hangouts:
                    label = "Hangout";
                    break;
                case Twitter:
                    label = "Twitter";
                    break;
            }
        }

        return label;
    }

}
