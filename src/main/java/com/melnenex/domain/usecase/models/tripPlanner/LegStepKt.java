/*
 * Extension helpers on a list of LegStepBO that pick one street-name label for where a leg is
 * entered and one for where it is left. Both match their prefix case-sensitively, and both return
 * "" for an empty list.
 */
package com.melnenex.domain.usecase.models.tripPlanner;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class LegStepKt {
    // Last step starting with "Accés per", else the last step's street name.
    public static final String getEntryText(List<LegStepBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Starting the iterator at size and walking with previous() makes the first hit the last
        // one in the list; for steps [A, "Accés per X", "Accés per Y"] the result is "Accés per
        // Y".
        ListIterator<LegStepBO> listIterator = list.listIterator(list.size());
        LegStepBO legStepBO = null;
        while (listIterator.hasPrevious()) {
            LegStepBO step = listIterator.previous();
            // The false argument turns off ignoreCase, so "accés per X" does not match.
            if (StringsKt.startsWith(step.getStreetName(), "Accés per", false)) {
                legStepBO = step;
                break;
            }
        }
        if (legStepBO != null) {
            String streetName = legStepBO.getStreetName();
            if (streetName != null) {
                return streetName;
            }
        }
        // Reached when no step matched; lastOrNull gives null only for an empty list, which falls
        // through to "".
        LegStepBO lastStep = (LegStepBO) CollectionsKt.lastOrNull(list);
        if (lastStep != null) {
            return lastStep.getStreetName();
        }
        return "";
    }

    // First step starting with "Sortida per", else the first step's street name.
    public static final String getExitText(List<LegStepBO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Forward iteration, so the earliest "Sortida per" step wins; for [A, "Sortida per X",
        // "Sortida per Y"] the result is "Sortida per X".
        Iterator<LegStepBO> iterator = list.iterator();
        LegStepBO legStepBO = null;
        while (iterator.hasNext()) {
            LegStepBO step = iterator.next();
            if (StringsKt.startsWith(step.getStreetName(), "Sortida per", false)) {
                legStepBO = step;
                break;
            }
        }
        if (legStepBO != null) {
            String streetName = legStepBO.getStreetName();
            if (streetName != null) {
                return streetName;
            }
        }
        // No exit match: use the first step's name, or "" when the list is empty.
        LegStepBO firstStep = (LegStepBO) CollectionsKt.firstOrNull(list);
        if (firstStep != null) {
            return firstStep.getStreetName();
        }
        return "";
    }
}
