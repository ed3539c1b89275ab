/*
 * Flags products whose code string sorts between "505" and "509" inclusive, compared character by
 * character rather than as numbers, so "5060" matches but "51" does not.
 */
package com.melnenex.domain.usecase.models.catalog;

public final class ProductKt {
    public static final boolean needSupport(ProductBO product) {
        return product.getCode().compareTo("505") >= 0 && product.getCode().compareTo("509") <= 0;
    }
}
