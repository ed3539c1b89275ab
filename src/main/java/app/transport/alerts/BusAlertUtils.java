/*
 * Filters bus alerts by whether they apply now or start after tomorrow, and maps a bus alert to
 * its icon and label. The list filters take raw lists of BusAlertBO and BusBO. The bus-level
 * methods replace each kept bus's alerts in place through setAlerts, so the BusBO objects passed
 * in are changed as well as returned. Date tests go through DateHelper, and the active check
 * through BusAlertFormatter.isAlertActive.
 */
package app.transport.alerts;

import android.content.Context;

import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.transport.format.BusAlertFormatter;
import app.resources.DrawableIds;
import app.text.DateHelper;

public abstract class BusAlertUtils {
    /**
     * Returns a new list and leaves the input untouched. NOW keeps an alert only if three things
     * hold: it starts before tomorrow, its end converts to a future Date, and isAlertActive is
     * true. An alert missing either date is dropped. FUTURE_DATES keeps active alerts that start
     * after tomorrow, so an alert with a null start lands in neither bucket. Any other date type
     * throws NoWhenBranchMatchedException, and a null one throws NullPointerException.
     */
    public static final List filterBusAlertsByDateType(List list, AlterationDateTypeBO alterationDateType) {
        switch (alterationDateType) {
            case NOW:
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object element : iterable) {
                    BusAlertBO it = (BusAlertBO) element;
                    Long startDate = it.getStartDate();
                    if (startDate == null || !DateHelper.isBeforeTomorrow(startDate)) {
                        continue;
                    } else {
                        Long endDate = it.getEndDate();
                        if (endDate == null) {
                            continue;
                        } else {
                            Date fromMillis = DateHelper.fromMillis(endDate);
                            if (fromMillis != null && DateHelper.isInFuture(fromMillis) && BusAlertFormatter.isAlertActive(it)) {
                                arrayList.add(element);
                            }
                        }
                    }
                }
                return arrayList;
            case FUTURE_DATES:
                Iterable iterable2 = (Iterable) list;
                ArrayList arrayList2 = new ArrayList();
                for (Object element2 : iterable2) {
                    BusAlertBO it2 = (BusAlertBO) element2;
                    Long startDate2 = it2.getStartDate();
                    if (startDate2 == null || !DateHelper.isAfterTomorrow(startDate2) || !BusAlertFormatter.isAlertActive(it2)) {
                        continue;
                    } else {
                        arrayList2.add(element2);
                    }
                }
                return arrayList2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A bus whose filtered alert list is empty is left out and keeps its old alerts. Every other
     * bus has its alerts replaced by the filtered list before it is added. For example, a bus with
     * three alerts, only one starting after tomorrow, appears under FUTURE_DATES holding just that
     * alert. The same BusBO is mutated, so filtering it again by another date type sees only the
     * alerts left by this call.
     */
    public static final List filterBusesByDateType(List list, AlterationDateTypeBO alterationDateType) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BusBO bus = (BusBO) it.next();
            List filteredAlerts = filterBusAlertsByDateType(bus.getAlerts(), alterationDateType);
            if (!filteredAlerts.isEmpty()) {
                bus.setAlerts(filteredAlerts);
                arrayList.add(bus);
            }
        }
        return arrayList;
    }

    /**
     * WARNING and ALERT share the warning icon. Every level not listed, such as NONE or GRAY, gets
     * the default icon. A null level would make the switch throw NullPointerException.
     */
    public static final int getBusAlertIconRes(BusAlertBO alert) {
        int iconRes;
        switch (alert.getAlterationLevel()) {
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

    /**
     * Uses the non-line wording, so a WARNING level gives the plain warning text, not the line or
     * detailed variant.
     */
    public static final String getBusAlertText(BusAlertBO alert, Context context) {
        String alterationLevelText = AlterationLevelUtils.getAlterationLevelText(alert.getAlterationLevel(), false, false, context);
        return alterationLevelText;
    }

    /**
     * Unlike filterBusesByDateType, every bus stays in the returned list, which is the same list
     * object passed in. A bus stays even when its NOW alerts come out empty.
     */
    public static final List refreshBusAlertsNow(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BusBO bus = (BusBO) it.next();
            List nowAlerts = filterBusAlertsByDateType(bus.getAlerts(), AlterationDateTypeBO.NOW);
            bus.setAlerts(nowAlerts);
        }
        return list;
    }
}
