/*
 * Serializable, Gson-mapped invoice record for a ticket order, carrying the customer's identity,
 * fiscal address, contact data and server-assigned codes. Callers fill customer fields through
 * setters and fillFixedData, and set the identification type through an enum that is translated
 * into the server's code strings. ticketInvoiceType works the other way for invoiceType, turning
 * the server code into an enum that order logic uses to count and pick invoices.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
public class TicketsInvoice implements Serializable {
    /**
     * Server invoiceType codes compared by ticketInvoiceType; they stay private, so callers work
     * only with the TicketsInvoiceType enum.
     */
    private static final String SIMPLE_INVOICE = "SIMPLIFICADA_REGIM_GENERAL";
    private static final String FULL_AFTER_SALES_INVOICE = "COMPLETA_POST_VENDA";
    private static final String FULL_CANCELED_INVOICE = "NEGATIVA_COMPLETA_POST_VENDA";

    /**
     * Code strings written into customerType and identificationType by fillFixedData and
     * setTicketIdentificationType.
     */
    public static final String CUSTOMER_TYPE_PERSONAL = "PARTICULAR";
    public static final String ID_TYPE_NIF = "NIF";
    public static final String ID_TYPE_NIE = "NIE";
    public static final String ID_TYPE_PASSPORT = "Passport";
    public static final String ID_TYPE_OTHER = "ALTRES";

    @SerializedName("contactData")
    private String contactData;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("companyCode")
    private  String companyCode;

    @SerializedName("fiscalAddress")
    private TicketsInvoiceAddress fiscalAddress;

    @SerializedName("identificationNumber")
    private String identificationNumber;

    @SerializedName("identificationType")
    private String identificationType;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("originalIvoice")
    private String originalIvoice;

    @SerializedName("invoiceDocumentGenerated")
    private Boolean invoiceDocumentGenerated;

    @SerializedName("customerCode")
    private String customerCode;

    @SerializedName("invoiceType")
    private String invoiceType;

    @SerializedName("customerRequestsInvoice")
    private Boolean customerRequestsInvoice;

    @SerializedName("registeredName")
    private String registeredName;

    private boolean saveData = false;

    @SerializedName("contactEmail")
    private String contactEmail;

    private void setCompanyCode(String company){
        companyCode = company;
    }
    private void setCustomerCode(String customer){customerCode = customer;}
    private void setCustomerType(String type){customerType = type;}

    /**
     * Overwrites any deserialized values with a personal customer type, company code "-" and a
     * null customer code. Gson leaves null fields out by default, so customerCode is dropped from
     * the serialized JSON.
     */
    public void fillFixedData(){
        setCustomerType(CUSTOMER_TYPE_PERSONAL);
        setCompanyCode("-");
        setCustomerCode(null);
    }

    public String getContactData() {
        return contactData;
    }

    public TicketsInvoiceAddress getFiscalAddress() {
        return fiscalAddress;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public void setContactData(String contactData) {
        this.contactData = contactData;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setFiscalAddress(TicketsInvoiceAddress fiscalAddress) {
        this.fiscalAddress = fiscalAddress;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setRegisteredName(String registeredName) {
        this.registeredName = registeredName;
    }

    public void setSaveData(boolean saveData) {
        this.saveData = saveData;
    }

    public enum TicketsIdentificationType {
        TicketsIdentificationTypeNIF,
        TicketsIdentificationTypeNIE,
        TicketsIdentificationTypeOther
    }


    /**
     * NIE and NIF map to their codes; every other value, i.e. TicketsIdentificationTypeOther,
     * takes the default branch and stores ALTRES. A null argument throws NullPointerException from
     * the switch.
     */
    public void setTicketIdentificationType(TicketsIdentificationType ticketsIdentificationType) {
        switch (ticketsIdentificationType) {
            case TicketsIdentificationTypeNIE: {
                identificationType = ID_TYPE_NIE;
                break;
            }
            case TicketsIdentificationTypeNIF: {
                identificationType = ID_TYPE_NIF;
                break;
            }
            default: {
                identificationType = ID_TYPE_OTHER;
            }
        }
    }

    /**
     * TicketsInvoiceTypeNull stands for a missing or unrecognized invoiceType, not for a server
     * code.
     */
    public enum TicketsInvoiceType {
        TicketsInvoiceTypeFullAfterSale,
        TicketsInvoiceTypeFullCanceled,
        TicketsInvoiceTypeSimple,
        TicketsInvoiceTypeNull
    }

    /**
     * Maps the invoiceType code to the enum, and any unlisted code to TicketsInvoiceTypeNull. A
     * null invoiceType also maps to TicketsInvoiceTypeNull.
     */
    public TicketsInvoiceType ticketInvoiceType() {
            //returns ticket type
            if (invoiceType == null) {
                // Needed because a switch on a null String throws NullPointerException.
                return TicketsInvoiceType.TicketsInvoiceTypeNull;
            }
            // Case-sensitive match against the private constants; e.g. "COMPLETA_POST_VENDA" gives
            // FullAfterSale, while the same text in lowercase falls through to
            // TicketsInvoiceTypeNull.
            switch (invoiceType) {
                case SIMPLE_INVOICE: {
                    return TicketsInvoiceType.TicketsInvoiceTypeSimple;
                }
                case FULL_CANCELED_INVOICE: {
                    return TicketsInvoiceType.TicketsInvoiceTypeFullCanceled;
                }
                case FULL_AFTER_SALES_INVOICE: {
                    return TicketsInvoiceType.TicketsInvoiceTypeFullAfterSale;
                }
            }
        return TicketsInvoiceType.TicketsInvoiceTypeNull;
    }

}
