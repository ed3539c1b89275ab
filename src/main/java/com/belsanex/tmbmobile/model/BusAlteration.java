/*
 * Maps numeric bus alteration ids to a title string and a severity Level, and the alteration
 * reuses that level's icon. getFromTypeId finds an alteration by its id with a linear scan, and
 * Level.fromInt turns a severity number into a Level, falling back to UNKNOWN.
 */
package com.belsanex.tmbmobile.model;

import com.belsanex.tmbmobile.model.interfaces.AlterationLevel;
import com.belsanex.tmbmobile.R;

public enum BusAlteration implements AlterationType {
	/**
	 * The first argument is the id that getFromTypeId matches; ids run from 1 to 16 plus 30, so 17
	 * to 29 have no constant.
	 */
	TRANSLATED (1,                                     R.string.bus_alteration_1,   Level.STOP),
	TRANSLATED_NO_ALTERNATIVE (2,                      R.string.bus_alteration_2,   Level.STOP),
	TRANSLATED_NEW_ALTERNATIVE (3,                     R.string.bus_alteration_3,   Level.STOP),
	TRANSLATED_ALTERNATIVE (4,                         R.string.bus_alteration_4,   Level.STOP),
	SCHEDULE_MODIFIED (5,                              R.string.bus_alteration_5,   Level.DIVERT),
	SCHEDULE_MODIFIED_NO_ALTERNATIVE (6,               R.string.bus_alteration_6,   Level.DIVERT),
	SCHEDULE_MODIFIED_NEW_ALTERNATIVE (7,              R.string.bus_alteration_7,   Level.DIVERT),
	SCHEDULE_MODIFIED_ALTERNATIVE (8,                  R.string.bus_alteration_8,   Level.DIVERT),
	/**
	 * NO_ALTERATION has icon resource 0, so getIconResource returns 0 for LAUNCHER.
	 */
	LAUNCHER(9,                                        R.string.bus_alteration_9,   Level.NO_ALTERATION),
	NORMALIZATION (10,                                 R.string.bus_alteration_10,  Level.WARNING),
	NEW_LINE(11,                                       R.string.bus_alteration_11,  Level.WARNING),
	EXTENSION(12,                                      R.string.bus_alteration_12,  Level.WARNING),
	SUSPENSION(13,                                     R.string.bus_alteration_13,  Level.WARNING),
	NEW_STOP(14,                                       R.string.bus_alteration_14,  Level.STOP),
	SCHEDULE_MODIFIED_NO_SUSPENSION_NEW_ALTERNATIVE(15,R.string.bus_alteration_15,  Level.DIVERT),
	SCHEDULE_MODIFIED_NO_SUSPENSION_ALTERNATIVE (16,   R.string.bus_alteration_16,  Level.DIVERT),
	RECOMMENDATIONS (30,                               R.string.bus_alteration_30,  Level.WARNING);

	int mAlterationId;
	int mTitleResId;
	Level mLevel;

	private BusAlteration(int alterationId, int titleRes, Level level) {
		mAlterationId = alterationId;
		mTitleResId = titleRes;
		mLevel = level;
	}

	/**
	 * Returns null rather than a default for an id no constant carries, such as 20, so callers
	 * must check the result.
	 */
	public static BusAlteration getFromTypeId(int typeId) {
		for(BusAlteration alteration : BusAlteration.values()) {

			if (alteration.getAlterationId() == typeId) {
				return alteration;
			}
		}
		return null;
	}

	public int getAlterationId(){
		return mAlterationId;
	}

	public Level getLevel(){
		return mLevel;
	}

    @Override
    public int getTitleResource() {
        return mTitleResId;
    }

    @Override
    public int getIconResource() {
        // The icon comes from the level, so all alterations of one level share a single icon.
        return mLevel.getIconResource();
    }

	public enum Level implements AlterationLevel{
		NO_ALTERATION(0, 0,													R.string.unknown),
		STOP(1, R.drawable.ic_bus_alteration_stop, 	R.string.description_alteration_bus_stop),
		DIVERT(2, R.drawable.ic_bus_alteration_divert, 	R.string.description_alteration_bus_divert),
		WARNING(3, R.drawable.ic_bus_alteration_warning, 	R.string.description_alteration_bus_warning),
		UNKNOWN(-1, R.drawable.ic_alteration_default, 	R.string.unknown);

		int mIconResource;
		int mDescriptionResource;
		int mValue;

		/**
		 * The first parameter is stored as mValue, and it is the same number that fromInt switches
		 * on.
		 */
		Level(int level, int iconResource, int descriptionResource){
			mIconResource = iconResource;
			mValue = level;
			mDescriptionResource = descriptionResource;
		}

		/**
		 * Maps 0 to 3 to their constants; any other value, such as 7 or -1, yields UNKNOWN, whose
		 * own value is -1.
		 */
		public static Level fromInt(int value){
			switch(value){
			case 0:
				return NO_ALTERATION;
			case 1:
				return STOP;
			case 2:
				return DIVERT;
			case 3:
				return WARNING;
			default:
				return UNKNOWN;
			}
		}

		@Override
		public int getIconResource(){
			return mIconResource;
		}

		@Override
		public int getDescriptionResource() {
			return mDescriptionResource;
		}

		public int getValue() {
			return mValue;
		}
	}

}
