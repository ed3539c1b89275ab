/*
 * Describes one entry of route details. An int type chooses the kind of entry, and the entry
 * carries either a plan leg or plain text, plus line colours, stop names, flags, and six alert
 * lists split by metro or bus and by line, origin or destination. Three constructors match the
 * entry kinds: leg only, leg with an expandable flag, and text with a stop-as-end-point flag.
 * Fields the chosen constructor leaves alone keep their defaults: null references, false flags,
 * zero colours and empty alert lists. Getters return the stored objects themselves, not copies.
 */
package com.belsanex.tmbmobile.models.tripPlanner;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class RouteDetailsVO implements Serializable {
    private boolean isExpandable;
    private boolean isStopAsEndPoint;
    private boolean isTransfer;
    /**
     * The field is not transient, so Java serialization of this object only succeeds if the leg
     * and every alert element are Serializable too; otherwise writeObject throws
     * NotSerializableException.
     */
    private PlanItinararyLegBO leg;
    /**
     * Stays null until setStopsName is called, because no constructor fills it.
     */
    private String[] stopsName;
    public static final Companion Companion = new Companion(null);
    /**
     * These are the values for type. Nothing checks that type is one of these five, so any int is
     * stored as given.
     */
    public static final int TYPE_END_POINT = 0;
    public static final int TYPE_WALK = 1;
    public static final int TYPE_LEG_ORIGIN = 2;
    public static final int TYPE_LAST_STOP = 3;
    public static final int TYPE_LEG_STOPS = 4;
    public static final int $stable = 8;
    private int lineColorDown = 0;
    private int lineColorUp = 0;
    /**
     * Each alert list starts as its own empty ArrayList, so its getter returns a non-null list
     * unless a setter stores null. The setters replace the list rather than copying into it.
     */
    private ArrayList<MetroAlertBO> metroLineAlerts = new ArrayList<>();
    private ArrayList<MetroAlertBO> metroStationsOriginAlerts = new ArrayList<>();
    private ArrayList<MetroAlertBO> metroStationsDestinationAlerts = new ArrayList<>();
    private ArrayList<BusAlertBO> busLineAlerts = new ArrayList<>();
    private ArrayList<BusAlertBO> busStopsOriginAlerts = new ArrayList<>();
    private ArrayList<BusAlertBO> busStopsDestinationAlerts = new ArrayList<>();
    private int type;
    private String itemText;

    /**
     * Leg-only entry: isExpandable, isTransfer and isStopAsEndPoint stay false, and itemText stays
     * null.
     */
    public RouteDetailsVO(int type, PlanItinararyLegBO pl) {
        this.type = type;
        this.leg = pl;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entry's alerts.
     */
    public final ArrayList<BusAlertBO> getBusLineAlerts() {
        return this.busLineAlerts;
    }

    public final ArrayList<BusAlertBO> getBusStopsDestinationAlerts() {
        return this.busStopsDestinationAlerts;
    }

    public final ArrayList<BusAlertBO> getBusStopsOriginAlerts() {
        return this.busStopsOriginAlerts;
    }

    public final String getItemText() {
        return this.itemText;
    }

    public final PlanItinararyLegBO getLeg() {
        return this.leg;
    }

    public final int getLineColorDown() {
        return this.lineColorDown;
    }

    public final int getLineColorUp() {
        return this.lineColorUp;
    }

    public final ArrayList<MetroAlertBO> getMetroLineAlerts() {
        return this.metroLineAlerts;
    }

    public final ArrayList<MetroAlertBO> getMetroStationsDestinationAlerts() {
        return this.metroStationsDestinationAlerts;
    }

    public final ArrayList<MetroAlertBO> getMetroStationsOriginAlerts() {
        return this.metroStationsOriginAlerts;
    }

    public final String[] getStopsName() {
        return this.stopsName;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean isExpandable() {
        return this.isExpandable;
    }

    public final boolean isStopAsEndPoint() {
        return this.isStopAsEndPoint;
    }

    public final boolean isTransfer() {
        return this.isTransfer;
    }

    public final void setBusLineAlerts(ArrayList<BusAlertBO> busLineAlerts) {
        this.busLineAlerts = busLineAlerts;
    }

    public final void setBusStopsDestinationAlerts(ArrayList<BusAlertBO> busStopsDestinationAlerts) {
        this.busStopsDestinationAlerts = busStopsDestinationAlerts;
    }

    public final void setBusStopsOriginAlerts(ArrayList<BusAlertBO> busStopsOriginAlerts) {
        this.busStopsOriginAlerts = busStopsOriginAlerts;
    }

    public final void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public final void setLeg(PlanItinararyLegBO leg) {
        this.leg = leg;
    }

    public final void setLineColorDown(int lineColorDown) {
        this.lineColorDown = lineColorDown;
    }

    public final void setLineColorUp(int lineColorUp) {
        this.lineColorUp = lineColorUp;
    }

    public final void setMetroLineAlerts(ArrayList<MetroAlertBO> metroLineAlerts) {
        this.metroLineAlerts = metroLineAlerts;
    }

    public final void setMetroStationsDestinationAlerts(ArrayList<MetroAlertBO> metroStationsDestinationAlerts) {
        this.metroStationsDestinationAlerts = metroStationsDestinationAlerts;
    }

    public final void setMetroStationsOriginAlerts(ArrayList<MetroAlertBO> metroStationsOriginAlerts) {
        this.metroStationsOriginAlerts = metroStationsOriginAlerts;
    }

    public final void setStopAsEndPoint(boolean isStopAsEndPoint) {
        this.isStopAsEndPoint = isStopAsEndPoint;
    }

    public final void setStopsName(String[] stopsName) {
        this.stopsName = stopsName;
    }

    public final void setTransfer(boolean isTransfer) {
        this.isTransfer = isTransfer;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Text entry with no leg: getLeg returns null for entries built here, so callers must check
     * type or leg before using it.
     */
    public RouteDetailsVO(int type, String itemText, boolean isStopAsEndPoint) {
        this.type = type;
        this.itemText = itemText;
        this.isStopAsEndPoint = isStopAsEndPoint;
    }

    /**
     * Same as the leg-only constructor but also sets isExpandable; isTransfer can only be set
     * later through setTransfer.
     */
    public RouteDetailsVO(int type, PlanItinararyLegBO pl, boolean isExpandable) {
        this.type = type;
        this.leg = pl;
        this.isExpandable = isExpandable;
    }

    /**
     * Holds no members; the public constructor ignores its argument and delegates to the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
