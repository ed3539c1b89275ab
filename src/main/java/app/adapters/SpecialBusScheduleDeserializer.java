/*
 * Reads a JSON array, takes only its first element and walks that element's "data" array. It
 * copies the "contentData" of the "title" and "html" field objects into a SpecialBusScheduleDTO.
 * An empty array, or any exception, which is printed, gives null.
 */
package app.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnenex.domain.repositories.models.portlet.SpecialBusScheduleDTO;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class SpecialBusScheduleDeserializer implements JsonDeserializer<SpecialBusScheduleDTO> {

    @Override
    public SpecialBusScheduleDTO deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            JsonArray jsonItems = jsonElement.getAsJsonArray();

            if (jsonItems != null && jsonItems.size() > 0) {
                JsonObject json = jsonItems.get(0).getAsJsonObject();
                if (json != null) {
                    SpecialBusScheduleDTO specialBusSchedule = new SpecialBusScheduleDTO();
                    // If "data" is missing, this is null and the size call below throws, so the
                    // method returns null.
                    JsonArray dataArray = json.getAsJsonArray("data");

                    // Each entry may set either value. When two entries carry the same field, the
                    // later entry overwrites the earlier one.
                    for (int i = 0, count = dataArray.size(); i < count; i++) {
                        JsonObject dataObject = dataArray.get(i).getAsJsonObject();

                        // A "title" that is present but not an object throws a ClassCastException,
                        // which leads to the null result.
                        JsonObject title = dataObject.getAsJsonObject("title");
                        if (title != null && title.has("contentData")) {
                            specialBusSchedule.setTitle(title.get("contentData").getAsString());
                        }

                        JsonObject html = dataObject.getAsJsonObject("html");
                        if (html != null && html.has("contentData")) {
                            specialBusSchedule.setTextHtml(html.get("contentData").getAsString());
                        }
                    }
                    return specialBusSchedule;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        return null;
    }

}
