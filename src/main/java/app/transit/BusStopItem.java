/*
 * Wraps one LineStopBO. The constructor marks the stop with the bad transit namespace and captures
 * its code, name and location once. Alerts, transfers and the subscription are read and written
 * directly on the wrapped stop, so they always reflect its current state. The BusBO is held
 * separately in this wrapper.
 */
package app.transit;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

public final class BusStopItem implements Serializable {
    private final LineStopBO stop;
    private final String code;
    private final String name;
    private final LocationBO location;
    private BusBO bus;

    /**
     * Changes the caller's LineStopBO by setting its namespace before reading it. The code, name
     * and location are copied only at this point, so later changes to the stop do not update those
     * fields.
     */
    public BusStopItem(LineStopBO stop) {
        this.stop = stop;
        this.stop.setTransitNamespace(TransitNamespaceTypeBO.bad);
        this.code = this.stop.getCode();
        this.name = this.stop.getElementName();
        this.location = this.stop.getLocation();
    }

    /**
     * Returns an empty list when the stop has no alerts, so callers never receive null from this
     * method.
     */
    public final List getBusAlerts() {
        List<BusAlertBO> busAlerts = this.stop.getBusAlerts();
        return busAlerts == null ? CollectionsKt.emptyList() : busAlerts;
    }

    public final String getCode() {
        return this.code;
    }

    public final IJotmbeSubscriptionBO toSubscription() {
        return new IJotmbeSubscriptionBO.STOP(this.stop);
    }

    public final LocationBO getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final List getStopTransfers() {
        return this.stop.getStopTransfers();
    }

    public final BusBO getBus() {
        return this.bus;
    }

    /**
     * Returns an empty string when no bus has been set or when the bus has no name.
     */
    public final String getLineName() {
        String name;
        LineBO lineBO = this.bus;
        return (lineBO == null || (name = lineBO.getName()) == null) ? "" : name;
    }

   /**
    * Returns false when the stop has no subscription. Otherwise the result depends on whether that
    * subscription has alerts enabled.
    */
   public final boolean hasSubscriptionAlerts() {
        JotmbeSubscriptionBO jotmbeSubscription = this.stop.getJotmbeSubscription();
        return (jotmbeSubscription != null && JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(jotmbeSubscription));
   }

    public final boolean isFavorite() {
        return LineStopKt.isFavourite(this.stop);
    }

    public final void setBusAlerts(List alerts) {
        this.stop.setBusAlerts(alerts);
    }

    /**
     * Writes to the wrapped stop, so hasSubscriptionAlerts sees the new subscription at once.
     * removeSubscription clears it again by storing null.
     */
    public final void setSubscription(JotmbeSubscriptionBO subscription) {
        this.stop.setJotmbeSubscription(subscription);
    }

    public final void setStopTransfers(List transfers) {
        this.stop.setStopTransfers(transfers);
    }

    /**
     * Sets only this wrapper's field. The wrapped stop is left unchanged.
     */
    public final void setBus(BusBO busBO) {
        this.bus = busBO;
    }

    public final void removeSubscription() {
        this.stop.setJotmbeSubscription(null);
    }
}
