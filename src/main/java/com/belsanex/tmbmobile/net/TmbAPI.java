/*
 * Declares the calls that reach the old API: four abstract methods that each concrete
 * implementation must supply, and many default methods that throw UnsupportedOperationException
 * with the method's name as the message, so an implementation overrides only what it serves. Calls
 * that take a Callback hand over their result through it, while the others return data directly,
 * so the caller waits for them. A call to a default that the implementation does not override
 * fails at run time, not at compile time.
 */
package com.belsanex.tmbmobile.net;

import com.belsanex.tmbmobile.model.ArrivalTime;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.model.BusResume;
import com.belsanex.tmbmobile.model.BusSchedule;
import com.belsanex.tmbmobile.model.BusTransfer;
import com.belsanex.tmbmobile.model.FavoriteRoute;
import com.belsanex.tmbmobile.model.FavoriteStop;
import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroAlert;
import com.belsanex.tmbmobile.model.MetroResume;
import com.belsanex.tmbmobile.model.MetroSchedule;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.TMBInfoCollection;
import com.belsanex.tmbmobile.model.TermsParagraph;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.VersionResponse;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponse;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * The old generation's API (TmbAPIImpl implements it): the members the classes in the build call
 * (the phone's side of the watch app, and the subscriptions' sync job).
 */
public interface TmbAPI {
    /**
     * Asks for the next buses at a stop, at most numberOfIBuses per line, and answers through the
     * callback; in TransitTmbAPI, a newer call for the same stop cancels the pending one, so only
     * the latest answers.
     */
    void getArrivalTimesCancelingPreviousRequests(String busStopId, int numberOfIBuses, Callback<List<ArrivalTime>> callback);

    /**
     * These methods return synchronously; TransitTmbAPI throws UnsupportedOperationException
     * instead of returning an empty list, so callers must be ready for the exception.
     */
    List<FavoriteStop> getFavoriteStops();

    List<FavoriteRoute> getFavoriteRoutes();

    /**
     * The boolean reports whether registration succeeded; TransitTmbAPI throws here rather than
     * returning false.
     */
    boolean registerUserForNotifications();

    // The rest of the old API, which TmbAPIImpl (the REST and SOAP client) answers and the sync jobs
    // and older screens call. An implementation that does not serve one of them (TransitTmbAPI,
    // the running app's) leaves it to these defaults, which refuse the call.


    default List<Metro> getMetroLines() {
        // Each default puts its method's name in the exception, so the stack trace shows which
        // unserved call was made.
        throw new UnsupportedOperationException("getMetroLines");
    }

    default Metro getMetroLine(String metroLineCode) {
        throw new UnsupportedOperationException("getMetroLine");
    }

    default List<MetroResume> getMetroLinesResume() {
        throw new UnsupportedOperationException("getMetroLinesResume");
    }

    default List<MetroAlert> getMetroAlterations() {
        throw new UnsupportedOperationException("getMetroAlterations");
    }

    default List<MetroSchedule> getMetroSchedule(String metroLineCode) {
        throw new UnsupportedOperationException("getMetroSchedule");
    }

    default List<BusResume> getBusLinesResume() {
        throw new UnsupportedOperationException("getBusLinesResume");
    }

    default List<Bus> getBusLines() {
        throw new UnsupportedOperationException("getBusLines");
    }

    /**
     * Bus lines are keyed by a long code here, while metro lines take a String.
     */
    default Bus getBusLine(long busLineCode) {
        throw new UnsupportedOperationException("getBusLine");
    }

    default List<Location> getBusRouteShape(long busLineCode, int direction) {
        throw new UnsupportedOperationException("getBusRouteShape");
    }

    default List<BusTransfer> getBusTransfers(long busLineCode) {
        throw new UnsupportedOperationException("getBusTransfers");
    }

    default List<BusSchedule> getBusLineSchedule(long busLineCode) {
        throw new UnsupportedOperationException("getBusLineSchedule");
    }

