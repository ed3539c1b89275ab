/*
 * Builds a CatalogTextParentDTO from a JSON object whose "PRODUCTE" member maps keys to item
 * objects. deserialize walks every key of that member, reads six string members from each item
 * into a CatalogTextDTO, and wraps the collected list in the parent DTO.
 */
package app.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextDTO
import com.melnenex.domain.repositories.models.ecommerce.CatalogTextParentDTO
import java.lang.reflect.Type

class CatalogTextParentDeserializer : JsonDeserializer<CatalogTextParentDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): CatalogTextParentDTO {
        val listItems = mutableListOf<CatalogTextDTO>()
        val producte = jsonElement.asJsonObject.getAsJsonObject("PRODUCTE")

        // Each key of PRODUCTE is passed as the first CatalogTextDTO argument, and items are added
        // in the key order Gson reports.
        producte.keySet().forEach {
            val itemObject: JsonObject? = (producte.get(it) as JsonObject).asJsonObject
            if (itemObject != null) {
                // An absent member becomes an empty string, so an item with none of these members
                // still yields a DTO whose text is all empty.
                val description = itemObject.get("DESCRIPCIO")?.asString ?: ""
                val shortDescription = itemObject.get("DESCRIPCIO_CURTA")?.asString ?: ""
                val title = itemObject.get("TITOL")?.asString ?: ""
                // Only AVIS is trimmed; the other members keep any surrounding whitespace.
                val review = itemObject.get("AVIS")?.asString?.trim() ?: ""
                val reviewTitle = itemObject.get("TITOL_AVIS")?.asString ?: ""
                val reviewType = itemObject.get("TIPUS_AVIS")?.asString ?: ""

                val catalogTextItemDTO = CatalogTextDTO(
                    it,
                    description,
                    title,
                    shortDescription,
                    review,
                    reviewTitle,
                    reviewType
                )
                listItems.add(catalogTextItemDTO)
            }
        }

        val options = CatalogTextParentDTO(listItems)

        return options
    }

    companion object
}
