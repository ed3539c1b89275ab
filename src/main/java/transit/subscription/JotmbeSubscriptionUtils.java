/*
 * Filters and reshapes a JotmbeSubscriptionContainerBO. Its line and stop subscriptions are split
 * by whether notifications are enabled and mapped to IJotmbeSubscriptionBO, lines are split by
 * whether they carry bus or metro alerts, and alerts are narrowed to an AlterationDateTypeBO.
 * getSubscriptionCodes turns any resulting subscription list into its codes. The methods that
 * build a new container set only its line subscriptions.
 */
package transit.subscription;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO;
import com.melnenex.domain.usecase.models.transportInfo.AlterationDateTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import java.util.List;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import static java.util.stream.Collectors.toList;

public abstract class JotmbeSubscriptionUtils {

    /**
     * Replaces each non-empty alert list of a line with that list filtered for the date type,
     * through the line's setters, and returns the same list it was given rather than a new one;
     * empty alert lists are left untouched.
     */
    public static final List<LineBO> updateAlterations(List<LineBO> containerBO, AlterationDateTypeBO alterationDateType) {

        for (LineBO lineBO : containerBO) {
            if (!lineBO.getMetroAlerts().isEmpty()) {
                lineBO.setMetroAlerts(MetroAlertUtils.filterMetroAlertsByDateType(lineBO.getMetroAlerts(), alterationDateType));
            }

            if (!lineBO.getBusAlerts().isEmpty()) {
                lineBO.setBusAlerts(BusAlertUtils.filterBusAlertsByDateType(lineBO.getBusAlerts(), alterationDateType));
            }
        }
        return containerBO;
    }

    public static final JotmbeSubscriptionContainerBO withAlterationDate(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO, AlterationDateTypeBO alterationDateType) {

        // Only line subscriptions are set on the new container, so stop subscriptions from the
        // input are not carried over; the lines placed in it are the ones updateAlterations just
        // changed.
        JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBOForDate = new JotmbeSubscriptionContainerBO();

        List<LineBO> updatedLineList = updateAlterations(jotmbeSubscriptionContainerBO.getLineSubcriptions(), alterationDateType);
        jotmbeSubscriptionContainerBOForDate.setLineSubcriptions(updatedLineList);

        return jotmbeSubscriptionContainerBOForDate;
    }

    public static final List<IJotmbeSubscriptionBO> getNotifiedLines(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {

        // Together with getNonNotifiedLines this splits the lines into two disjoint groups by
        // hasNotificationEnabled; the two stop methods below do the same for stop subscriptions.
        List<LineBO> lineBOList = jotmbeSubscriptionContainerBO.getLineSubcriptions().stream().filter(it -> it.hasNotificationEnabled()).collect(toList());
        return lineBOList.stream().map(it -> LineBOKt.getIJotmbeSubscription(it)).collect(toList());
    }

    public static final List<IJotmbeSubscriptionBO> getNonNotifiedLines(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {

        List<LineBO> lineBOList = jotmbeSubscriptionContainerBO.getLineSubcriptions().stream().filter(it -> ! it.hasNotificationEnabled()).collect(toList());
        return lineBOList.stream().map(it -> LineBOKt.getIJotmbeSubscription(it)).collect(toList());
    }

    public static final List<IJotmbeSubscriptionBO> getNotifiedStops(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {

        List<LineStopBO> lineStopBOList = jotmbeSubscriptionContainerBO.getStopSubscriptions().stream().filter(it -> it.hasNotificationEnabled()).collect(toList());
        return lineStopBOList.stream().map(it -> LineStopKt.getIJotmbeSubscription(it)).collect(toList());
    }

    public static final List<IJotmbeSubscriptionBO> getNonNotifiedStops(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {

        List<LineStopBO> lineStopBOList = jotmbeSubscriptionContainerBO.getStopSubscriptions().stream().filter(it -> ! it.hasNotificationEnabled()).collect(toList());
        return lineStopBOList.stream().map(it -> LineStopKt.getIJotmbeSubscription(it)).collect(toList());
    }

    /**
     * Keeps input order, giving one code per subscription with duplicates included.
     */
    public static final List<String> getSubscriptionCodes(List<IJotmbeSubscriptionBO> jotmbeSubscriptionBOList) {
        return jotmbeSubscriptionBOList.stream().map(jotmbeSubscriptionBO -> jotmbeSubscriptionBO.getSubscriptionCode()).collect(toList());
    }


    /**
     * Lines that have bus or metro alerts.
     */
    public static final List<LineBO> getLinesWithAlerts(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        // A line is kept when at least one of its bus or metro alert lists is non-empty;
        // getLinesWithoutAlerts keeps exactly the remaining lines.
        return jotmbeSubscriptionContainerBO.getLineSubcriptions().stream().filter(lineBO -> ! (lineBO.getBusAlerts().isEmpty() && lineBO.getMetroAlerts().isEmpty())).collect(toList());
    }

    public static final List<LineBO> getLinesWithoutAlerts(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        return jotmbeSubscriptionContainerBO.getLineSubcriptions().stream().filter(lineBO -> lineBO.getBusAlerts().isEmpty() && lineBO.getMetroAlerts().isEmpty()).collect(toList());
    }

    public static final JotmbeSubscriptionContainerBO filterTmbWithNotifications(JotmbeSubscriptionContainerBO jotmbeSubscriptionContainerBO) {
        JotmbeSubscriptionContainerBO subcriptionBO = new JotmbeSubscriptionContainerBO();
        // As in withAlterationDate, the result holds only line subscriptions, here only those for
        // which isTmbWithNotifications is true.
        subcriptionBO.setLineSubcriptions(jotmbeSubscriptionContainerBO.getLineSubcriptions().stream().filter(it -> LineBOKt.isTmbWithNotifications(it)).collect(toList()));

        return subcriptionBO;
    }

}
