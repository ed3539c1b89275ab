/*
 * Reads "response"."docs" from a JSON object and turns each doc into a SuggestTransportDTO built
 * from five string fields. The results are returned as an array in document order. Any failure is
 * printed and gives an empty array, even if some docs were already parsed.
 */
package app.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnenex.domain.repositories.models.transit.SuggestTransportDTO;


import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SuggestTransportDeserializer implements JsonDeserializer<SuggestTransportDTO[]> {
    @Override
    public SuggestTransportDTO[] deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            List<SuggestTransportDTO> suggestList = new ArrayList<>();

            // A missing or non-object "response" throws here instead of skipping the block, so
            // execution goes straight to the empty-array return. The same happens below for a
            // missing or non-array "docs".
            if (jsonElement.getAsJsonObject().get("response").getAsJsonObject() != null) {
                JsonObject response = jsonElement.getAsJsonObject().get("response").getAsJsonObject();

                if(response.get("docs").getAsJsonArray() != null) {
                    JsonArray suggestList_ = response.get("docs").getAsJsonArray();

                    for (int i = 0, count = suggestList_.size(); i < count; i++) {
                        JsonObject object = suggestList_.get(i).getAsJsonObject();

                        // The five keys are passed in the constructor's positional order. One doc
                        // lacking any of them throws a NullPointerException, which discards the
                        // whole list.
                        SuggestTransportDTO suggest = new SuggestTransportDTO(
                                object.get("entitat").getAsString(),
                                object.get("nom").getAsString(),
                                object.get("codi").getAsString(),
                                object.get("etiqueta").getAsString(),
                                object.get("icona").getAsString()
                        );

                        suggestList.add(suggest);
                    }
                }
            }

            // The array is sized exactly, so toArray fills it in place and no new array is
            // allocated.
            SuggestTransportDTO[] encodeArray = new SuggestTransportDTO[suggestList.size()];
            suggestList.toArray(encodeArray);
            return encodeArray;
        } catch (Exception e) { e.printStackTrace(); }

        // Callers always receive an array, never null; a length of zero signals that parsing
        // failed or that there were no docs.
        return new SuggestTransportDTO[0];
    }
}
