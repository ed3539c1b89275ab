/*
 * Derives the disruption state of metro lines and metros from their alerts. It filters alerts by
 * date window and recomputes an overall level as the highest level among the alerts. It also
 * splits alerts into circulation and other alterations, and maps levels and effects to texts,
 * backgrounds and icons. Filtering and refreshing replace the alerts of each LineBO or MetroBO in
 * place and then recompute its stored level, because that level depends on the current alert set.
 * isActiveAt decides whether an alert is current: it checks the publication window first, then the
 * disruption dates. Labels and backgrounds come from AlterationLevelUtils.
 */
package app.transport.alerts;

import android.content.Context;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.AlterationLevelBO;
import com.melnenex.domain.usecase.models.transportInfo.DisruptionDateBO;
import com.melnenex.domain.usecase.models.transportInfo.EffectBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;
import com.melnenex.domain.usecase.models.transportInfo.PublicationBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.text.DateHelper;

public abstract class MetroAlertUtils {
    /**
     * Starts from GREEN and keeps the level with the largest getValue(). A line with no metro
     * alerts, or whose alerts report no level above GREEN, therefore ends up GREEN. The result is
     * stored on the line, where getLineAlterationText, getLineAlterationColor and
     * getLineAlterationIcon read it.
     */
    public static final void updateLineAlterationLevel(LineBO line) {
        Integer parsedCode;
        AlterationLevelBO maxLevel = AlterationLevelBO.GREEN;
        for (MetroAlertBO alert : line.getMetroAlerts()) {
            String code = line.getCode();
            // The line code is turned into a number for the per-line lookup: a code of "3" gives
            // 3, while a null or non-numeric code such as "L9" gives 0. It is reparsed on each
            // pass but gives the same value for every alert.
            int lineCode = (code == null || (parsedCode = StringsKt.toIntOrNull(code)) == null) ? 0 : parsedCode.intValue();
            AlterationLevelBO level = alert.getAlterationLevelForLineCode(lineCode, true);
            if (level.getValue() > maxLevel.getValue()) {
                maxLevel = level;
            }
        }
        line.setAlterationLevel(maxLevel);
    }

    /**
     * Same max-from-GREEN rule as updateLineAlterationLevel, but over the metro's alerts and the
     * metro's own code. The result is stored on the metro for getMetroAlterationColor.
     */
    public static final void updateMetroAlterationLevel(MetroBO metro) {
        Integer parsedCode;
        AlterationLevelBO maxLevel = AlterationLevelBO.GREEN;
        for (MetroAlertBO alert : metro.getAlerts()) {
            String code = metro.getCode();
            int lineCode = (code == null || (parsedCode = StringsKt.toIntOrNull(code)) == null) ? 0 : parsedCode.intValue();
            AlterationLevelBO level = alert.getAlterationLevelForLineCode(lineCode, true);
            if (level.getValue() > maxLevel.getValue()) {
                maxLevel = level;
            }
        }
        metro.setAlterationLevel(maxLevel);
    }

