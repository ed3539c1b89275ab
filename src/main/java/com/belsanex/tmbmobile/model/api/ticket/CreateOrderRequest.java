/*
 * Builds the JSON body for creating a ticket order from a TicketsOrder. The constructor copies the
 * order's amounts, codes, invoice data, customer information and coordinates, and wraps each order
 * item in a nested TicketsOrderItemRequest. It also adds a DeviceInfoOrder that describes the app
 * and the device. Gson writes each field under its @SerializedName key, so deviceInfoOrder appears
 * as "deviceInformation" and each item's itemDetailsList appears as "itemDetails". The app locale
 * from LocaleManager is used in two ways: reduced to a two-letter code for orderLanguage, and
 * passed unchanged as the device's userLocaleCode.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.os.Build;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.managers.LocaleManager;
import com.belsanex.tmbmobile.model.dalbevan.ItemDetails;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import utils.DateFormatter;

import com.google.gson.annotations.SerializedName;

public class CreateOrderRequest implements Serializable {

    public CreateOrderRequest(TicketsOrder order) {
        this.originalOrderCode = order.getOriginalOrderCode();
        // The order datetime is sent as text rather than as a Date. DateFormatter formats it with
        // an ISO-like pattern in which the zone follows the seconds with no separator.
        this.orderDatetime = DateFormatter.format(order.getOrderDatetime(), "yyyy-MM-dd'T'HH:mm:ssz");
        this.paymentModeCode = order.getPaymentModeCode();
        this.orderType = order.getOrderType();
        this.productAmount = order.getProductAmount();
        this.discountAmount = order.getDiscountAmount();
        this.finalAmount = order.getFinalAmount();
        this.orderLanguage = LocaleManager.getLanguage(TMBApp.getInstance());
        this.invoiceRequested = order.getInvoiceRequested();
        this.invoiceRequest = order.getInvoiceRequest();
        // Items are wrapped one by one, so only the fields declared in TicketsOrderItemRequest are
        // serialized. The order's item list must not be null, because the for-each loop
        // dereferences it.
        this.items = new ArrayList<>();
        for (TicketsOrderItem item : order.getItems()) {
            this.items.add(new TicketsOrderItemRequest(item));
        }
        // orderLanguage is reset here to one of six codes. The contains checks run in order and
        // the first hit wins, so a locale string such as "ca_ES" yields "ca" even though it also
        // contains "es". A string with none of the codes, such as "pt", yields "en".
        this.orderLanguage = "en";
        String language = LocaleManager.getLanguage(TMBApp.getInstance());
        if (language.contains("ca")) {
            this.orderLanguage = "ca";
        } else if (language.contains("es")) {
            this.orderLanguage = "es";
        } else if (language.contains("fr")) {
            this.orderLanguage = "fr";
        } else if (language.contains("it")) {
            this.orderLanguage = "it";
        } else if (language.contains("de")) {
            this.orderLanguage = "de";
        }

        this.customerInformation = order.getCustomerInformation();
        this.coordinates = order.getCoordinates();
        // The application name, version and OS name are fixed strings. Only the OS release, brand
        // and model are read from android.os.Build, at construction time.
        String versionApp = "10.26.0";
        String nameApp = "TMBAppAndroid";
        String osName = "Android";
        String osVersion = Build.VERSION.RELEASE;
        // Joins the OS name, release, brand and model into a user agent such as "Android / 13
        // (BRAND MODEL)".
        String userAgent = osName + " / " + osVersion + " (" + Build.BRAND + " " + Build.MODEL + ")";
        // userLocaleCode receives the unreduced language string from LocaleManager, not the
        // two-letter orderLanguage chosen above.
        deviceInfoOrder = new DeviceInfoOrder(versionApp, nameApp, language, osName, osVersion, userAgent);
    }

    /**
     * Field initializers run before the constructor body, and no constructor line changes this
     * field, so every request carries this fixed equipment code.
     */
    @SerializedName("equipmentCode")
    private String equipmentCode = "00996";
    @SerializedName("originalOrderCode")
    private String originalOrderCode;
    @SerializedName("orderDatetime")
    private String orderDatetime;
    @SerializedName("paymentModeCode")
    private String paymentModeCode;
    @SerializedName("orderType")
    private String orderType;
    @SerializedName("productAmount")
    private BigDecimal productAmount;
    @SerializedName("discountAmount")
    private BigDecimal discountAmount;
    @SerializedName("finalAmount")
    private BigDecimal finalAmount;
    @SerializedName("orderLanguage")
    private String orderLanguage;
    @SerializedName("invoiceRequested")
    private String invoiceRequested;
    @SerializedName("invoiceRequest")
    private TicketsInvoice invoiceRequest;
    @SerializedName("items")
    private List<TicketsOrderItemRequest> items;
    @SerializedName("customerInformation")
    private TicketsOrder.CustomerInformation customerInformation;
    @SerializedName("coordinates")
    private List<Double> coordinates;
    @SerializedName("deviceInformation")
    private DeviceInfoOrder deviceInfoOrder;

    /**
     * Device and application details nested under "deviceInformation". Only the outer constructor
     * creates it, and it has no getters, so its values reach the outside only through
     * serialization.
     */
    private class DeviceInfoOrder implements Serializable {

        DeviceInfoOrder(String versionApp, String nameApp, String userLocaleCode, String osName, String osVersion, String userAgent) {
            this.versionApp = versionApp;
            this.nameApp = nameApp;
            this.userLocaleCode = userLocaleCode;
            this.osName = osName;
            this.osVersion = osVersion;
            this.userAgent = userAgent;
        }

        @SerializedName("applicationVersion")
        private String versionApp;
        @SerializedName("applicationName")
        private String nameApp;
        @SerializedName("userLocaleCode")
        private String userLocaleCode;
        @SerializedName("osName")
        private String osName;
        @SerializedName("osVersion")
        private String osVersion;
        @SerializedName("userAgent")
        private String userAgent;

    }

    /**
     * Per-item payload filled field by field from a TicketsOrderItem. The list fields hold
     * whatever references the item's getters return.
     */
    private class TicketsOrderItemRequest implements Serializable {

        TicketsOrderItemRequest(TicketsOrderItem item) {
            this.productCode = item.getProductCode();
            this.productPrice = item.getProductPrice();
            this.quantity = item.getQuantity();
            this.productAmount =  item.getProductAmount();
            this.discountAmount = item.getDiscountAmount();
            this.taxAmount = item.getTaxAmount();
            this.finalAmount = item.getFinalAmount();
            this.taxTypeCode = item.getTaxTypeCode();
            this.fabricationTitleDeviceCode = item.getFabricationTitleDeviceCode();
            this.physicalTitleSupportCode = item.getPhysicalTitleSupportCode();
            this.itemDiscounts = item.getItemDiscounts();
            this.itemParameters = item.getItemParameters();
            this.itemDetailsList = item.getItemDetailsList();
        }

        @SerializedName("productCode")
        private String productCode;
        @SerializedName("productPrice")
        private Double productPrice;
        @SerializedName("quantity")
        private Integer quantity;
        @SerializedName("productAmount")
        private BigDecimal productAmount;
        @SerializedName("discountAmount")
        private BigDecimal discountAmount;
        @SerializedName("taxAmount")
        private BigDecimal taxAmount;
        @SerializedName("finalAmount")
        private BigDecimal finalAmount;
        @SerializedName("taxTypeCode")
        private String taxTypeCode;
        @SerializedName("fabricationTitleDeviceCode")
        private String fabricationTitleDeviceCode;
        @SerializedName("physicalTitleSupportCode")
        private String physicalTitleSupportCode;
        @SerializedName("itemDiscounts")
        private List<TicketOrderItemDiscount> itemDiscounts;
        @SerializedName("itemParameters")
        private List<TicketsOrderItemParameter> itemParameters;
        /**
         * Gson fills and writes this field only under the exact key "itemDetails". The getter and
         * setter below are the only way to read or replace the list after construction.
         */
        @SerializedName("itemDetails")
        private List<ItemDetails> itemDetailsList;

        public List<ItemDetails> getItemDetailsList() {
            return itemDetailsList;
        }

        public void setItemDetailsList(List<ItemDetails> itemDetailsList) {
            this.itemDetailsList = itemDetailsList;
        }
    }

}
