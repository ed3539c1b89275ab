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

import w8.c_2;

/**
 * Order request built from a TicketsOrder. Items are rebuilt one by one as
 * TicketsOrderItemRequest, and orderLanguage and deviceInfoOrder are computed here.
 */
public class CreateOrderRequest implements Serializable {

    public CreateOrderRequest(TicketsOrder order) {
        this.originalOrderCode = order.getOriginalOrderCode();
        // The pattern puts a literal T between date and time and ends with a zone field.
        this.orderDatetime = DateFormatter.format(order.getOrderDatetime(), "yyyy-MM-dd'T'HH:mm:ssz");
        this.paymentModeCode = order.getPaymentModeCode();
        this.orderType = order.getOrderType();
        this.productAmount = order.getProductAmount();
        this.discountAmount = order.getDiscountAmount();
        this.finalAmount = order.getFinalAmount();
        // This value is replaced unconditionally a few lines below, so the mapped language is the
        // one kept.
        this.orderLanguage = LocaleManager.getLanguage(TMBApp.getInstance());
        this.invoiceRequested = order.getInvoiceRequested();
        this.invoiceRequest = order.getInvoiceRequest();
        this.items = new ArrayList<>();
        // order.getItems() must not be null, or the loop throws. An empty list gives an empty
        // items list.
        for (TicketsOrderItem item : order.getItems()) {
            this.items.add(new TicketsOrderItemRequest(item));
        }
        // This is the default for any language not matched below. The checks use contains and run
        // in order, so the first match wins. Only these six codes can end up in orderLanguage.
        this.orderLanguage = "en";
        // The raw language also goes into the device information. So userLocaleCode can differ
        // from orderLanguage: "pt" gives orderLanguage "en" but userLocaleCode "pt".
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
        String versionApp = "10.26.0";
        String nameApp = "TMBAppAndroid";
        String osName = "Android";
        String osVersion = Build.VERSION.RELEASE;
        // This gives a string such as "Android / 14 (google Pixel 7)".
        String userAgent = osName + " / " + osVersion + " (" + Build.BRAND + " " + Build.MODEL + ")";
        deviceInfoOrder = new DeviceInfoOrder(versionApp, nameApp, language, osName, osVersion, userAgent);
    }

    /**
     * This is a fixed default. No constructor path changes it.
     */
    @c_2("equipmentCode")
    private String equipmentCode = "00996";
    @c_2("originalOrderCode")
    private String originalOrderCode;
    @c_2("orderDatetime")
    private String orderDatetime;
    @c_2("paymentModeCode")
    private String paymentModeCode;
    @c_2("orderType")
    private String orderType;
    @c_2("productAmount")
    private BigDecimal productAmount;
    @c_2("discountAmount")
    private BigDecimal discountAmount;
    @c_2("finalAmount")
    private BigDecimal finalAmount;
    @c_2("orderLanguage")
    private String orderLanguage;
    @c_2("invoiceRequested")
    private String invoiceRequested;
    @c_2("invoiceRequest")
    private TicketsInvoice invoiceRequest;
    @c_2("items")
    private List<TicketsOrderItemRequest> items;
    @c_2("customerInformation")
    private TicketsOrder.CustomerInformation customerInformation;
    @c_2("coordinates")
    private List<Double> coordinates;
    @c_2("deviceInformation")
    private DeviceInfoOrder deviceInfoOrder;

    /**
     * Device and app details, created only by the outer constructor.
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

        @c_2("applicationVersion")
        private String versionApp;
        @c_2("applicationName")
        private String nameApp;
        @c_2("userLocaleCode")
        private String userLocaleCode;
        @c_2("osName")
        private String osName;
        @c_2("osVersion")
        private String osVersion;
        @c_2("userAgent")
        private String userAgent;

    }

    /**
     * One order line, copied field by field from a TicketsOrderItem. productPrice is a Double
     * while the amounts are BigDecimal.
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

        @c_2("productCode")
        private String productCode;
        @c_2("productPrice")
        private Double productPrice;
        @c_2("quantity")
        private Integer quantity;
        @c_2("productAmount")
        private BigDecimal productAmount;
        @c_2("discountAmount")
        private BigDecimal discountAmount;
        @c_2("taxAmount")
        private BigDecimal taxAmount;
        @c_2("finalAmount")
        private BigDecimal finalAmount;
        @c_2("taxTypeCode")
        private String taxTypeCode;
        @c_2("fabricationTitleDeviceCode")
        private String fabricationTitleDeviceCode;
        @c_2("physicalTitleSupportCode")
        private String physicalTitleSupportCode;
        @c_2("itemDiscounts")
        private List<TicketOrderItemDiscount> itemDiscounts;
        @c_2("itemParameters")
        private List<TicketsOrderItemParameter> itemParameters;
        @c_2("itemDetails")
        private List<ItemDetails> itemDetailsList;

        public List<ItemDetails> getItemDetailsList() {
            return itemDetailsList;
        }

        public void setItemDetailsList(List<ItemDetails> itemDetailsList) {
            this.itemDetailsList = itemDetailsList;
        }
    }

}
