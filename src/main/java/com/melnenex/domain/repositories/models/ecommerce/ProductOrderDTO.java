/*
 * Holds one order as a serializable data object: its type, amounts, line items, vouchers, payment
 * data and invoice data, reached mostly through plain getters and setters. The two-argument
 * constructor builds a sale order for one product and a quantity. It stamps the current time,
 * works out both amounts, sets a zero discount and creates a single TicketsOrderItemDTO whose tax
 * share comes from the product's tax. The no-argument constructor leaves every field at its Java
 * default, so an instance filled field by field starts with nulls and false flags.
 * isOrderPaymentSucceful reads only paymentStatus.
 */
package com.melnenex.domain.repositories.models.ecommerce;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ProductOrderDTO implements Serializable {
    /**
     * Written into paymentModeCode by the two-argument constructor; the no-argument constructor
     * leaves that field null.
     */
    private static final String PAYMENT_MODE = "1";
    /**
     * Public so callers can set orderType or test it against this value; the two-argument
     * constructor always uses this value.
     */
    public static final String ORDER_TYPE_SALE = "VENDA";
    /**
     * Stamped on the item the two-argument constructor creates, together with
     * FABRICATION_TITLE_DEVICE_CODE.
     */
    private static final String PHYSICAL_TITLE_SUPPORT = "5";
    private static final String FABRICATION_TITLE_DEVICE_CODE = "A";
    /**
     * invoiceRequested is held as text, and these are its two string values; the constructor
     * writes FALSE_VALUE.
     */
    private static final String TRUE_VALUE = "true";
    private static final String FALSE_VALUE = "false";

    /**
     * The other orderType value callers can use; nothing in this class assigns it.
     */
    public static final String ORDER_TYPE_REFUND = "DEVOLUCIO";
    /**
     * isOrderPaymentSucceful compares paymentStatus with this exact, case-sensitive text.
     */
    private static final String SUCCES_PAYMENT = "PAGAMENT_FINALITZAT_CORRECTAMENT";

    /**
     * Set to the moment of construction by the sale constructor; otherwise it changes only through
     * setOrderDatetime.
     */
    private Date orderDatetime;

    private String paymentModeCode;

    private String orderType;

    /**
     * In a constructed sale, productAmount and finalAmount point to the same immutable BigDecimal;
     * they diverge only when one of their setters is called.
     */
    private BigDecimal productAmount;

    private BigDecimal finalAmount;

    private BigDecimal discountAmount;

    /**
     * Text rather than boolean; see TRUE_VALUE and FALSE_VALUE for the strings the code uses.
     */
    private String invoiceRequested;

    /**
     * Declared as ArrayList, so setItems accepts only an ArrayList and not any other List.
     */
    private ArrayList<TicketsOrderItemDTO> items;

    /**
     * Gson reads and writes this list under the JSON key tickets instead of under the field name.
     */
    @SerializedName("tickets")
    private List<DigitalVoucherDataDTO> digitalVoucherDataList;

    private Date accountingDate;

    private String equipmentCode;

    private String originalOrderCode;

    private String orderCode;

    private String orderLanguage;

    private String paymentGatewayType;

    private String paymentStatus;

    private List<TicketsOrderPaymentTransactionDTO> paymentTransactions;

    private CustomerInformationDTO customerInformation;

    /**
     * This flag is set only through setDalbeVan and is separate from dalbevanSupport; neither
     * setter changes the other.
     */
    private boolean isDalbeVan;
    private boolean dalbevanSupport;

    //region ecommerce fields

    private List<VoucherDataDTO> vouchers;

    private TicketsInvoiceDTO invoiceRequest;

    private DeliveryAddressDTO deliveryAddress;

    private String productsDescription;

    private String refunded;

    private List<TicketsInvoiceDTO> customerInvoices;

    private List<BookingDTO> bookings;

    private List<Double> coordinates;

    //endregion

    public ProductOrderDTO() {}

    /**
     * Builds a sale order for quantity units of one product. Example: quantity 3 and a final price
     * of 2.5 give a productAmount and finalAmount of 7.5 and a discount of 0.0. They also give one
     * item that carries those same amounts and quantity 3. A quantity of zero still adds the item
     * with zero amounts, and no check rejects a negative quantity.
     */
    public ProductOrderDTO(ProductDTO product, int quantity) {
        this.orderDatetime = new Date();
        this.paymentModeCode = PAYMENT_MODE;
        this.orderType = ORDER_TYPE_SALE;



  // The price passes through its String form, so the BigDecimal takes the printed decimal digits.
  // new BigDecimal(quantity) has scale 0, so the product keeps the scale of the price.
  BigDecimal  multiprice = new BigDecimal(quantity).multiply(new BigDecimal(String.valueOf(ProductKt.getFinalPrice( product))));
  productAmount=multiprice;
  finalAmount=multiprice;

        // Written as "0.0", so the discount has scale 1, both here and on the item.
        this.discountAmount = new BigDecimal("0.0");
        this.invoiceRequested = FALSE_VALUE;
        TicketsOrderItemDTO itemDto = new TicketsOrderItemDTO();
       itemDto.setProductCode(product.getCode());
       itemDto.setProductAmount(productAmount);
       itemDto.setQuantity(quantity);
       itemDto.setFinalAmount(finalAmount);
       itemDto.setDiscountAmount(discountAmount);
        // A null tax takes the else branch, which gives a tax amount of 0.0 and an empty tax type
        // code.
        TaxDTO tax = ProductKt.getTax( product);
        if (tax != null) {
            // The divisor is one plus the rate and the multiplier is the rate itself; both go
            // through their String forms into BigDecimal.
            String tax_value = String.valueOf((1+(tax.getValue())));
            String tax_value2 = String.valueOf(tax.getValue());
            // tax part of a tax-inclusive amount: final / (1 + rate) * rate
            itemDto.setTaxAmount(finalAmount != null ?  finalAmount.divide(new BigDecimal(tax_value),4).multiply(new BigDecimal(tax_value2)):null);
            // The toString text of the application type becomes the item's tax type code; a null
            // application type throws a NullPointerException here.
            itemDto.setTaxTypeCode(tax.getApplicationType().toString());
        }else {
            itemDto.setTaxAmount(new BigDecimal("0.0"));
            itemDto.setTaxTypeCode("");
        }
       itemDto.setFabricationTitleDeviceCode(FABRICATION_TITLE_DEVICE_CODE);
       itemDto.setPhysicalTitleSupportCode(PHYSICAL_TITLE_SUPPORT);
       // Besides the amounts, the item keeps the unconverted final price and a reference to the
       // product itself.
       itemDto.setProductPrice(ProductKt.getFinalPrice( product));
       itemDto.setProduct(product);
        // A new list is created here, so the order leaves this constructor with exactly one item.
        items = new ArrayList<TicketsOrderItemDTO>();
        this.items.add(itemDto);
    }

    public Date getAccountingDate() {
        return accountingDate;
    }

    public List<BookingDTO> getBookings() {
        return bookings;
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public CustomerInformationDTO getCustomerInformation() {
        return customerInformation;
    }

    public List<TicketsInvoiceDTO> getCustomerInvoices() {
        return customerInvoices;
    }

    public DeliveryAddressDTO getDeliveryAddress() {
        return deliveryAddress;
    }

    public List<DigitalVoucherDataDTO> getDigitalVoucherDataList() {
        return digitalVoucherDataList;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public String getEquipmentCode() {
        return equipmentCode;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public TicketsInvoiceDTO getInvoiceRequest() {
        return invoiceRequest;
    }

    public String getInvoiceRequested() {
        return invoiceRequested;
    }

    /**
     * Returns the stored list itself, so changes made through it change this order.
     */
    public ArrayList<TicketsOrderItemDTO> getItems() {
        return items;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Date getOrderDatetime() {
        return orderDatetime;
    }

    public String getOrderLanguage() {
        return orderLanguage;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOriginalOrderCode() {
        return originalOrderCode;
    }

    public String getPaymentGatewayType() {
        return paymentGatewayType;
    }

    public String getPaymentModeCode() {
        return paymentModeCode;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public List<TicketsOrderPaymentTransactionDTO> getPaymentTransactions() {
        return paymentTransactions;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public String getProductsDescription() {
        return productsDescription;
    }

    public String getRefunded() {
        return refunded;
    }

    public boolean getDalbevanSupport() {
        return dalbevanSupport;
    }

    public List<VoucherDataDTO> getVouchers() {
        return vouchers;
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null paymentStatus gives false instead of throwing;
     * any text other than SUCCES_PAYMENT also gives false.
     */
    public boolean isOrderPaymentSucceful(){
        return Intrinsics.areEqual(this.paymentStatus , SUCCES_PAYMENT);
    }


    public boolean isDalbeVan() {
        return isDalbeVan;
    }

    public void setAccountingDate(Date accountingDate) {
        this.accountingDate = accountingDate;
    }

    public void setBookings(List<BookingDTO> bookings) {
        this.bookings = bookings;
    }

    public void setCoordinates(List<Double> coordinates) {
        this.coordinates = coordinates;
    }

    public void setCustomerInformation(CustomerInformationDTO info) {
        customerInformation = info;
    }

    public void setCustomerInvoices(List<TicketsInvoiceDTO> customerInvoices) {
        this.customerInvoices = customerInvoices;
    }

    public void setDeliveryAddress(DeliveryAddressDTO deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDigitalVoucherDataList(List<DigitalVoucherDataDTO> digitalVoucherDataList) {
        this.digitalVoucherDataList = digitalVoucherDataList;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.equipmentCode = equipmentCode;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public void setInvoiceRequest(TicketsInvoiceDTO invoiceRequest) {
        this.invoiceRequest = invoiceRequest;
    }

    public void setInvoiceRequested(String invoiceRequested) {
        this.invoiceRequested = invoiceRequested;
    }

    /**
     * Replaces the whole list, so the item added by the sale constructor is dropped unless the new
     * list contains it.
     */
    public void setItems(ArrayList<TicketsOrderItemDTO> ticketsOrderItemDTOS) {
        this.items = ticketsOrderItemDTOS;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDatetime(Date datetime) {
        orderDatetime = datetime;
    }

    public void setOrderLanguage(String orderLanguage) {
        this.orderLanguage = orderLanguage;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public void setPaymentGatewayType(String paymentGatewayType) {
        this.paymentGatewayType = paymentGatewayType;
    }

    public void setPaymentModeCode(String paymentModeCode) {
        this.paymentModeCode = paymentModeCode;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentTransactions(List<TicketsOrderPaymentTransactionDTO> paymentTransactions) {
        this.paymentTransactions = paymentTransactions;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductsDescription(String productsDescription) {
        this.productsDescription = productsDescription;
    }

    public void setRefunded(String refunded) {
        this.refunded = refunded;
    }

    public void setDalbeVan(boolean isDalbeVan) {
        this.isDalbeVan = isDalbeVan;
    }

    public void setDalbevanSupport(boolean dalbevanSupport) {
        this.dalbevanSupport = dalbevanSupport;
    }

    public void setVouchers(List<VoucherDataDTO> vouchers) {
        this.vouchers = vouchers;
    }
}
