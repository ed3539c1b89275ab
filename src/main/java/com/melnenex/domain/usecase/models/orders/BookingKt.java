/*
 * Extension helpers that derive display text and an image URL from a WalletBookingBO. Each helper
 * prefers fields on the booking, falls back to its ProductBO, and then falls back to an empty
 * string.
 */
package com.melnenex.domain.usecase.models.orders;

import com.melnenex.domain.usecase.models.catalog.CatalogTextBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;

import kotlin.jvm.internal.Intrinsics;

public final class BookingKt {

    /**
     * A null superproduct description becomes an empty string.
     */
    public static final String getDescription(final WalletBookingBO walletBookingBO) {
        Intrinsics.checkNotNullParameter(walletBookingBO, "<this>");
        String superProductDescription = walletBookingBO.getSuperProductDescription();
        return superProductDescription == null ? "" : superProductDescription;
    }

    public static final String getImageUrl(final WalletBookingBO walletBookingBO) {
        ProductBO product;
        Intrinsics.checkNotNullParameter(walletBookingBO, "<this>");
        String imageUrl = "";
        // Returns an empty string when there is no product or the product has no image URL;
        // otherwise it returns the product's URL. getProduct() is read twice in this condition.
        if (walletBookingBO.getProduct() != null && (product = walletBookingBO.getProduct()) != null && (imageUrl = product.getImageUrl()) == null) {
            return "";
        }
        return imageUrl;
    }

    /**
     * The title of the product's catalog text wins. If the product exists but has no catalog text
     * or title, its original name is returned as is. With no product, the result is an empty
     * string.
     */
    public static final String getProductVariantName(final WalletBookingBO walletBookingBO) {
        CatalogTextBO catalogText;
        String title;
        Intrinsics.checkNotNullParameter(walletBookingBO, "<this>");
        ProductBO product = walletBookingBO.getProduct();
        if (product != null && (catalogText = product.getCatalogText()) != null && (title = catalogText.getTitle()) != null) {
            return title;
        }
        ProductBO product2 = walletBookingBO.getProduct();
        if (product2 != null) {
            return product2.getOriginalName();
        }
        return "";
    }

    /**
     * Uses the booking's superproduct name first, then the product's print name, then an empty
     * string. For example, a booking with no name and no product gives an empty string.
     */
    public static final String getSuperproductName(final WalletBookingBO walletBookingBO) {
        Intrinsics.checkNotNullParameter(walletBookingBO, "<this>");
        String superProductName = walletBookingBO.getSuperProductName();
        if (superProductName == null) {
            ProductBO product = walletBookingBO.getProduct();
            String printName = product != null ? product.getPrintName() : null;
            return printName == null ? "" : printName;
        }
        return superProductName;
    }
}
