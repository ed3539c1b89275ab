/*
 * Maps alteration codes to a title string resource, two flags and a severity level, and maps each
 * level to an icon and description resource. Each constant holds its code, title, flags and level,
 * and the getters return them unchanged. fromCode turns an incoming code string into a constant.
 * Level.fromInt turns a stored number back into a level. getIconResource on an alteration is taken
 * from its level, not stored per constant.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.AlterationLevel;
import com.belsanex.tmbmobile.R;

/**
 * Constructor arguments are, in order, the code, title resource, circulation flag, planned flag
 * and level. Codes starting with PD or PP are built with the planned flag true, and codes starting
 * with NP with it false.
 */
public enum MetroAlteration implements AlterationType {
    PLAN_OPENING("PD1", R.string.metro_alteration_PD1, true, true, Level.OK),
    PLAN_PARTIAL_SERVICE("PP1", R.string.metro_alteration_PP1, true, true, Level.WARNING),
    PLAN_CLOSED("PP2", R.string.metro_alteration_PP2, false, true, Level.WARNING),
    PLAN_STATION_CLOSED("PP3", R.string.metro_alteration_PP3, false, true, Level.WARNING),
    PLAN_STATION_OUT_OF_SERVICE("PP4", R.string.metro_alteration_PP4, false, true, Level.WARNING),
    PLAN_FUNIC_OUT_OF_SERVICE("PP5", R.string.metro_alteration_PP5, true, true,  Level.PROBLEM),
    PLAN_ROOM_CLOSED("PP6", R.string.metro_alteration_PP6, false, true, Level.WARNING),
    PLAN_DOOR_CLOSED("PP7", R.string.metro_alteration_PP7, false, true, Level.WARNING),
    PLAN_ELEVATOR_OUT_OF_SERVICE("PP8", R.string.metro_alteration_PP8, false, true, Level.WARNING),
    PLAN_ESCALATOR_OUT_OF_SERVICE("PP9", R.string.metro_alteration_PP9, false, true, Level.WARNING),
    PLANNED_CLOSE("PP10", R.string.metro_alteration_PP10, true, true, Level.PROBLEM),
    PLANNED_INCIDDENT("PP11", R.string.metro_alteration_PP11, true, true, Level.WARNING),
    /**
     * The only constant given the UNAVAILABLE level.
     */
    SYSTEM_INCIDENT("PP99", R.string.metro_alteration_PP99, true, true, Level.UNAVAILABLE),
    IMP_LINE_STOPPED_TECH("NP1", R.string.metro_alteration_NP1, true,false, Level.PROBLEM),
    IMP_LINE_STOPPED_INCIDENT("NP2", R.string.metro_alteration_NP2, true,false, Level.PROBLEM),
    IMP_PARTIAL_SERVICE("NP3", R.string.metro_alteration_NP3, true,false, Level.WARNING),
    IMP_LINK_CLOSED("NP4", R.string.metro_alteration_NP4, false,false, Level.WARNING),
    IMP_STATION_CLOSED("NP5", R.string.metro_alteration_NP5, false,false, Level.WARNING),
    IMP_PLATFORM_OUT_OF_SERVICE("NP6", R.string.metro_alteration_NP6, false,false, Level.WARNING),
    IMP_ROOM_CLOSED("NP7", R.string.metro_alteration_NP7, false,false, Level.WARNING),
    IMP_ACCESS_CLOSED("NP8", R.string.metro_alteration_NP8, false,false, Level.WARNING),
    IMP_FUNICULAR_OUT_OF_SERVICE("NP9", R.string.metro_alteration_NP9, true,false, Level.PROBLEM),
    IMP_AGLOMERATION("NP10", R.string.metro_alteration_NP10, true,false, Level.OK),
    IMP_EMPTYING("NP11", R.string.metro_alteration_NP11, true,false, Level.OK),
    IMP_REGULATION("NP12", R.string.metro_alteration_NP12, true,false, Level.WARNING);

    int mTitleRes;
    String mAlterationId;
    Level mLevel;
    /**
     * Set from the third constructor argument and read back through isCirculationAltert.
     */
    boolean mIsCirculationAltert;
    boolean mIsPlanned;

    /**
     * The numeric value follows declaration order, from OK = 0 to UNAVAILABLE = 3, so it rises
     * with severity and fromInt can invert it.
     */
    public enum Level implements AlterationLevel {
        OK(0, R.drawable.ic_metro_alteration_green, R.string.description_alteration_metro_ok),
        WARNING(1, R.drawable.ic_metro_alteration_warning, R.string.description_alteration_metro_warning),
        PROBLEM(2, R.drawable.ic_metro_alteration_alert, R.string.description_alteration_metro_problem),
        UNAVAILABLE(3, R.drawable.ic_metro_alteration_grey, R.string.alteration_info_unavailable);

        int mIconResource;
        int mValue;
        int mDescriptionResource;

        Level(int level, int iconResource, int descriptionResource) {
            mIconResource = iconResource;
            mValue = level;
            mDescriptionResource = descriptionResource;
        }

        @Override
        public int getIconResource() {
            return mIconResource;
        }


        /**
         * Any value outside 0–3 falls through the switch and keeps the OK default, so fromInt(7)
         * or fromInt(-1) returns OK rather than null. fromInt(2) returns PROBLEM.
         */
        public static Level fromInt(int value) {
            Level levelType = OK;

            switch (value) {
                case 0:
                    levelType = OK;
                    break;
                case 1:
                    levelType = WARNING;
                    break;
                case 2:
                    levelType = PROBLEM;
                    break;
                case 3:
                    levelType = UNAVAILABLE;
                    break;
            }
            return levelType;
        }

        public int getValue() {
            return mValue;
        }

        @Override
        public int getDescriptionResource() {
            return mDescriptionResource;
        }
    }


    MetroAlteration(String alterationId, int titleRes, boolean isCirculationAltert, boolean isPlanned, Level level) {
        mAlterationId = alterationId;
        mTitleRes = titleRes;
        mLevel = level;
        mIsCirculationAltert = isCirculationAltert;
        mIsPlanned = isPlanned;
    }

    /**
     * Linear scan over values() with a case-insensitive match, so "pp3" returns
     * PLAN_STATION_CLOSED. An unknown code returns null. A null argument also returns null,
     * because String.equalsIgnoreCase(null) is false.
     */
    public static MetroAlteration fromCode(String mAlteration) {
        MetroAlteration result = null;
        for (MetroAlteration metroAlteration : values()) {
            if (metroAlteration.mAlterationId.equalsIgnoreCase(mAlteration)) {
                result = metroAlteration;
                break;
            }
        }
        return result;
    }

    public Level getLevel() {
        return mLevel;
    }

    public String getCode() {
        return mAlterationId;
    }

    public boolean isCirculationAltert() {
        return mIsCirculationAltert;
    }

    public boolean isPlanned() {
        return mIsPlanned;
    }

    @Override
    public int getTitleResource() {
        return mTitleRes;
    }

    /**
     * Alterations that share a level share an icon. For example, PLAN_CLOSED and IMP_LINK_CLOSED
     * both return the WARNING icon.
     */
    @Override
    public int getIconResource() {
        return mLevel.getIconResource();
    }
}
