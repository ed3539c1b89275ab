/*
 * Turns the last trip recorded on a support, and the support's profiles, into display data. This
 * covers formatted start and window-end times, a two-item entry/exit list, an in-progress flag,
 * and the profiles active today. The trip window is the first stage time plus 1 h 15 min, computed
 * the same way in the end-time text and the in-progress check. Text methods exist for both
 * SupportPurchase and WusSupportState, which both expose getLastTrip, and return an empty string
 * when the trip or its first stage time is missing.
 */
package app.customer2;

import android.content.Context;

import com.melnenex.domain.usecase.models.dalbevan.supports.AccessBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageAccessBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;

import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import app.dalbevan.wus.LastTrip;
import app.dalbevan.wus.SupportPurchase;
import app.dalbevan.wus.WusSupportState;

import app.resources.ResourceIds;

import app.text.DateHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class LastTripExtensionsKt {

    /**
     * Returns the formatted first stage date and time, or an empty string when there is no last
     * trip, no first stage time, or the formatter returns null.
     */
    public static final String getLastTripFirstStageText(SupportPurchase supportPurchase) {
        Intrinsics.checkNotNullParameter(supportPurchase, "<this>");
        LastTripBO lastTripDetails = supportPurchase.getLastTrip();
        if (lastTripDetails != null) {
            Date firstStageDatetime = lastTripDetails.getFirstStageDatetime();
            if (firstStageDatetime != null) {
                String text = DateHelper.formatDateTime(firstStageDatetime);
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    /**
     * Same result as the SupportPurchase overload, read from the support state instead.
     */
    public static final String getLastTripFirstStageText(WusSupportState wusSupportState) {
        Intrinsics.checkNotNullParameter(wusSupportState, "<this>");
        LastTripBO lastTripDetails = wusSupportState.getLastTrip();
        if (lastTripDetails != null) {
            Date firstStageDatetime = lastTripDetails.getFirstStageDatetime();
            if (firstStageDatetime != null) {
                String text = DateHelper.formatDateTime(firstStageDatetime);
                if (text != null) {
                    return text;
                }
            }
        }
        return "";
    }

    /**
     * Builds an entry item and then an exit item, in that order, both from the first stage only,
     * even when the trip has several stages. Each item's text is the stage company name, a dash
     * and the station name, paired with the access time, a localized label and the given support
     * number. Returns an empty list when there is no last trip or no stages.
     */
    public static final List<LastTrip> buildLastTripAccessEntries(SupportPurchase supportPurchase, Context context, String susNumber) {
        Intrinsics.checkNotNullParameter(supportPurchase, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(susNumber, "susNumber");
        ArrayList arrayList = new ArrayList();
        LastTripBO lastTripDetails = supportPurchase.getLastTrip();
        // The stage list is checked for emptiness first because CollectionsKt.first throws on an
        // empty list.
        if (lastTripDetails != null && !((Collection) lastTripDetails.getStages()).isEmpty()) {
            StageBO d02 = (StageBO) CollectionsKt.first(lastTripDetails.getStages());
            StageAccessBO stageAccess = d02.getStageAccess();
            AccessBO entry = stageAccess != null ? stageAccess.getEntry() : null;
            String entryLabel = context.getString(ResourceIds.tripEntry);
            Intrinsics.checkNotNullExpressionValue(entryLabel, "getString(...)");
            LastTrip entryTrip = new LastTrip(d02.getCompanyName() + " - " + (entry != null ? entry.getStationInteropName() : null),
                    entry != null ? entry.getDatetime() : null, entryLabel, susNumber);
            StageBO d03 = (StageBO) CollectionsKt.first(lastTripDetails.getStages());
            StageAccessBO stageAccess2 = d03.getStageAccess();
            AccessBO exit = stageAccess2 != null ? stageAccess2.getExit() : null;
            String exitLabel = context.getString(ResourceIds.tripExit);
            Intrinsics.checkNotNullExpressionValue(exitLabel, "getString(...)");
            LastTrip exitTrip = new LastTrip(d03.getCompanyName() + " - " + (exit != null ? exit.getStationInteropName() : null),
                    exit != null ? exit.getDatetime() : null, exitLabel, susNumber);
            arrayList.add(entryTrip);
            arrayList.add(exitTrip);
        }
        return arrayList;
    }

    public static final String getLastTripEndTimeText(SupportPurchase supportPurchase) {
        Intrinsics.checkNotNullParameter(supportPurchase, "<this>");
        LastTripBO lastTripDetails = supportPurchase.getLastTrip();
        if (lastTripDetails != null) {
            Date firstStageDatetime = lastTripDetails.getFirstStageDatetime();
            if (firstStageDatetime != null) {
                // End of the trip window: first stage time plus 1 h 15 min
                Calendar instance = Calendar.getInstance();
                instance.setTime(firstStageDatetime);
                // Example: for a first stage at 10:50, HOUR is raised to 11 and MINUTE to 65;
                // Calendar's default lenient mode rolls the extra minutes over when getTime is
                // called, giving 12:05.
                instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) + 1);
                instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
                Date time = instance.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                return DateHelper.formatDateTime(time);
            }
        }
        return "";
    }

    /**
     * Same window end as the SupportPurchase overload, taken from the support state.
     */
    public static final String getLastTripEndTimeText(WusSupportState wusSupportState) {
        Intrinsics.checkNotNullParameter(wusSupportState, "<this>");
        LastTripBO lastTripDetails = wusSupportState.getLastTrip();
        if (lastTripDetails != null) {
            Date firstStageDatetime = lastTripDetails.getFirstStageDatetime();
            if (firstStageDatetime != null) {
                // End of the trip window: first stage time plus 1 h 15 min
                Calendar instance = Calendar.getInstance();
                instance.setTime(firstStageDatetime);
                instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) + 1);
                instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
                Date time = instance.getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
                return DateHelper.formatDateTime(time);
            }
        }
        return "";
    }

    /**
     * Keeps, in order, the profiles active today using the same rule as filterValidUserProfiles. A
     * profile with no start date is dropped, and one with no end date is active from its start day
     * on.
     */
    public static final List<SusProfileBO> filterActiveSusProfiles(SusDataBO susDataBO) {
        Intrinsics.checkNotNullParameter(susDataBO, "<this>");
        // Today is read once, so all profiles are compared against the same date.
        LocalDate localDate = LocalDate.now();
        Iterable iterable = (Iterable) susDataBO.getProfiles();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            SusProfileBO profile = (SusProfileBO) next;
            Date initValDate = profile.getInitValDate();
            LocalDate endLocalDate = null;
            LocalDate startLocalDate;
            if (initValDate != null) {
                startLocalDate = DateHelper.toLocalDate$default(initValDate, null, 1, null);
            } else {
                startLocalDate = null;
            }
            Date endValDate = profile.getEndValDate();
            if (endValDate != null) {
                endLocalDate = DateHelper.toLocalDate$default(endValDate, null, 1, null);
            }
            if (startLocalDate == null) {
                continue;
            }
            if (endLocalDate == null) {
                // Open-ended profile: active from its start date onwards
                if (!localDate.isEqual(startLocalDate) && !localDate.isAfter(startLocalDate)) {
                    continue;
                }
            } else {
                Intrinsics.checkNotNull(localDate);
                // Both bounds count: a profile whose end date is today stays in the list.
                if (localDate.compareTo(startLocalDate) < 0 || localDate.compareTo(endLocalDate) > 0) {
                    continue;
                }
            }
            arrayList.add(next);
        }
        return arrayList;
    }

    /**
     * True only when the last trip exists, has a non-empty stage list and has a first stage time;
     * any missing piece gives false.
     */
    public static final boolean hasLastTripStages(SupportPurchase supportPurchase) {
        Intrinsics.checkNotNullParameter(supportPurchase, "<this>");
        if (supportPurchase.getLastTrip() != null) {
            LastTripBO lastTrip = supportPurchase.getLastTrip();
            if (lastTrip != null) {
                List<StageBO> stages = lastTrip.getStages();
                if (stages != null && !((Collection) stages).isEmpty()) {
                    LastTripBO currentTrip = supportPurchase.getLastTrip();
                    if ((currentTrip != null ? currentTrip.getFirstStageDatetime() : null) != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True while the device time is strictly after the first stage time and strictly before that
     * time plus 1 h 15 min. For example, a trip starting at 10:00 is in progress at 11:00, but not
     * at exactly 10:00 or 11:15.
     */
    public static final boolean isLastTripInProgress(SupportPurchase supportPurchase) {
        Intrinsics.checkNotNullParameter(supportPurchase, "<this>");
        LastTripBO lastTripDetails = supportPurchase.getLastTrip();
        if (lastTripDetails != null && lastTripDetails.getFirstStageDatetime() != null) {
            Date firstStageDatetime = lastTripDetails.getFirstStageDatetime();
            Intrinsics.checkNotNull(firstStageDatetime);
            Calendar instance = Calendar.getInstance();
            Date now = new Date();
            instance.setTime(firstStageDatetime);
            // Same lenient HOUR and MINUTE arithmetic as the end-time text, so both agree on where
            // the window closes.
            instance.set(Calendar.HOUR, instance.get(Calendar.HOUR) + 1);
            instance.set(Calendar.MINUTE, instance.get(Calendar.MINUTE) + 15);
            if (now.after(firstStageDatetime) && now.before(instance.getTime())) {
                return true;
            }
        }
        return false;
    }
}
