package com.belsanex.tmbmobile.model.response;

import android.content.res.Resources;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Feature geometry types.
 */
public enum FeatureGeometryTypes {

    /**
     * LINE accepts both the single and the multi line string names, so both map to one type.
     */
    LINE(Arrays.asList("MultiLineString", "LineString")),
    POINT(Collections.singletonList("Point")),
    MULTIPOLYGON(Collections.singletonList("MultiPolygon"));

    private List<String> mNames;

    /**
     * Gets the value of a feature geometry type from its JSON type name.
     *
     * @param typeString Feature geometry type (as a string).
     *
     * @return The geometry type objet.
     *
     * @throws Resources.NotFoundException if the type string is not a feature geometry type name.
     */
    public static FeatureGeometryTypes fromTypeString(String typeString) {

        // Matching ignores case and returns the first type that lists the name. A name listed
        // under two constants would always resolve to the earlier one.
        for (FeatureGeometryTypes featureGeometryType : FeatureGeometryTypes.values()) {
            for (String featureGeometryTypeName : featureGeometryType.getNames()) {

                if (featureGeometryTypeName.equalsIgnoreCase(typeString)) {
                    return featureGeometryType;
                }
            }
        }

        // Both null and unknown names end here, because equalsIgnoreCase(null) is false.
        throw new Resources.NotFoundException("Feature geometry type not found: " + typeString);
    }

    FeatureGeometryTypes(List<String> names) {
        mNames = names;
    }

    /**
     * Gets the JSON type names of a certain feature geometry type.
     *
     * @return The JSON type names of this feature geometry type.
     */
    public List<String> getNames() { return mNames; }
}
