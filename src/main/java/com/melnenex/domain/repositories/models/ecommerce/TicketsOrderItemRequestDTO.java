/*
 * Holds one ticket order line as an immutable request payload, copied from a TicketsOrderItemDTO.
 * The constructor reads 13 of the source's 21 fields through its getters, and the getters here
 * return those same values. Description, product, zone count, return deadline, recharge request,
 * operation id, invoice number and support flag are not carried over.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class TicketsOrderItemRequestDTO implements Serializable {

    @SerializedName("productCode")
    private final String productCode;

    @SerializedName("productPrice")
    private final Double productPrice;

    @SerializedName("quantity")
    private final Integer quantity;

    @SerializedName("productAmount")
    private final BigDecimal productAmount;

    @SerializedName("discountAmount")
    private final BigDecimal discountAmount;

    @SerializedName("taxAmount")
    private final BigDecimal taxAmount;

    @SerializedName("finalAmount")
    private final BigDecimal finalAmount;

    @SerializedName("taxTypeCode")
    private final String taxTypeCode;

    @SerializedName("fabricationTitleDeviceCode")
    private final String fabricationTitleDeviceCode;

    @SerializedName("physicalTitleSupportCode")
    private final String physicalTitleSupportCode;

    /**
     * The three lists are the source item's own instances, not copies, so later changes to them
     * through the TicketsOrderItemDTO also show up in this request.
     */
    @SerializedName("itemDiscounts")
    private final List<TicketOrderItemDiscountDTO> itemDiscounts;

    @SerializedName("itemParameters")
    private final List<TicketsOrderItemParameterDTO> itemParameters;

    @SerializedName("itemDetails")
    private final List<TicketsOrderItemDetailDTO> itemDetails;

    /**
     * A null argument fails with a NullPointerException at the first getter. Null fields in the
     * source stay null, and a default Gson leaves them out of the JSON. Nothing can change after
     * this, since every field is final and there are no setters.
     */
    public TicketsOrderItemRequestDTO(TicketsOrderItemDTO ticketsOrderItem) {
        this.productCode = ticketsOrderItem.getProductCode();
        this.productPrice = ticketsOrderItem.getProductPrice();
        this.quantity = ticketsOrderItem.getQuantity();
        this.productAmount = ticketsOrderItem.getProductAmount();
        this.discountAmount = ticketsOrderItem.getDiscountAmount();
        this.taxAmount = ticketsOrderItem.getTaxAmount();
        // Amounts are passed on as given, never recomputed: a source with price 2.5, quantity 2
        // and finalAmount 4.00 still sends 4.00.
        this.finalAmount = ticketsOrderItem.getFinalAmount();
        this.taxTypeCode = ticketsOrderItem.getTaxTypeCode();
        this.fabricationTitleDeviceCode = ticketsOrderItem.getFabricationTitleDeviceCode();
        this.physicalTitleSupportCode = ticketsOrderItem.getPhysicalTitleSupportCode();
        this.itemDiscounts = ticketsOrderItem.getItemDiscounts();
        this.itemParameters = ticketsOrderItem.getItemParameters();
        this.itemDetails = ticketsOrderItem.getItemDetails();
    }

    /**
     * @return return the discount amount
     */
    public final BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    /**
     * @return return the FabricationTitle device
     */
    public final String getFabricationTitleDeviceCode() {
        return this.fabricationTitleDeviceCode;
    }

    /**
     * @return the Final Amount
     */
    public final BigDecimal getFinalAmount() {
        return this.finalAmount;
    }

    /**
     * @return the list of TicketsOrderItemDetailDTO
     */
    public final List<TicketsOrderItemDetailDTO> getItemDetails() {
        return this.itemDetails;
    }

    /**
     * @return the Item Discounts
     */
    public final List<TicketOrderItemDiscountDTO> getItemDiscounts() {
        return this.itemDiscounts;
    }

    /**
     * @return the Item Parameters
     */
    public final List<TicketsOrderItemParameterDTO> getItemParameters() {
        return this.itemParameters;
    }

    /**
     * @return the physical TicketTitle CODE
     */
    public final String getPhysicalTitleSupportCode() {
        return this.physicalTitleSupportCode;
    }

    /**
     * @return the Product Amount
     */
    public final BigDecimal getProductAmount() {
        return this.productAmount;
    }

    /**
     * @return the Product code
     */
    public final String getProductCode() {
        return this.productCode;
    }

    /**
     * @return the Product Price
     */
    public final Double getProductPrice() {
        return this.productPrice;
    }

    /**
     * @return the Quantity
     */
    public final Integer getQuantity() {
        return this.quantity;
    }

    /**
     * @return the Tax Amount
     */
    public final BigDecimal getTaxAmount() {
        return this.taxAmount;
    }

    /**
     * @return the tax type code
     */
    public final String getTaxTypeCode() {
        return this.taxTypeCode;
    }
}
