/*
 * Converts e-commerce order DTOs into order-history business objects. toHistoryOrderList is the
 * outermost entry: it maps the paging links and each order, and each order in turn maps its items,
 * invoices, bookings and vouchers, with some nested mappings handed to OrderMapper2. Missing DTO
 * values are handled field by field: some become "", 0 or false, a missing booking list becomes an
 * empty list, and the rest stay null. The methods keep no state and build new lists on each call.
 */
package app.orders.mapper;

import com.melnenex.domain.repositories.models.ecommerce.BookingDTO;
import com.melnenex.domain.repositories.models.ecommerce.DigitalVoucherDataDTO;
import com.melnenex.domain.repositories.models.ecommerce.LinkDTO;
import com.melnenex.domain.repositories.models.ecommerce.OrderListDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketOrderItemDiscountDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketsInvoiceTypeDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDTO;
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO;
import com.melnenex.domain.repositories.models.ecommerce.VoucherDataDTO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderItemBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderLinkBO;
import com.melnenex.domain.usecase.models.orders.HistoryOrderListBO;
import com.melnenex.domain.usecase.models.orders.OrderInvoiceBO;
import com.melnenex.domain.usecase.models.orders.OrdersInvoiceTypeBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class OrderMapper {
    /**
     * Copies the scalar fields and maps each nested list. Items, vouchers, invoices and digital
     * vouchers stay null when absent, while bookings become an empty list.
     */
    public static final HistoryOrderBO toHistoryOrder(ProductOrderDTO order) {
        List historyOrderItems;
        String orderCode = order.getOrderCode();
        String originalOrderCode = order.getOriginalOrderCode();
        String productsDescription = order.getProductsDescription();
        Date orderDatetime = order.getOrderDatetime();
        Date accountingDate = order.getAccountingDate();
        BigDecimal productAmount = order.getProductAmount();
        BigDecimal discountAmount = order.getDiscountAmount();
        BigDecimal finalAmount = order.getFinalAmount();
        ArrayList<TicketsOrderItemDTO> items = order.getItems();
        // A null item list stays null in the result rather than becoming an empty list.
        if (items != null) {
            // Items carry the order's description as their parent description
            String parentDescription = order.getProductsDescription();
            // Turns a null description into "" so every item receives a non-null parent
            // description. For example, an order with two items and no description yields two
            // items whose parent description is "".
            if (parentDescription == null) {
                parentDescription = "";
            }

            historyOrderItems = toHistoryOrderItems(items, parentDescription);
        } else {
            historyOrderItems = null;
        }

        List<VoucherDataDTO> vouchers = order.getVouchers();
        List voucherDataListBO = vouchers != null ? OrderMapper2.toVoucherDataBOList(vouchers) : null;
        List<TicketsInvoiceDTO> customerInvoices = order.getCustomerInvoices();
        List ordersInvoiceList = customerInvoices != null ? toOrderInvoices(customerInvoices) : null;
        String paymentModeCode = order.getPaymentModeCode();
        String orderType = order.getOrderType();
        List bookingList = null;
        List<BookingDTO> bookings = order.getBookings();
        if (bookings != null) {
            // collectionSizeOrDefault presizes the list to the booking count, using 10 only when
            // the argument is not a Collection.
            ArrayList mappedBookings = new ArrayList(CollectionsKt.collectionSizeOrDefault(bookings, 10));

            for (BookingDTO booking : bookings) {
                mappedBookings.add(OrderMapper2.toBookingBO(booking));
            }

            bookingList = mappedBookings;
        }

        // Unlike the other nested lists, bookings are never null in the result: a missing list
        // maps to an empty one.
        if (bookingList == null) {
            bookingList = CollectionsKt.emptyList();
        }

        // Positional constructor, so the argument order must line up with HistoryOrderBO's
        // parameters. The fourteenth slot is passed as null.
        HistoryOrderBO historyOrder = new HistoryOrderBO(orderCode, originalOrderCode, productsDescription, orderDatetime, accountingDate, productAmount, discountAmount, finalAmount, historyOrderItems, voucherDataListBO, ordersInvoiceList, paymentModeCode, orderType, null, bookingList);
        historyOrder.setDalbeVan(order.isDalbeVan());
        historyOrder.setRefunded(order.getRefunded());
        List<DigitalVoucherDataDTO> digitalVoucherDataList = order.getDigitalVoucherDataList();
        historyOrder.setDigitalVoucherDataList(digitalVoucherDataList != null ? OrderMapper2.toDigitalVoucherDataBOList(digitalVoucherDataList) : null);
        return historyOrder;
    }

    /**
     * Maps the orders in their existing order. The input must be non-null and hold only
     * ProductOrderDTO elements, otherwise the loop cast throws ClassCastException.
     */
    public static final List toHistoryOrders(List orders) {
        ArrayList historyOrders = new ArrayList(CollectionsKt.collectionSizeOrDefault(orders, 10));

        for (ProductOrderDTO order : (Iterable<ProductOrderDTO>) orders) {
            historyOrders.add(toHistoryOrder(order));
        }

        return historyOrders;
    }

    /**
     * Fills in defaults: a null product code becomes "" and a null quantity becomes 0, while the
     * other fields pass through and may be null. The fourth and fifth constructor arguments are
     * passed as null.
     */
    public static final HistoryOrderItemBO toHistoryOrderItem(TicketsOrderItemDTO item, String parentDescription) {
        String itemCode = item.getProductCode();
        if (itemCode == null) {
            itemCode = "";
        }

        String itemDescription = item.getProductDescription();
        int itemQuantity = 0;
        Integer quantity = item.getQuantity();
        if (quantity != null) {
            itemQuantity = quantity;
        }

        List<TicketOrderItemDiscountDTO> itemDiscounts = item.getItemDiscounts();
        List ticketOrderItemDiscountList = itemDiscounts != null ? OrderMapper2.toTicketOrderItemDiscountBOList(itemDiscounts) : null;
        BigDecimal productAmount = item.getProductAmount();
        BigDecimal finalAmount = item.getFinalAmount();
        BigDecimal discountAmount = item.getDiscountAmount();
        BigDecimal taxAmount = item.getTaxAmount();
        String taxTypeCode = item.getTaxTypeCode();
        String fabricationTitleDeviceCode = item.getFabricationTitleDeviceCode();
        String physicalTitleSupportCode = item.getPhysicalTitleSupportCode();
        Double productPrice = item.getProductPrice();
        HistoryOrderItemBO historyOrderItem = new HistoryOrderItemBO(itemCode, itemDescription, parentDescription, null, null, itemQuantity, productAmount, finalAmount, discountAmount, taxAmount, taxTypeCode, fabricationTitleDeviceCode, physicalTitleSupportCode, productPrice, ticketOrderItemDiscountList);
        List<TicketsOrderItemDetailDTO> itemDetails = item.getItemDetails();
        // A null detail list stays null. A non-null result from OrderMapper2 that is not an
        // ArrayList makes this cast throw ClassCastException.
        historyOrderItem.setItemDetails((ArrayList) (itemDetails != null ? OrderMapper2.toTicketsOrderItemDetailBOList(itemDetails) : null));
        historyOrderItem.setReturnDeadLine(item.getReturnDeadLine());
        return historyOrderItem;
    }

    /**
     * Every item receives the same parent description. An empty input yields an empty list.
     */
    public static final List toHistoryOrderItems(List items, String parentDescription) {
        ArrayList historyOrderItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (TicketsOrderItemDTO item : (Iterable<TicketsOrderItemDTO>) items) {
            historyOrderItems.add(toHistoryOrderItem(item, parentDescription));
        }

        return historyOrderItems;
    }

    /**
     * Copies the four link fields across without any null handling.
     */
    public static final HistoryOrderLinkBO toHistoryOrderLink(LinkDTO link) {
        return new HistoryOrderLinkBO(link.getBase(), link.getNext(), link.getPrev(), link.getSelf());
    }

    /**
     * A null generated flag becomes false and a null invoice number becomes "". The invoice type
     * is mapped with no null check, so a null type throws at the switch in toOrdersInvoiceType.
     */
    public static final OrderInvoiceBO toOrderInvoice(TicketsInvoiceDTO invoice) {
        boolean invoiceDocumentGenerated = false;
        Boolean documentGenerated = invoice.getInvoiceDocumentGenerated();
        if (documentGenerated != null) {
            invoiceDocumentGenerated = documentGenerated;
        }

        String invoiceNumber = invoice.getInvoiceNumber();
        if (invoiceNumber == null) {
            invoiceNumber = "";
        }

        return new OrderInvoiceBO(invoiceDocumentGenerated, invoiceNumber, toOrdersInvoiceType(invoice.getMainTicketInvoiceType()));
    }

    public static final List toOrderInvoices(List invoices) {
        ArrayList orderInvoices = new ArrayList(CollectionsKt.collectionSizeOrDefault(invoices, 10));

        for (TicketsInvoiceDTO invoice : (Iterable<TicketsInvoiceDTO>) invoices) {
            orderInvoices.add(toOrderInvoice(invoice));
        }

        return orderInvoices;
    }

    /**
     * Maps one page of orders. Limit, start and size are copied as they are, while null links or
     * null orders stay null instead of becoming empty.
     */
    public static final HistoryOrderListBO toHistoryOrderList(OrderListDTO orderList) {
        LinkDTO links = orderList.getLinks();
        HistoryOrderLinkBO linkBO = links != null ? toHistoryOrderLink(links) : null;
        List<ProductOrderDTO> orders = orderList.getOrders();
        return new HistoryOrderListBO(linkBO, orderList.getLimit(), orderList.getStart(), orderList.getSize(), orders != null ? toHistoryOrders(orders) : null);
    }

    /**
     * One-to-one enum mapping. The DTO constant Null maps to TypeNull, which is a real constant,
     * not Java null. A null argument throws NullPointerException at the switch.
     */
    public static final OrdersInvoiceTypeBO toOrdersInvoiceType(TicketsInvoiceTypeDTO invoiceTypeDTO) {
        OrdersInvoiceTypeBO invoiceType;
        switch (invoiceTypeDTO) {
            case Simple:
                invoiceType = OrdersInvoiceTypeBO.Simple;
                break;
            case SimpleReav:
                invoiceType = OrdersInvoiceTypeBO.SimpleReav;
                break;
            case FullAfterSale:
                invoiceType = OrdersInvoiceTypeBO.FullAfterSale;
                break;
            case FullCanceled:
                invoiceType = OrdersInvoiceTypeBO.FullCanceled;
                break;
            case Null:
                invoiceType = OrdersInvoiceTypeBO.TypeNull;
                break;
            case CompletaReav:
                invoiceType = OrdersInvoiceTypeBO.CompletaReav;
                break;
            case NegativaCompletaReav:
                invoiceType = OrdersInvoiceTypeBO.NegativaCompletaReav;
                break;
            case CompletaRegimenGeneral:
                invoiceType = OrdersInvoiceTypeBO.CompletaRegimenGeneral;
                break;
            case NegativaCompletaRegimGeneral:
                invoiceType = OrdersInvoiceTypeBO.NegativaCompletaRegimGeneral;
                break;
            case CompletaPostVendaReav:
                invoiceType = OrdersInvoiceTypeBO.CompletaPostVendaReav;
                break;
            case NegativaCompletaPostVendaReav:
                invoiceType = OrdersInvoiceTypeBO.NegativaCompletaPostVendaReav;
                break;
            // Any constant not listed above ends up here and throws NoWhenBranchMatchedException
            // instead of falling back to a default.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return invoiceType;
    }
}
