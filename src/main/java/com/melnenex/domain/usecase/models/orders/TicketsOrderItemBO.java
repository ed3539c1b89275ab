/*
 * Mutable, Serializable order line for a ticket product that holds pricing, tax, booking, invoice
 * and support data. Companion.getNewTicketsOrderItem builds an item from a parent product, a
 * product and a quantity, and refreshData later recomputes the same price-derived fields from the
 * current quantity and product. Both paths set productAmount to quantity times the product's final
 * price, reset the discount to zero, and extract the tax already included in that amount. The
 * remaining fields are plain properties set by callers.
 */
package com.melnenex.domain.usecase.models.orders;

import androidx.annotation.Keep;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;
import com.melnenex.domain.usecase.models.catalog.TaxBO;
import com.melnenex.domain.usecase.models.catalog.TripsAvailableBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The no-argument constructor leaves object fields null, isSupport false and productOrderIndex at
 * -1. Amounts are derived only by the factory or by refreshData.
 */
@Keep
public final class TicketsOrderItemBO implements Serializable {

    public static final Companion Companion = new Companion(null);

    /**
     * Static entry point that passes its arguments straight to Companion.getNewTicketsOrderItem.
     */
    public static TicketsOrderItemBO getNewTicketsOrderItem(IProductBO parentProduct, ProductBO productBO, int quantity, TripsAvailableBO tripsAvailableBO) {
        return Companion.getNewTicketsOrderItem(parentProduct, productBO, quantity, tripsAvailableBO);
    }

    /**
     * ItemGroupBOKt reads this from a group's first item for the language description and the
     * arrival time.
     */
    private TripsAvailableBO availableBooking;

    /**
     * Reset to 0.0 by both the factory and refreshData, which discards any discount set before.
     */
    private BigDecimal discountAmount;

    private String fabricationTitleDeviceCode;

    /**
     * Set to productAmount by the factory and by refreshData. The tax amount is extracted from it
     * as already included.
     */
    private BigDecimal finalAmount;

    /**
     * Manual flag. isSupport() also returns true for physical-support products, whatever this flag
     * holds.
     */
    private boolean isSupport;

    private ArrayList<TicketsOrderItemDetailBO> itemDetails;

    private List<TicketOrderItemDiscountBO> itemDiscounts;

    private IProductBO parentProduct;

    private String physicalTitleSupportCode;

    private ProductBO product;

    /**
     * Quantity times the product's final price, carrying the scale of the price's decimal text.
     * For example, 2 times 6.05 is 12.10.
     */
    private BigDecimal productAmount;

    private String productCode;

    /**
     * Double copy of the product's final price, kept beside the BigDecimal amounts.
     */
    private Double productPrice;

    /**
     * A null quantity makes refreshData set productAmount and finalAmount to null.
     */
    private Integer quantity;

    private RechargeRequestBO rechargeRequest;

    private String susOperationId;

    private BigDecimal taxAmount;

    /**
     * toString of the tax application type, or an empty string when the product has no tax.
     */
    private String taxTypeCode;

    private Integer numOfZones;

    private String invoiceNumber;

    /**
     * Starts at -1 and changes only through setProductOrderIndex.
     */
    private int productOrderIndex = -1;

