/*
 * Wraps a LineBO for display and serialization. The constructor replaces a null code, name or
 * shape with a default. The stops and transfers lists can be changed through the getter and the
 * setter after construction. Subscription and favourite state come from the wrapped LineBO.
 */
package app.transit;

import com.melnenex.domain.usecase.models.subscriptions.jotmbe.IJotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BusLine implements Serializable {
    private final LineBO line;
    private final String code;
    private final String name;
    private ArrayList<LineStopBO> stops;
    private List transfers;
    private final List shape;

    /**
     * Keeps the LineBO itself and copies its code, name and shape. A null code or name becomes an
     * empty string, and a null shape becomes an empty list. The stops list starts empty, and
     * transfers stays null until setTransfers is called.
     */
    public BusLine(LineBO line) {
        this.line = line;
        String code = line.getCode();
        this.code = code == null ? "" : code;
        String name = line.getName();
        this.name = name == null ? "" : name;

        List<LocationBO> shape = line.getShape();
        this.shape = shape == null ? CollectionsKt.emptyList() : shape;
        this.stops = new ArrayList();
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the field's own list, so callers that add stops change this object.
     */
    public final ArrayList<LineStopBO> getStops() {
        return this.stops;
    }

    public final IJotmbeSubscriptionBO toSubscription() {
        return new IJotmbeSubscriptionBO.LINE(this.line);
    }

    public final List getTransfers() {
        return this.transfers;
    }

    public final List<LocationBO> getShape() {
        return this.shape;
    }

    /**
     * Only a line that is a BusBO receives the subscription. For any other LineBO this call has no
     * effect.
     */
    public final void setFavorite (JotmbeSubscriptionBO subscription) {
        LineBO lineBO = this.line;
        if (lineBO instanceof BusBO) {
            ((BusBO) lineBO).setFavorite(subscription);
        }
    }

    public final void setTransfers(List list) {
        this.transfers = list;
    }

    /**
     * Reads the favourite state from the wrapped LineBO, so it reflects any change made through
     * setFavorite.
     */
    public final boolean isFavorite() {
        boolean rawLine = LineBOKt.isFavorite(line);
        return rawLine;
    }


}
