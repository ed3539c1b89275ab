/*
 * Builds one SplashAlert from the first element of a JSON array. It reads that element's "data"
 * entries and copies the "contentData" string of each known key into the alert: title, version,
 * text, text2, url, image, text_url and publish. The image path gets a fixed site address in
 * front, and publish becomes a boolean. An empty array or any exception gives null; exceptions are
 * printed, not thrown.
 */
package com.belsanex.tmbmobile.api.parsers;

import com.belsanex.tmbmobile.model.api.SplashAlert;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SplashAlertDeserializer implements JsonDeserializer<SplashAlert> {

    @Override
    public SplashAlert deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray array = jsonValue.getAsJsonArray();
            // Elements after the first are ignored.
            if (array != null && array.size() > 0)  {
                JsonObject value = array.get(0).getAsJsonObject();
                if (value != null) {
                    SplashAlert splashAlert = new SplashAlert();
                    JsonArray arrayValues = value.getAsJsonArray("data");
                    // Entries accumulate into the same alert, so each field comes from the last
                    // entry that carries its key, and a field no entry carries is never set.
                    for (int i = 0; i < arrayValues.size(); i++) {
                        JsonObject jValue = arrayValues.get(i).getAsJsonObject();
                        //titulo
                        JsonObject jTitle = jValue.getAsJsonObject("title");
                        // Each key is optional: a missing object, or one without contentData,
                        // skips that field instead of failing.
                        if (jTitle != null && jTitle.has("contentData")) {
                            splashAlert.setTitle(jTitle.get("contentData").getAsString());
                        }
                        //ID version
                        JsonObject jVersion = jValue.getAsJsonObject("version");
                        if (jVersion != null && jVersion.has("contentData")) {
                            splashAlert.setVersion(jVersion.get("contentData").getAsString());
                        }
                        //descripcion
                        JsonObject jDescription = jValue.getAsJsonObject("text");
                        if (jDescription != null && jDescription.has("contentData")) {
                            splashAlert.setDescription(jDescription.get("contentData").getAsString());
                        }
                        //description2
                        JsonObject jDescription2 = jValue.getAsJsonObject("text2");
                        if (jDescription2 != null && jDescription2.has("contentData")) {
                            splashAlert.setSubDescription(jDescription2.get("contentData").getAsString());
                        }
                        //urlLink
                        JsonObject jUrl = jValue.getAsJsonObject("url");
                        if (jUrl != null && jUrl.has("contentData")) {
                            splashAlert.setUrlLink(jUrl.get("contentData").getAsString());
                        }
                        //urlImage
                        JsonObject jImage = jValue.getAsJsonObject("image");
                        if (jImage != null && jImage.has("contentData")) {
                            // The path is appended as given, so "/img/a.png" is stored as the
                            // fixed host followed directly by /img/a.png.
                            splashAlert.setUrlImage("https://transit.example" +  jImage.get("contentData").getAsString());
                        }
                        //textLink
                        JsonObject jTextLink = jValue.getAsJsonObject("text_url");
                        if (jTextLink != null && jTextLink.has("contentData")) {
                            splashAlert.setTextLink(jTextLink.get("contentData").getAsString());
                        }
                        //enabled
                        JsonObject jEnabled = jValue.getAsJsonObject("publish");
                        if (jEnabled != null && jEnabled.has("contentData")) {
                            String enabled = jEnabled.get("contentData").getAsString();
                            // Only a case-insensitive "true", such as "TRUE", enables the alert;
                            // "1", "yes" or any other text disables it.
                            splashAlert.setEnabled(enabled != null && enabled.equalsIgnoreCase("true"));
                        }
                    }
                    return splashAlert;
                }
            }
        } catch (Exception ex) {
            // Any exception, such as a non-array input or a missing "data" list, is printed here,
            // and callers receive null.
            ex.printStackTrace();
        }
        return null;
    }

}
