/*
 * Turns a list of historic items into groups keyed by the month name of each item's operation
 * date, and also supplies a fixed sample group. Grouping fills an insertion-ordered map and then
 * converts each entry into a MediumHistoricGroupVO. As a result, groups appear in the order of
 * their first item, and items keep their list order within each group.
 */
package history;

import android.content.Context;

import com.belsanex.tmbmobile.models.dalbevan.historic.MediumHistoricGroupVO;
import com.melnenex.domain.usecase.models.dalbevan.supportsRequest.MediumHistoricItemBO;

import kotlin.collections.CollectionsKt;

import app.ui.grouping.DateGroups;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public abstract class HistoricGroups {
    /**
     * Items with a null operation date are dropped, and an empty list gives an empty result. For
     * example, if monthName yields "A" for items 1 and 3 and "B" for item 2, the result is A
     * holding items 1 and 3, followed by B holding item 2. Keys compare as strings, so any dates
     * that produce the same name share a group.
     */
    public static final List<MediumHistoricGroupVO> groupByDate(List<MediumHistoricItemBO> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<MediumHistoricItemBO> it = list.iterator();
        while (it.hasNext()) {
            MediumHistoricItemBO mediumHistoricItemBO = (MediumHistoricItemBO) it.next();
            Date operationDate = mediumHistoricItemBO.getOperationDate();
            if (operationDate != null) {
                // The key depends on both the date and the context passed to monthName.
                String monthName = DateGroups.monthName(operationDate, context);
                if (linkedHashMap.containsKey(monthName)) {
                    List group = (List) linkedHashMap.get(monthName);
                    if (group != null) {
                        group.add(mediumHistoricItemBO);
                    }
                } else {
                    // The first item for a key starts a new mutable list, so later items can be
                    // appended to it.
                    linkedHashMap.put(monthName, CollectionsKt.mutableListOf(new MediumHistoricItemBO[]{mediumHistoricItemBO}));
                }
            }
        }
        Set<Map.Entry> entrySet = linkedHashMap.entrySet();
        // Sized to the number of distinct keys, since there is one group per entry.
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry entry : entrySet) {
            arrayList.add(new MediumHistoricGroupVO((String) entry.getKey(), (List) entry.getValue()));
        }
        return arrayList;
    }

    /**
     * Builds one group under a fixed label holding three hard-coded items whose date fields are
     * all set to the time of the call; each call creates new objects.
     */
    public static final MediumHistoricGroupVO sampleGroup() {
        MediumHistoricItemBO mediumHistoricItemBO = new MediumHistoricItemBO("es_ES", "TMB", "Metro", "Trayecto", new Date(), new Date(), "1234567890", "123", "456", "789", new Date(), "TMB", "Viaje en Metro", "Línea 1", "Trayecto de Hospital de Bellvitge aCatalunya", "Hospital de Bellvitge", "Zona 1");
        MediumHistoricItemBO mediumHistoricItemBO2 = new MediumHistoricItemBO("es_ES", "TMB", "Metro", "Trayecto", new Date(), new Date(), "0987654321", "456", "789", "123", new Date(), "TMB", "Viaje en Metro", "Línea 5", "Trayecto de Sagrada Familia a Diagonal", "Sagrada Familia", "Zona 1");
        return new MediumHistoricGroupVO("Enero", CollectionsKt.listOf(new MediumHistoricItemBO[]{mediumHistoricItemBO, mediumHistoricItemBO2, new MediumHistoricItemBO("es_ES", "TMB", "Tren", "Trayecto", new Date(), new Date(), "1122334455", "789", "123", "456", new Date(), "FGC", "Viaje en Tren", "Línea S1", "Trayecto de Plaza España a Terrassa", "Plaza España", "Zona 2")}));
    }
}
