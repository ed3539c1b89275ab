/*
 * Maps deep-link route strings to a fixed set of app destinations: each constant stores its route
 * token, toString returns that token, and the shared lookup instance compares an incoming string
 * against every constant's token to pick one, with UNKNOWN as the result when nothing matches.
 */
package app.deeplink;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLinkTarget {
    BUS_STOP_ALTERATION("busStopAlteration"),
    BUS_LINE_ALTERATION("busLineAlteration"),
    METRO_STATION_ALTERATION("metroStationAlteration"),
    METRO_LINE_ALTERATION("metroLineAlteration"),
    OPEN_URL("notifications"),
    TRIP_PLANNER("tripPlanner"),
    TICKETS("tickets"),
    DALBEVAN_SUPPORTS("tmobilitatsupports"),
    DALBEVAN_SIGNUP("altatmobilitat"),
    DALBEVAN_NTIU("dalbevan-ntiu"),
    DALBEVAN_WUS("dalbevan-wus"),
    PROFILEINFO("profileinfo"),
    STORIES("stories"),
    NOTIFICATIONS("notifications"),
    BUY_SUPPORT("dalbevan-comprasuport"),
    REAL_TIME("temps-real"),
    METRO_REAL_TIME("temps-real-metro"),
    BUS_REAL_TIME("temps-real-bus"),
    SERVICE_STATUS("estat-servei"),
    SERVICE_STATUS_METRO("estat-servei-metro"),
    SERVICE_STATUS_BUS("estat-servei-bus"),
    LINES("linies"),
    METRO_LINES("linies-metro"),
    BUS_LINES("linies-bus"),
    BAD_LINES("linies-bad"),
    FGC_LINES("linies-fgc"),
    RODALIES_LINES("linies-rodalies"),
    TRAM_LINES("linies-tram"),
    WEBVIEW("link_webview"),
    BROWSER("link_browser"),
    UNKNOWN("Unknown");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Route token matched by the lookup and also the value toString returns, so changing one
     * changes the other.
     */
    private final String route;

    DeepLinkTarget(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return route;
    }

    public static final class Lookup {
        /**
         * Public constructor that only delegates to the private one; its marker argument is
         * ignored, and the shared instance passes null.
         */
        public Lookup(DefaultConstructorMarker marker) {
            this();
        }

        private Lookup() {
        }

        // Case-insensitive match against each route; falls back to UNKNOWN.
        public final DeepLinkTarget find(String value) {
            // values() yields constants in declaration order and the first match wins, so a token
            // shared by two constants, like "notifications", resolves to OPEN_URL and never to
            // NOTIFICATIONS.
            for (DeepLinkTarget deepLinkType : values()) {
                if (StringsKt.equals(deepLinkType.toString(), value, true)) {
                    return deepLinkType;
                }
            }

            // Reached for any string that matches no token, including null.
            return UNKNOWN;
        }
    }

    public static final Lookup lookup = new Lookup(null);
}
