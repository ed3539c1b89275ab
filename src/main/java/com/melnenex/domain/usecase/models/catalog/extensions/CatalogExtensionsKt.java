/*
 * Picks the support card product for a product from a catalog. It reads the product's allowed
 * transport tickets and walks the catalog in order. The first catalog product whose code matches a
 * default ticket active at the time of the call is written back through setSupportCardProduct.
 * When nothing matches, the product is left unchanged.
 */
package com.melnenex.domain.usecase.models.catalog.extensions;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.TransportTicketProductAllowedBO;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogExtensionsKt {

    public static final void setProductSupportFromCatalog(ProductBO productBO,
                                                          List<? extends IProductBO> catalog) {
        List<TransportTicketProductAllowedBO> allowedProductsToChange = productBO.getTransportTicketProductsAllowed();
        IProductBO supportProduct = null;
        // One timestamp is taken before the loop, so every ticket is checked against the same
        // instant.
        Date actualDate = new Date();
        // An empty allowed list skips the catalog scan, so any existing support product is kept.
        if (!allowedProductsToChange.isEmpty()) {
            Iterator it = catalog.iterator();
            while (true) {
                if (!it.hasNext()) break;
                Object next = it.next();

                IProductBO product = (IProductBO) next;
                List<TransportTicketProductAllowedBO> allowedProductsToChangeDefault = allowedProductsToChange;
                // A default allowed ticket for this product code that is active right now
                boolean foundProductCode = false;
                for (TransportTicketProductAllowedBO allowedProduct : allowedProductsToChangeDefault) {
                    // Both bounds are strict: a ticket activated exactly now is not yet active,
                    // one ending exactly now is already inactive, and a null end date means no
                    // end.
                    if (allowedProduct.getDefault()
                            && Intrinsics.areEqual(allowedProduct.getProductCode(), product.getProductCode())
                            && allowedProduct.getActivationDatetime().before(actualDate)
                            && (allowedProduct.getEndActivationDatetime() == null
                            || allowedProduct.getEndActivationDatetime().after(actualDate))) {
                        foundProductCode = true;
                        break;
                    }
                }
                // Breaking here lets catalog order decide: if two products match, the earlier one
                // wins.
                if (foundProductCode) {
                    supportProduct = product;
                    break;
                }
            }

            if (supportProduct != null) {
                productBO.setSupportCardProduct(supportProduct);
            }
        }
    }

}
