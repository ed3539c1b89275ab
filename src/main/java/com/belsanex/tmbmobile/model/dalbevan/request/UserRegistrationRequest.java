/*
 * Gathers user registration data into one Serializable object for Gson to write, with some keys
 * renamed by annotations. Most strings start empty, and several fields start at fixed defaults.
 * Callers fill the object through setters, three of which transform their input instead of storing
 * it as given: setBirthday formats a Date into a string, setDocument appends a new Document to a
 * list it creates on first use, and setTelephone may fill in a default prefix. isLinkAccount turns
 * an unset link flag into false.
 */
package com.belsanex.tmbmobile.model.dalbevan.request;

import com.belsanex.tmbmobile.model.dalbevan.Document;
import com.belsanex.tmbmobile.model.dalbevan.DocumentType;
import com.belsanex.tmbmobile.model.dalbevan.ShipmentNotificationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.DateUtils2;

import com.google.gson.annotations.SerializedName;

public class UserRegistrationRequest implements Serializable {
    /**
     * Defaults are DNI as document type, empty personal strings, agency "5", locale "CATALAN",
     * management "FAMILY" and no notifications. birthday, customerId, prefix, sensorialAidType,
     * linkAccount and documents all start null.
     */
    private DocumentType documentType = DocumentType.DNI;
    private String documentNumber = "";
    private String name = "";
    private String lastName = "";
    private String secondLastName = "";
    @SerializedName("picaAllowed")
    private boolean pica = false;
    private String country = "";
    private String province = "";
    private String city = "";
    private String email = "";
    private String telephone = "";
    private String birthday;
    private String locale = "CATALAN";
    private String agencyId = "5";
    private String customerId;
    private String managementType = "FAMILY";
    @SerializedName("sensorialAidType")
    private List<String> sensorialAidType;
    /**
     * Boxed so it can stay null until setLinkAccount runs; isLinkAccount reads null as false.
     */
    @SerializedName("linkIfExists")
    private Boolean linkAccount;
    @SerializedName("shipmentNotification")
    private ShipmentNotificationType shipmentNotification = ShipmentNotificationType.NO_NOTIFICATIONS;
    private String prefix;
    private List<Document> documents;

    /**
     * Empties the list in place, so it stays non-null once created; a null or empty list is left
     * untouched, and a later setDocument works in either case.
     */
    public void clearDocuments() {
        if(documents != null && !documents.isEmpty()) {
            documents.clear();
        }
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public List<Document> getDocuments() {
        return documents;
    }

    public String getEmail() {
        return email;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocale() {
        return locale;
    }

    public String getManagementType() {
        return managementType;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getProvince() {
        return province;
    }

    public String getSecondLastName() {
        return secondLastName;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Returns false when the flag was never set, so callers never receive null.
     */
    public Boolean isLinkAccount() {
        return linkAccount != null ? linkAccount : false;
    }

    public boolean isPica() {
        return pica;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * Stores the formatted string rather than the Date, so getBirthday returns that string.
     */
    public void setBirthday(Date birthday) {
        this.birthday = DateUtils2.formatBirthday(birthday);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Each call appends another Document of type IDENTIFICATION_DOCUMENT, and repeated calls keep
     * every entry until clearDocuments runs. The arguments swap order: type comes first here but
     * last in the Document constructor. The separate documentType and documentNumber fields are
     * not touched.
     */
    public void setDocument(String type, String number){
        Document document = new Document(DocumentType.IDENTIFICATION_DOCUMENT, number,type);
        // The list starts null, so it is created on the first call.
        if(documents == null)documents = new ArrayList<>();
        documents.add(document);

    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLinkAccount(boolean linkAccount) {
        this.linkAccount = linkAccount;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPica(boolean pica) {
        this.pica = pica;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public void setSensorialAidType(List<String> listSensorialAidType) {
        this.sensorialAidType = listSensorialAidType;
    }

    public void setShipmentNotification(ShipmentNotificationType shipmentNotification) {
        this.shipmentNotification = shipmentNotification;
    }

    /**
     * A null prefix becomes SPAIN_34 only when the phone is non-empty, while an empty prefix
     * becomes SPAIN_34 whatever the phone. Example: null prefix with "600" gives SPAIN_34, null
     * prefix with "" stays null, and "" prefix with "" still gives SPAIN_34. telephone must be
     * non-null, because isEmpty runs on it first. A later setPrefix overwrites this default.
     */
    public void setTelephone(String telephone) {
        // Default the prefix when a phone is given without one, or when the prefix is empty
        if(!telephone.isEmpty() && this.prefix == null){
            this.prefix= "SPAIN_34";
        }else if(this.prefix != null){
            if(this.prefix.isEmpty()){
                this.prefix= "SPAIN_34";
            }
        }
        this.telephone = telephone;
    }
}
