/*
 * Searches lists of SuperProductBO for products by code, and filters sub-products by sale
 * permission. The lookups match in different ways: getSubProduct walks each sub-product's products
 * list and compares getCode, containsProduct compares a plain product's code or a variant parent's
 * grouping value, and containsBookingProduct compares the product codes of a parent's variants.
 * The list-level finders return the first super product that matches, or null.
 * getProductsWithPermissionToSell, and canBeSold through it, replace the products of variant
 * parents, so calling them changes the catalog objects they read.
 */
package com.melnenex.domain.usecase.models.catalog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class SuperProductKt {
    /**
     * Returns the first product, in sub-product order, whose code equals productCode;
     * Objects.equals makes a null code match a product whose code is null.
     */
    public static final ProductBO getSubProduct(SuperProductBO superProduct, String productCode) {
        for (IProductBO product : superProduct.getSubProducts()) {
            for (ProductBO productSuper : product.getProductsList()) {
                if (Objects.equals(productSuper.getCode(), productCode)) {
                    return productSuper;
                }
            }
        }
        return null;
    }

    public static final ProductBO getSubProduct(List<SuperProductBO> superProducts, String productCode) {
        for (SuperProductBO superProduct : superProducts) {
            ProductBO subProduct = getSubProduct(superProduct, productCode);
            if (subProduct != null) {
                return subProduct;
            }
        }
        return null;
    }

    /**
     * Returns the title of the first super product holding the code, with the placeholder title if
     * it has no text, or null when none holds it.
     */
    public static final String getSuperProductName(List<SuperProductBO> superProducts, String productCode) {
        for (SuperProductBO superProduct : superProducts) {
            if (getSubProduct(superProduct, productCode) != null) {
                return superProduct.getTitle();
            }
        }
        return null;
    }

    /**
     * Variant parents match on their grouping value, not on the codes of their variants, and other
     * IProductBO kinds never match.
     */
    public static final boolean containsProduct(SuperProductBO superProduct, String productCode) {
        for (IProductBO product : superProduct.getSubProducts()) {
            if (product instanceof ProductBO) {
                if (Objects.equals(((ProductBO) product).getCode(), productCode)) {
                    return true;
                }
                continue;
            }
            if (product instanceof ProductParentVariantBO
                    && Objects.equals(((ProductParentVariantBO) product).getVariantFieldGroupingValue(), productCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike containsProduct, variants are searched by getProductCode, while plain products still
     * match on getCode.
     */
    public static final boolean containsBookingProduct(SuperProductBO superProduct, String productCode) {
        for (IProductBO product : superProduct.getSubProducts()) {
            if (product instanceof ProductBO) {
                if (Objects.equals(((ProductBO) product).getCode(), productCode)) {
                    return true;
                }
                continue;
            }
            if (product instanceof ProductParentVariantBO) {
                for (ProductBO variant : ((ProductParentVariantBO) product).getProducts()) {
                    if (Objects.equals(variant.getProductCode(), productCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Not read-only: the filtering trims variant parents in this super product as a side effect.
     */
    public static final boolean canBeSold(SuperProductBO superProduct) {
        return !getProductsWithPermissionToSell(superProduct).isEmpty();
    }

    // Variant parents are trimmed in place to their sellable products
    public static final ArrayList<IProductBO> getProductsWithPermissionToSell(SuperProductBO superProductBO) {
        ArrayList<IProductBO> productList = new ArrayList<>();
        for (IProductBO superProduct : superProductBO.getSubProducts()) {
            if (superProduct instanceof ProductBO) {
                if (((ProductBO) superProduct).withPermissionToSell()) {
                    productList.add(superProduct);
                }
            } else if (superProduct instanceof ProductParentVariantBO) {
                Collection<ProductBO> filteredProducts = new ArrayList<>();
                for (ProductBO product : superProduct.getProductsList()) {
                    if (product.withPermissionToSell()) {
                        filteredProducts.add(product);
                    }
                }
                // A parent with no sellable variant is left untouched and omitted, and a parent
                // with sellable A and unsellable B keeps only A; other IProductBO kinds are
                // dropped.
                if (!filteredProducts.isEmpty()) {
                    ((ProductParentVariantBO) superProduct).setProducts(new ArrayList<>(filteredProducts));
                    productList.add(superProduct);
                }
            }
        }
        return productList;
    }

    /**
     * True when at least one sub-product reports a discount; no sub-products gives false.
     */
    public static final boolean hasDiscount(SuperProductBO superProduct) {
        ArrayList<IProductBO> subProducts = superProduct.getSubProducts();
        if (subProducts.isEmpty()) {
            return false;
        }
        for (IProductBO product : subProducts) {
            if (product.hasDiscount()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first super product that containsProduct accepts, so a variant parent's grouping
     * value also finds it; null when none matches.
     */
    public static final SuperProductBO getSuperProductByCode(List<SuperProductBO> superProducts, String productCode) {
        for (SuperProductBO superProduct : superProducts) {
            if (containsProduct(superProduct, productCode)) {
                return superProduct;
            }
        }
        return null;
    }

    /**
     * Same search through containsBookingProduct, so a variant's product code is enough; null when
     * none matches.
     */
    public static final SuperProductBO getSuperProductByVariantCode(List<SuperProductBO> superProducts, String productCode) {
        for (SuperProductBO superProduct : superProducts) {
            if (containsBookingProduct(superProduct, productCode)) {
                return superProduct;
            }
        }
        return null;
    }
}
