/*
 * Extension helpers on BillingdataBO that turn billing data into the two address shapes used for
 * fiscal addresses and ticket invoices, build a ticket invoice request, and check that the
 * required fields are filled. getTicketInvoiceRequest nests the result of
 * getFiscalAddressForTicketInvoice, so both share the same null handling. Missing text fields
 * become empty strings, while a missing country code or country name falls back to a fixed
 * default.
 */
package com.melnenex.domain.usecase.models.orders;

import kotlin.jvm.internal.Intrinsics;

public final class BillingdataKt {

    /**
     * Maps each nullable billing field to a non-null FiscalAddressBO argument. For example, a
     * record with only a city set yields an empty address, province and postal code, the default
     * country code and country name, and that city.
     */
    public static final FiscalAddressBO getFiscalAddress(BillingdataBO billingdataBO) {
        Intrinsics.checkNotNullParameter(billingdataBO, "<this>");
        String address = billingdataBO.getAddress();
        String cityName = billingdataBO.getCity();
        String countryCode = billingdataBO.getCountryCode();
        String countryName = billingdataBO.getCountryName();
        String province = billingdataBO.getProvince();
        String postalCode = billingdataBO.getPostalCode();
        // The argument order here is address, city, country code, country name, province, postal
        // code, which differs from the TicketsInvoiceAddressBO call below.
        return new FiscalAddressBO(address == null ? "" : address, cityName == null ? "" : cityName,
                countryCode == null ? "ESP" : countryCode, countryName == null ? "Espanya" : countryName,
                province == null ? "" : province, postalCode == null ? "" : postalCode);
    }

    /**
     * Uses the same null defaults as getFiscalAddress, but the country fields come after province
     * and postal code, and the trailing constructor argument is always an empty string.
     */
    public static final TicketsInvoiceAddressBO getFiscalAddressForTicketInvoice(BillingdataBO billingdataBO) {
        Intrinsics.checkNotNullParameter(billingdataBO, "<this>");
        String address = billingdataBO.getAddress();
        String cityName = billingdataBO.getCity();
        String province = billingdataBO.getProvince();
        String postalCode = billingdataBO.getPostalCode();
        String countryCode = billingdataBO.getCountryCode();
        String countryName = billingdataBO.getCountryName();
        return new TicketsInvoiceAddressBO(address == null ? "" : address, cityName == null ? "" : cityName,
                province == null ? "" : province, postalCode == null ? "" : postalCode,
                countryCode == null ? "ESP" : countryCode, countryName == null ? "Espanya" : countryName, "");
    }

    /**
     * Copies phone, email, document number and business name as they are, with no null defaults.
     * Only the nested address gets the defaults.
     */
    public static final TicketsInvoiceBO getTicketInvoiceRequest(BillingdataBO billingdataBO) {
        Intrinsics.checkNotNullParameter(billingdataBO, "<this>");
        TicketsInvoiceBO ticketsInvoiceBO = new TicketsInvoiceBO();
        ticketsInvoiceBO.setContactData(billingdataBO.getPhone());
        ticketsInvoiceBO.setContactEmail(billingdataBO.getEmail());
        ticketsInvoiceBO.setFiscalAddress(getFiscalAddressForTicketInvoice(billingdataBO));
        ticketsInvoiceBO.setIdentificationNumber(billingdataBO.getDocumentNumber());
        // getDocumentType() must be non-null here, because name() is called on it. The enum
        // constant's name, such as NIF, becomes the identification type.
        ticketsInvoiceBO.setIdentificationType(billingdataBO.getDocumentType().name());
        ticketsInvoiceBO.setRegisteredName(billingdataBO.getBusinessName());
        // Any customer type other than PROFESSIONAL, including null, sets the flag to false.
        ticketsInvoiceBO.setCompanyOrProfessional(billingdataBO.getCustomerType() == BillingDataCustomerTypeBO.PROFESSIONAL);
        return ticketsInvoiceBO;
    }

    /**
     * Requires business name, document number, address, city, country code and postal code to be
     * non-null and non-empty. Province, country name, phone, email and document type are not
     * checked, and a whitespace-only value counts as filled.
     */
    public static final boolean isInfoOK(BillingdataBO billingdataBO) {
        Intrinsics.checkNotNullParameter(billingdataBO, "<this>");
        CharSequence businessName = billingdataBO.getBusinessName();
        if (businessName != null && businessName.length() != 0) {
            CharSequence documentNumber = billingdataBO.getDocumentNumber();
            if (documentNumber != null && documentNumber.length() != 0) {
                CharSequence address = billingdataBO.getAddress();
                if (address != null && address.length() != 0) {
                    CharSequence city = billingdataBO.getCity();
                    if (city != null && city.length() != 0) {
                        CharSequence countryCode = billingdataBO.getCountryCode();
                        if (countryCode != null && countryCode.length() != 0) {
                            CharSequence postalCode = billingdataBO.getPostalCode();
                            if (postalCode != null && postalCode.length() != 0) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
