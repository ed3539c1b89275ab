/*
 * Turns one Gson element into a TicketsOrderItemDetailDTO by re-parsing it with org.json and
 * keeping "value" as either a list or a string. Any exception while reading yields a DTO with null
 * itemNumber and empty type and value instead of propagating.
 */
package app.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.melnenex.domain.repositories.models.ecommerce.TicketsOrderItemDetailDTO
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

class TicketsOrderItemDetailDeserializer: JsonDeserializer<TicketsOrderItemDetailDTO> {

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): TicketsOrderItemDetailDTO {
        return try {
            val jsonObject = jsonElement.asJsonObject.toString()
            val detailJsonObject = JSONObject(jsonObject)
            // optString gives an empty string for a missing key, so toIntOrNull returns null; "12"
            // becomes 12 and "12a" becomes null.
            val itemNumber = detailJsonObject.optString("itemNumber").toIntOrNull()
            val type = detailJsonObject.getString("type")
            val valueElement = detailJsonObject.get("value")

            val valueDeserialized: Any? =
                if(valueElement is JSONArray){
                    // Arrays are decoded through the Gson context from the original tree; a
                    // non-string scalar fails the cast below and ends in the fallback.
                    context.deserialize<List<*>>(jsonElement.asJsonObject.get("value"), List::class.java)
                } else valueElement as String

            TicketsOrderItemDetailDTO(
                itemNumber = itemNumber,
                type = type,
                value = valueDeserialized)
        }catch (ex: Exception){
            ex.printStackTrace()
            return TicketsOrderItemDetailDTO(itemNumber = null, type = "", value = "")
        }
    }
}
