/*
 * Rebuilds the support-card lines of a product order from its ticket items, changing the order's
 * lists in place. mapSupportsIntoOrder first adds up support units for each support-card product.
 * It then strips the support items and flagged details left by an earlier run and appends one
 * support item per support product, with numbered IDENTIFIER details. Next it gives LINKED_ITEM
 * details to the ticket items that allow that support's code, and finally it recomputes the order
 * totals. Every detail added here is flagged with isHolaSupportDetail, which is how
 * clearSupportDetails and later runs find and remove them.
 */
package com.melnenex.domain.usecase.models.orders.extensions;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.TransportTicketProductAllowedBO;
import com.melnenex.domain.usecase.models.orders.ProductOrderBO;
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemBO;
import com.melnenex.domain.usecase.models.orders.TicketsOrderItemDetailBO;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HolaProductOrderExtensionsKt {

    /**
     * Clears the support details from the order.
     */
    public static final void clearSupportDetails(@NotNull final ProductOrderBO bo) {
        // Throws if the order is null; the name "<this>" marks it as the receiver of the
        // extension.
        Intrinsics.checkNotNullParameter(bo, "<this>");

        ArrayList<TicketsOrderItemBO> items = bo.getItems();
        if (items != null) {
            items.forEach(item -> {
                ArrayList<TicketsOrderItemDetailBO> itemDetails = item.getItemDetails();
                if (itemDetails != null) {
                    // Only flagged details are removed; support items themselves and all other
                    // details stay in the order.
                    itemDetails.removeIf(it -> it.isHolaSupportDetail());
                }
            });
        }
    }

    /**
     * Helper to get order items linked to a specific support product code.
     */
    @NotNull
    public static final List<TicketsOrderItemBO> getOrderItemsAssociatedToSupport(@NotNull final ProductOrderBO bo, @NotNull final String supportVariantCode) {
        Intrinsics.checkNotNullParameter(bo, "<this>");
        Intrinsics.checkNotNullParameter(supportVariantCode, "supportVariantCode");

        ArrayList<TicketsOrderItemBO> items = bo.getItems();
        if (items == null) {
            // An order without an items list yields an empty list, never null.
            return CollectionsKt.emptyList();
        }
        // An item is kept only when its product lists supportVariantCode among its allowed
        // transport ticket products; items with a null product or a null allowed list are dropped,
        // and the order of items is preserved.
        return items.stream().filter(item -> {
            ProductBO product = item.getProduct();
            if (product == null) {
                return false;
            }
            List<TransportTicketProductAllowedBO> allowedProducts = product.getTransportTicketProductsAllowed();
            return allowedProducts != null && allowedProducts.stream().anyMatch(allowed -> Intrinsics.areEqual(allowed.getProductCode(), supportVariantCode));
        }).collect(Collectors.toList());
    }

    /**
     * Adds up item quantities per support-card product, so items of quantity 2 and 3 that share
     * one support card give that card 5. Items with no support card or a null, zero or negative
     * quantity are skipped. The LinkedHashMap keeps first-seen order, which is the order in which
     * support items are appended later, and keys compare by the products' equals and hashCode.
     */
    @NotNull
    private static final Map<IProductBO, Integer> getSupportUnitsMap(@NotNull final ProductOrderBO bo) {
        Map<IProductBO, Integer> map = new LinkedHashMap<>();
        ArrayList<TicketsOrderItemBO> items = bo.getItems();
        if (items != null) {
            items.forEach(item -> {
                IProductBO supportCardProduct = item.getProduct() != null ? item.getProduct().getSupportCardProduct() : null;
                if (supportCardProduct != null && item.getQuantity() != null && item.getQuantity() > 0) {
                    int quantityOfSupport = item.getQuantity();
                    Integer storedQuantity = map.get(supportCardProduct);
                    int currentQuantity = storedQuantity != null ? storedQuantity : 0;
                    map.put(supportCardProduct, currentQuantity + quantityOfSupport);
                }
            });
        }
        return map;
    }

    /**
     * Maps support products into the order and links them to existing items.
     */
    public static final void mapSupportsIntoOrder(@NotNull final ProductOrderBO bo) {
        Intrinsics.checkNotNullParameter(bo, "<this>");

        // The units are counted from the items as they stand on entry, before any removal below.
        Map<IProductBO, Integer> supportUnitsMap = getSupportUnitsMap(bo);
        Map<String, List<String>> itemsAssociatedToSupportKeyMap = new LinkedHashMap<>();

        // Drop support items and support details added previously
        ArrayList<TicketsOrderItemBO> items = bo.getItems();
        if (items != null) {
            // Dropping support items from an earlier call keeps repeated calls from duplicating
            // support lines.
            items.removeIf(item -> item.isSupport());
        }
        ArrayList<TicketsOrderItemBO> currentItems = bo.getItems();
        if (currentItems != null) {
            currentItems.forEach(item -> {
                ArrayList<TicketsOrderItemDetailBO> details = item.getItemDetails();
                if (details != null) {
                    // Old linked details are cleared here so the loop further down regenerates
                    // them instead of adding a second copy.
                    details.removeIf(it -> it.isHolaSupportDetail());
                }
            });
        }

        for (Map.Entry<IProductBO, Integer> entry : supportUnitsMap.entrySet()) {
            IProductBO supportProduct = entry.getKey();
            int supportProductQuantity = entry.getValue();

            // Only the first product of the support's list is used; a support product with an
            // empty list gets neither a support item nor linked details.
            ProductBO productBO = (ProductBO) CollectionsKt.firstOrNull(supportProduct.getProductsList());

            if (productBO != null) {
                TicketsOrderItemBO supportOrderItem = TicketsOrderItemBO.Companion.getNewTicketsOrderItem(
                        supportProduct,
                        productBO,
                        supportProductQuantity,
                        null
                );

                supportOrderItem.setSupport(true);

                ArrayList<TicketsOrderItemDetailBO> itemDetails = new ArrayList<>();
                ArrayList<String> productIds = new ArrayList<>();

                // Adds one IDENTIFIER detail per unit, each with a zero-based id suffix and a
                // one-based position: for quantity 3 the ids are the code followed by 0, 1 and 2,
                // at positions 1 to 3.
                for (int index = 0; index < supportProductQuantity; ++index) {
                    String detailId = productBO.getCode() + index;
                    productIds.add(detailId);
                    TicketsOrderItemDetailBO itemDetail = new TicketsOrderItemDetailBO(index + 1, "IDENTIFIER", detailId);
                    itemDetail.setHolaSupportDetail(true);
                    itemDetails.add(itemDetail);
                }

                // Makes sure the details list exists before addAll, since the new item may come
                // without one.
                if (supportOrderItem.getItemDetails() == null) {
                    supportOrderItem.setItemDetails(new ArrayList<>());
                }
                ArrayList<TicketsOrderItemDetailBO> supportItemDetails = supportOrderItem.getItemDetails();
                if (supportItemDetails != null) {
                    supportItemDetails.addAll(itemDetails);
                }

                // The map is keyed by product code, so a later support product whose first product
                // has the same code replaces the earlier id list.
                itemsAssociatedToSupportKeyMap.put(productBO.getCode(), productIds);

                ArrayList<TicketsOrderItemBO> orderItems = bo.getItems();
                if (orderItems != null) {
                    orderItems.add(supportOrderItem);
                }
            }
        }

        // Runs only after every support item has been appended, so the item scan sees the complete
        // list.
        itemsAssociatedToSupportKeyMap.forEach((supportCode, productIds) -> {
            // productIndex is shared by all items linked to this code, so ids are handed out once
            // each, in item order. With five ids and items of quantity 2 and 3, the first item
            // gets ids 0 and 1 at positions 1 and 2, and the second gets ids 2 to 4 at positions 1
            // to 3.
            int productIndex = 0;
            List<TicketsOrderItemBO> orderItemsAssociatedToSupport = getOrderItemsAssociatedToSupport(bo, supportCode);

            for (TicketsOrderItemBO orderItem : orderItemsAssociatedToSupport) {
                if (orderItem.getQuantity() == null || orderItem.getQuantity() <= 0) {
                    continue;
                }

                if (orderItem.getItemDetails() == null) {
                    orderItem.setItemDetails(new ArrayList<>());
                }

                int quantity = orderItem.getQuantity();
                for (int quantityIndex = 0; quantityIndex < quantity; ++quantityIndex) {
                    // Once the ids run out, any remaining units get no link; each later item also
                    // breaks at once.
                    if (productIndex >= productIds.size()) break;

                    String productId = productIds.get(productIndex++);
                    ArrayList<TicketsOrderItemDetailBO> orderItemDetails = orderItem.getItemDetails();
                    if (orderItemDetails != null) {
                        TicketsOrderItemDetailBO itemDetail = new TicketsOrderItemDetailBO(
                                quantityIndex + 1,
                                "LINKED_ITEM",
                                productId
                        );
                        itemDetail.setHolaSupportDetail(true);
                        orderItemDetails.add(itemDetail);
                    }
                }
            }
        });

        // The sum includes the support items just added; items with a null amount are skipped.
        BigDecimal productAmount = BigDecimal.ZERO;
        ArrayList<TicketsOrderItemBO> amountItems = bo.getItems();
        if (amountItems != null) {
            for (TicketsOrderItemBO item : amountItems) {
                if (item.getProductAmount() != null) {
                    productAmount = productAmount.add(item.getProductAmount());
                }
            }
        }

        bo.setProductAmount(productAmount);
        // The final amount is set equal to the product sum, and the discount and invoice flag are
        // overwritten whatever they held before.
        bo.setFinalAmount(bo.getProductAmount());
        bo.setDiscountAmount(new BigDecimal("0.0"));
        bo.setInvoiceRequested("false");
    }
}
