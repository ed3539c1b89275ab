/*
 * Builds an array of AlertService from a JSON array, one per element. Each alert gets a detail URL
 * made from a fixed site prefix, the locale path segment for the application context and the
 * element's "urlTitle", plus a title and an order taken from the "contentData" of the "title" and
 * "order" objects in its "data" list. Any exception is printed and the whole result becomes null,
 * so one malformed element discards every alert.
 */
package com.belsanex.tmbmobile.api.parsers;

import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.AlertService;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import utils.AccessLandingNavigator;

public class FeatureAlertServiceDeserializer implements JsonDeserializer<AlertService[]> {

    @Override
    public AlertService[] deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            JsonArray items = jsonValue.getAsJsonArray();
            // The result is sized to the input, so an empty array returns an empty array rather
            // than null.
            AlertService[] alertServices = new AlertService[items.size()];
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    AlertService alert = new AlertService();
                    JsonObject object = items.get(i).getAsJsonObject();
                    // For a locale segment "es" and urlTitle "x", the path built below is
                    // "/es/-/x".
                    String translation = AccessLandingNavigator.getLocalePath(TMBApp.getInstance().getApplicationContext());
                    String url = "/" + translation + "/-/" + object.get("urlTitle").getAsString();
                    alert.setUrlDetail("https://www.transit.example" + url);

                    JsonArray fields = object.getAsJsonArray("data");
                    for (int j = 0; j < fields.size(); j++) {
                        JsonObject jValue = fields.get(j).getAsJsonObject();
                        JsonObject jTitle = jValue.getAsJsonObject("title");
                        if (jTitle != null) {
                            // There is no has check here, so a title object without contentData
                            // throws and nulls the whole result.
                            alert.setTitle(jTitle.get("contentData").getAsString());
                        }
                        JsonObject jOrder = jValue.getAsJsonObject("order");
                        if (jOrder != null) {
                            // getAsInt needs a numeric contentData such as 3 or "3"; when several
                            // entries carry an order, the last one wins.
                            alert.setOrder(jOrder.get("contentData").getAsInt());
                        }
                    }
                    alertServices[i] = alert;
                }
            }
            return alertServices;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
