/*
 * Turns a JSON array whose first element holds a "data" list into one BusSpecialSchedule, taking
 * its title and html text from the "contentData" field of each entry's "title" and "html" objects.
 * Any failure during parsing is printed and yields null instead of a thrown exception.
 */
package com.belsanex.tmbmobile.api.parsers;

import com.belsanex.tmbmobile.model.BusSpecialSchedule;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BusSpecialScheduleDeserializer implements JsonDeserializer<BusSpecialSchedule> {

    @Override
    public BusSpecialSchedule deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray array = jsonValue.getAsJsonArray();
            // Only the first array element is read; an empty array falls through to the null
            // return.
            if (array != null && array.size() > 0) {
                JsonObject value = array.get(0).getAsJsonObject();
                if (value != null) {
                    BusSpecialSchedule busSpecialSchedule = new BusSpecialSchedule();
                    // A missing "data" member makes the size call below fail, and the catch turns
                    // that into a null result.
                    JsonArray arrayValues = value.getAsJsonArray("data");
                    // Every entry writes into the same schedule, so when several entries carry a
                    // title or html, the last one read wins.
                    for (int i = 0; i < arrayValues.size(); i++) {
                        JsonObject jValue = arrayValues.get(i).getAsJsonObject();
                        //titulo
                        JsonObject jTitle = jValue.getAsJsonObject("title");
                        if (jTitle != null && jTitle.has("contentData")) {
                            busSpecialSchedule.setTitle(jTitle.get("contentData").getAsString());
                        }
                        //html
                        JsonObject jTextLink = jValue.getAsJsonObject("html");
                        if (jTextLink != null && jTextLink.has("contentData")) {
                            busSpecialSchedule.setHtml(jTextLink.get("contentData").getAsString());
                        }
                    }
                    return busSpecialSchedule;
                }
            }
        } catch (Exception ex) {
            // Exceptions, such as a non-array input or a non-object entry, are printed rather than
            // rethrown, so callers must handle a null schedule.
            ex.printStackTrace();
        }
        return null;
    }
}
