/*
 * Holds one favourite line, station or stop read from a cursor, along with display helpers. Two
 * factories choose which column set the private constructor reads. withCursor expects the general
 * favourites columns, including entity type and alteration counts. withStopCursor reads only the
 * stop name, code and custom name, so type and number stay null and both counts stay zero.
 * Equality and hashing use only code and type.
 */
package com.belsanex.tmbmobile.provider.helpers;

import android.database.Cursor;

public class FavoriteEntityModel {

    public enum EntityType {
        METRO,
        BUS,
        METRO_STATION,
        BUS_STOP;

        /**
         * Matching ignores case; any value other than the first three names, including unknown
         * text, maps to BUS_STOP, and a null argument throws NullPointerException.
         */
        public static EntityType fromString(String type) {
            return type.equalsIgnoreCase("metro") ? METRO :
                    type.equalsIgnoreCase("bus") ? BUS :
                            type.equalsIgnoreCase("metro_station") ? METRO_STATION : BUS_STOP;
        }
    }

    private String name;
    private String code;
    private String customName;
    private String number;
    private EntityType type;
    private int alterationNumber;
    private int alterationLevel;

    public static FavoriteEntityModel withCursor(Cursor cursor) {
        return new FavoriteEntityModel(cursor, false);
    }

    public static FavoriteEntityModel withStopCursor(Cursor cursor) {
        return new FavoriteEntityModel(cursor, true);
    }

    private FavoriteEntityModel(Cursor cursor, Boolean isStopsCursor) {
        if (isStopsCursor) {
            this.name = cursor.getString(cursor.getColumnIndex("stop_name"));
            this.code = cursor.getString(cursor.getColumnIndex("stop_code"));
            this.customName = cursor.getString(cursor.getColumnIndex("stop_custom_name"));
        }
        else {
            this.name = cursor.getString(cursor.getColumnIndex("name"));
            this.code = cursor.getString(cursor.getColumnIndex("code"));
            this.type = EntityType.fromString(cursor.getString(cursor.getColumnIndex("entityType")));
            this.customName = cursor.getString(cursor.getColumnIndex("custom_name"));
            this.number = cursor.getString(cursor.getColumnIndex("number"));
            this.alterationNumber = cursor.getInt(cursor.getColumnIndex("alteration_number"));
            // A SQL NULL in alteration_level is mapped to 0 by an explicit isNull check instead of
            // relying on what getInt returns for NULL.
            int alterationLevelIndex = cursor.getColumnIndex("alteration_level");
            this.alterationLevel = cursor.isNull(alterationLevelIndex) ? 0 : cursor.getInt(alterationLevelIndex);
        }
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getCustomName() {
        return customName;
    }

    public int getAlterationLevel() {
        return alterationLevel;
    }

    public EntityType getEntityType() {
        return type;
    }

    public String getNumber() {
        return number;
    }

    public int getAlterationNumber() {
        return alterationNumber;
    }

    /**
     * A non-null custom name always wins over the original name.
     */
    public String getDisplayName() {
        return customName != null ? customName : name;
    }

    /**
     * Two favourites match when their code and type match, and names and counts are ignored; two
     * stop-cursor models with the same code are equal because both types are null. code must be
     * non-null or this throws.
     */
    @Override
    public boolean equals(Object o) {
        boolean equal = true;

        if (this != o) {
            if (o == null || getClass() != o.getClass())
                equal = false;
            else {
                FavoriteEntityModel that = (FavoriteEntityModel) o;

                if (!code.equals(that.code)
                        || type != that.type)
                    equal = false;
            }
        }

        return equal;
    }

    /**
     * Uses the same two fields as equals, with a null type contributing 0, so equal objects get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        int result = code.hashCode();
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

}
