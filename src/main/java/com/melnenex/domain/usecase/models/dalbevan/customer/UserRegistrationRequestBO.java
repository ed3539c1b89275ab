/*
 * Mutable serializable request that gathers the fields of a new user's registration. Most text
 * fields start as empty strings and their setters reject null, so hasMandatoryEmptyFields can test
 * document number, name and birthday by length alone. Prefix, telephone, documents and the aid
 * list are nullable and accept null. The birthday is kept as text and is turned into a date only
 * by the helpers in UserRegistrationRequestKt.
 */
package com.melnenex.domain.usecase.models.dalbevan.customer;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UserRegistrationRequestBO implements Serializable {
    /**
     * Optional contact fields: they have no default, and their setters do no null check.
     */
    private String prefix;
    private String telephone;
    /**
     * Defaults to DNI until the user picks another document type.
     */
    private DocumentTypeDalbevanBO documentType = DocumentTypeDalbevanBO.DNI;
    /**
     * The empty string means not filled in; hasMandatoryEmptyFields treats a zero-length
     * documentNumber, name or birthday as missing.
     */
    private String documentNumber = "";
    private String name = "";
    private String lastName = "";
    private String secondLastName = "";
    /**
     * Birthday as typed text, expected as dd/MM/yyyy. toDate strips the Y, M and D placeholder
     * letters before parsing, and an unparsable value gives an empty formatted date.
     */
    private String birthday = "";
    private String country = "";
    private String province = "";
    private String city = "";
    private String email = "";
    private String locale = "";
    /**
     * A single text value, kept apart from the sensorialAidType list declared below; the two are
     * separate fields with separate accessors.
     */
    private String sensorialAidTpe = "";
    /**
     * agencyId and managementType start with fixed defaults, "5" and "FAMILY", and their setters
     * reject null.
     */
    private String agencyId = "5";
    private String managementType = "FAMILY";
    private ShipmentNotificationTypeBO shipmentNotification = ShipmentNotificationTypeBO.NO_NOTIFICATIONS;
    /**
     * Stays null until setDocuments is called, so getDocuments can return null.
     */
    private ArrayList<DocumentBO> documents;

    public final String getAgencyId() {
        return this.agencyId;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final DocumentTypeDalbevanBO getDocumentType() {
        return this.documentType;
    }

    public final ArrayList<DocumentBO> getDocuments() {
        return this.documents;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final boolean getLinkAccount() {
        return this.linkAccount;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getManagementType() {
        return this.managementType;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPica() {
        return this.pica;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getSecondLastName() {
        return this.secondLastName;
    }

    public final String getSensorialAidTpe() {
        return this.sensorialAidTpe;
    }

    /**
     * Returns the list itself, or null if it was never set.
     */
    public final ArrayList<String> getSensorialAidType() {
        return this.sensorialAidType;
    }

    public final ShipmentNotificationTypeBO getShipmentNotification() {
        return this.shipmentNotification;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    /**
     * Declared after the accessors but initialized the same way as the fields above. Both booleans
     * start false, and sensorialAidType starts null, unlike the empty list in the edit request.
     */
    private boolean linkAccount;
    private boolean pica;
    private ArrayList<String> sensorialAidType;

    public final void setAgencyId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.agencyId = str;
    }

    /**
     * Expects the dd/MM/yyyy text that toDate parses. No validation happens here, so a bad value
     * only shows up later as null from toDate or an empty formatted date.
     */
    public final void setBirthday(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.birthday = str;
    }

    public final void setCity(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.city = str;
    }

    public final void setCountry(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.country = str;
    }

    public final void setDocumentNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.documentNumber = str;
    }

    public final void setDocumentType(DocumentTypeDalbevanBO documentTypeDalbevanBO) {
        Intrinsics.checkNotNullParameter(documentTypeDalbevanBO, "<set-?>");
        this.documentType = documentTypeDalbevanBO;
    }

    /**
     * Accepts null, which clears the document list.
     */
    public final void setDocuments(ArrayList<DocumentBO> arrayList) {
        this.documents = arrayList;
    }

    public final void setEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.email = str;
    }

    public final void setLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lastName = str;
    }

    public final void setLinkAccount(boolean z) {
        this.linkAccount = z;
    }

    public final void setLocale(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.locale = str;
    }

    public final void setManagementType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.managementType = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPica(boolean z) {
        this.pica = z;
    }

    public final void setPrefix(String str) {
        this.prefix = str;
    }

    public final void setProvince(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.province = str;
    }

    public final void setSecondLastName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.secondLastName = str;
    }

    public final void setSensorialAidTpe(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sensorialAidTpe = str;
    }

    /**
     * Accepts null, unlike the single-text setSensorialAidTpe.
     */
    public final void setSensorialAidType(ArrayList<String> arrayList) {
        this.sensorialAidType = arrayList;
    }

    /**
     * Rejects null, so this setter cannot leave the field without one of the four notification
     * choices.
     */
    public final void setShipmentNotification(ShipmentNotificationTypeBO shipmentNotificationTypeBO) {
        Intrinsics.checkNotNullParameter(shipmentNotificationTypeBO, "<set-?>");
        this.shipmentNotification = shipmentNotificationTypeBO;
    }

    public final void setTelephone(String str) {
        this.telephone = str;
    }
}
