/*
 * Reads the first or second entry of a leg's comma-separated waiting-time string for display. An
 * entry that is exactly "0" is replaced with the waitingTimeZero string, and a null value or a
 * missing entry returns "".
 */
package app.tripplanner.format;

import android.content.Context;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import java.util.List;

import app.resources.StringIds;

import kotlin.jvm.internal.Intrinsics;

public abstract class WaitingTimeKt {
    // Waiting times are stored as a comma-separated list; this returns the first entry
    public static final String getFirstWaitingTime(PlanItinararyLegBO planItinararyLegBO,
                                                   Context context) {
        String str;

        Intrinsics.checkNotNullParameter(planItinararyLegBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String waitingTime = planItinararyLegBO.getWaitingTime();
        if (waitingTime == null) {
            str = "";
        } else {
            CharSequence charSequence = waitingTime;
            String[] strArr = new String[1];
            strArr[0] = ",";

            // Splits on "," with no limit and case-sensitive matching. Entries are not trimmed, so
            // "3, 0" yields " 0" as its second entry, which does not match "0".
            List parts = StringsKt.split(charSequence, strArr, false, 0);
            // Kotlin's split returns at least one element, so an empty string gives a single empty
            // entry and is returned as "".
            if (!parts.isEmpty()) {
                // Only the exact text "0" maps to waitingTimeZero; e.g. "0,5" returns the
                // waitingTimeZero string here.
                if (Intrinsics.areEqual(parts.get(0), "0")) {
                    String value = context.getString(StringIds.waitingTimeZero);
                    Intrinsics.checkNotNull(value);
                    str = value;
                } else {
                    // Any other entry is returned as it is, with no unit added.
                    str = (String) parts.get(0);
                }
            } else {
                str = "";
            }
        }
        return str;
    }

    // Second entry of the comma-separated waiting times
    public static final String getSecondWaitingTime(PlanItinararyLegBO planItinararyLegBO,
                                                    Context context) {
        String str;
        Intrinsics.checkNotNullParameter(planItinararyLegBO, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String waitingTime = planItinararyLegBO.getWaitingTime();
        if (waitingTime == null) {
            str = "";
        } else {
            CharSequence charSequence = waitingTime;
            String[] strArr = new String[1];
            strArr[0] = ",";

            List parts = StringsKt.split(charSequence, strArr, false, 0);
            // Needs at least two entries: "0,5" gives "5", while "3" gives "".
            if (!parts.isEmpty() && parts.size() > 1) {
                if (Intrinsics.areEqual(parts.get(1), "0")) {
                    String value = context.getString(StringIds.waitingTimeZero);
                    Intrinsics.checkNotNull(value);
                    str = value;
                } else {
                    str = (String) parts.get(1);
                }
            } else {
                str = "";
            }
        }
        return str;
    }
}
