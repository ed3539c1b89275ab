/*
 * Maps geometry type strings to two kinds, LINE and POINT, each holding the names it accepts; the
 * companion's fromTypeString searches those names to turn a type string into a kind.
 */
package com.melnenex.domain.usecase.models.commons;

import android.content.res.Resources;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum FeatureGeometryTypesBO {
    /**
     * Both the single and the multi line string names map to LINE.
     */
    LINE(CollectionsKt.listOf(new String[]{"MultiLineString", "LineString"})),
    POINT(CollectionsKt.listOf("Point"));

    public static final Companion Companion = new Companion();
    private final List<String> names;

    private static final EnumEntries<FeatureGeometryTypesBO> entries = EnumEntriesKt.enumEntries(values());


    private FeatureGeometryTypesBO(List<String> names) {
        this.names = names;
    }


    public final List<String> getNames() {
        return this.names;
    }

    public static EnumEntries<FeatureGeometryTypesBO> getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matching ignores case and scans values() in declaration order, so "linestring" gives
         * LINE. No match, including a null input, throws Resources.NotFoundException rather than
         * returning null.
         */
        public final FeatureGeometryTypesBO fromTypeString(String typeString) {
            for (FeatureGeometryTypesBO featureGeometryType : FeatureGeometryTypesBO.values()) {
                for (String it : featureGeometryType.getNames()) {
                    if (StringsKt.equals(it, typeString, true)) {
                        return featureGeometryType;
                    }
                }
            }
            throw new Resources.NotFoundException("Feature geometry type not found: " + typeString);
        }


    }
}
