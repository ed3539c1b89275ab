/*
 * Counts how many POI category filters are applied, treating an all-checked or a none-checked list
 * as no filter at all.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TouristTransportInfoPoiBOKt {

    // Returns 0 when every category or none is checked, otherwise the number of unchecked ones
    public static final int getNumberOfAppliedCategories(List<TouristTransportInfoPoiCategoryBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Makes up to three passes: two short-circuit scans decide the all-checked and
        // none-checked cases, then a full pass counts.
        if (list.isEmpty()) {
            return 0;
        }
        boolean allChecked = true;
        for (TouristTransportInfoPoiCategoryBO category : list) {
            if (!category.isChecked()) {
                allChecked = false;
                break;
            }
        }
        if (allChecked) {
            return 0;
        }
        boolean noneChecked = true;
        for (TouristTransportInfoPoiCategoryBO category : list) {
            if (category.isChecked()) {
                noneChecked = false;
                break;
            }
        }
        if (noneChecked) {
            return 0;
        }
        int i = 0;
        for (Object obj : list) {
            // The count increases only for unchecked entries. A negative value after an increment
            // means int overflow, which throwCountOverflow reports. Example: checked, unchecked,
            // unchecked gives 2.
            if (!((TouristTransportInfoPoiCategoryBO) obj).isChecked() && (i = i + 1) < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return i;
    }
}
