/*
 * Models one line of a tickets order as read by Gson. It keeps the line's amounts, product and tax
 * codes, quantity, zone count and recharge state, plus three lists: item details, discounts and
 * per-unit parameters. Most accessors return fields as stored, but the type checks and
 * getSusNumber each stream itemDetailsList for the first entry of an ItemDetailsType and test its
 * value. The product field has no SerializedName and backs getProductImage and getProductName,
 * which fall back to a default image and an empty name while it is null. setParameter depends on
 * quantity being set first, since it builds one parameter entry per unit.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.ItemDetails;
import com.belsanex.tmbmobile.model.dalbevan.ItemDetailsType;
import com.belsanex.tmbmobile.model.dalbevan.RechargeRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Item of a tickets order
 */
public class TicketsOrderItem implements Serializable {

    @SerializedName("discountAmount")
    private BigDecimal discountAmount;

    @SerializedName("fabricationTitleDeviceCode")
    private String fabricationTitleDeviceCode;

    @SerializedName("finalAmount")
    private BigDecimal finalAmount;

    @SerializedName("invoiceNumber")
    private String invoiceNumber;

    @SerializedName("itemDetails")
    private List<ItemDetails> itemDetailsList;

    @SerializedName("itemDiscounts")
    private List<TicketOrderItemDiscount> itemDiscounts;

    @SerializedName("itemParameters")
    private List<TicketsOrderItemParameter> itemParameters;

    /**
     * Filled from the JSON key productZoneNumber; getNumOfZones and zoneFormat read it as a zone
     * count.
     */
    @SerializedName("productZoneNumber")
    private Integer numOfZones;

    @SerializedName("physicalTitleSupportCode")
    private String physicalTitleSupportCode;

    @SerializedName("productAmount")
    private BigDecimal productAmount;

    @SerializedName("productCode")
    private String productCode;

    @SerializedName("quantity")
    private Integer quantity;

    /**
     * Unlike the other amounts, the price is held as a Double rather than a BigDecimal.
     */
    @SerializedName("productPrice")
    private Double productPrice;

    /**
     * Filled from the JSON key rechargeStatus; unlike the other fields, this one is
     * package-private.
     */
    @SerializedName("rechargeStatus")
    RechargeRequest rechargeRequest;

    @SerializedName("susOperationId")
    private String susOperationId;

    @SerializedName("taxAmount")
    private BigDecimal taxAmount;

    @SerializedName("taxTypeCode")
    private String taxTypeCode;

