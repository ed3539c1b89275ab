/*
 * Groups sub-products under one catalog entry with an id, an image, text and analytics, and
 * derives display values from them. Text getters read the optional CatalogTextBO and put in empty
 * strings or placeholder texts when it or a field is null. Price helpers scan the sub-products:
 * getMinPrice uses their own final prices, while getMinPriceProduct first flattens each one's
 * products list. The sub-product list is handed out and replaced by reference, so callers that
 * change it or its items, as SuperProductKt does, change this object.
 */
package com.melnenex.domain.usecase.models.catalog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuperProductBO implements Serializable {
    public static final Companion Companion = new Companion();
    /**
     * Product id values; within this class only EXCURSIONS is read, by isExcursion, ignoring case.
     */
    public static final String BBT = "bbt";
    public static final String FUNICULAR = "teleferic";
    public static final String HOLA_BARCELONA = "hola";
    public static final String EXCURSIONS = "excursiones";
    /**
     * Optional; when null, the text getters fall back to empty strings or placeholder texts.
     */
    private CatalogTextBO catalogText;
    private String productId = "";
    private String imageUrl = "";
    /**
     * Holds plain ProductBO items and variant parents; their order decides ties in the price
     * helpers.
     */
    private ArrayList<IProductBO> subProducts = new ArrayList<>();
    private SuperproductAnalyticBO analytics = new SuperproductAnalyticBO("", "", "");

    public final CatalogTextBO getcatalogText() {
        return this.catalogText;
    }

    public final void setCatalogText(CatalogTextBO catalogTextBO) {
        this.catalogText = catalogTextBO;
    }

    public final String getDescription() {
        String description;
        CatalogTextBO catalogTextBO = this.catalogText;
        // A null text or a null description gives an empty string, while the title and short
        // description getters below use visible placeholder texts instead.
        return (catalogTextBO == null || (description = catalogTextBO.getDescription()) == null) ? "" : description;
    }

    public final String getShortDescription() {
        String shortDescription;
        CatalogTextBO catalogTextBO = this.catalogText;
        return (catalogTextBO == null || (shortDescription = catalogTextBO.getShortDescription()) == null)
                ? "PRODUCT SHORT DESCRIPTION" : shortDescription;
    }

    public final String getTitle() {
        String title;
        CatalogTextBO catalogTextBO = this.catalogText;
        return (catalogTextBO == null || (title = catalogTextBO.getTitle()) == null) ? "PRODUCT TITLE" : title;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String str) {
        this.productId = str;
    }

    public final ArrayList<IProductBO> getSubProducts() {
        return this.subProducts;
    }

    public final void setSubProducts(ArrayList<IProductBO> arrayList) {
        this.subProducts = arrayList;
    }

    /**
     * Compares with "excursiones" ignoring case, so an id of "EXCURSIONES" also counts.
     */
    public final boolean isExcursion() {
        return this.productId.equalsIgnoreCase(EXCURSIONS);
    }

    public final String getWarningText() {
        String warning;
        CatalogTextBO catalogTextBO = this.catalogText;
        return (catalogTextBO == null || (warning = catalogTextBO.getWarning()) == null) ? "" : warning;
    }

    // Lowest non-zero final price among the sub-products, 0.0 if none
    public final double getMinPrice() {
        double result = 0.0d;
        for (IProductBO product : this.subProducts) {
            // Seeds the result with the first price even if it is zero; prices 0, 12.5 and 8 give
            // 0, then 12.5, then 8, so a zero wins only when every price is zero.
            if (result == 0.0d) {
                result = product.getFinalPrice();
            }
            if (product.getFinalPrice() != 0.0d && (product.getFinalPrice() < result || result == 0.0d)) {
                result = product.getFinalPrice();
            }
        }
        return result;
    }

    public final SuperproductAnalyticBO getAnalytics() {
        return this.analytics;
    }

    public final void setAnalytics(SuperproductAnalyticBO superproductAnalyticBO) {
        this.analytics = superproductAnalyticBO;
    }

    /**
     * Flattens every sub-product's products list, keeping only final prices above zero, then picks
     * one product; returns null when no product has a positive price.
     */
    public final ProductBO getMinPriceProduct() {
        List<ProductBO> productList = new ArrayList<>();
        for (IProductBO product : this.subProducts) {
            Collection<ProductBO> pricedProducts = new ArrayList<>();
            for (ProductBO productBO : product.getProductsList()) {
                if (productBO.getFinalPrice() > 0.0d) {
                    pricedProducts.add(productBO);
                }
            }
            productList.addAll(pricedProducts);
        }
        if (!productList.isEmpty()) {
            boolean any = false;
            for (ProductBO productBO : productList) {
                if (productBO.hasDiscount()) {
                    any = true;
                    break;
                }
            }
            // When any product is discounted, pick the one with the lowest discount value
            if (any) {
                Iterator<ProductBO> discountIterator = productList.iterator();
                if (!discountIterator.hasNext()) {
                    return null;
                }
                ProductBO minDiscountProduct = discountIterator.next();
                if (!discountIterator.hasNext()) {
                    return minDiscountProduct;
                }
                // The minimum runs over all positive-priced products, not only the discounted
                // ones; a missing discount counts as 0.0 and ties keep the earlier product, so
                // discounts null, 5 and 2 select the first product.
                Double discount = minDiscountProduct.getDiscount();
                double minDiscount = discount != null ? discount.doubleValue() : 0.0d;
                do {
                    ProductBO candidate = discountIterator.next();
                    Double candidateDiscount = candidate.getDiscount();
                    double candidateValue = candidateDiscount != null ? candidateDiscount.doubleValue() : 0.0d;
                    if (Double.compare(minDiscount, candidateValue) > 0) {
                        minDiscountProduct = candidate;
                        minDiscount = candidateValue;
                    }
                } while (discountIterator.hasNext());
                return minDiscountProduct;
            }
        }
        // Otherwise pick the one with the lowest final price
        Iterator<ProductBO> priceIterator = productList.iterator();
        if (!priceIterator.hasNext()) {
            return null;
        }
        ProductBO minPriceProduct = priceIterator.next();
        if (!priceIterator.hasNext()) {
            return minPriceProduct;
        }
        // Ties keep the earlier product, so prices 10, 7 and 7 select the first 7-priced product
        // in flattening order.
        double minPrice = minPriceProduct.getFinalPrice();
        do {
            ProductBO candidate = priceIterator.next();
            double candidatePrice = candidate.getFinalPrice();
            if (Double.compare(minPrice, candidatePrice) > 0) {
                minPriceProduct = candidate;
                minPrice = candidatePrice;
            }
        } while (priceIterator.hasNext());
        return minPriceProduct;
    }

    /**
     * True only for exactly one sub-product, whether that is a plain product or a variant parent.
     */
    public final boolean mustCheckBooking() {
        return !this.subProducts.isEmpty() && this.subProducts.size() == 1;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
