package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import yt.c_2;

@Keep
public final class TicketsOrderItemRequestDTO implements Serializable {

    @c_2("productCode")
    private final String productCode;

    @c_2("productPrice")
    private final Double productPrice;

    @c_2("quantity")
    private final Integer quantity;

    @c_2("productAmount")
    private final BigDecimal productAmount;

    @c_2("discountAmount")
    private final BigDecimal discountAmount;

    @c_2("taxAmount")
    private final BigDecimal taxAmount;

    @c_2("finalAmount")
    private final BigDecimal finalAmount;

    @c_2("taxTypeCode")
    private final String taxTypeCode;

    @c_2("fabricationTitleDeviceCode")
    private final String fabricationTitleDeviceCode;

    @c_2("physicalTitleSupportCode")
    private final String physicalTitleSupportCode;

    @c_2("itemDiscounts")
    private final List<TicketOrderItemDiscountDTO> itemDiscounts;

    @c_2("itemParameters")
    private final List<TicketsOrderItemParameterDTO> itemParameters;

    @c_2("itemDetails")
    private final List<TicketsOrderItemDetailDTO> itemDetails;

    /**
     * ticketsOrderItem must not be null, or the first getter call throws NullPointerException.
     * productDescription, product, numOfZones, returnDeadLine, rechargeRequest, susOperationId,
     * invoiceNumber and isSupport are not carried over.
     */
    public TicketsOrderItemRequestDTO(TicketsOrderItemDTO ticketsOrderItem) {
        this.productCode = ticketsOrderItem.getProductCode();
        this.productPrice = ticketsOrderItem.getProductPrice();
        this.quantity = ticketsOrderItem.getQuantity();
        this.productAmount = ticketsOrderItem.getProductAmount();
        this.discountAmount = ticketsOrderItem.getDiscountAmount();
        this.taxAmount = ticketsOrderItem.getTaxAmount();
        this.finalAmount = ticketsOrderItem.getFinalAmount();
        this.taxTypeCode = ticketsOrderItem.getTaxTypeCode();
        this.fabricationTitleDeviceCode = ticketsOrderItem.getFabricationTitleDeviceCode();
        this.physicalTitleSupportCode = ticketsOrderItem.getPhysicalTitleSupportCode();
        // The lists are copied by reference. Later edits to the source item's lists show through
        // here, because final fixes only the reference.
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