    /**
     * Builds a new list. NOW keeps alerts that isActiveAt finds active at the current time.
     * FUTURE_DATES keeps an alert when any of its disruption dates begins after tomorrow; alerts
     * with null or empty disruption dates are dropped. Publication windows are not checked in the
     * FUTURE_DATES branch. Any other date type throws NoWhenBranchMatchedException.
     */
    public static final List filterMetroAlertsByDateType(List list, AlterationDateTypeBO alterationDateType) {
        switch (alterationDateType) {
            case NOW:
                Iterable iterable = (Iterable) list;
                Collection arrayList = new ArrayList();
                for (Object element : iterable) {
                    // Mask 1 makes the bridge take System.currentTimeMillis(), so the 0L passed as
                    // the time is ignored.
                    if (isActiveAtOrNow$default((MetroAlertBO) element, 0L, 1, null)) {
                        arrayList.add(element);
                    }
                }
                return (List) arrayList;
            case FUTURE_DATES:
                Iterable iterable2 = (Iterable) list;
                Collection arrayList2 = new ArrayList();
                for (Object element2 : iterable2) {
                    MetroAlertBO alert = (MetroAlertBO) element2;
                    List disruptionDates = alert.getDisruptionDates();
                    boolean hasFutureDate = false;
                    if (disruptionDates != null) {
                        Collection dates = disruptionDates;
                        boolean isEmpty = dates.isEmpty();
                        if (!isEmpty) {
                            Iterator it = dates.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    DisruptionDateBO disruptionDate = (DisruptionDateBO) it.next();
                                    Long begin_date = disruptionDate.getBegin_date();
                                    // One matching date is enough: the loop stops at the first
                                    // begin date after tomorrow and never looks at end dates.
                                    if (begin_date != null && DateHelper.isAfterTomorrow(begin_date)) {
                                        hasFutureDate = true;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (hasFutureDate) {
                                arrayList2.add(element2);
                            }
                        }
                    }
                }
                return (List) arrayList2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Metros with no matching alerts are dropped and keep their previous alerts and level. Each
     * kept metro gets the filtered alerts and then a recomputed level, so its level reflects only
     * the alerts that remain.
     */
    public static final List filterMetrosByDateType(List list, AlterationDateTypeBO alterationDateType) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MetroBO metro = (MetroBO) it.next();
            List filteredAlerts = filterMetroAlertsByDateType(metro.getAlerts(), alterationDateType);
            if (!filteredAlerts.isEmpty()) {
                metro.setAlerts(filteredAlerts);
                updateMetroAlterationLevel(metro);
                arrayList.add(metro);
            }
        }
        return arrayList;
    }

    /**
     * Reads the level from the alert's effect, not the alert itself; without an effect the default
     * icon is returned. The mapping matches getBusAlertIconRes, with WARNING and ALERT sharing the
     * warning icon.
     */
    public static final int getMetroAlertIconRes(MetroAlertBO alert) {
        int iconRes;
        EffectBO effect = alert.getEffect();
        if (effect != null) {
            switch (effect.getAlterationLevel()) {
                case WARNING:
                case ALERT:
                    iconRes = DrawableIds.alertIconWarning;
                    break;
                case DEVIATION:
                    iconRes = DrawableIds.alertIconDeviation;
                    break;
                case STOP:
                    iconRes = DrawableIds.alertIconStop;
                    break;
                default:
                    iconRes = DrawableIds.alertIconDefault;
                    break;
            }
            return iconRes;
        }
        return DrawableIds.alertIconDefault;
    }

    /**
     * Uses the line wording without the detailed variant, reading the level last stored by
     * updateLineAlterationLevel. A null level gives the no-alteration text.
     */
    public static final String getLineAlterationText(LineBO line, Context context) {
        String alterationLevelText = AlterationLevelUtils.getAlterationLevelText(line.getAlterationLevel(), true, false, context);
        return alterationLevelText;
    }

    /**
     * Takes the level from the alert's effect with the line wording, so isDetailed picks the
     * detailed text only when that level is WARNING. An alert without an effect gets the
     * no-alteration text.
     */
    public static final String getMetroAlertText(MetroAlertBO alert, Context context, boolean isDetailed) {
        EffectBO it = alert.getEffect();
        String alterationLevelText = it != null ? AlterationLevelUtils.getAlterationLevelText(it.getAlterationLevel(), true, isDetailed, context) : null;
        if (alterationLevelText != null) {
            return alterationLevelText;
        }
        String string = context.getString(StringIds.alterationNone);
        return string;
    }

    /**
     * The null check comes first because getAlterationLevelColor's switch would throw on a null
     * level. A line whose level was never set gets the normal background.
     */
    public static final int getLineAlterationColor(LineBO line) {
        AlterationLevelBO alterationLevel = line.getAlterationLevel();
        if (alterationLevel != null) {
            return AlterationLevelUtils.getAlterationLevelColor(alterationLevel);
        }
        return DrawableIds.alterationLevelNormal;
    }

    /**
     * Same null guard as getLineAlterationColor, applied to the level stored by
     * updateMetroAlterationLevel.
     */
    public static final int getMetroAlterationColor(MetroBO metro) {
        AlterationLevelBO alterationLevel = metro.getAlterationLevel();
        if (alterationLevel != null) {
            return AlterationLevelUtils.getAlterationLevelColor(alterationLevel);
        }
        return DrawableIds.alterationLevelNormal;
    }

    /**
     * Reads the line's station alerts, not its metro alerts. It keeps those not flagged as
     * circulation alterations, in their original order, in a new list.
     */
    public static final List getNonCirculationStationAlerts(LineBO line) {
        Iterable stationAlerts = line.getStationAlerts();
        Collection result = new ArrayList();
        for (Object element : stationAlerts) {
            if (!((MetroAlertBO) element).isCirculationAlteration()) {
                result.add(element);
            }
        }
        return (List) result;
    }

    /**
     * Keeps the metro's alerts that are not circulation alterations. The four list helpers here
     * differ only in their source list and in whether the circulation flag must be set or clear.
     */
    public static final List getNonCirculationAlerts(MetroBO metro) {
        Iterable alerts = metro.getAlerts();
        Collection result = new ArrayList();
        for (Object element : alerts) {
            if (!((MetroAlertBO) element).isCirculationAlteration()) {
                result.add(element);
            }
        }
        return (List) result;
    }

    /**
     * Counterpart of getNonCirculationStationAlerts, but over the line's metro alerts, keeping
     * only circulation alterations.
     */
    public static final List getCirculationMetroAlerts(LineBO line) {
        Iterable metroAlerts = line.getMetroAlerts();
        Collection result = new ArrayList();
        for (Object element : metroAlerts) {
            if (((MetroAlertBO) element).isCirculationAlteration()) {
                result.add(element);
            }
        }
        return (List) result;
    }

    public static final List getCirculationAlerts(MetroBO metro) {
        Iterable alerts = metro.getAlerts();
        Collection result = new ArrayList();
        for (Object element : alerts) {
            if (((MetroAlertBO) element).isCirculationAlteration()) {
                result.add(element);
            }
        }
        return (List) result;
    }

    /**
     * Stops at the first metro alert that is not a circulation alteration. An empty list gives
     * false.
     */
    public static final boolean hasNonCirculationMetroAlerts(LineBO line) {
        Iterable metroAlerts = line.getMetroAlerts();
        boolean found = false;
        Iterator it = metroAlerts.iterator();
        while (true) {
            if (it.hasNext()) {
                MetroAlertBO alert = (MetroAlertBO) it.next();
                if (!alert.isCirculationAlteration()) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        return found;
    }

    /**
     * Mirror of hasNonCirculationMetroAlerts: returns true as soon as one circulation alteration
     * is found, and false for an empty list.
     */
    public static final boolean hasCirculationMetroAlerts(LineBO line) {
        Iterable metroAlerts = line.getMetroAlerts();
        boolean found = false;
        Iterator it = metroAlerts.iterator();
        while (true) {
            if (it.hasNext()) {
                MetroAlertBO alert = (MetroAlertBO) it.next();
                if (alert.isCirculationAlteration()) {
                    found = true;
                    break;
                }
            } else {
                break;
            }
        }
        return found;
    }

    // Default-argument bridge: bit 0 of the mask replaces the time with the current time.
    public static boolean isActiveAtOrNow$default(MetroAlertBO metroAlertBO, long timeMs, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            timeMs = System.currentTimeMillis();
        }
        return isActiveAt(metroAlertBO, timeMs);
    }

    /**
     * Delegates to hasNonCirculationMetroAlerts, so the line's station alerts are not considered
     * here.
     */
    public static final boolean hasNonCirculationAlerts(LineBO line) {
        return hasNonCirculationMetroAlerts(line);
    }

    public static final boolean hasStationAlerts(MetroBO metro) {
        return metro.hasStationsAlerts();
    }

    // Active when the first publication covering the time has a disruption date covering it too.
    public static final boolean isActiveAt(MetroAlertBO metroAlertBO, long timeMs) {
        List disruptionDates;
        List publications = metroAlertBO.getPublications();
        if (publications != null) {
            Iterator it = publications.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No publication covers the time, so the null set here makes the method return
                    // false without looking at disruption dates.
                    disruptionDates = null;
                    break;
                }
                PublicationBO publicationBO = (PublicationBO) it.next();
                Long start = publicationBO.getBeginDate();
                if (start != null) {
                    long longValue = start.longValue();
                    Long end = publicationBO.getEndDate();
                    // Publications with a null begin are skipped. Both bounds are inclusive, and a
                    // null end makes the window open-ended, covering any time at or after the
                    // begin.
                    if (end == null ? timeMs >= longValue : longValue <= timeMs && timeMs <= end.longValue()) {
                        disruptionDates = metroAlertBO.getDisruptionDates();
                        break;
                    }
                }
            }
            // This is also null when a covering publication exists but the alert has no disruption
            // dates, which gives false.
            if (disruptionDates != null) {
                Iterator it2 = disruptionDates.iterator();
                while (it2.hasNext()) {
                    DisruptionDateBO disruptionDateBO = (DisruptionDateBO) it2.next();
                    Long start2 = disruptionDateBO.getBegin_date();
                    if (start2 != null) {
                        long longValue2 = start2.longValue();
                        Long end2 = disruptionDateBO.getEnd_date();
                        // Uses the same inclusive, open-ended rule. Example: a publication from
                        // 1000 with no end and a disruption from 1200 to 1400. Time 1300 returns
                        // true. Time 1500 returns false, because it is past the disruption end
                        // though still inside the publication.
                        if (end2 == null ? timeMs >= longValue2 : longValue2 <= timeMs && timeMs <= end2.longValue()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Recomputes each metro's level right after replacing its alerts, so the stored level matches
     * the alerts it now holds. Every metro stays in the returned list, which is the list passed
     * in, even with no current alerts left.
     */
    public static final List refreshMetroAlertsNow(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            MetroBO metro = (MetroBO) it.next();
            List nowAlerts = filterMetroAlertsByDateType(metro.getAlerts(), AlterationDateTypeBO.NOW);
            metro.setAlerts(nowAlerts);
            updateMetroAlterationLevel(metro);
        }
        return list;
    }

    /**
     * Line version of refreshMetroAlertsNow. It filters and replaces the metro alerts and then
     * recomputes the level; station alerts are not filtered here.
     */
    public static final List refreshLineAlertsNow(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            LineBO line = (LineBO) it.next();
            List nowAlerts = filterMetroAlertsByDateType(line.getMetroAlerts(), AlterationDateTypeBO.NOW);
            line.setMetroAlerts(nowAlerts);
            updateLineAlterationLevel(line);
        }
        return list;
    }

    // The alert icon of a line's alteration level, with the same icons as an alert's
    // effect above; a line without a level gets the default icon.
    public static final int getLineAlterationIcon(LineBO line) {
        AlterationLevelBO alterationLevel = line.getAlterationLevel();
        if (alterationLevel == null) {
            return DrawableIds.alertIconDefault;
        }
        switch (alterationLevel) {
            case WARNING:
            case ALERT:
                return DrawableIds.alertIconWarning;
            // DEVIATION has its own icon here, although getAlterationLevelColor gives it the
            // normal background.
            case DEVIATION:
                return DrawableIds.alertIconDeviation;
            case STOP:
                return DrawableIds.alertIconStop;
            default:
                return DrawableIds.alertIconDefault;
        }
    }
}