    /**
     * Holds the factory. The public constructor ignores its marker argument and runs the private
     * one, and the single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Builds a fresh item after null-checking both product arguments, and productBO's final
         * price drives every amount. For quantity 2 and final price 6.05, productAmount and
         * finalAmount are 12.10, the discount is 0.0, and with a tax value of 0.21 the taxAmount
         * is 2.1000.
         */
        public final TicketsOrderItemBO getNewTicketsOrderItem(final IProductBO iProductBO, final ProductBO productBO, final int quantity, final TripsAvailableBO tripsAvailableBO) {
            Intrinsics.checkNotNullParameter(iProductBO, "parentProduct");
            Intrinsics.checkNotNullParameter(productBO, "productBO");
            TicketsOrderItemBO ticketsOrderItemBO = new TicketsOrderItemBO();
            ticketsOrderItemBO.setParentProduct(iProductBO);
            ticketsOrderItemBO.setProduct(productBO);
            ProductBO product = ticketsOrderItemBO.getProduct();
            // productCode is copied from the product here, and refreshData does not update it.
            ticketsOrderItemBO.setProductCode(product != null ? product.getCode() : null);
            BigDecimal quantityAmount = new BigDecimal(quantity);
            ProductBO pricedProduct = ticketsOrderItemBO.getProduct();
            Intrinsics.checkNotNull(pricedProduct);
            // The price passes through String.valueOf, so the BigDecimal holds the double's
            // shortest decimal text (6.05) rather than its exact binary value.
            ticketsOrderItemBO.setProductAmount(quantityAmount.multiply(new BigDecimal(String.valueOf(pricedProduct.getFinalPrice()))));
            ticketsOrderItemBO.setQuantity(Integer.valueOf(quantity));
            // finalAmount starts as the same value as productAmount, and with the discount at zero
            // no reduction applies at creation.
            ticketsOrderItemBO.setFinalAmount(ticketsOrderItemBO.getProductAmount());
            ticketsOrderItemBO.setDiscountAmount(new BigDecimal("0.0"));
            ProductBO taxedProduct = ticketsOrderItemBO.getProduct();
            Intrinsics.checkNotNull(taxedProduct);
            TaxBO tax = taxedProduct.getTax();
            if (tax != null) {
                BigDecimal finalAmount = ticketsOrderItemBO.getFinalAmount();
                BigDecimal taxAmount;
                if (finalAmount != null) {
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(1 + tax.getValue()));
                    String taxValue = String.valueOf(tax.getValue());
                    // Tax counts as included: finalAmount / (1 + v) * v. The division uses
                    // rounding mode 4 (half up) and keeps finalAmount's scale. With a final amount
                    // of 10.0 and v of 0.21, 10.0 / 1.21 rounds to 8.3 and the tax is 1.743 rather
                    // than 1.7355.
                    taxAmount = finalAmount.divide(bigDecimal, 4).multiply(new BigDecimal(taxValue));
                } else {
                    taxAmount = null;
                }
                ticketsOrderItemBO.setTaxAmount(taxAmount);
                // The tax type code is the application type's toString text.
                ticketsOrderItemBO.setTaxTypeCode(tax.getApplicationType().toString());
            } else {
                ticketsOrderItemBO.setTaxAmount(new BigDecimal("0.0"));
                ticketsOrderItemBO.setTaxTypeCode("");
            }
            ticketsOrderItemBO.setFabricationTitleDeviceCode("A");
            // Every new item gets these fixed fabrication and physical support codes, and
            // refreshData leaves them as they are.
            ticketsOrderItemBO.setPhysicalTitleSupportCode("5");
            ProductBO product2 = ticketsOrderItemBO.getProduct();
            Double productPrice = null;
            if (product2 != null) {
                productPrice = Double.valueOf(product2.getFinalPrice());
            }
            ticketsOrderItemBO.setProductPrice(productPrice);
            // Unlike the two product arguments, tripsAvailableBO is not null-checked before it
            // goes to TicketsOrderItemKt.setBooking, and this happens after all amounts are set.
            TicketsOrderItemKt.setBooking(ticketsOrderItemBO, tripsAvailableBO);
            return ticketsOrderItemBO;
        }
    }

    public final TripsAvailableBO getAvailableBooking() {
        return this.availableBooking;
    }

    public final BigDecimal getDiscountAmount() {
        return this.discountAmount;
    }

    public final String getFabricationTitleDeviceCode() {
        return this.fabricationTitleDeviceCode;
    }

    public final BigDecimal getFinalAmount() {
        return this.finalAmount;
    }

    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    /**
     * Returns the field's own list, so changes a caller makes to it are seen by this item and by
     * ItemGroupBOKt.getBooking.
     */
    public final ArrayList<TicketsOrderItemDetailBO> getItemDetails() {
        return this.itemDetails;
    }

    public final List<TicketOrderItemDiscountBO> getItemDiscounts() {
        return this.itemDiscounts;
    }

    public final Integer getNumOfZones() {
        return this.numOfZones;
    }

    public final IProductBO getParentProduct() {
        return this.parentProduct;
    }

    public final String getPhysicalTitleSupportCode() {
        return this.physicalTitleSupportCode;
    }

    public final ProductBO getProduct() {
        return this.product;
    }

    public final BigDecimal getProductAmount() {
        return this.productAmount;
    }

    public final String getProductCode() {
        return this.productCode;
    }

    public final int getProductOrderIndex() {
        return this.productOrderIndex;
    }

    public final Double getProductPrice() {
        return this.productPrice;
    }

    public final Integer getQuantity() {
        return this.quantity;
    }

    public final RechargeRequestBO getRechargeRequest() {
        return this.rechargeRequest;
    }

    public final String getSusOperationId() {
        return this.susOperationId;
    }

    public final BigDecimal getTaxAmount() {
        return this.taxAmount;
    }

    public final String getTaxTypeCode() {
        return this.taxTypeCode;
    }

    public final boolean isSupport() {
        ProductBO product = this.product;
        ProductTypeBO productTypeBO = null;
        if (product != null) {
            productTypeBO = product.getProductTypeBO();
        }
        // True when the product's type is SUPORT_FISIC or the flag was set through setSupport. For
        // such a product, setSupport(false) cannot make this false.
        return productTypeBO == ProductTypeBO.SUPORT_FISIC || this.isSupport;
    }

    /**
     * Recomputes productAmount, finalAmount, discountAmount, taxAmount, taxTypeCode and
     * productPrice with the factory's formulas, which overwrites any values set by hand. The
     * product must be non-null or checkNotNull throws a NullPointerException. productCode, codes,
     * details and booking are untouched.
     */
    public final void refreshData() {
        Integer num = this.quantity;
        BigDecimal bigDecimal;
        // A null quantity leaves productAmount and finalAmount null. With a tax, taxAmount then
        // becomes null as well; without a tax it is 0.0.
        if (num != null) {
            BigDecimal quantityAmount = new BigDecimal(num.intValue());
            ProductBO pricedProduct = this.product;
            Intrinsics.checkNotNull(pricedProduct);
            bigDecimal = quantityAmount.multiply(new BigDecimal(String.valueOf(pricedProduct.getFinalPrice())));
        } else {
            bigDecimal = null;
        }
        this.productAmount = bigDecimal;
        this.finalAmount = bigDecimal;
        this.discountAmount = new BigDecimal("0.0");
        ProductBO taxedProduct = this.product;
        Intrinsics.checkNotNull(taxedProduct);
        TaxBO tax = taxedProduct.getTax();
        if (tax != null) {
            BigDecimal finalAmount = this.finalAmount;
            // Same included-tax extraction as the factory. For example, quantity 3 at 2.0 with v
            // of 0.1 gives 6.0 / 1.1 rounded to 5.5 at scale 1, and a tax of 0.55.
            this.taxAmount = finalAmount != null ? finalAmount.divide(new BigDecimal(String.valueOf(1 + tax.getValue())), 4).multiply(new BigDecimal(String.valueOf(tax.getValue()))) : null;
            this.taxTypeCode = tax.getApplicationType().toString();
        } else {
            this.taxAmount = new BigDecimal("0.0");
            this.taxTypeCode = "";
        }
        ProductBO productBO = this.product;
        this.productPrice = productBO != null ? Double.valueOf(productBO.getFinalPrice()) : null;
    }

    public final void setAvailableBooking(TripsAvailableBO availableBooking) {
        this.availableBooking = availableBooking;
    }

    public final void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public final void setFabricationTitleDeviceCode(String fabricationTitleDeviceCode) {
        this.fabricationTitleDeviceCode = fabricationTitleDeviceCode;
    }

    public final void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public final void setInvoiceNumber(String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public final void setItemDetails(ArrayList<TicketsOrderItemDetailBO> itemDetails) {
        this.itemDetails = itemDetails;
    }

    public final void setItemDiscounts(List<TicketOrderItemDiscountBO> itemDiscounts) {
        this.itemDiscounts = itemDiscounts;
    }

    public final void setNumOfZones(Integer numOfZones) {
        this.numOfZones = numOfZones;
    }

    public final void setParentProduct(IProductBO parentProduct) {
        this.parentProduct = parentProduct;
    }

    public final void setPhysicalTitleSupportCode(String physicalTitleSupportCode) {
        this.physicalTitleSupportCode = physicalTitleSupportCode;
    }

    public final void setProduct(ProductBO product) {
        this.product = product;
    }

    public final void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public final void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public final void setProductOrderIndex(int productOrderIndex) {
        this.productOrderIndex = productOrderIndex;
    }

    public final void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public final void setRechargeRequest(RechargeRequestBO rechargeRequest) {
        this.rechargeRequest = rechargeRequest;
    }

    public final void setSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public final void setSusOperationId(String susOperationId) {
        this.susOperationId = susOperationId;
    }

    public final void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public final void setTaxTypeCode(String taxTypeCode) {
        this.taxTypeCode = taxTypeCode;
    }
}
