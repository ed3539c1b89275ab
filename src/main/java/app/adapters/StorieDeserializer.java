/*
 * Builds a StorieDTO from a JSON object. It first reads the top-level "version" and a numeric
 * "id", then goes through each entry of the "data" array. Each entry's field objects contribute
 * their "contentData" when it is present and not JSON null, and later entries overwrite earlier
 * ones. Fields never seen keep the DTO defaults. Any exception is printed and the whole result
 * becomes null.
 */
package app.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.melnenex.domain.repositories.models.stories.StorieDTO;
import com.melnenex.domain.repositories.models.stories.StorieTemplateTypeDTO;

import java.lang.reflect.Type;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StorieDeserializer implements JsonDeserializer<StorieDTO> {

    @Override
    public StorieDTO deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            JsonObject json = jsonElement.getAsJsonObject();
            if (json != null) {
                StorieDTO storie = new StorieDTO();

                // "version" becomes null when it is absent or JSON null. A numeric version is
                // stored in its string form, for example 2 becomes "2".
                storie.setVersion(json.has("version") && !json.get("version").isJsonNull() ? json.getAsJsonPrimitive("version").getAsString() : null);

                // The id is set only when it is a JSON number, so a quoted "12" leaves it unset.
                // getAsInt truncates, so 3.7 becomes 3. An id that is an object throws here, which
                // makes the result null.
                if (json.has("id") && !json.get("id").isJsonNull()) {
                    JsonPrimitive id = json.getAsJsonPrimitive("id");
                    if (id.isNumber()) {
                        storie.setId(id.getAsInt());
                    }
                }

                // A missing "data" array throws on size() below and the method returns null.
                JsonArray dataArray = json.getAsJsonArray("data");

                for (int i = 0, count = dataArray.size(); i < count; i++) {
                    JsonObject dataObject = dataArray.get(i).getAsJsonObject();
                    JsonObject image_ = dataObject.getAsJsonObject("image");
                    if (image_ != null && image_.has("contentData") && !image_.get("contentData").isJsonNull()) {
                        // The base has no trailing slash, so the image path is expected to begin
                        // with "/".
                        storie.setImage("https://www.metro-operator.example" + image_.get("contentData").getAsString());
                    }

                    JsonObject title = dataObject.getAsJsonObject("title");
                    if (title != null && title.has("contentData") && !title.get("contentData").isJsonNull()) {
                        storie.setTitle(title.get("contentData").getAsString());
                    }

                    JsonObject subtitle = dataObject.getAsJsonObject("subtitle");
                    if (subtitle != null && subtitle.has("contentData") && !subtitle.get("contentData").isJsonNull()) {
                        storie.setSubtitle(subtitle.get("contentData").getAsString());
                    }

                    // The key is read exactly as "textBoto" and fills the button text.
                    JsonObject textBoton = dataObject.getAsJsonObject("textBoto");
                    if (textBoton != null && textBoton.has("contentData") && !textBoton.get("contentData").isJsonNull()) {
                        storie.setButtonText(textBoton.get("contentData").getAsString());
                    }

                    JsonObject urlLink = dataObject.getAsJsonObject("urlLink");
                    if (urlLink != null && urlLink.has("contentData") && !urlLink.get("contentData").isJsonNull()) {
                        storie.setUrlLink(urlLink.get("contentData").getAsString());
                    }

                    JsonObject pubDate = dataObject.getAsJsonObject("pubDate");
                    if (pubDate != null && pubDate.has("contentData")) {
                        JsonElement element = pubDate.get("contentData");
                        // getAsString runs before isJsonPrimitive, so an object or array here
                        // throws and the whole story returns null. Only a JSON number is used,
                        // taken as epoch milliseconds; a quoted number fails isNumber and is
                        // skipped.
                        if (!element.isJsonNull() && element.getAsString().length() > 0 && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                            storie.setPubDate(new Date(element.getAsLong()));
                        }
                    }

                    JsonObject order = dataObject.getAsJsonObject("order");
                    if (order != null && order.has("contentData")) {
                        JsonElement element = order.get("contentData");
                        // Only a JSON number sets the order, and getAsInt truncates fractions, so
                        // 2.9 becomes 2.
                        if (!element.isJsonNull() && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                            storie.setOrder(element.getAsInt());
                        }
                    }

                    JsonObject templateTypeStr = dataObject.getAsJsonObject("templateType");
                    if (templateTypeStr != null && templateTypeStr.has("contentData") && !templateTypeStr.get("contentData").isJsonNull()) {
                        String contentData = templateTypeStr.get("contentData").getAsString();
                        StorieTemplateTypeDTO templateType;
                        if (contentData != null) {
                            // "1" maps to TRANSPARENT and "2" to DARK, while "3" and any other
                            // value fall back to LIGHT. A numeric 2 is read as the string "2" and
                            // so also maps to DARK.
                            switch (contentData) {
                                case "1":
                                    templateType = StorieTemplateTypeDTO.TRANSPARENT;
                                    break;
                                case "2":
                                    templateType = StorieTemplateTypeDTO.DARK;
                                    break;
                                case "3":
                                    templateType = StorieTemplateTypeDTO.LIGHT;
                                    break;
                                default:
                                    templateType = StorieTemplateTypeDTO.LIGHT;
                                    break;
                            }
                        } else {
                            templateType = StorieTemplateTypeDTO.LIGHT;
                        }
                        storie.setTemplateType(templateType);
                    }

                    JsonObject pubTime = dataObject.getAsJsonObject("pubTime");
                    if (pubTime != null && pubTime.has("contentData") && !pubTime.get("contentData").isJsonNull()) {
                        // The publish time is kept as raw text with no format check.
                        storie.setPubTime(pubTime.get("contentData").getAsString());
                    }

                    JsonObject despubDate = dataObject.getAsJsonObject("despubDate");
                    if (despubDate != null && despubDate.has("contentData")) {
                        JsonElement element = despubDate.get("contentData");
                        // The same rules as for pubDate apply: only a non-empty JSON number, read
                        // as epoch milliseconds, sets the unpublish date.
                        if (!element.isJsonNull() && element.getAsString().length() > 0 && element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                            storie.setDespubDate(new Date(element.getAsLong()));
                        }
                    }

                    JsonObject despubTime = dataObject.getAsJsonObject("despubTime");
                    if (despubTime != null && despubTime.has("contentData") && !despubTime.get("contentData").isJsonNull()) {
                        // The unpublish time is stored as raw text, just like pubTime.
                        storie.setDespubTime(despubTime.get("contentData").getAsString());
                    }
                }

                return storie;
            }
        } catch (Exception e) { e.printStackTrace(); }

        return null;
    }

}
