/*
 * Reads a JSON array, takes only its first element and walks that element's "data" array to fill a
 * SplashAlertDTO. Each entry's "title", "text", "url", "image", "text_url" and "publish" objects
 * contribute their "contentData" when present. Fields that are absent keep the DTO's default
 * values. An empty array or any exception, which is printed, yields null.
 */
package app.adapters;

import kotlin.text.StringsKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melnenex.domain.repositories.models.portlet.SplashAlertDTO;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAlertDeserializer implements JsonDeserializer<SplashAlertDTO> {

    @Override
    public SplashAlertDTO deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            JsonArray jsonItems = jsonElement.getAsJsonArray();

            if (jsonItems != null && jsonItems.size() > 0) {
                JsonObject json = jsonItems.get(0).getAsJsonObject();
                if (json != null) {
                    SplashAlertDTO splashAlert = new SplashAlertDTO();
                    // A missing "data" array makes the size call below throw, which ends in the
                    // null return.
                    JsonArray dataArray = json.getAsJsonArray("data");

                    // Entries are applied in order, so when several entries carry the same field
                    // the last one wins.
                    for (int i = 0, count = dataArray.size(); i < count; i++) {
                        JsonObject dataObject = dataArray.get(i).getAsJsonObject();

                        JsonObject title = dataObject.getAsJsonObject("title");
                        if (title != null && title.has("contentData")) {
                            splashAlert.setTitle(title.get("contentData").getAsString());
                        }

                        JsonObject text = dataObject.getAsJsonObject("text");
                        if (text != null && text.has("contentData")) {
                            splashAlert.setDescription(text.get("contentData").getAsString());
                        }

                        JsonObject url = dataObject.getAsJsonObject("url");
                        if (url != null && url.has("contentData")) {
                            splashAlert.setUrlLink(url.get("contentData").getAsString());
                        }

                        JsonObject image = dataObject.getAsJsonObject("image");
                        if (image != null && image.has("contentData")) {
                            // The image value is appended to a fixed base that already ends in a
                            // slash, so contentData is expected to be a relative path. A value
                            // with a leading slash would end up with two slashes in the URL.
                            splashAlert.setUrlImage("https://www.metro-operator.example/" + image.get("contentData").getAsString());
                        }

                        JsonObject text_url = dataObject.getAsJsonObject("text_url");
                        if (text_url != null && text_url.has("contentData")) {
                            // The "text_url" value feeds the link's label, while "url" above
                            // supplies the link target.
                            splashAlert.setTextLink(text_url.get("contentData").getAsString());
                        }

                        JsonObject publish = dataObject.getAsJsonObject("publish");
                        if (publish != null && publish.has("contentData")) {
                            String publishProp = publish.get("contentData").getAsString();
                            // The comparison ignores case, so "TRUE" enables the alert while "yes"
                            // or "1" disables it. Without a "publish" entry, enabled is left at
                            // the DTO default.
                            splashAlert.setEnabled(publishProp != null && StringsKt.equals(publishProp, "true", true));
                        }
                    }
                    return splashAlert;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        return null;
    }
}
