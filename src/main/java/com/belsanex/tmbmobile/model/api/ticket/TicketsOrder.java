/*
 * Serializable order model exchanged with the ticket API through Gson, used both to build a new
 * sale and to read back past orders. The product constructor builds a one-item sale with computed
 * amounts and tax; later setters attach the invoice request, customer email, location and Dalbevan
 * item details. Read helpers take status, deadline and electronic code from the first voucher,
 * product checks from the first item, and invoice availability from customerInvoices classified by
 * TicketsInvoice.ticketInvoiceType. Several helpers call items.get(0), so they need a non-empty
 * item list.
 */
package com.belsanex.tmbmobile.model.api.ticket;

import android.location.Location;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.mappers.DalbevanMapper;
import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")
public class TicketsOrder implements Serializable {

    /**
     * orderType codes; the product constructor sets ORDER_TYPE_SALE.
     */
    public static final String ORDER_TYPE_SALE = "VENDA";
    public static final String ORDER_TYPE_REFUND = "DEVOLUCIO";


    /**
     * Fixed codes placed on orders and items built by the product constructor.
     */
    private static final String PAYMENT_MODE = "1";
    private static final String FABRICATION_TITLE_DEVICE_CODE = "A";
    private static final String PHYSICAL_TITLE_SUPPORT = "5";
    private static final String FALSE_VALUE = "false";
    private static final String TRUE_VALUE = "true";

    @SerializedName("orderDatetime")
    private Date orderDatetime;

    @SerializedName("paymentModeCode")
    private String paymentModeCode;

    @SerializedName("orderCode")
    private String orderCode;

    @SerializedName("orderType")
    private String orderType;

    @SerializedName("originalOrderCode")
    private String originalOrderCode;

    @SerializedName("productAmount")
    private BigDecimal productAmount;

    @SerializedName("finalAmount")
    private BigDecimal finalAmount;

    @SerializedName("discountAmount")
    private BigDecimal discountAmount;

    /**
     * Kept as a string: setInvoiceRequested writes TRUE_VALUE or FALSE_VALUE.
     */
    @SerializedName("invoiceRequested")
    private String invoiceRequested;

    @SerializedName("invoiceRequest")
    private TicketsInvoice invoiceRequest;

    @SerializedName("items")
    private List<TicketsOrderItem> items;

    @SerializedName("vouchers")
    private List<VoucherData> vouchers;

    @SerializedName("customerInformation")
    private CustomerInformation customerInformation;

    @SerializedName("accountingDate")
    private Date accountingDate;

    @SerializedName("productsDescription")
    private String productDescription;

    @SerializedName("paymentTransactions")
    private List<TicketsOrderPaymentTransaction> paymentTransactions;

    @SerializedName("orderLanguage")
    private String orderLanguage;

    @SerializedName("paymentStatus")
    private String paymentStatus;

    /**
     * Server-sent flag that gates isDalbevanTicketRefunded and containsPhysicalSupport.
     */
    @SerializedName("isDalbeVan")
    private boolean isDalbeVan;

    @SerializedName("tickets")
    private List<DigitalVoucherData> digitalVoucherDataList;

    @SerializedName("customerInvoices")
    private List<TicketsInvoice> customerInvoices;

    /**
     * The refund checks compare it with TOTAL or PARCIAL by calling equalsIgnoreCase on it
     * directly, so it must be non-null whenever they reach it.
     */
    @SerializedName("refunded")
    private String refunded;

    /**
     * Only setDalbevanFields sets this, and it is separate from the server-sent isDalbeVan
     * flag.
     */
    private Boolean dalbevanSupport = false;

    private String paymentGatewayType;

    /**
     * Filled by setLocation as [longitude, latitude].
     */
    private List<Double> coordinates;

    /**
     * Gateway codes matched by getPaymentGatewayType.
     */
    private static final String GATEWAY_ADDON_PAYMENTS = "ADDON_PAYMENTS_2018";
    private static final String GATEWAY_LORLAVAN_PAYMENTS = "BBVA_2023";

    /**
     * A non-static inner class, so each instance holds a reference to its enclosing order;
     * setEmailCustomer creates it on demand.
     */
    public class CustomerInformation implements Serializable {

        @SerializedName("email")
        private String email;

