/*
 * Converts GeoJSON-style geometry objects to and from FeatureGeometry. Deserialization reads the
 * "type" string, maps it with FeatureGeometryTypes.fromTypeString, and dispatches to a line, point
 * or multipolygon extractor, each of which flattens the nested "coordinates" arrays through one
 * recursive helper. Errors are logged and produce null. Serialization writes only a point
 * geometry; a value without a point becomes an empty JSON object.
 */
package com.belsanex.tmbmobile.api.parsers;

import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.response.FeatureGeometryTypes;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.InvalidObjectException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.belsanex.tmbmobile.utils.Logger;

public class FeatureGeometryDeserializer implements JsonDeserializer<FeatureGeometry>, JsonSerializer<FeatureGeometry> {

    // Flattens nested coordinate arrays into a list of locations; a leaf is a [lon, lat] pair
    private List<Location> extractCoordinates(JsonArray coordinatesArray) throws InvalidObjectException {
        List<Location> ret = new ArrayList<>();
        Iterator<JsonElement> iterator = coordinatesArray.iterator();
        while (iterator.hasNext()) {
            JsonElement next = iterator.next();

            // An object anywhere in the coordinates tree is rejected, and deserialize turns that
            // into a logged null.
            if (next.isJsonObject()) {
                throw new InvalidObjectException("Unexpected JsonObject found when trying to parse feature geometry");
            } else {
                // A primitive means this array is a leaf, so its size is checked once and the loop
                // stops with break after a single add; for example [2.17, 41.38] yields one
                // Location built from element 0 then element 1.
                if (next.isJsonPrimitive()) {
                    if (coordinatesArray.size() != 2) {
                        throw new InvalidObjectException("Unexpected JsonArray found when trying to parse feature geometry. Expected size was 2 but " + coordinatesArray.size() + " found");
                    }
                    ret.add(Location.create(
                                    coordinatesArray.get(0).getAsDouble(),
                                    coordinatesArray.get(1).getAsDouble()
                            )
                    );
                    break;
                } else if (next.isJsonArray()) {
                    // Nested arrays recurse, so [[[a,b],[c,d]]] flattens to two locations in
                    // document order; the ring and polygon grouping is not kept.
                    ret.addAll(extractCoordinates(next.getAsJsonArray()));
                }
            }
        }
        return ret;
    }

    private FeatureGeometry extractLine(JsonObject jGeometry) throws InvalidObjectException {
        JsonArray coordinatesArray = jGeometry.getAsJsonArray("coordinates");
        if (coordinatesArray != null) {
            List<Location> points = extractCoordinates(coordinatesArray);
            return new FeatureGeometry(points);
        }
        // Missing coordinates give an empty list rather than null.
        return new FeatureGeometry(new ArrayList<Location>());
    }

    private FeatureGeometry extractPoint(JsonObject jGeometry) throws InvalidObjectException {
        JsonArray coordinatesArray = jGeometry.getAsJsonArray("coordinates");
        if (coordinatesArray != null) {
            List<Location> points = extractCoordinates(coordinatesArray);
            // A point keeps only the first flattened location; no coordinates, or an empty array,
            // yields a (0.0, 0.0) location.
            if (points != null && points.size() > 0) {
                return new FeatureGeometry(points.get(0));
            }
            return new FeatureGeometry(Location.create(0.0, 0.0));
        }
        return new FeatureGeometry(Location.create(0.0, 0.0));
    }

    /**
     * A multipolygon is reduced to one flat list of all its vertices, the same as a line.
     */
    private FeatureGeometry extractPolygon(JsonObject jGeometry) throws InvalidObjectException {
        JsonArray coordinatesArray = jGeometry.getAsJsonArray("coordinates");
        if (coordinatesArray != null) {
            List<Location> points = extractCoordinates(coordinatesArray);
            return new FeatureGeometry(points);
        }
        return new FeatureGeometry(new ArrayList<Location>());
    }

    @Override
    public FeatureGeometry deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonObject jGeometry = jsonValue.getAsJsonObject();
            String type1 = jGeometry.get("type").getAsString();
            FeatureGeometryTypes type2 = FeatureGeometryTypes.fromTypeString(type1);

            FeatureGeometry ret = null;
            // Constants other than LINE, POINT and MULTIPOLYGON match no case and leave ret null;
            // if fromTypeString returns null, the switch throws NullPointerException, which the
            // catch logs.
            switch (type2) {
                case LINE:
                    ret = extractLine(jGeometry);
                    break;
                case POINT:
                    ret = extractPoint(jGeometry);
                    break;
                case MULTIPOLYGON:
                    ret = extractPolygon(jGeometry);
                    break;

            }
            return ret;
        } catch (Exception e) {
            Logger.e(e, "Error parsing FeatureGeometry");
        }
        return null;
    }

    @Override
    public JsonElement serialize(FeatureGeometry value, Type type, JsonSerializationContext context) {
        JsonObject jGeometry = new JsonObject();
        // Only the point is written, as [longitude, latitude], with the first name listed for
        // POINT as its type; line and polygon values serialize with neither type nor coordinates.
        if (value.getPoint() != null) {
            jGeometry.addProperty("type", FeatureGeometryTypes.POINT.getNames().get(0));

            JsonArray jCoord = new JsonArray();
            jCoord.add(value.getPoint().getLongitude());
            jCoord.add(value.getPoint().getLatitude());

            jGeometry.add("coordinates", jCoord);
        }
        return jGeometry;
    }
}
