/*
 * Holds a flat, parcelable snapshot of a bus line's display data: code, number, name, colours,
 * sort orders, family and the special-schedule flag. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order, and CREATOR calls that constructor to rebuild
 * instances. The alerts, routes and stops lists are set after construction and are not written to
 * the parcel, so they are null in a rebuilt copy.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BusItemBO implements Parcelable {

    /**
     * Android looks up the creator through this public static field, so its name must stay
     * CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    private final Integer code;
    private final String  number;
    private final String  name;
    private final Integer color;
    private final Integer textColor;
    private final Integer order;
    private final Integer orderFamily;
    private final String  familyName;
    private final Integer familyCode;
    private final boolean hasSpecialSchedule;

    /**
     * These lists are mutable, and both constructors leave them null until the setters are called.
     */
    private List<BusAlertBO> alerts;
    private List<BusRouteBO> routes;
    private List<BusStopBO>  stops;

    public BusItemBO(
            Integer code,
            String  number,
            String  name,
            Integer color,
            Integer textColor,
            Integer order,
            Integer orderFamily,
            String  familyName,
            Integer familyCode,
            boolean hasSpecialSchedule) {

        this.code                = code;
        this.number              = number;
        this.name                = name;
        this.color               = color;
        this.textColor           = textColor;
        this.order               = order;
        this.orderFamily         = orderFamily;
        this.familyName          = familyName;
        this.familyCode          = familyCode;
        this.hasSpecialSchedule  = hasSpecialSchedule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final List<BusAlertBO> getAlerts() {
        return alerts;
    }

    public final Integer getCode() {
        return code;
    }

    public final Integer getColor() {
        return color;
    }

    public final Integer getFamilyCode() {
        return familyCode;
    }

    public final String getFamilyName() {
        return familyName;
    }

    public final boolean getHasSpecialSchedule() {
        return hasSpecialSchedule;
    }

    public final String getName() {
        return name;
    }

    public final String getNumber() {
        return number;
    }

    public final Integer getOrder() {
        return order;
    }

    public final Integer getOrderFamily() {
        return orderFamily;
    }

    public final List<BusRouteBO> getRoutes() {
        return routes;
    }

    public final List<BusStopBO> getStops() {
        return stops;
    }

    public final Integer getTextColor() {
        return textColor;
    }

    /**
     * A null list and an empty list both count as having no alerts.
     */
    public final boolean hasAlerts() {
        List<BusAlertBO> alertsAux = this.alerts;
        return alertsAux != null && !alertsAux.isEmpty();
    }

    public final void setAlerts(List<BusAlertBO> alerts) {
        this.alerts = alerts;
    }

    public final void setRoutes(List<BusRouteBO> routes) {
        this.routes = routes;
    }

    public final void setStops(List<BusStopBO> stops) {
        this.stops = stops;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue keeps a null Integer as null, unlike writeInt.
        parcel.writeValue(code);
        parcel.writeString(number);
        parcel.writeString(name);
        // Colours go through writeInt, so a null colour is stored as 0 and comes back as Integer
        // 0, not null.
        parcel.writeInt(color != null ? color.intValue() : 0);
        parcel.writeInt(textColor != null ? textColor.intValue() : 0);
        parcel.writeValue(order);
        parcel.writeValue(orderFamily);
        parcel.writeString(familyName);
        parcel.writeValue(familyCode);
        // The boolean is stored as a single byte, 1 or 0, and any non-zero byte reads back as
        // true.
        parcel.writeByte((byte) (hasSpecialSchedule ? 1 : 0));
    }


    public static final class CREATOR implements android.os.Parcelable.Creator<BusItemBO> {

        private CREATOR() {
        }

        @Override
        public BusItemBO createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BusItemBO(parcel);
        }

        @Override
        public BusItemBO[] newArray(int size) {
            return new BusItemBO[size];
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; swapping any two reads
     * shifts every field after them.
     */
    public BusItemBO(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        Object codeValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Any value read back that is not an Integer, including null, becomes null.
        this.code = (Integer) (codeValue instanceof Integer ? codeValue : null);
        this.number = parcel.readString();
        this.name = parcel.readString();
        this.color = Integer.valueOf(parcel.readInt());
        this.textColor = Integer.valueOf(parcel.readInt());
        Object orderValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.order =  (Integer) (orderValue instanceof Integer ? orderValue : null);
        Object orderFamilyValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.orderFamily = (Integer) (orderFamilyValue instanceof Integer ? orderFamilyValue : null);
        this.familyName = parcel.readString();
        Object familyCodeValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.familyCode = (Integer) (familyCodeValue instanceof Integer ? familyCodeValue : null);
        this.hasSpecialSchedule = parcel.readByte() != 0;
    }

}
