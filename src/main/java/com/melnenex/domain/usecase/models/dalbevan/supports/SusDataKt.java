/*
 * Operations on a SusDataBO: the same atiu-code status mapping as SupportKt, a catalog lookup of
 * the product matching the sus issuer and template id, and thin wrappers that hand the passes to
 * PasseKt. Absent passes count as having no products. getSupport changes the list it is given
 * before searching it.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import com.melnenex.domain.usecase.models.catalog.IProductBO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SusDataKt {
    public static final SupportStatusBO getSusStatus(SusDataBO susDataBO) {
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        AtiuBO atiu = susDataBO.getAtiu();
        // A missing atiu defaults to code 1 and so reads as ACTIVE, the same as any code outside
        // 0, 2 and 3.
        int status = atiu != null ? atiu.getStatus() : 1;
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    return status != 3 ? SupportStatusBO.ACTIVE : SupportStatusBO.BLOCKED;
                }
                return SupportStatusBO.CANCELED;
            }
            return SupportStatusBO.ACTIVE;
        }
        return SupportStatusBO.INACTIVE;
    }

    public static final IProductBO getSupport(SusDataBO susDataBO, ArrayList<IProductBO> productList) {
        Object obj;
        String num;
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        Intrinsics.checkNotNullParameter(productList, "productList");
        // drops products without a T-mobilitat ticket code
        Function1 selection = product -> getSupport$lambda$1((IProductBO) product);
        // removeIf edits the caller's list in place, so the removed products stay gone after the
        // call.
        productList.removeIf(product -> (Boolean) selection.invoke(product));
        SusBO sus = susDataBO.getSus();
        // With no sus, the issuer is 0 and the template text is empty; every kept product had a
        // non-empty ticket code, so none can match and null is returned.
        int issuer = sus != null ? (int) sus.getIssuer() : 0;
        SusBO sus2 = susDataBO.getSus();
        String str = "";
        if (!(sus2 == null || (num = Long.valueOf(sus2.getTemplateId()).toString()) == null)) {
            str = num;
        }
        Iterator<IProductBO> it = productList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            IProductBO iProductBO = (IProductBO) obj;
            // A match needs both the agency code equal to the issuer and the ticket code equal to
            // the template id as decimal text, e.g. template id 5 matches "5"; the first such
            // product wins.
            if (iProductBO.getDalbeVanAgencyCode() == issuer && Intrinsics.areEqual(iProductBO.getDalbevanTicketCode(), str)) {
                break;
            }
        }
        return (IProductBO) obj;
    }

    public static final boolean isInstancesWithoutProducts(SusDataBO susDataBO) {
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        PasseBO passes = susDataBO.getPasses();
        return passes == null || PasseKt.isInstancesWithoutProducts(passes);
    }

    public static final void mapProductsIntoSupport(SusDataBO susDataBO, List<? extends IProductBO> catalog) {
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        PasseBO passes = susDataBO.getPasses();
        if (passes != null) {
            PasseKt.mapProductsIntoSupport(passes, catalog);
        }
    }

    /**
     * Removal predicate for getSupport: true when the product's ticket code is empty.
     */
    private static boolean getSupport$lambda$1(IProductBO iProductBO) {
        Intrinsics.checkNotNullParameter(iProductBO, "product");
        return iProductBO.getDalbevanTicketCode().length() == 0;
    }
}
