/*
 * Derives views of a SupportBO and its SusData: a status mapped from the atiu code, the sus number
 * with two computed control letters, the instance flagged as the active pass, and trip timing
 * based on the last trip's first-stage time. Three methods treat a journey as lasting 1 hour 15
 * minutes from that time; one formats the end of that window and two test whether the current
 * clock falls inside it. Missing nested data yields empty text, false or null.
 */
package com.melnenex.domain.usecase.models.dalbevan.supports;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timing.DateUtilsKt;

public final class SupportKt {
    /**
     * Codes map as 0 inactive, 2 canceled and 3 blocked; 1, any other code, and a missing atiu
     * (which defaults to 1) all give ACTIVE.
     */
    public static final SupportStatusBO getSusStatus(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        AtiuBO atiu = supportBO.getSusData().getAtiu();
        int status = atiu != null ? atiu.getStatus() : 1;
        if (status != 0) {
            if (status != 2) {
                return status != 3 ? SupportStatusBO.ACTIVE : SupportStatusBO.BLOCKED;
            }
            return SupportStatusBO.CANCELED;
        }
        return SupportStatusBO.INACTIVE;
    }

    public static final boolean isActive(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        return getSusStatus(supportBO) == SupportStatusBO.ACTIVE;
    }

    /**
     * Returns the formatted first-stage time, or empty text when the last trip, its time or the
     * formatted result is null.
     */
    public static final String getFirstStageDatetime(SusDataBO susDataBO) {
        Date firstStageDatetime;
        String formatTime;
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        LastTripBO lastTrip = susDataBO.getLastTrip();
        return (lastTrip == null || (firstStageDatetime = lastTrip.getFirstStageDatetime()) == null || (formatTime = DateUtilsKt.formatTime(firstStageDatetime)) == null) ? "" : formatTime;
    }

    public static final String getLastStageDatetime(SusDataBO susDataBO) {
        Date firstStageDatetime;
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        LastTripBO lastTrip = susDataBO.getLastTrip();
        if (lastTrip == null || (firstStageDatetime = lastTrip.getFirstStageDatetime()) == null) {
            return "";
        }
        // Calendar fields 10 and 12 are HOUR and MINUTE; the default lenient calendar carries
        // overflow, so 10:50 becomes 11:50 and then 12:05.
        Calendar instance = Calendar.getInstance();
        instance.setTime(firstStageDatetime);
        instance.set(10, instance.get(10) + 1);
        instance.set(12, instance.get(12) + 15);
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return DateUtilsKt.formatTime(time);
    }

    public static final boolean isTravellingNow(SusDataBO susDataBO) {
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        LastTripBO lastTrip = susDataBO.getLastTrip();
        // Both ends of the window are exclusive: at exactly the first-stage instant or the window
        // end the result is false.
        if (lastTrip == null || lastTrip.getFirstStageDatetime() == null) {
            return false;
        }
        Date firstStageDatetime = lastTrip.getFirstStageDatetime();
        Calendar instance = Calendar.getInstance();
        Date date = new Date();
        instance.setTime(firstStageDatetime);
        instance.set(10, instance.get(10) + 1);
        instance.set(12, instance.get(12) + 15);
        return date.after(firstStageDatetime) && date.before(instance.getTime());
    }

    /**
     * Picks the first instance whose status is 0, not the one flagged as the active pass, and
     * applies the travelling window only when that instance is exhausted; otherwise returns false.
     */
    public static final boolean isOnLastTravel(SusDataBO susDataBO) {
        Object obj;
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        PasseBO passes = susDataBO.getPasses();
        if (passes == null) {
            return false;
        }
        List<InstanceBO> instances = passes.getInstances();
        if (instances == null) {
            return false;
        }
        Iterator<InstanceBO> it = instances.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (InstanceBOKt.isActive((InstanceBO) obj)) {
                break;
            }
        }
        InstanceBO instanceBO = (InstanceBO) obj;
        if (instanceBO != null && instanceBO.isExhausted()) {
            LastTripBO lastTrip = susDataBO.getLastTrip();
            if (lastTrip == null || lastTrip.getFirstStageDatetime() == null) {
                return false;
            }
            Date firstStageDatetime = lastTrip.getFirstStageDatetime();
            Calendar instance = Calendar.getInstance();
            Date date = new Date();
            instance.setTime(firstStageDatetime);
            instance.set(10, instance.get(10) + 1);
            instance.set(12, instance.get(12) + 15);
            return date.after(firstStageDatetime) && date.before(instance.getTime());
        }
        return false;
    }

    public static final boolean isOnMigration(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        return supportBO.getSusLocation() == SusLocationEnumBO.Restoring;
    }

    /**
     * Builds two letters from the number, e.g. 100: remainder 8 and quotient 4, so the first index
     * is (4 + 8 + 1) % 23 = 13, giving J, and the second index 8 gives P, so the result is "JP".
     * The long is narrowed to int first, and a negative number gives a negative index, which
     * charAt rejects with an exception.
     */
    public static final String getSusControlCharacters(long value) {
        String letters = "TRWAGMYFPDXBNJZSQVHLCKE";
        int number = (int) value;
        int remainder = number % 23;
        return String.valueOf(letters.charAt((number / 23 + remainder + 1) % 23)) + letters.charAt(remainder);
    }

    /**
     * Appends the control letters to the plain number, e.g. 100 becomes "100JP". With no sus,
     * getSusNumber yields the text "null", which does not parse, so the result is empty.
     */
    public static final String getSusNumberWithLetters(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        String susNumber = getSusNumber(supportBO);
        Long susNumberValue = null;
        if (susNumber != null) {
            susNumberValue = StringsKt.toLongOrNull(susNumber);
        }
        return susNumberValue != null ? susNumberValue.longValue() + getSusControlCharacters(susNumberValue.longValue()) : "";
    }

    /**
     * When the sus is missing, String.valueOf receives a null Long, so the result is the text
     * "null" rather than null.
     */
    public static final String getSusNumber(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        SusBO sus = supportBO.getSusData().getSus();
        return String.valueOf(sus != null ? Long.valueOf(sus.getNumber()) : null);
    }

    /**
     * Returns the first instance flagged as the active pass, or null when the passes, the instance
     * list or a flagged instance is missing.
     */
    public static final InstanceBO getActiveInstance(SupportBO supportBO) {
        Intrinsics.checkNotNullParameter(supportBO, "<this>");
        PasseBO passes = supportBO.getSusData().getPasses();
        Object obj = null;
        if (passes == null) {
            return null;
        }
        List<InstanceBO> instances = passes.getInstances();
        if (instances == null) {
            return null;
        }
        Iterator<InstanceBO> it = instances.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((InstanceBO) next).isTheActivePass()) {
                obj = next;
                break;
            }
        }
        return (InstanceBO) obj;
    }
}
