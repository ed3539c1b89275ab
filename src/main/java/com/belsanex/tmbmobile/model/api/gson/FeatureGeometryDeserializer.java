/*
 * Gson adapter that turns a geometry JSON object into a FeatureGeometry. deserialize reads the
 * "type" string, maps it through FeatureGeometryTypes and hands the object to extractLine or
 * extractPoint. Both read the "coordinates" array through the recursive extractCoordinates, which
 * flattens any nesting depth into one list of Location. Any exception along the way, including an
 * unknown type or a malformed pair, is logged and gives a null result instead of a Gson parse
 * failure.
 */
package com.belsanex.tmbmobile.model.api.gson;

import com.belsanex.tmbmobile.model.Location;
import com.belsanex.tmbmobile.model.api.response.FeatureGeometry;
import com.belsanex.tmbmobile.model.api.response.FeatureGeometryTypes;
import com.belsanex.tmbmobile.utils.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.InvalidObjectException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Composite JSON parser.{
 * "type":"LineString",
 * "coordinates":[[2.123,41.456],[4.123,43.456]]}
 * <p>
 * {"type":"Point","coordinates":[2.123,41.456]}
 */
public class FeatureGeometryDeserializer implements JsonDeserializer<FeatureGeometry> {

    @Override
    public FeatureGeometry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        FeatureGeometry featureGeometry = null;

        try {

            JsonObject jsonObject = json.getAsJsonObject();
            // fromTypeString throws for a type name it does not know; the catch below logs it and
            // null is returned.
            FeatureGeometryTypes type = FeatureGeometryTypes.fromTypeString(jsonObject.get("type").getAsString());

            switch (type) {
                case LINE:
                    featureGeometry = extractLine(jsonObject);
                    break;
                case POINT:
                    featureGeometry = extractPoint(jsonObject);
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
            // Because the error is swallowed here, callers get a null geometry for bad input and
            // must check for it.
            Logger.e(ex, "Error parsing FeatureGeometry");
        }

        return featureGeometry;
    }

    /**
     * {"type":"MultiLineString","coordinates":[
     * [ [0.1 , 0.2], [0.3, 0.4],...... ],
     * [ [4.1 , 6.2], [6.3, 12.4],...... ]
     * ]}
     */
    FeatureGeometry extractLine(JsonObject jsonObject) throws InvalidObjectException {
        FeatureGeometry featureGeometry;
        JsonArray coordinatesList = jsonObject.getAsJsonArray("coordinates");
        if (coordinatesList != null) {
            List<Location> coordinates = extractCoordinates(coordinatesList);
            featureGeometry = new FeatureGeometry(coordinates);
        } else {
            // A missing "coordinates" key gives an empty line rather than null.
            featureGeometry = new FeatureGeometry(new ArrayList<Location>());
        }
        return featureGeometry;
    }

    /**
     * {"type":"Point","coordinates":[517912.7320000003,4582490.114000001]}
     */
    FeatureGeometry extractPoint(JsonObject jsonObject) throws InvalidObjectException {
        FeatureGeometry featureGeometry;
        JsonArray coordinatesList = jsonObject.getAsJsonArray("coordinates");
        if (coordinatesList != null) {
            List<Location> coordinates = extractCoordinates(coordinatesList);
            // A point's [x, y] pair yields a one-entry list, and only its first entry is kept; a
            // missing or empty array falls back to Location.create(0.0, 0.0).
            if (coordinates != null && coordinates.size() > 0) {
                featureGeometry = new FeatureGeometry(coordinates.get(0));
            } else {
                featureGeometry = new FeatureGeometry(Location.create(0.0, 0.0));
            }

        } else {
            featureGeometry = new FeatureGeometry(Location.create(0.0, 0.0));
        }
        return featureGeometry;
    }

    /**
     * Walks nested arrays depth first and appends every pair it finds. For example,
     * [[2.1,41.4],[4.1,43.4]] gives two Locations in order, and the several lines of a
     * MultiLineString end up joined into one list. An object anywhere in the array throws
     * InvalidObjectException.
     */
    List<Location> extractCoordinates(JsonArray coordinatesList) throws InvalidObjectException {
        List<Location> coordinates = new ArrayList<>();
        for (JsonElement element:coordinatesList) { //TODO: TEST /Returning only first element
            if (element.isJsonObject()) {
                throw new InvalidObjectException("Unexpected JsonObject found when trying to parse feature geometry");
            }

            if (element.isJsonPrimitive()) {
                // The first primitive means this array is itself a pair. Both numbers are read by
                // index and the loop stops, so the second number is never visited on its own; any
                // other size, such as three numbers, throws.
                if (coordinatesList.size() == 2) {
                    Location coordinate = Location.create(coordinatesList.get(0).getAsDouble(), coordinatesList.get(1).getAsDouble());
                    coordinates.add(coordinate);
                    break;
                } else {
                    throw new InvalidObjectException("Unexpected JsonArray found when trying to parse feature geometry. Expected size was 2 but " + coordinatesList.size() + " found");
                }
            } else if (element.isJsonArray()) {
                coordinates.addAll(extractCoordinates(element.getAsJsonArray()));
            }
        }
        return coordinates;
    }
}