        public void setEmail(String email) {
            this.email = email;
        }

    }

    public TicketsOrder() {
    }

    public List<Double> getCoordinates() {
        return coordinates;
    }

    public CustomerInformation getCustomerInformation() {
        return customerInformation;
    }

    /**
     * Electronic code of the first voucher, or null when vouchers is null or empty.
     */
    public String electronicCode() {
        if (vouchers != null && vouchers.size() > 0) {
            return vouchers.get(0).getElectronicCode();
        }
        return null;
    }

    /**
     * Builds a one-item sale. productAmount is quantity × price, with the price passed through
     * Double.toString so BigDecimal gets its decimal text rather than the exact binary expansion
     * of the double; e.g. quantity 2 and price 11.35 give 22.70. finalAmount equals productAmount
     * because no discount is applied.
     */
    public TicketsOrder(CatalogProduct product, int quantity) {
        orderDatetime = new Date();
        paymentModeCode = PAYMENT_MODE;
        orderType = ORDER_TYPE_SALE;
        productAmount = new BigDecimal(quantity).multiply(new BigDecimal(Double.toString(product.price())));
        finalAmount = productAmount;
        discountAmount = new BigDecimal("0.0");
        invoiceRequested = FALSE_VALUE;

        TicketsOrderItem mitem = new TicketsOrderItem();
        mitem.setProductCode(product.getCode());
        mitem.setProductAmount(productAmount);
        mitem.setQuantity(quantity);
        mitem.setFinalAmount(finalAmount);
        mitem.setDiscountAmount(discountAmount);

        CatalogProductTaxes tax = product.tax();
        if (tax != null) {
            // Tax is taken out of the tax-inclusive final amount as final / (1 + rate) × rate; the
            // divide keeps finalAmount's scale and uses rounding mode 4, ROUND_HALF_UP. E.g. 22.70
            // at rate 0.1: 22.70 / 1.1 = 20.636… rounds to 20.64, and × 0.1 gives 2.064.
            mitem.setTaxAmount(finalAmount.divide(new BigDecimal(Double.toString(1.0 + tax.getValue().doubleValue())), 4).multiply(new BigDecimal(Double.toString(tax.getValue().doubleValue()))));
            mitem.setTaxTypeCode(tax.getApplicationType());
        } else {
            // With no tax, the tax amount is zero.
            mitem.setTaxAmount(new BigDecimal("0.0"));
            mitem.setTaxTypeCode("");

        }
        mitem.setFabricationTitleDeviceCode(FABRICATION_TITLE_DEVICE_CODE);
        mitem.setPhysicalTitleSupportCode(PHYSICAL_TITLE_SUPPORT);
        mitem.setProductPrice(product.price());
        mitem.setProduct(product);

        // A fresh ArrayList, which removePhysicalSupportFromOrder can later remove items from.
        items = new ArrayList<>();
        items.add(mitem);
    }

    /**
     * Any gateway value other than the Lorlavan code, including the Addon code, maps to
     * ADDON_PAYMENTS. paymentGatewayType must be non-null.
     */
    public PaymentGatewayType getPaymentGatewayType() {
        if (paymentGatewayType.equals(GATEWAY_LORLAVAN_PAYMENTS)) {
            return PaymentGatewayType.LORLAVAN_PAYMENTS;
        }
        return PaymentGatewayType.ADDON_PAYMENTS;
    }

    /**
     * Sums item quantities rather than counting items; e.g. quantities 2 and 3 give 5. items must
     * be non-null.
     */
    public int count() {
        int count = 0;
        for (TicketsOrderItem item : items) {
            count += item.getQuantity();
        }
        return count;
    }

    public List<DigitalVoucherData> getDigitalVoucherDataList() {
        return digitalVoucherDataList;
    }

    /**
     * Checks only the first item; items.get(0) throws on an empty list, so the null check guards
     * only against a null entry.
     */
    public boolean hasTiuProduct() {
        return items.get(0) != null && items.get(0).isNtiuProduct();
    }

    public boolean hasWusProduct() {
        return items.get(0) != null && items.get(0).isWusProduct();
    }

    /**
     * Compares the first item's product code with the argument; that product code must be
     * non-null.
     */
    public boolean isWusSuscription(String WUS_SUSCRIPTION_PRODUCT_CODE) {
        return items.get(0).getProductCode().equals(WUS_SUSCRIPTION_PRODUCT_CODE);
    }

