/*
 * Defines the two edit actions available for a place, each pairing a title string resource id with
 * an icon drawable resource id, read through the two getters.
 */
package app.places2;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PlaceEditAction {
    EDIT_PLACE(ResourceIds2.editPlace, DrawableIds.icEditPlace),
    DELETE_PLACE(ResourceIds2.deletePlace, DrawableIds.icDeletePlace);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final int titleRes;
    private final int iconRes;

    PlaceEditAction(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

}
