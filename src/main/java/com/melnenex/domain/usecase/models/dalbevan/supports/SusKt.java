/*
 * Maps a sus template id to its template type: 1 gives PVC, 2 T_EMPRESA and 3 T_16, ids in the
 * first list give CARTRO and ids in the second give AMB. Any other id, such as 7, falls back to
 * PVC, so NONE is never returned here.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SusKt {
    public static final SusTemplateTypeBO getSusTemplateType(SusBO susBO) {
        Intrinsics.checkNotNullParameter(susBO, "<this>");
        long templateId = susBO.getTemplateId();
        if (templateId == 1) {
            return SusTemplateTypeBO.PVC;
        }
        if (templateId == 2) {
            return SusTemplateTypeBO.T_EMPRESA;
        }
        if (templateId == 3) {
            return SusTemplateTypeBO.T_16;
        }
        if (CollectionsKt.listOf(new Long[]{5L, 10L, 14L, 15L, 16L, 21L, 22L, 23L, 24L}).contains(Long.valueOf(templateId))) {
            return SusTemplateTypeBO.CARTRO;
        }
        return CollectionsKt.listOf(new Long[]{4L, 52L, 53L, 54L}).contains(Long.valueOf(templateId)) ? SusTemplateTypeBO.AMB : SusTemplateTypeBO.PVC;
    }
}
