/*
 * Builds display strings for line filters: one label joins three localized resource strings, and
 * one name is picked for each filter type. Both are static helpers with no shared state.
 */
package app.transit2;

import android.content.Context;

import app.resources.ResourceIds2;

import com.belsanex.tmbmobile.models.transportInfo.LineFilterTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.LineFilterVO;

import kotlin.jvm.internal.Intrinsics;

public abstract class LineFilterLabelsKt {

    /**
     * Joins three resource strings with single spaces: the line-filter prefix, the string for the
     * filter's own text resource id, and the state word. With active true the last word is read
     * from filterActiveLabel, otherwise from filterInactiveLabel.
     */
    public static final String toLabel(LineFilterVO vo, Context context, boolean active) {
        String string;
        Intrinsics.checkNotNullParameter(vo, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (active) {
            string = context.getString(ResourceIds2.filterActiveLabel);
        } else {
            string = context.getString(ResourceIds2.filterInactiveLabel);
        }
        // Fails fast if the resource lookup produced null, before the state word is put into the
        // result.
        Intrinsics.checkNotNull(string);
        return context.getString(ResourceIds2.lineFilterLabel) + " " + context.getString(vo.getText()) + " " + string;
    }

    /**
     * Returns a hard-coded name per filter type instead of reading it from resources, so these
     * names do not follow the device locale.
     */
    public static final String typeLabel(LineFilterTypeVO vo) {
        Intrinsics.checkNotNullParameter(vo, "<this>");
        switch (vo) {
            case FAVORITES: {
                return "Favorits";
            }
            case METRO: {
                return "Metro";
            }
            case BUS: {
                return "Bus";
            }
            case FGC: {
                return "Ferrocarrils";
            }
            case RODALIES: {
                return "Rodalies";
            }
            case TRAM: {
                return "Tram";
            }
            case BUS_ON_DEMAND: {
                return "Bus a demanda";
            }
            // Any type without its own case gets the empty string rather than an exception.
            default: {
                return "";
            }
        }
    }

}