    /** A stop's schedule on a line (the bus schedule sync job); no backend call serves it here. */
    default List<BusSchedule> getBusSchedule(String lineCode, String stopCode) {
        throw new UnsupportedOperationException("getBusSchedule");
    }

    /** The info points (SyncTMBInfoPoints); no backend call serves them here. */
    default TMBInfoCollection getTMBInfoPoints() {
        throw new UnsupportedOperationException("getTMBInfoPoints");
    }

    /** The terms and conditions' paragraphs (SyncTermsAndConditionsJob); no backend call serves them here. */
    default List<TermsParagraph> getTermsAndConditions() {
        throw new UnsupportedOperationException("getTermsAndConditions");
    }

    default List<BusAlert> getAlterations() {
        throw new UnsupportedOperationException("getAlterations");
    }

    /**
     * This default throws instead of falling back to getArrivalTimesCancelingPreviousRequests, so
     * an implementation has to override each of the two on its own.
     */
    default void getArrivalTimes(String busStopId, int numberOfIBuses, Callback<List<ArrivalTime>> callback) {
        throw new UnsupportedOperationException("getArrivalTimes");
    }

    /**
     * The three geocoder lookups share the GeocoderResponse callback type; each default throws on
     * the calling thread, so its callback is never called.
     */
    default void getAddressLocation(String citeId, String streetName, String streetNumber, Callback<GeocoderResponse> callback) {
        throw new UnsupportedOperationException("getAddressLocation");
    }

    default void getCrossLocation(String citeId, String streetName1, String streetName2, Callback<GeocoderResponse> callback) {
        throw new UnsupportedOperationException("getCrossLocation");
    }

    default void getPlaceLocation(String citeId, String place, Callback<GeocoderResponse> callback) {
        throw new UnsupportedOperationException("getPlaceLocation");
    }

    /**
     * As with the other callback methods, the default throws before the callback is reached, so
     * the caller sees no success and no failure through it.
     */
    default void getSuggestedRoutes(LatLng source, LatLng destination, Callback<SuggestedRoutesResponse> callback) {
        throw new UnsupportedOperationException("getSuggestedRoutes");
    }

    default void recoverPassword(String email, Callback<Void> callback) {
        throw new UnsupportedOperationException("recoverPassword");
    }

    default void authenticateUser(String email, String password, Callback<User> callback) {
        throw new UnsupportedOperationException("authenticateUser");
    }

    default void registerUser(String email, String username, String password, Callback<Void> callback) {
        throw new UnsupportedOperationException("registerUser");
    }

    default void getLastAppVersion(Callback<VersionResponse> callback) {
        throw new UnsupportedOperationException("getLastAppVersion");
    }

    default void getLastDataVersion(Callback<VersionResponse> callback) {
        throw new UnsupportedOperationException("getLastDataVersion");
    }

    /**
     * The save and delete calls report success as a boolean, but their defaults throw rather than
     * return false, so an unsupported call cannot be mistaken for a failed one.
     */
    default boolean saveMetroLine(String id) {
        throw new UnsupportedOperationException("saveMetroLine");
    }

    default boolean saveBusLine(String id) {
        throw new UnsupportedOperationException("saveBusLine");
    }

    default boolean saveBusStop(String code, String description) {
        throw new UnsupportedOperationException("saveBusStop");
    }

    default boolean deleteMetroLine(String id) {
        throw new UnsupportedOperationException("deleteMetroLine");
    }

    default boolean deleteBusLine(String id) {
        throw new UnsupportedOperationException("deleteBusLine");
    }

    default boolean deleteBusStop(String code) {
        throw new UnsupportedOperationException("deleteBusStop");
    }

    /**
     * Takes any number of tags, including none; its default throws as well, so even cancelling
     * needs an override.
     */
    default void cancelRequest(String... tags) {
        throw new UnsupportedOperationException("cancelRequest");
    }
}
