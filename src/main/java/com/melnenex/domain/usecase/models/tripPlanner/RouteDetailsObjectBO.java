/*
 * Describes one row of a route details list, with type choosing the row kind from the TYPE_
 * constants 0 to 5. Text rows use the (type, itemText, isStopAsEndPoint) constructor, and leg rows
 * use one of the two leg constructors. Whatever fields a constructor skips keep the Java defaults
 * of null, false and 0. Line colours, stop names and the transfer flag are filled in afterwards
 * through setters.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RouteDetailsObjectBO implements Serializable {
    private String itemText;
    /**
     * Has no setter; only the (type, leg, isExpandable) constructor can make it true.
     */
    private boolean isExpandable;
    private boolean isStopAsEndPoint;
    private boolean isTransfer;
    private PlanItinararyLegBO leg;
    private int lineColorDown;
    private int lineColorUp;
    /**
     * Stored and returned as the same array, so changes made through either reference show in
     * both.
     */
    private String[] stopsName;
    /**
     * Nothing here checks that it is one of the TYPE_ constants.
     */
    private int type;
    /**
     * The companion holds no members; the constants are reached on the class itself.
     */
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_END_POINT = 0;
    public static final int TYPE_WALK = 1;
    public static final int TYPE_LEG_ORIGIN = 2;
    public static final int TYPE_LAST_STOP = 3;
    public static final int TYPE_LEG_STOPS = 4;
    public static final int TYPE_BIKE_STATION = 5;

    public static final class Companion {
        /**
         * Public entry that only delegates to the private constructor; the field initializer above
         * passes null for the unused marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public RouteDetailsObjectBO(int type, String itemText, boolean isStopAsEndPoint) {
        this.type = type;
        this.itemText = itemText;
        this.isStopAsEndPoint = isStopAsEndPoint;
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

    public RouteDetailsObjectBO(int type, PlanItinararyLegBO leg) {
        this.type = type;
        this.leg = leg;
    }

    public RouteDetailsObjectBO(int type, PlanItinararyLegBO leg, boolean isExpandable) {
        this.type = type;
        this.leg = leg;
        this.isExpandable = isExpandable;
    }
}