    /**
     * Gives every digital voucher the same catalog product; does nothing when there are none.
     */
    public void setDigitalProduct(CatalogProduct product) {
        if (isDigitalVoucher()) {
            for (DigitalVoucherData data : digitalVoucherDataList) {
                data.setCatalogProduct(product);
            }
        }
    }

    /**
     * The empty string comes back only when the first slot holds null; an empty list throws.
     */
    public String getSusnumber() {
        return items.get(0) != null ? items.get(0).getSusNumber() : "";
    }

    /**
     * Creates CustomerInformation on demand, so an email can be set on an order that arrived
     * without one.
     */
    public void setEmailCustomer(String email) {
        if (customerInformation == null) {
            customerInformation = new CustomerInformation();
        }
        customerInformation.setEmail(email);
    }


    public String getProductDescription() {
        return productDescription;
    }

    public boolean isDigitalVoucher() {
        return digitalVoucherDataList != null && !digitalVoucherDataList.isEmpty();
    }

    /**
     * Needs at least one digital voucher and a refunded value of TOTAL or PARCIAL in any case;
     * short-circuiting means refunded is read only once the list checks pass.
     */
    public boolean isDigitalVoucherRefunded() {
        return digitalVoucherDataList != null && !digitalVoucherDataList.isEmpty() && (refunded.equalsIgnoreCase("TOTAL") || refunded.equalsIgnoreCase("PARCIAL"));
    }

    /**
     * Counts full after-sale invoices against full canceled ones and reports whether the counts
     * are equal. E.g. one of each gives true, two after-sale and one canceled gives false, and a
     * null or empty list gives 0 == 0, true.
     */
    public boolean isFullInvoiceOptionAvailable() {

        int totalFullCanceledInvoices = 0;
        int totalFullAfterSaleInvoices = 0;
        if (customerInvoices != null) {
            for (TicketsInvoice invoice : customerInvoices) {
                if (invoice.ticketInvoiceType() == TicketsInvoice.TicketsInvoiceType.TicketsInvoiceTypeFullAfterSale) {
                    totalFullAfterSaleInvoices++;
                } else if (invoice.ticketInvoiceType() == TicketsInvoice.TicketsInvoiceType.TicketsInvoiceTypeFullCanceled) {
                    totalFullCanceledInvoices++;
                }
            }
        }

        return totalFullAfterSaleInvoices == totalFullCanceledInvoices;
    }

    public boolean hasInvoicesToDownload() {

        return customerInvoices != null && !customerInvoices.isEmpty();
    }

    /**
     * Returns the first simple invoice, or null if there is none. Unlike hasInvoicesToDownload, it
     * does not check customerInvoices for null, so it must be non-null here.
     */
    public TicketsInvoice customerSimpleInvoice() {
        for (TicketsInvoice invoice : customerInvoices) {
            TicketsInvoice.TicketsInvoiceType type = invoice.ticketInvoiceType();
            if (type == TicketsInvoice.TicketsInvoiceType.TicketsInvoiceTypeSimple) {
                return invoice;
            }
        }
        return null;
    }


    public enum TicketsOrderStatus {
        TicketsOrderStatusPendentBescanvi,
        TicketsOrderStatusBescanvi,
        TicketsOrderStatusAnulat,
        TicketsOrderStatusRegularitzat,
        TicketsOrderStatusNull
    }

    /**
     * Only TicketsOrderStatusAnulat has its own label; every other status, the pending and
     * redeemed ones included, maps to the unknown string resource.
     */
    public int getStatusHumanRedeable(TicketsOrderStatus status) {
        if (status == TicketsOrderStatus.TicketsOrderStatusAnulat) {
            return R.string.tickets_purchase_status_returned;
        } else {
            return R.string.tickets_purchase_status_unknown;
        }
    }

    /**
     * Status of the first voucher only; with no vouchers the result is TicketsOrderStatusNull.
     */
    public TicketsOrderStatus ticketOrderStatus() {
        if (vouchers == null || vouchers.isEmpty()) {
            return TicketsOrderStatus.TicketsOrderStatusNull;
        }
        return vouchers.get(0).getStatus();
    }

