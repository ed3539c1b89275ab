/*
 * Helpers over a PasseBO's instances: one reports whether no instance carries a product, and the
 * other links each eligible instance to a product found in a catalog. mapProductsIntoSupport
 * writes into the instances it visits, so isInstancesWithoutProducts can answer differently before
 * and after it runs.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductTypeBO;

import android.util.Log;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PasseKt {
    /**
     * True for an empty instance list or when every instance has a null product; a single linked
     * product makes it false.
     */
    public static final boolean isInstancesWithoutProducts(PasseBO passeBO) {
        Intrinsics.checkNotNullParameter(passeBO, "<this>");
        Iterable<InstanceBO> instances = passeBO.getInstances();
        if (instances instanceof Collection && ((Collection<?>) instances).isEmpty()) {
            return true;
        }
        for (InstanceBO instanceBO : instances) {
            if (instanceBO.getProduct() != null) {
                return false;
            }
        }
        return true;
    }

    public static final void mapProductsIntoSupport(PasseBO passeBO, List<? extends IProductBO> catalog) {
        Object obj;
        Intrinsics.checkNotNullParameter(passeBO, "<this>");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        for (InstanceBO instanceBO : passeBO.getInstances()) {
            // Container-free instances and those with an empty code are skipped and keep whatever
            // product they already had.
            if (!instanceBO.getContainerFree() && instanceBO.getCode().length() > 0) {
                Iterator<? extends IProductBO> it = catalog.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    IProductBO iProductBO = (IProductBO) obj;
                    // The lookup runs on each catalog entry before the type test, so entries of
                    // other types are still queried; the first entry that gives a product and has
                    // type TITOL_TRANSPORT wins.
                    ProductBO dalbevanCatalogProduct = iProductBO.getDalbevanCatalogProduct(instanceBO.getCode(), instanceBO.getOwner());
                    if (dalbevanCatalogProduct != null && iProductBO.getProductType() == ProductTypeBO.TITOL_TRANSPORT) {
                        instanceBO.setProduct(dalbevanCatalogProduct);
                        instanceBO.setParentProduct(iProductBO);
                        break;
                    }
                }
                // obj is null only when the catalog ran out without a match, which includes an
                // empty catalog; the instance is then left unchanged apart from the warning.
                if (obj == null) {
                    Log.w("mapProductsIntoSupport", "No product found for instance code: " + instanceBO.getCode());
                }
            }
        }
    }
}
