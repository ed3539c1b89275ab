/*
 * Keeps only the metro alerts whose first publication window covers the current time.
 * filterActiveAlerts runs isAlertActive on each alert and builds its result through the data
 * object's copy, passing the list of alerts that passed.
 */
package app.timing;

import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO;
import com.melnenex.domain.usecase.models.transportInfo.PublicationBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class MetroUtilsKt {

    public static final boolean isAlertActive(MetroAlertBO metroAlertBO) {
        PublicationBO publicationBO;
        List<PublicationBO> publications = metroAlertBO.getPublications();
        // Only the first publication counts. A null or empty list, or a null first entry, makes
        // the alert inactive.
        if (publications == null || (publicationBO = (PublicationBO) CollectionsKt.firstOrNull(publications)) == null) {
            return false;
        }
        // The time is read once, so both bounds are compared against one instant. For example,
        // begin 1000, end 2000 and now 1500 is active, while now 2001 is not.
        long currentTimeMillis = System.currentTimeMillis();
        Long beginDate = publicationBO.getBeginDate();
        long longValue = beginDate != null ? beginDate.longValue() : currentTimeMillis;
        Long endDate = publicationBO.getEndDate();
        // Both bounds are inclusive milliseconds. A missing begin uses the current time, and a
        // missing end leaves the publication open-ended.
        return longValue <= currentTimeMillis && (endDate != null ? endDate.longValue() : currentTimeMillis) >= currentTimeMillis;
    }

    public static final MetroDataBO filterActiveAlerts(MetroDataBO metroDataBO) {
        List<MetroAlertBO> activeAlerts;
        List<MetroAlertBO> alerts = metroDataBO.getAlerts();
        if (alerts != null) {
            ArrayList<MetroAlertBO> filtered = new ArrayList<>();
            for (MetroAlertBO alert : alerts) {
                if (isAlertActive(alert)) {
                    filtered.add(alert);
                }
            }
            activeAlerts = filtered;
        } else {
            // A null alert list is replaced with an empty one before copy is called.
            activeAlerts = CollectionsKt.emptyList();
        }
        return metroDataBO.copy(activeAlerts);
    }
}
