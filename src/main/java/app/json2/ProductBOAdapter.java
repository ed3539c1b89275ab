/*
 * Gson serializer and deserializer for product objects that keeps their concrete class across a
 * round trip. Serialization wraps an object as {"type": simple class name, "properties": its
 * fields}. Deserialization reads "type" back, picks ProductBO or ProductParentVariantBO from it,
 * and asks the context to build that class from "properties". Both sides must agree on the type
 * strings, so renaming a product class changes what serialization writes but not the literals
 * deserialization tests for.
 */
package app.json2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.melnenex.domain.usecase.models.catalog.IProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductBO;
import com.melnenex.domain.usecase.models.catalog.ProductParentVariantBO;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ProductBOAdapter implements JsonSerializer, JsonDeserializer {

    @Override
    public JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        // Any argument that is not an IProductBO fails here with ClassCastException.
        return serializeProduct((IProductBO) obj, type, context);
    }

    @Override
    public IProductBO deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        JsonObject jsonObject = json.getAsJsonObject();
        // A missing "type" member makes get return null, so getAsString throws; input that is not
        // a JSON object fails earlier, in getAsJsonObject.
        String typeName = jsonObject.get("type").getAsString();
        JsonElement properties = jsonObject.get("properties");
        try {
            // lets the compiler accept the ClassNotFoundException handler below
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Intrinsics.checkNotNull(typeName);
            IProductBO iProductBO;
            // The "ProductBO" test runs before the "ProductParentVariantBO" one, and the first
            // test that passes decides the class.
            if (shrunk.kotlin.text.StringsKt.S(typeName, "ProductBO", false, 2, null)) {
                iProductBO = (IProductBO) context.deserialize(properties, ProductBO.class);
            } else {
                if (!shrunk.kotlin.text.StringsKt.S(typeName, "ProductParentVariantBO", false, 2, null)) {
                    // Any other type string is rejected rather than mapped to a default class.
                    throw new JsonParseException("Unknown element type: " + typeName);
                }
                iProductBO = (IProductBO) context.deserialize(properties, ProductParentVariantBO.class);
            }
            Intrinsics.checkNotNull(iProductBO);
            return iProductBO;
        } catch (ClassNotFoundException e) {
            throw new JsonParseException("Unknown element type: " + typeName, e);
        }
    }

    public JsonElement serializeProduct(IProductBO iProductBO, Type type, JsonSerializationContext context) {
        Intrinsics.checkNotNullParameter(iProductBO, "src");
        Intrinsics.checkNotNullParameter(type, "typeOfSrc");
        Intrinsics.checkNotNullParameter(context, "context");
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("type", new JsonPrimitive(iProductBO.getClass().getSimpleName()));
        // Passing the runtime class instead of the declared type makes Gson write the concrete
        // class's own fields under "properties".
        jsonObject.add("properties", context.serialize(iProductBO, iProductBO.getClass()));
        return jsonObject;
    }
}
