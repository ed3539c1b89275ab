/*
 * Maps geometry type names from JSON to the two kinds handled here; LINE accepts both
 * "MultiLineString" and "LineString".
 */
package com.belsanex.tmbmobile.model.api.response;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum  FeatureGeometryTypes {

    LINE(Arrays.asList("MultiLineString", "LineString")),
    POINT(Collections.singletonList("Point"));

    public List<String> getNames() {
        return mNames;
    }

    private List<String> mNames;

    FeatureGeometryTypes(List<String> names) {
        this.mNames = names;
    }


    /**
     * Matching is exact and case-sensitive. A name that no constant lists throws
     * Resources.NotFoundException instead of returning null.
     */
    public static FeatureGeometryTypes fromTypeString(String typeString) {
        for (FeatureGeometryTypes type : FeatureGeometryTypes.values()) {
            if (type.getNames().contains(typeString)) {
                return type;
            }
        }
        throw new Resources.NotFoundException("Feature geometry type not found: " + typeString);
    }

}
