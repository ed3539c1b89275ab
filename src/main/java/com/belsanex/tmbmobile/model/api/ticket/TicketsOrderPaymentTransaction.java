package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

import w8.c_2;

/**
 * The transaction effected with this order
 */
public class TicketsOrderPaymentTransaction implements Serializable {

    @c_2("acceptanceCode")
    private String acceptanceCode;

    @c_2("acceptanceCodeDescription")
    private String acceptanceCodeDescription;

    @c_2("amount")
    private Double amount;

    @c_2("authorizationCode")
    private String authorizationCode;

    @c_2("creditCardPANCode")
    private String creditCardPANCode;

    @c_2("deviceId")
    private String deviceId;

    @c_2("displayMessage")
    private String displayMessage;

    @c_2("equipmentSerialNumber")
    private String equipmentSerialNumber;

    @c_2("merchantCode")
    private String merchantCode;

    @c_2("onlineCenterId")
    private String onlineCenterId;

    @c_2("operationDatetime")
    private Date operationDatetime;

    @c_2("operationNumber")
    private String operationNumber;

    @c_2("printedMessage")
    private String printedMessage;

    @c_2("transactionOperationType")
    private String transactionOperationType;

    /**
     * Strips every asterisk from the masked card number, so "****1234" becomes "1234". A missing
     * number yields an empty string rather than null, so callers can print it directly.
     */
    public String creditCardPANCodeCleaned() {
        if (creditCardPANCode != null) {
            return creditCardPANCode.replace("*", "");
        } else {
            return "";
        }
    }

    public String getCode() {
        return null;
    }
}
