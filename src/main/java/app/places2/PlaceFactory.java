/*
 * Builds preset PlaceBO values that differ only in label and type: each one starts with empty
 * strings in the first and third constructor slots and null in the last, then has its type set.
 * Home and add-home share the localized home label, and work and add-work share the work label, so
 * only the type tells them apart. The empty place needs no context and has no label.
 */
package app.places2;

import android.content.Context;

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO;

import app.resources.ResourceIds2;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaceFactory {

    public static final PlaceBO emptyPlace() {
        PlaceBO placeBO = new PlaceBO("", "", "", null);
        placeBO.setType(PlaceTypeBO.OTHER);
        return placeBO;
    }

    public static final PlaceBO homePlace(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaceBO placeBO = new PlaceBO("", context.getString(ResourceIds2.home), "", null);
        placeBO.setType(PlaceTypeBO.HOME);
        return placeBO;
    }

    public static final PlaceBO workPlace(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaceBO placeBO = new PlaceBO("", context.getString(ResourceIds2.work), "", null);
        placeBO.setType(PlaceTypeBO.WORK);
        return placeBO;
    }

    public static final PlaceBO addHomePlace(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaceBO placeBO = new PlaceBO("", context.getString(ResourceIds2.home), "", null);
        placeBO.setType(PlaceTypeBO.ADD_HOME);
        return placeBO;
    }

    public static final PlaceBO addWorkPlace(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PlaceBO placeBO = new PlaceBO("", context.getString(ResourceIds2.work), "", null);
        placeBO.setType(PlaceTypeBO.ADD_WORK);
        return placeBO;
    }
}
