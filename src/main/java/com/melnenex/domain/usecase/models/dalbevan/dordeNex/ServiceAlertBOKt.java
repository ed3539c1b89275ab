/*
 * Checks whether two service alerts carry the same content by comparing eight fields in turn.
 * TmbApp and aviso are compared with ==, and the other six fields with Intrinsics.areEqual, which
 * counts two nulls as equal. The && chain stops at the first field that differs.
 */
package com.melnenex.domain.usecase.models.dalbevan.dordeNex;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceAlertBOKt {
    public static final boolean contentEquals(ServiceAlertBO serviceAlertBO, ServiceAlertBO obj) {
        Intrinsics.checkNotNullParameter(serviceAlertBO, "<this>");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return serviceAlertBO.getTmbApp() == obj.getTmbApp() && Intrinsics.areEqual(serviceAlertBO.getTitle(), obj.getTitle()) && Intrinsics.areEqual(serviceAlertBO.getMessage(), obj.getMessage()) && Intrinsics.areEqual(serviceAlertBO.getRemoteVersion(), obj.getRemoteVersion()) && Intrinsics.areEqual(serviceAlertBO.getPubDate(), obj.getPubDate()) && Intrinsics.areEqual(serviceAlertBO.getExpDate(), obj.getExpDate()) && Intrinsics.areEqual(serviceAlertBO.getExternalUrl(), obj.getExternalUrl()) && serviceAlertBO.getAviso() == obj.getAviso();
    }
}
