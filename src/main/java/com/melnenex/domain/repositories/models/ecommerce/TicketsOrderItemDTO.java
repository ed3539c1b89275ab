package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class TicketsOrderItemDTO implements Serializable {

    private String productCode;

    private String productDescription;

    /**
     * productPrice is a Double while every amount field is a BigDecimal, so combining them needs
     * an explicit conversion.
     */
    private Double productPrice;

    private Integer quantity;

    private BigDecimal productAmount;

    private BigDecimal discountAmount;

    private BigDecimal taxAmount;

    private BigDecimal finalAmount;

    private String taxTypeCode;

    private ProductDTO product;

    private Integer numOfZones;

    private String fabricationTitleDeviceCode;

    private String physicalTitleSupportCode;

    /**
     * The three lists are held by reference. Getters return the stored list and setters store the
     * caller's list, so edits through either side are shared. A TicketsOrderItemRequestDTO built
     * from this item shares them too.
     */
    private List<TicketOrderItemDiscountDTO> itemDiscounts;

    private List<TicketsOrderItemParameterDTO> itemParameters;

    private List<TicketsOrderItemDetailDTO> itemDetails;

    @SerializedName("returnDeadline")
    private Date returnDeadLine;

    @SerializedName("rechargeStatus")
    private RechargeRequestDTO rechargeRequest;

    @SerializedName("susOperationId")
    private String susOperationId;

    private String invoiceNumber;

    /**
     * The getter is isSupport() but the setter is setSupport(); both use this one field. A null
     * value unboxed to boolean throws NullPointerException.
     */
    private Boolean isSupport;

    /**
     * Leaves every field null, so each getter may return null until the matching setter is called.
     */
    public TicketsOrderItemDTO() {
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
     * @return return the Invoice Number
     */
    public final String getInvoiceNumber() {
        return this.invoiceNumber;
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
     * @return the number of Zones
     */
    public final Integer getNumOfZones() {
        return this.numOfZones;
    }

    /**
     * @return the physical TicketTitle CODE
     */
    public final String getPhysicalTitleSupportCode() {
        return this.physicalTitleSupportCode;
    }

    /**
     * @return the Product
     */
    public final ProductDTO getProduct() {
        return this.product;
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
     * @return the Product Description
     */
    public final String getProductDescription() {
        return this.productDescription;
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
     * @return the Recharge request
     */
    public final RechargeRequestDTO getRechargeRequest() {
        return rechargeRequest;
    }

    /**
     * @return the Return Deadline
     */
    public final Date getReturnDeadLine() {
        return this.returnDeadLine;
    }

    /**
     * @return the SusOperationId
     */
    public final String getSusOperationId() {
        return this.susOperationId;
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

    /**
     * @return if the ticket is support
     */
    public final Boolean isSupport() {
        return this.isSupport;
    }

    /**
     * @param discountAmount Set the Discount amount
     */
    public final void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * @param fabricationTitleDeviceCode Set the FabricationTitleDeviceCode
     */
    public final void setFabricationTitleDeviceCode(String fabricationTitleDeviceCode) {
        this.fabricationTitleDeviceCode = fabricationTitleDeviceCode;
    }

    /**
     * @param finalAmount Set the Final Amount
     */
    public final void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    /**
     * @param invoiceNumber Set the Invoice Number
     */
    public final void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    /**
     * @param itemDetails Set the list of itemDetails
     */
    public final void setItemDetails(List<TicketsOrderItemDetailDTO> itemDetails) {
        this.itemDetails = itemDetails;
    }

    /**
     * @param itemDiscounts Set the Item Discounts
     */
    public final void setItemDiscounts(List<TicketOrderItemDiscountDTO> itemDiscounts) {
        this.itemDiscounts = itemDiscounts;
    }

    /**
     * @param itemParameters Set the Item parameters
     */
    public final void setItemParameters(List<TicketsOrderItemParameterDTO> itemParameters) {
        this.itemParameters = itemParameters;
    }

    /**
     * @param numOfZones Set the number of Zones
     */
    public final void setNumOfZones(Integer numOfZones) {
        this.numOfZones = numOfZones;
    }

    /**
     * @param physicalTitleSupportCode Set the Physical Ticket Code
     */
    public final void setPhysicalTitleSupportCode(String physicalTitleSupportCode) {
        this.physicalTitleSupportCode = physicalTitleSupportCode;
    }

    /**
     * @param product Set the product
     */
    public final void setProduct(ProductDTO product) {
        this.product = product;
    }

    /**
     * @param productAmount Set the Product amount
     */
    public final void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    /**
     * @param productCode Set the Product Code
     */
    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @param productDescription Set the product description
     */
    public final void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    /**
     * @param productPrice Set the Product Price
     */
    public final void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * @param quantity Set the Quantity Ticket
     */
    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    /**
     * @param rechargeRequest Set the Recharge Request
     */
    public final void setRechargeRequest(RechargeRequestDTO rechargeRequest) {
        this.rechargeRequest = rechargeRequest;
    }

    /**
     * @param returnDeadLine Set the Return Deadline
     */
    public final void setReturnDeadLine(Date returnDeadLine) {
        this.returnDeadLine = returnDeadLine;
    }

    /**
     * @param isSupport Set the Status of support Ticket
     */
    public final void setSupport(Boolean isSupport) {
        this.isSupport = isSupport;
    }

    /**
     * @param susOperationId Set the sus operation ID
     */
    public final void setSusOperationId(String susOperationId) {
        this.susOperationId = susOperationId;
    }

    /**
     * @param taxAmount Set the tax amount
     */
    public final void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * @param taxTypeCode Set the tax type code
     */
    public final void setTaxTypeCode(String taxTypeCode) {
        this.taxTypeCode = taxTypeCode;
    }
}
