/*
 * Converts GeoJSON-style geometry objects to FeatureGeometryDTO and back. deserialize reads
 * "type", maps it through FeatureGeometryTypesDTO.fromTypeString, and sends POINT to
 * parsePointGeometry and LINE or MULTIPOLYGON to parseMultiGeometry. Both of those flatten the
 * "coordinates" array through the recursive parseCoordinates into LocationDTO values. Any
 * exception during deserialization produces null. serialize writes only point geometries; a DTO
 * without a point becomes an empty JSON object.
 */
package app.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryTypesDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;

import java.io.InvalidObjectException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureGeometryAdapter implements JsonDeserializer<FeatureGeometryDTO>, JsonSerializer<FeatureGeometryDTO> {

    /**
     * Recursively flattens nested coordinate arrays of any depth into one list of locations. For
     * example, [[10.0, 20.0], [11.0, 21.0]] yields two locations, and a polygon nested three
     * levels deep is merged into a single list with its ring boundaries lost.
     */
    private final List parseCoordinates(JsonArray coordinates) throws InvalidObjectException {
        List list = new ArrayList();

        Iterator iterator = coordinates.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
        while (iterator.hasNext()) {
            JsonElement element = (JsonElement) iterator.next();
            // Objects are rejected because only numbers and nested arrays are valid coordinate
            // content.
            if (element.isJsonObject()) {
                throw new InvalidObjectException("Unexpected JsonObject found when trying to parse feature geometry");
            }

            // The first element decides the case: if it is a number, the whole array is one pair.
            // Exactly two entries are required, so a three-value position throws.
            if (element.isJsonPrimitive()) {
                if (coordinates.size() != 2) {
                    throw new InvalidObjectException("Unexpected JsonArray found when trying to parse feature geometry. Expected size was 2 but " + coordinates.size() + " found");
                }
                // Element 1 is passed before element 0, matching serialize, which writes longitude
                // first. The break then ends the loop because the pair has already been consumed
                // whole.
                list.add(LocationDTO.Companion.create(coordinates.get(1).getAsDouble(), coordinates.get(0).getAsDouble()));
                break;
            }

            if (element.isJsonArray()) {
                JsonArray innerArray = element.getAsJsonArray();
                Intrinsics.checkNotNullExpressionValue(innerArray, "getAsJsonArray(...)");
                list.addAll((Collection) parseCoordinates(innerArray));
            }
        }
        return list;
    }

    /**
     * A missing "coordinates" array gives a DTO with an empty location list instead of failing.
     */
    private final FeatureGeometryDTO parseMultiGeometry(JsonObject root) throws InvalidObjectException {
        JsonArray array = root.getAsJsonArray("coordinates");
        if (array != null) {
            return new FeatureGeometryDTO(parseCoordinates(array));
        } else {
            return new FeatureGeometryDTO(new ArrayList());
        }
    }

    /**
     * Keeps only the first flattened location. If "coordinates" is missing or empty, it falls back
     * to create(0.0, 0.0).
     */
    private final FeatureGeometryDTO parsePointGeometry(JsonObject root) throws InvalidObjectException {
        JsonArray array = root.getAsJsonArray("coordinates");
        if (array != null) {
            List list = parseCoordinates(array);
            if (!list.isEmpty()) {
                return new FeatureGeometryDTO((LocationDTO) list.get(0));
            } else {
                return new FeatureGeometryDTO(LocationDTO.Companion.create(0.0, 0.0));
            }
        } else {
            return new FeatureGeometryDTO(LocationDTO.Companion.create(0.0, 0.0));
        }
    }

    @Override
    public FeatureGeometryDTO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        FeatureGeometryDTO retval;

        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            JsonObject root = json.getAsJsonObject();

            FeatureGeometryTypesDTO.Companion companion = FeatureGeometryTypesDTO.Companion;
            String type = root.get("type").getAsString();
            Intrinsics.checkNotNullExpressionValue(type, "getAsString(...)");
            FeatureGeometryTypesDTO geometryType = companion.fromTypeString(type);

            switch (geometryType) {
                case POINT: {
                    Intrinsics.checkNotNull(root);
                    retval = parsePointGeometry(root);
                    break;
                }
                case LINE:
                case MULTIPOLYGON: {
                    Intrinsics.checkNotNull(root);
                    retval = parseMultiGeometry(root);
                    break;
                }
                // The thrown exception is caught below, so an unhandled geometry type also ends in
                // null.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return retval;
        } catch (Exception e) {
            // Every failure, including a missing "type", non-object input or an
            // InvalidObjectException from parseCoordinates, is turned into a null result.
            return null;
        }
    }

    @Override
    public JsonElement serialize(FeatureGeometryDTO src, Type typeOfSrc, JsonSerializationContext context) {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(typeOfSrc, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        JsonObject root = new JsonObject();
        // Only the point is written, as [longitude, latitude], which parseCoordinates reads back
        // in the same order. The type string is the first entry of POINT's names.
        if (src.getPoint() != null) {
            root.addProperty("type", FeatureGeometryTypesDTO.POINT.getNames().get(0));

            JsonArray coordinates = new JsonArray();
            LocationDTO point = src.getPoint();
            Intrinsics.checkNotNull(point);
            coordinates.add(point.getLongitude());

            point = src.getPoint();
            Intrinsics.checkNotNull(point);
            coordinates.add(point.getLatitude());

            root.add("coordinates", coordinates);
        }
        return root;
    }

}