    public Date getOrderDatetime() {
        return orderDatetime;
    }

    public void setOrderDatetime(Date orderDatetime) {
        this.orderDatetime = orderDatetime;
    }

    public String getPaymentModeCode() {
        return paymentModeCode;
    }

    public void setPaymentModeCode(String paymentModeCode) {
        this.paymentModeCode = paymentModeCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOriginalOrderCode() {
        return originalOrderCode;
    }

    public void setOriginalOrderCode(String originalOrderCode) {
        this.originalOrderCode = originalOrderCode;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public BigDecimal getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(BigDecimal finalAmount) {
        this.finalAmount = finalAmount;
    }

    public BigDecimal getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(BigDecimal discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setInvoiceRequested(boolean invoiceRequested) {
        this.invoiceRequested = invoiceRequested ? TRUE_VALUE : FALSE_VALUE;
    }

    public String getInvoiceRequested() {
        return invoiceRequested;
    }

    public TicketsInvoice getInvoiceRequest() {
        return invoiceRequest;
    }

    public void setInvoiceRequest(TicketsInvoice invoiceRequest) {
        this.invoiceRequest = invoiceRequest;
    }

    public List<TicketsOrderItem> getItems() {
        return items;
    }

    public void setItems(List<TicketsOrderItem> items) {
        this.items = items;
    }

    /**
     * Stores [longitude, latitude] as a fixed-size list; a null location leaves any earlier
     * coordinates in place.
     */
    public void setLocation(Location location) {
        if (location != null) {
            coordinates = Arrays.asList(location.getLongitude(), location.getLatitude());
        }
    }

    /**
     * Validity end of the first voucher, or null when there are no vouchers.
     */
    public Date deadlineDate() {
        if (vouchers != null && vouchers.size() > 0) {
            return vouchers.get(0).getValidityEndDatetime();
        }
        return null;
    }

    public List<TicketsInvoice> getCustomerInvoices() {
        return customerInvoices;
    }

    /**
     * Sets the local dalbevanSupport flag even when items is null or empty, then gives each item
     * its own result of the mapper, which is called once per item.
     */
    public void setDalbevanFields(DalbeVanSupport dalbeVanSupport) {
        this.dalbevanSupport = true;
        if (items != null && !items.isEmpty()) {
            items.forEach(ticketsOrderItem -> ticketsOrderItem.setItemDetailsList(DalbevanMapper.dalbeVanSupportToItemDetails(dalbeVanSupport)));
        }
    }

    public boolean isDalbeVan() {
        return isDalbeVan;
    }

    /**
     * refunded must be non-null when isDalbeVan is true.
     */
    public boolean isDalbevanTicketRefunded() {
        return isDalbeVan && (refunded.equalsIgnoreCase("TOTAL") || refunded.equalsIgnoreCase("PARCIAL"));
    }

    /**
     * True only for server-flagged Dalbevan orders that hold an item whose product type is
     * SUPORT_FISIC; items with no product are skipped.
     */
    public boolean containsPhysicalSupport() {
        if(isDalbeVan && items != null) {
            return items.stream().anyMatch(item -> item.getProduct() != null && item.getProduct().getProductType().equals("SUPORT_FISIC"));
        }

        return false;
    }

    /**
     * First item, or null for an empty list; items itself must be non-null.
     */
    public TicketsOrderItem ticketOrderItem() {
        if (items.size() > 0) {
            return items.get(0);
        }
        return null;
    }

    /**
     * Removes every SUPORT_FISIC item, then sets both productAmount and finalAmount to the sum of
     * the remaining items' product amounts, which drops any earlier gap between them. E.g. items
     * of 10.00 and a 2.50 support leave both totals at 10.00. Item tax amounts and discountAmount
     * are not recomputed, and removal needs a modifiable list.
     */
    public void removePhysicalSupportFromOrder() {
        if (items != null) {
            items.removeIf(item -> item.getProduct() != null && item.getProduct().getProductType().equals("SUPORT_FISIC"));
            BigDecimal productAmount = BigDecimal.ZERO;
            for (TicketsOrderItem item : items) {
                // Each remaining item needs a non-null product amount, otherwise add throws.
                productAmount = productAmount.add(item.getProductAmount());
            }
            this.productAmount = this.finalAmount = productAmount;
        }
    }
}
