/*
 * Holds the state of a route search form: origin and destination as places or as current-location
 * flags, advanced settings for transport mode, transfers and walking time, a departure time, and
 * which input was edited last. Setters and onClickSwitchPlaces change this state, while canSearch,
 * the location getters and getShareUrl turn it into checks, coordinate strings and a shareable
 * link. The defaults set in initSettignsValues are also the baseline that advancedSettingsNumber
 * compares against, so both must change together. Instances can be built from another instance or
 * from a RouteSubscription, and turned back into one with getRouteFromOriginAndDestination.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

import com.belsanex.tmbmobile.base.views.BaseFragment;
import com.belsanex.tmbmobile.utils.Constants;
import utils.DateFormatter;

public class WantToGoObject implements Serializable {
    /**
     * Codes stored in lastInputType; 0, the field's initial value, means no input has been
     * recorded yet.
     */
    private static final int ORIGIN_INPUT = 1;
    private static final int DESTINATION_INPUT = 2;
    private PlaceSubscription placeSubscriptionOrigin;
    private PlaceSubscription placeSubscriptionDestination;
    private Constants.WantToGoModel transportMode;
    private int transfers, walkingTime;
    private boolean myLocationDestination = false, myLocationOrigin = false;
    /**
     * Departure time in epoch milliseconds; 0 means none is stored, and getCalendar then falls
     * back to the current time.
     */
    private long calendarMili;
    private boolean startNow, selectStart;
    private int lastInputType;

    public WantToGoObject() {
        super();
        initSettignsValues();
    }

    /**
     * Copies field by field, and the places are the same PlaceSubscription references as in the
     * source, not new objects. A source with no recorded input makes the copy report destination
     * as last input. A null source leaves every field at its Java default, without the values from
     * initSettignsValues.
     */
    public WantToGoObject(WantToGoObject wantToGoObject) {
        if (wantToGoObject != null) {
            this.placeSubscriptionOrigin = wantToGoObject.getPlaceSubscriptionOrigin();
            this.placeSubscriptionDestination = wantToGoObject.getPlaceSubscriptionDestination();
            this.myLocationOrigin = wantToGoObject.isMyLocationOrigin();
            this.myLocationDestination = wantToGoObject.isMyLocationDestination();
            if (wantToGoObject.isLastInputOrigin()) {
                setLastInputOrigin();
            } else {
                setLastInputDestination();
            }
            this.transportMode = wantToGoObject.getTransportMode();
            this.transfers = wantToGoObject.getTransfers();
            this.walkingTime = wantToGoObject.getWalkingTime();
            this.startNow = wantToGoObject.isStartNow();
            this.selectStart = wantToGoObject.isSelectStart();
            // Goes through getCalendar, so when the source starts now the copy stores the current
            // time at the moment of copying, not the source's stored millis.
            this.setCalendar(wantToGoObject.getCalendar());
        }
    }

    /**
     * Builds fresh origin and destination places from the route's texts and points. The
     * current-location flags stay false and no last input is recorded.
     */
    public WantToGoObject(RouteSubscription routeSubscription) {
        initSettignsValues();
        placeSubscriptionOrigin = new PlaceSubscription();
        placeSubscriptionOrigin.setAlias(routeSubscription.getOriginText());
        placeSubscriptionOrigin.setGeometryObject(routeSubscription.getOriginPoint());
        placeSubscriptionDestination = new PlaceSubscription();
        placeSubscriptionDestination.setAlias(routeSubscription.getDestinationText());
        placeSubscriptionDestination.setGeometryObject(routeSubscription.getDestinationPoint());
    }

    /**
     * These values are the baseline that advancedSettingsNumber counts against: 2 transfers and a
     * walking time of 10.
     */
    private void initSettignsValues() {
        transportMode = Constants.WANT_TO_GO_ADV_SETTINGS_DEFAULT_TRANSPORT;
        transfers = 2;
        walkingTime = 10;
        startNow = true;
    }

    /**
     * Counts how many of the three advanced settings differ from their defaults. For example, 3
     * transfers and a walking time of 15 with the default mode give 2.
     */
    public int advancedSettingsNumber() {
        int advSetNum = 0;
        if (transportMode != Constants.WANT_TO_GO_ADV_SETTINGS_DEFAULT_TRANSPORT) {
            advSetNum++;
        }
        if (transfers != 2) {
            advSetNum++;
        }
        if (walkingTime != 10) {
            advSetNum++;
        }
        return advSetNum;
    }

    /**
     * Each end is ready when it uses the current location or has a place with a location, and both
     * ends must be ready.
     */
    public boolean canSearch() {
        return (myLocationOrigin || (placeSubscriptionOrigin != null && placeSubscriptionOrigin.getLocation() != null)) &
                (myLocationDestination || (placeSubscriptionDestination != null && placeSubscriptionDestination.getLocation() != null));
    }

    /**
     * Returns a new Calendar on each call. It holds the current time when starting now or when no
     * time is stored, and the stored millis otherwise.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        if (calendarMili > 0 && !startNow) {
            calendar.setTimeInMillis(calendarMili);
        }
        return calendar;
    }

    public String getFromLocation() {
        if (placeSubscriptionOrigin != null && placeSubscriptionOrigin.getLocation() != null) {
            // Locale.ENGLISH forces a dot as the decimal separator whatever the device locale, and
            // eight decimals are kept: latitude 41.3851 and longitude 2.1734 give
            // "41.38510000,2.17340000".
            return String.format(Locale.ENGLISH, "%.8f,%.8f", placeSubscriptionOrigin.getLocation().getLatitude(), placeSubscriptionOrigin.getLocation().getLongitude());
        } else {
            return "";
        }
    }

    public PlaceSubscription getPlaceSubscriptionDestination() {
        return placeSubscriptionDestination;
    }

    public PlaceSubscription getPlaceSubscriptionOrigin() {
        return placeSubscriptionOrigin;
    }

    public RouteSubscription getRouteFromOriginAndDestination() {
        if (placeSubscriptionOrigin != null && placeSubscriptionDestination != null) {
            RouteSubscription routeSubscription = new RouteSubscription();
            routeSubscription.setOriginText(placeSubscriptionOrigin.getAlias());
            routeSubscription.setOriginPoint(placeSubscriptionOrigin.getGeometryObject());
            routeSubscription.setDestinationText(placeSubscriptionDestination.getAlias());
            routeSubscription.setDestinationPoint(placeSubscriptionDestination.getGeometryObject());
            return routeSubscription;
        } else {
            return null;
        }
    }

    /**
     * Returns null unless both places and their locations exist, or if UTF-8 encoding is
     * unsupported. Aliases are URL-encoded so that spaces or slashes in names can't split the
     * path. The segments follow in this order: origin latitude, longitude and alias, then
     * destination latitude, longitude and alias, then the mode list, date, time, a fixed false,
     * transfers, walking distance, the inverse of isSelectStart, and the given id.
     */
    public String getShareUrl(int id) {
        if (getPlaceSubscriptionOrigin() == null || getPlaceSubscriptionOrigin().getLocation() == null || getPlaceSubscriptionDestination() == null || getPlaceSubscriptionDestination().getLocation() == null) {
            return null;
        } else {
            try {
                // Date and time of the route share a single calendar instance
                Calendar calendar = getCalendar();
                String shareUrl = "https://maps.transit.example/es/vullanar/planner/from_map"
                        + "/" + getPlaceSubscriptionOrigin().getLocation().getLatitude()
                        + "/" + getPlaceSubscriptionOrigin().getLocation().getLongitude()
                        + "/" + URLEncoder.encode(getPlaceSubscriptionOrigin().getAlias(), "utf-8")
                        + "/to_map"
                        + "/" + getPlaceSubscriptionDestination().getLocation().getLatitude()
                        + "/" + getPlaceSubscriptionDestination().getLocation().getLongitude()
                        + "/" + URLEncoder.encode(getPlaceSubscriptionDestination().getAlias(), "utf-8")
                        + "/" + getTransportModeString()
                        + "/" + DateFormatter.format(calendar.getTime(), "MM-dd-yyyy")
                        + "/" + DateFormatter.format(calendar.getTime(), "HH:mm")
                        + "/false"
                        + "/" + getTransfers()
                        + "/" + getWalkingDistance()
                        + "/" + (isSelectStart() ? "false" : "true")
                        + "/" + id;
                return shareUrl;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public String getToLocation() {
        if (placeSubscriptionDestination != null && placeSubscriptionDestination.getLocation() != null) {
            return String.format(Locale.ENGLISH, "%.8f,%.8f", placeSubscriptionDestination.getLocation().getLatitude(), placeSubscriptionDestination.getLocation().getLongitude());
        } else {
            return "";
        }
    }

    public int getTransfers() {
        return transfers;
    }

    public Constants.WantToGoModel getTransportMode() {
        return transportMode;
    }

    /**
     * Maps the mode to a comma-separated list of mode names for the share link; any mode not
     * listed yields an empty string.
     */
    public String getTransportModeString() {
        String modesString = "";

        switch (transportMode) {
            case WANT_TO_GO_MODEL_BUS:
                modesString += "BUS,WALK";
                break;
            case WANT_TO_GO_MODEL_METRO:
                modesString += "SUBWAY,FUNICULAR,WALK";
                break;
            case WANT_TO_GO_MODEL_ALL:
                modesString += "TRANSIT,WALK";
                break;
        }
        return modesString;
    }

    /**
     * Converts walking time into the distance sent in the share link by multiplying by 100, so the
     * default 10 becomes 1000.
     */
    public int getWalkingDistance() {
        return walkingTime * 100;
    }

    public int getWalkingTime() {
        return walkingTime;
    }

    public boolean haveSelectedCurrentLocation() {
        return myLocationOrigin || myLocationDestination;
    }

    public boolean isLastInputDestination() {
        return lastInputType == DESTINATION_INPUT;
    }

    public boolean isLastInputOrigin() {
        return lastInputType == ORIGIN_INPUT;
    }

    public boolean isMyLocationDestination() {
        return myLocationDestination;
    }

    public boolean isMyLocationOrigin() {
        return myLocationOrigin;
    }

    /**
     * Starting now always counts as select-start; otherwise the selectStart flag decides.
     */
    public boolean isSelectStart() {
        return isStartNow() || selectStart;
    }

    public boolean isStartNow() {
        return startNow;
    }

    /**
     * Swaps places and current-location flags together so that each flag stays with its place. The
     * last-input marker flips between origin and destination, but stays 0 when nothing was
     * recorded.
     */
    public void onClickSwitchPlaces() {
        boolean locationAux = myLocationOrigin;
        myLocationOrigin = myLocationDestination;
        myLocationDestination = locationAux;
        PlaceSubscription placeSubscriptionAux = placeSubscriptionOrigin;
        placeSubscriptionOrigin = placeSubscriptionDestination;
        placeSubscriptionDestination = placeSubscriptionAux;
        if (lastInputType != 0) {
            lastInputType = (lastInputType == ORIGIN_INPUT) ? DESTINATION_INPUT : ORIGIN_INPUT;
        }
    }

    /**
     * Keeps only the millis, so the Calendar's time zone isn't stored; getCalendar rebuilds the
     * calendar in the default zone.
     */
    public void setCalendar(Calendar calendar) {
        calendarMili = calendar.getTimeInMillis();
    }

    public void setLastInputDestination() {
        lastInputType = DESTINATION_INPUT;
    }

    public void setLastInputOrigin() {
        lastInputType = ORIGIN_INPUT;
    }

    public void setMyLocationDestination(boolean myLocationDestination) {
        this.myLocationDestination = myLocationDestination;
    }

    public void setMyLocationOrigin(boolean myLocationOrigin) {
        this.myLocationOrigin = myLocationOrigin;
    }

    /**
     * Puts the given place at each end that uses the current location. With both flags set, both
     * ends get the same object, and with neither set nothing changes.
     */
    public void setPlaceFromNewLocation(PlaceSubscription placeSubscription) {
        if (myLocationOrigin) {
            placeSubscriptionOrigin = placeSubscription;
        }
        if (myLocationDestination) {
            placeSubscriptionDestination = placeSubscription;
        }
    }

    public void setPlaceSubscriptionDestination(PlaceSubscription placeSubscriptionDestination) {
        this.placeSubscriptionDestination = placeSubscriptionDestination;
    }

    public void setPlaceSubscriptionOrigin(PlaceSubscription placeSubscriptionOrigin) {
        this.placeSubscriptionOrigin = placeSubscriptionOrigin;
    }

    public void setSelectStart(boolean selectStart) {
        this.selectStart = selectStart;
    }

    public void setStartNow(boolean startNow) {
        this.startNow = startNow;
    }

    public void setTransfers(int transfers) {
        this.transfers = transfers;
    }

    public void setTransportMode(Constants.WantToGoModel transportMode) {
        this.transportMode = transportMode;
    }

    public void setWalkingTime(int walkingTime) {
        this.walkingTime = walkingTime;
    }
}
