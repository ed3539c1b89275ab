package formatters;

import android.content.Context;

import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.LoadBO;

import java.text.DateFormat;

/**
 * The texts and trip bar of an NTIU title (instance) on the card's overlapped title cards.
 */
public final class InstanceFormatter {
    private InstanceFormatter() {
    }

    /** The title's product name (the catalog's, else the card's own). */
    public static String getTitle(InstanceBO instance) {
        return InstanceBOKt.getSupportDalbevanName(instance);
    }

    /** Whom the title belongs to. */
    public static String getSupportName(InstanceBO instance, Context context) {
        return instance.getOwnerName();
    }

    /** The trips the title's loads gave (the bar's length); 1 for a title not counted in trips. */
    public static int getMaxProgress(InstanceBO instance) {
        int trips = 0;
        for (LoadBO load : instance.getLoads()) {
            trips += load.getTripBalance();
        }
        return Math.max(Math.max(trips, instance.getTripBalance()), 1);
    }

    /** The trips left; a title not counted in trips shows a full bar. */
    public static int getProgress(InstanceBO instance) {
        return instance.getIstripbased() ? instance.getTripBalance() : getMaxProgress(instance);
    }

    /** The trips left of a trip-based title, else the date the title expires on. */
    public static String getRechargeDetail(InstanceBO instance, Context context) {
        if (instance.getIstripbased()) {
            return String.valueOf(instance.getTripBalance());
        }
        return instance.getExpDate() == null ? "" : DateFormat.getDateInstance(DateFormat.SHORT).format(instance.getExpDate());
    }
}
