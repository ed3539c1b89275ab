/*
 * Reads response.docs from a search-style JSON object into an array of SuggestTransport. The
 * entitat, nom, codi, icona and etiqueta strings of each document are copied into the type, name,
 * code, line name and label. Any exception, including a missing field in one document, is printed
 * and gives an empty array, never null.
 */
package com.belsanex.tmbmobile.api.parsers;

import com.belsanex.tmbmobile.model.api.SuggestTransport;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeatureSuggestTransportDeserializer implements JsonDeserializer<SuggestTransport[]> {
    @Override
    public SuggestTransport[] deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {

        try {
            SuggestTransport transport;
            List<SuggestTransport> transports = new ArrayList<>();
            if (jsonValue.getAsJsonObject().get("response").getAsJsonObject() != null) {
                JsonObject jObject = jsonValue.getAsJsonObject().get("response").getAsJsonObject();
                if (jObject.get("docs").getAsJsonArray() != null) {
                    JsonArray jArray = jObject.get("docs").getAsJsonArray();

                    // Documents are kept in input order, one transport per document.
                    for (int i = 0; i < jArray.size(); i++) {

                        transport = new SuggestTransport();
                        JsonObject jItemObj = jArray.get(i).getAsJsonObject();
                        transport.setType(jItemObj.get("entitat").getAsString());
                        transport.setName(jItemObj.get("nom").getAsString());
                        transport.setCode(jItemObj.get("codi").getAsString());
                        transport.setNameLine(jItemObj.get("icona").getAsString());
                        transport.setLabel(jItemObj.get("etiqueta").getAsString());

                        transports.add(transport);
                    }
                }
            }
            // toArray fills this exactly sized array, so an empty docs list gives a zero-length
            // array.
            SuggestTransport[] transportsList = new SuggestTransport[transports.size()];
            transports.toArray(transportsList);
            return transportsList;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // An empty array on failure lets callers iterate without a null check, but documents
        // parsed before the error are dropped too.
        return new SuggestTransport[0];
    }
}
