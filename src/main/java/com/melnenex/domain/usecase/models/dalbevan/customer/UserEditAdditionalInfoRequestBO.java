/*
 * Mutable serializable request holding a user's contact details and additional info for an edit.
 * Prefix and telephone start null, and their setters accept null. Every other field starts with a
 * default: empty strings, the locale text "CATALAN", no notifications and an empty aid list. The
 * setters for those fields reject null through the Kotlin check, so callers cannot set them to
 * null.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserEditAdditionalInfoRequestBO implements Serializable {
    private String prefix;
    private String telephone;
    private String country = "";
    private String province = "";
    private String city = "";
    private String email = "";
    /**
     * Locale is stored as free text, not as a Locale object, and defaults to the literal
     * "CATALAN".
     */
    private String locale = "CATALAN";
    /**
     * Starts at NO_NOTIFICATIONS until a caller picks a channel.
     */
    private ShipmentNotificationTypeBO shipmentNotification = ShipmentNotificationTypeBO.NO_NOTIFICATIONS;
    /**
     * The getter hands out this same list, so adding to it changes the request;
     * setSensorialAidType replaces the reference instead.
     */
    private ArrayList<String> sensorialAidType = new ArrayList<>();

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getProvince() {
        return this.province;
    }

    public final ArrayList<String> getSensorialAidType() {
        return this.sensorialAidType;
    }

    public final ShipmentNotificationTypeBO getShipmentNotification() {
        return this.shipmentNotification;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    public final void setCountry(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.country = str;
    }

    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.email = str;
    }

    public final void setLocale(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.locale = str;
    }

    /**
     * No null check here: prefix and telephone are the only optional fields in this request.
     */
    public final void setPrefix(String str) {
        this.prefix = str;
    }

    public final void setProvince(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.province = str;
    }

    public final void setSensorialAidType(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.sensorialAidType = arrayList;
    }

    public final void setShipmentNotification(ShipmentNotificationTypeBO shipmentNotificationTypeBO) {
        Intrinsics.checkNotNullParameter(shipmentNotificationTypeBO, "<set-?>");
        this.shipmentNotification = shipmentNotificationTypeBO;
    }

    public final void setTelephone(String str) {
        this.telephone = str;
    }
}
