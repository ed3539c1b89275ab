/*
 * Holds the payment transaction Gson reads for an order: acceptance and authorization codes, the
 * masked card number, device, merchant and center identifiers, the operation date and number, and
 * the messages to display and print. Of these fields, only creditCardPANCode is read by the
 * class's own methods.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction effected with this order
 */
public class TicketsOrderPaymentTransaction implements Serializable {

    @SerializedName("acceptanceCode")
    private String acceptanceCode;

    @SerializedName("acceptanceCodeDescription")
    private String acceptanceCodeDescription;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("authorizationCode")
    private String authorizationCode;

    @SerializedName("creditCardPANCode")
    private String creditCardPANCode;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("displayMessage")
    private String displayMessage;

    @SerializedName("equipmentSerialNumber")
    private String equipmentSerialNumber;

    @SerializedName("merchantCode")
    private String merchantCode;

    @SerializedName("onlineCenterId")
    private String onlineCenterId;

    @SerializedName("operationDatetime")
    private Date operationDatetime;

    @SerializedName("operationNumber")
    private String operationNumber;

    @SerializedName("printedMessage")
    private String printedMessage;

    @SerializedName("transactionOperationType")
    private String transactionOperationType;

    /**
     * Removes every asterisk with a literal replace and keeps the other characters in order, so
     * ****1234 becomes 1234; a missing PAN gives the empty string.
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
