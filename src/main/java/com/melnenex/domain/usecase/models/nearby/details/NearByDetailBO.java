/*
 * Holds the fields that every nearby detail shares, all derived once from a NearbyPoiBO in the
 * constructor: name, code, address, an icon URL, an Android Location and a LocationBO for the same
 * point, and a "(code)" id. Subclasses add kind-specific data and answer canBeSubscribed. A
 * subscription stored later drives isFavorite and getDetailSusbscription. getAlertSusbscription
 * always builds a fresh stop subscription from the cached name, code, namespace and location.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import android.content.Context;
import android.location.Location;
import android.text.SpannableString;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionElementTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

@Keep
public abstract class NearByDetailBO{

    private final NearbyPoiBO poi;
    private final String iconUrlCard;
    private final String name;
    private final String code;
    private final String address;
    private final Location location;
    private final String id;
    private final NearbyTransitNamespaceBO transitNamespace;
    private final LocationBO stoplocation;
    /**
     * Defaults to 0 until setDistanceWithUserLocation is called.
     */
    private int distanceWithUserLocation;
    /**
     * Null until setISubscription is called; isFavorite and getDetailSusbscription depend on it.
     */
    private IJotmbeSubscriptionBO iSubscription;

    public static final Companion Companion = new Companion();
    /**
     * Colour passed to setFontSizeForPath for the id part of getNameText.
     */
    public static final String NAME_COLOR_CODE = "#717171";

    public NearByDetailBO(NearbyPoiBO nearbyPoiBO) {
        this.poi = nearbyPoiBO;
        this.iconUrlCard = NearByDetailKt.iconUrlCard(nearbyPoiBO);
        this.name = nearbyPoiBO.getName();
        this.code = nearbyPoiBO.getCode();
        this.address = nearbyPoiBO.getAddress();
        // The Location has an empty provider name and carries only latitude and longitude.
        Location object = new Location("");
        object.setLatitude(poi.getLatitude());
        object.setLongitude(poi.getLongitude());
        this.location = object;
        // Wraps the code in parentheses, e.g. code "123" gives "(123)".
        this.id = "("+poi.getCode()+")";
        this.transitNamespace = poi.getTransitNamespace();
        // Built from the Location just set, so it must come after the latitude and longitude
        // calls.
        this.stoplocation = new LocationBO(this.location.getLatitude(), this.location.getLongitude());
    }

    public final NearbyPoiBO getPoi() {
        return this.poi;
    }

    public final String getIconUrlCard() {
        return this.iconUrlCard;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Builds the name, two spaces, then the id, e.g. "Foo  (123)", and passes the id as the part
     * to style, with an 18sp size converted to pixels and NAME_COLOR_CODE.
     */
    public final SpannableString getNameText(Context context) {
        return NearByDetailKt.setFontSizeForPath(
                this.name + "  " + this.id,
                this.id,
                NearByDetailKt.spToPx(18f, context),
                NAME_COLOR_CODE);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final String getId() {
        return this.id;
    }

    public final NearbyTransitNamespaceBO getTransitNamespace() {
        return this.transitNamespace;
    }

    public abstract boolean canBeSubscribed();

    public final int getDistanceWithUserLocation() {
        return this.distanceWithUserLocation;
    }

    public final void setDistanceWithUserLocation(int distanceWithUserLocation) {
        this.distanceWithUserLocation = distanceWithUserLocation;
    }

    public final IJotmbeSubscriptionBO getISubscription() {
        return this.iSubscription;
    }

    public final void setISubscription(IJotmbeSubscriptionBO iJotmbeSubscriptionBO) {
        this.iSubscription = iJotmbeSubscriptionBO;
    }

    /**
     * Minimal stop that carries only the namespace, code, name and location; the other text fields
     * are empty, the numbers are zero, the transfers are empty and the second namespace is fixed
     * to TransitNamespaceTypeBO.bad.
     */
    private final LineStopBO getNewLineStopFromPoi() {
        return new LineStopBO(NearByDetailKt.toTransitNamespaceTypeBO(this.transitNamespace), "", "", "", this.code, 0L, this.name, "", 0, 0, 0, 0, null, this.stoplocation, "", CollectionsKt.emptyList(), TransitNamespaceTypeBO.bad, "");
    }

    /**
     * Ignores any stored iSubscription and attaches a new JotmbeSubscriptionBO before wrapping the
     * stop.
     */
    public final IJotmbeSubscriptionBO getAlertSusbscription() {
        LineStopBO newLineStopFromPoi = getNewLineStopFromPoi();
        newLineStopFromPoi.setJotmbeSubscription(getNewJotmbeSubscription());
        return new IJotmbeSubscriptionBO.STOP(newLineStopFromPoi);
    }

    /**
     * Stop-type subscription with an empty first field, the cached name and code, the namespace
     * mapped to a transport element type, and an empty list.
     */
    private final JotmbeSubscriptionBO getNewJotmbeSubscription() {
        return new JotmbeSubscriptionBO("", this.name, this.code, JotmbeSubscriptionElementTypeBO.STOP, NearByDetailKt.toJotmbeSubscriptionTransportElementTypeBO(this.transitNamespace), CollectionsKt.emptyList());
    }

    /**
     * Prefers the stored subscription; otherwise it wraps a fresh stop without calling
     * setJotmbeSubscription, unlike getAlertSusbscription.
     */
    public final IJotmbeSubscriptionBO getDetailSusbscription() {
        IJotmbeSubscriptionBO iJotmbeSubscriptionBO = this.iSubscription;
        if (iJotmbeSubscriptionBO != null) {
            return iJotmbeSubscriptionBO;
        }
        LineStopBO newLineStopFromPoi = getNewLineStopFromPoi();
        return new IJotmbeSubscriptionBO.STOP(newLineStopFromPoi);
    }

    /**
     * True only when a subscription is stored and it returns a non-null JotmbeSubscriptionBO.
     */
    public final boolean isFavorite() {
        IJotmbeSubscriptionBO iJotmbeSubscriptionBO = this.iSubscription;
        JotmbeSubscriptionBO jotmbeSubscription = iJotmbeSubscriptionBO != null ? iJotmbeSubscriptionBO.getJotmbeSubscription() : null;
        if (jotmbeSubscription != null) {
            return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
