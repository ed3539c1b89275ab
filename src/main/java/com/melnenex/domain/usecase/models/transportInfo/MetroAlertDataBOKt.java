/*
 * Helpers over a MetroDataBO's alert list that work out how disrupted a metro line is and which
 * alerts to show for a line or a station. The line helpers parse the line code and ask each
 * MetroAlertBO for its alteration level on that line. getAlterationsForLineCode also sorts the
 * matches newest first and keeps only alerts whose publications are all current according to
 * filterValidPubDates. The station helpers filter on station membership and leave out circulation
 * alterations. No state is kept between calls, and filterValidPubDates reads the clock on each
 * call.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.timing.DateUtilsKt;

public final class MetroAlertDataBOKt {
    /**
     * Returns false for a null publication or a missing begin date, whatever the end date is. With
     * both dates set, the decision passes to DateUtilsKt.isInRange using the current time read
     * once at entry.
     */
    public static final boolean filterValidPubDates(PublicationBO publicationBO) {
        long time = new Date().getTime();
        if (publicationBO != null) {
            Long beginDate = publicationBO.getBeginDate();
            if (beginDate != null) {
                Long endDate = publicationBO.getEndDate();
                if (endDate != null) {
                    return DateUtilsKt.isInRange(time, beginDate.longValue(), endDate.longValue());
                }
                // Without an end date the publication stays valid once it has begun
                return time >= beginDate.longValue();
            }
        }
        return false;
    }

    /**
     * Starts at GREEN and keeps whichever level has the larger getValue(), so an alert whose level
     * is not above GREEN's leaves the result at GREEN. On ties the earlier alert wins. A null or
     * empty alert list returns GREEN.
     */
    public static final AlterationLevelBO getAlterationLevelForLineCode(MetroDataBO metroDataBO, String lineCode, boolean includeStationAlerts) {
        Intrinsics.checkNotNullParameter(metroDataBO, "<this>");
        Intrinsics.checkNotNullParameter(lineCode, "lineCode");
        AlterationLevelBO alterationLevelBO = AlterationLevelBO.GREEN;
        List<MetroAlertBO> alerts = metroDataBO.getAlerts();
        if (alerts != null) {
            for (MetroAlertBO metroAlertBO : alerts) {
                // The line code is parsed inside the loop. A non-numeric code therefore throws
                // NumberFormatException only when there is at least one alert.
                AlterationLevelBO alterationLevelForLineCode = metroAlertBO.getAlterationLevelForLineCode(Integer.parseInt(lineCode), includeStationAlerts);
                if (alterationLevelForLineCode.getValue() > alterationLevelBO.getValue()) {
                    alterationLevelBO = alterationLevelForLineCode;
                }
            }
        }
        return alterationLevelBO;
    }

    /**
     * Keeps alerts whose level on the line is not NONE, sorts them, then drops any alert that has
     * a null publication list or any publication that is not current. An alert with an empty
     * publication list passes the date filter.
     */
    public static final List<MetroAlertBO> getAlterationsForLineCode(MetroDataBO metroDataBO, String lineCode, boolean includeStationAlerts) {
        Intrinsics.checkNotNullParameter(metroDataBO, "<this>");
        Intrinsics.checkNotNullParameter(lineCode, "lineCode");
        ArrayList arrayList = new ArrayList();
        List<MetroAlertBO> alerts = metroDataBO.getAlerts();
        if (alerts != null) {
            for (MetroAlertBO metroAlertBO : alerts) {
                if (metroAlertBO.getAlterationLevelForLineCode(Integer.parseInt(lineCode), includeStationAlerts) != AlterationLevelBO.NONE) {
                    arrayList.add(metroAlertBO);
                }
            }
        }
        // Newest first: descending by the begin date of the first publication
        List sortedWith = CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                PublicationBO publication;
                Long l;
                // The comparator reads `second` before `first`, which gives descending order. With
                // begin dates 100 and 200, compareValues(200, 100) is positive, so the 200 alert
                // comes first.
                List<PublicationBO> publications = ((MetroAlertBO) second).getPublications();
                // This variable starts as null so it can stand in for a missing list on the
                // `second` side. It is then reused to hold the first publication of `first`.
                PublicationBO otherPublication = null;
                if (publications != null) {
                    publication = CollectionsKt.firstOrNull(publications);
                } else {
                    publication = otherPublication;
                }
                if (publication != null) {
                    l = publication.getBeginDate();
                } else {
                    l = null;
                }
                List<PublicationBO> publications2 = ((MetroAlertBO) first).getPublications();
                if (publications2 != null) {
                    otherPublication = CollectionsKt.firstOrNull(publications2);
                }
                // compareValues ranks null below any value, so in this descending order alerts
                // with no first publication or no begin date end up last. sortedWith is stable, so
                // equal dates keep their input order.
                return ComparisonsKt.compareValues(l, otherPublication != null ? otherPublication.getBeginDate() : null);
            }
        });
        // Date validity is checked after sorting, so the relative order of the survivors is
        // preserved.
        ArrayList validAlerts = new ArrayList();
        for (Object obj : sortedWith) {
            List<PublicationBO> publications = ((MetroAlertBO) obj).getPublications();
            if (publications != null) {
                boolean allValid = true;
                for (PublicationBO publicationBO : publications) {
                    if (!filterValidPubDates(publicationBO)) {
                        allValid = false;
                        // One expired or not-yet-started publication is enough to drop the whole
                        // alert.
                        break;
                    }
                }
                if (allValid) {
                    validAlerts.add(obj);
                }
            }
        }
        return validAlerts;
    }

    /**
     * Unlike getAlterationsForLineCode, this does not check publications against the current time.
     * Whether an alert counts for the station or for the whole line is left to
     * affectsStationOrAllLine.
     */
    public static final List<MetroAlertBO> getAlterationsForStation(MetroDataBO metroDataBO, int stationCode, int lineCode) {
        Intrinsics.checkNotNullParameter(metroDataBO, "<this>");
        ArrayList arrayList = new ArrayList();
        List<MetroAlertBO> alerts = metroDataBO.getAlerts();
        if (alerts != null) {
            for (MetroAlertBO metroAlertBO : alerts) {
                if (metroAlertBO.affectsStationOrAllLine(stationCode, lineCode) && !metroAlertBO.isCirculationAlteration()) {
                    arrayList.add(metroAlertBO);
                }
            }
        }
        // Newest first: descending by the begin date of the first publication
        return CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                PublicationBO publication;
                Long l;
                List<PublicationBO> publications = ((MetroAlertBO) second).getPublications();
                PublicationBO otherPublication = null;
                if (publications != null) {
                    publication = CollectionsKt.firstOrNull(publications);
                } else {
                    publication = otherPublication;
                }
                if (publication != null) {
                    l = publication.getBeginDate();
                } else {
                    l = null;
                }
                List<PublicationBO> publications2 = ((MetroAlertBO) first).getPublications();
                if (publications2 != null) {
                    otherPublication = CollectionsKt.firstOrNull(publications2);
                }
                return ComparisonsKt.compareValues(l, otherPublication != null ? otherPublication.getBeginDate() : null);
            }
        });
    }

    /**
     * Uses affectsStation alone and does not sort, so alerts come back in source order.
     */
    public static final List<MetroAlertBO> getAlterationsOnlyForStation(MetroDataBO metroDataBO, int stationCode) {
        Intrinsics.checkNotNullParameter(metroDataBO, "<this>");
        ArrayList arrayList = new ArrayList();
        List<MetroAlertBO> alerts = metroDataBO.getAlerts();
        if (alerts != null) {
            for (MetroAlertBO metroAlertBO : alerts) {
                if (metroAlertBO.affectsStation(stationCode) && !metroAlertBO.isCirculationAlteration()) {
                    arrayList.add(metroAlertBO);
                }
            }
        }
        return arrayList;
    }
}
