/*
 * Builds a BannerItemDTO from one JSON object by reading eight keys as strings. If any step fails,
 * the stack trace is printed and a DTO with all eight values set to empty strings is returned, so
 * this method never returns null.
 */
package app.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.melnenex.domain.repositories.models.banner.BannerItemDTO;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItemDeserializer implements JsonDeserializer<BannerItemDTO> {
    @Override
    public BannerItemDTO deserialize(JsonElement jsonElement, Type typeOF, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(jsonElement, "jsonElement");
        Intrinsics.checkNotNullParameter(typeOF, "typeOF");
        Intrinsics.checkNotNullParameter(context, "context");

        BannerItemDTO bannerItem = null;
        try {
            JsonElement jsonItem = jsonElement.getAsJsonObject();

            // A missing key makes get return null, and a JSON null makes getAsString throw; either
            // way control jumps to the catch. A number such as 3 is read as the string "3".
            String image = jsonItem.getAsJsonObject().get("image").getAsString();
            String color = jsonItem.getAsJsonObject().get("color").getAsString();
            String typeLink = jsonItem.getAsJsonObject().get("typeLink").getAsString();
            String link = jsonItem.getAsJsonObject().get("link").getAsString();
            String title = jsonItem.getAsJsonObject().get("title").getAsString();
            String altImage = jsonItem.getAsJsonObject().get("altImage").getAsString();
            String order = jsonItem.getAsJsonObject().get("order").getAsString();
            String hideContent = jsonItem.getAsJsonObject().get("hideContent").getAsString();

            // Arguments follow the constructor's positional order, which takes order before
            // altImage.
            bannerItem = new BannerItemDTO(image, color, typeLink, link, title, order, altImage, hideContent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback DTO has all eight values empty, so one bad field discards the values
            // already read.
            bannerItem = new BannerItemDTO("", "", "", "", "", "", "", "");
        }
        return bannerItem;
    }
}