    private CatalogProduct product;

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getFabricationTitleDeviceCode() {
        return fabricationTitleDeviceCode;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public List<ItemDetails> getItemDetailsList() {
        return itemDetailsList;
    }

    public List<TicketOrderItemDiscount> getItemDiscounts() {
        return itemDiscounts;
    }

    public List<TicketsOrderItemParameter> getItemParameters() {
        return itemParameters;
    }

    /**
     * Turns a missing zone count into 0, so callers can compare it with 0 without unboxing null;
     * zoneFormat relies on this.
     */
    public Integer getNumOfZones() {
        return numOfZones == null ? 0 : numOfZones;
    }

    public String getPhysicalTitleSupportCode() {
        return physicalTitleSupportCode;
    }

    public CatalogProduct getProduct() {
        return product;
    }

    /**
     * The product's ticket image, as the voucher items give it: R.drawable.bitllet_integrat until
     * the order carries its product.
     */
    public Integer getProductImage() {
        if (product == null) {
            return R.drawable.bitllet_integrat;
        }
        return product.getTicketImage();
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * The name comes from product.productLanguage, resolved with the application instance from
     * TMBApp rather than a caller's Context; with no product the result is the empty string.
     */
    public String getProductName() {
        if (product == null) {
            return "";
        }
        return product.productLanguage(TMBApp.getInstance()).getName();
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public RechargeRequest getRechargeRequest() {
        return rechargeRequest;
    }

    /**
     * Returns the value of the first SUS_NUMBER detail and ignores any later ones. A null or empty
     * list, or no such detail, gives the empty string, but a matching detail whose value is null
     * yields null.
     */
    public String getSusNumber() {
        String susNumber = "";
        if (itemDetailsList != null && !itemDetailsList.isEmpty()) {
            ItemDetails itemDetails = itemDetailsList.stream()
                    .filter(p -> p.getType() == ItemDetailsType.SUS_NUMBER)
                    .findFirst()
                    .orElse(null);
            if (itemDetails != null) {
                susNumber = itemDetails.getValue();
            }
        }
        return susNumber;
    }

    public String getSusOperationId() {
        return susOperationId;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public String getTaxTypeCode() {
        return taxTypeCode;
    }

    /**
     * Only the first MOBILE_DEVICE detail is tested, and its value must equal NTIU exactly, case
     * included. Since isWusProduct reads the same detail, at most one of the two can be true.
     */
    public boolean isNtiuProduct() {
        boolean isNtiu = false;
        if (itemDetailsList != null && !itemDetailsList.isEmpty()) {
            ItemDetails itemDetails = itemDetailsList.stream()
                    .filter(p -> p.getType() == ItemDetailsType.MOBILE_DEVICE)
                    .findFirst()
                    .orElse(null);
            if (itemDetails != null && itemDetails.getValue() != null && itemDetails.getValue().equals("NTIU")) {
                isNtiu = true;
            }
        }
        return isNtiu;
    }

    /**
     * Unlike the other checks, the value test sits inside the filter. Any RECHARGE detail whose
     * value is exactly the string true counts, even when an earlier RECHARGE detail holds
     * something else.
     */
    public boolean isRecharge(){
        boolean isRecharge = false;
        if (itemDetailsList != null && !itemDetailsList.isEmpty()) {
            ItemDetails itemDetails = itemDetailsList.stream()
                    .filter(p -> p.getType() == ItemDetailsType.RECHARGE && "true".equals(p.getValue()))
                    .findFirst()
                    .orElse(null);
            if (itemDetails != null) {
               isRecharge = true;
            }
        }
        return isRecharge;
    }

    /**
     * True exactly when getSusNumber would return a non-null, non-empty string, since both read
     * the same first SUS_NUMBER detail.
     */
    public boolean isDalbevanProduct() {
        boolean isDalbevan = false;
        if (itemDetailsList != null && !itemDetailsList.isEmpty()) {
            ItemDetails itemDetails = itemDetailsList.stream()
                    .filter(p -> p.getType() == ItemDetailsType.SUS_NUMBER)
                    .findFirst()
                    .orElse(null);
            if (itemDetails != null && itemDetails.getValue() != null && !itemDetails.getValue().equals("")) {
                isDalbevan = true;
            }
        }
        return isDalbevan;
    }

    /**
     * Same lookup as isNtiuProduct, but it matches the value WUS instead.
     */
    public boolean isWusProduct() {
        boolean isWus = false;
        if (itemDetailsList != null && !itemDetailsList.isEmpty()) {
            ItemDetails itemDetails = itemDetailsList.stream()
                    .filter(p -> p.getType() == ItemDetailsType.MOBILE_DEVICE)
                    .findFirst()
                    .orElse(null);
            if (itemDetails != null && itemDetails.getValue() != null && itemDetails.getValue().equals("WUS")) {
                isWus = true;
            }
        }
        return isWus;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setFabricationTitleDeviceCode(String fabricationTitleDeviceCode) {
        this.fabricationTitleDeviceCode = fabricationTitleDeviceCode;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public void setItemDetailsList(List<ItemDetails> itemDetailsList) {
        this.itemDetailsList = itemDetailsList;
    }

    public void setItemDiscounts(List<TicketOrderItemDiscount> itemDiscounts) {
        this.itemDiscounts = itemDiscounts;
    }

    public void setItemParameters(List<TicketsOrderItemParameter> itemParameters) {
        this.itemParameters = itemParameters;
    }

    /**
     * Replaces every parameter with one TicketsOrderItemParameter per unit, numbered from 1 to
     * quantity, each carrying the same code, value and numOfItems; quantity 3, for example, gives
     * items 1, 2 and 3. The list is cleared first, so repeated calls do not pile up entries.
     * Quantity must already be set because the loop reads it, and a quantity of 0 leaves the list
     * empty.
     */
    public void setParameter(CatalogProductRequiredItemParameter.CatalogProductRequiredItemCode codeParam, String valueParam, String numOfItems){
        if(itemParameters==null)
            itemParameters = new ArrayList<>();

        itemParameters.clear();
        for(int i=1; i<=quantity; i++){
            itemParameters.add(new TicketsOrderItemParameter(i, codeParam, valueParam, numOfItems));
        }
    }

    public void setPhysicalTitleSupportCode(String physicalTitleSupportCode) {
        this.physicalTitleSupportCode = physicalTitleSupportCode;
    }

    public void setProduct(CatalogProduct product) {
        this.product = product;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxTypeCode(String taxTypeCode) {
        this.taxTypeCode = taxTypeCode;
    }

    /**
     * Gives the localized zone label, or the empty string when the count is 0 or missing. Past
     * that check numOfZones is non-null, and it is passed both as the plural quantity and as the
     * format argument, so 2 zones picks the resource's form for 2 and inserts 2.
     */
    public String zoneFormat(Context context) {
        if (getNumOfZones() == 0)
            return "";
        return context.getResources().getQuantityString(R.plurals.number_of_zones, numOfZones, numOfZones);
    }

}
