/*
 * Carries a customer's invoice request and the resulting invoice data as a serializable bean of
 * getters and setters. The constructor sets the customer type to PARTICULAR by default, and
 * companyCode is fixed at "-". getMainTicketInvoiceType turns the free-text invoiceType into a
 * TicketsInvoiceTypeDTO by comparing it with ten known strings and falls back to Null. No setter
 * changes any other field, so companyOrProfessional and customerType can disagree.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TicketsInvoiceDTO implements Serializable {

    /**
     * Each constant is the exact invoiceType text that getMainTicketInvoiceType maps to one
     * TicketsInvoiceTypeDTO; the comparison is case-sensitive, so changing a value changes which
     * invoices are recognised.
     */
    private static final String SIMPLIFICADA_REAV = "SIMPLIFICADA_REAV";
    private static final String SIMPLIFICADA_REGIM_GENERAL = "SIMPLIFICADA_REGIM_GENERAL";
    /**
     * The Java names differ from the text here: FULL_AFTER_SALES_INVOICE holds COMPLETA_POST_VENDA
     * and maps to FullAfterSale, and FULL_CANCELED_INVOICE maps to FullCanceled.
     */
    private static final String FULL_AFTER_SALES_INVOICE = "COMPLETA_POST_VENDA";
    private static final String FULL_CANCELED_INVOICE = "NEGATIVA_COMPLETA_POST_VENDA";
    private static final String COMPLETA_REAV = "COMPLETA_REAV";
    private static final String NEGATIVA_COMPLETA_REAV = "NEGATIVA_COMPLETA_REAV";
    private static final String COMPLETA_REGIMEN_GENERAL = "COMPLETA_REGIMEN_GENERAL";
    private static final String NEGATIVA_COMPLETA_REGIM_GENERAL = "NEGATIVA_COMPLETA_REGIM_GENERAL";
    private static final String COMPLETA_POST_VENDA_REAV = "COMPLETA_POST_VENDA_REAV";
    private static final String NEGATIVA_COMPLETA_POST_VENDA_REAV = "NEGATIVA_COMPLETA_POST_VENDA_REAV";
    /**
     * A primitive, so it defaults to false and can never be null, unlike the Boolean fields below;
     * nothing derives it from customerType.
     */
    private boolean companyOrProfessional;

    private String contactData;

    private String contactEmail;

    private String customerCode;

    /**
     * A boxed Boolean, so it stays null until set, as well as holding true or false.
     */
    private Boolean customerRequestsInvoice;

    private TicketInvoiceCustomerTypeDTO customerType;

    private TicketsInvoiceAddressDTO fiscalAddress;

    private String identificationNumber;

    private String identificationType;

    private Boolean invoiceDocumentGenerated;

    private String invoiceNumber;

    /**
     * Free text; within this class only getMainTicketInvoiceType interprets it.
     */
    private String invoiceType;

    private String originalInvoice;

    private String registeredName;

    /**
     * Final, set where it is declared and without a setter, so getCompanyCode returns "-" on every
     * instance.
     */
    private final String companyCode = "-";

    /**
     * customerType starts as PARTICULAR rather than null, though setCustomerType(null) can still
     * clear it.
     */
    public TicketsInvoiceDTO() {
        this.customerType = TicketInvoiceCustomerTypeDTO.PARTICULAR;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public boolean getCompanyOrProfessional() {
        return companyOrProfessional;
    }

    public String getContactData() {
        return contactData;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Boolean getCustomerRequestsInvoice() {
        return customerRequestsInvoice;
    }

    public TicketInvoiceCustomerTypeDTO getCustomerType() {
        return customerType;
    }

    public TicketsInvoiceAddressDTO getFiscalAddress() {
        return fiscalAddress;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public Boolean getInvoiceDocumentGenerated() {
        return invoiceDocumentGenerated;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    /**
     * Checks invoiceType against the ten constants in order and returns the first match.
     * Intrinsics.areEqual is null-safe, so a null or unknown invoiceType returns
     * TicketsInvoiceTypeDTO.Null and never throws. Example: "COMPLETA_POST_VENDA" returns
     * FullAfterSale, while "completa_post_venda" returns Null because matching is case-sensitive.
     */
    public TicketsInvoiceTypeDTO getMainTicketInvoiceType(){
        if(Intrinsics.areEqual(invoiceType, SIMPLIFICADA_REAV)){
            return TicketsInvoiceTypeDTO.SimpleReav;
        }else if(Intrinsics.areEqual(invoiceType, SIMPLIFICADA_REGIM_GENERAL)){
            return TicketsInvoiceTypeDTO.Simple;
        }else if(Intrinsics.areEqual(invoiceType, FULL_AFTER_SALES_INVOICE)){
            return TicketsInvoiceTypeDTO.FullAfterSale;
        }else if(Intrinsics.areEqual(invoiceType, FULL_CANCELED_INVOICE)){
            return TicketsInvoiceTypeDTO.FullCanceled;
        }else if(Intrinsics.areEqual(invoiceType, COMPLETA_REAV)){
            return TicketsInvoiceTypeDTO.CompletaReav;
        }else if(Intrinsics.areEqual(invoiceType, NEGATIVA_COMPLETA_REAV)){
            return TicketsInvoiceTypeDTO.NegativaCompletaReav;
        }else if(Intrinsics.areEqual(invoiceType, COMPLETA_REGIMEN_GENERAL)){
            return TicketsInvoiceTypeDTO.CompletaRegimenGeneral;
        }else if(Intrinsics.areEqual(invoiceType, NEGATIVA_COMPLETA_REGIM_GENERAL)){
            return TicketsInvoiceTypeDTO.NegativaCompletaRegimGeneral;
        }else if(Intrinsics.areEqual(invoiceType, COMPLETA_POST_VENDA_REAV)){
            return TicketsInvoiceTypeDTO.CompletaPostVendaReav;
        }else if(Intrinsics.areEqual(invoiceType, NEGATIVA_COMPLETA_POST_VENDA_REAV)){
            return TicketsInvoiceTypeDTO.NegativaCompletaPostVendaReav;
        }else{
            // Reached for null, empty or any other unmatched text.
            return TicketsInvoiceTypeDTO.Null;
        }
    }

    public String getOriginalInvoice() {
        return originalInvoice;
    }

    public String getRegisteredName() {
        return registeredName;
    }

    public void setCompanyOrProfessional(boolean companyOrProfessional) {
        this.companyOrProfessional = companyOrProfessional;
    }

    public void setContactData(String contactData) {
        this.contactData = contactData;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerRequestsInvoice(Boolean customerRequestsInvoice) {
        this.customerRequestsInvoice = customerRequestsInvoice;
    }

    /**
     * Changing this does not change companyOrProfessional; set both if they must agree.
     */
    public void setCustomerType(TicketInvoiceCustomerTypeDTO customerType) {
        this.customerType = customerType;
    }

    public void setFiscalAddress(TicketsInvoiceAddressDTO fiscalAddress) {
        this.fiscalAddress = fiscalAddress;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public void setInvoiceDocumentGenerated(Boolean invoiceDocumentGenerated) {
        this.invoiceDocumentGenerated = invoiceDocumentGenerated;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOriginalInvoice(String originalInvoice) {
        this.originalInvoice = originalInvoice;
    }

    public void setRegisteredName(String registeredName) {
        this.registeredName = registeredName;
    }


}
