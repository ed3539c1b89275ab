/*
 * Defines five support categories, each bundling four resource ids: two from ResourceIds2 and two
 * from DrawableIds. The constructor stores its arguments as title, badge, icon and subtitle in
 * that order, and the getters read those fields back. Enum constants are already Serializable
 * through java.lang.Enum, so the explicit interface adds no new behaviour.
 */
package app.support.category;

import java.io.Serializable;

import kotlin.enums.EnumEntries;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

public enum SupportCategory implements Serializable {
    /**
     * The fourth argument alternates by position: FIRST, THIRD and FIFTH use
     * support_category_subtitle_odd, while SECOND and FOURTH use support_category_subtitle_even. A
     * new constant therefore has to pick one of these two shared ids.
     */
    FIRST(ResourceIds2.support_category_first_title, ResourceIds2.support_category_first_badge, DrawableIds.support_category_first_icon, DrawableIds.support_category_subtitle_odd),
    SECOND(ResourceIds2.support_category_second_title, ResourceIds2.support_category_second_badge, DrawableIds.support_category_second_icon, DrawableIds.support_category_subtitle_even),
    THIRD(ResourceIds2.support_category_third_title, ResourceIds2.support_category_third_badge, DrawableIds.support_category_third_icon, DrawableIds.support_category_subtitle_odd),
    FOURTH(ResourceIds2.support_category_fourth_title, ResourceIds2.support_category_fourth_badge, DrawableIds.support_category_fourth_icon, DrawableIds.support_category_subtitle_even),
    FIFTH(ResourceIds2.support_category_fifth_title, ResourceIds2.support_category_fifth_badge, DrawableIds.support_category_fifth_icon, DrawableIds.support_category_subtitle_odd);

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * All four ids are fixed per constant when the class initialises, and nothing here checks that
     * they resolve to real resources.
     */
    private final int badgeRes;
    private final int iconRes;
    private final int subtitleRes;
    private final int titleRes;

    SupportCategory(int titleRes, int badgeRes, int iconRes, int subtitleRes) {
        this.titleRes = titleRes;
        this.badgeRes = badgeRes;
        this.iconRes = iconRes;
        this.subtitleRes = subtitleRes;
    }

    public final int getBadgeRes() {
        return this.subtitleRes;
    }

    public final int getSubtitleRes() {
        return this.badgeRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
