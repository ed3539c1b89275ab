/*
 * Converts a JSON string holding a hex colour, with or without a leading '#', into the model Color
 * through Android's Color.parseColor; empty or unparseable input gives null.
 */
package com.belsanex.tmbmobile.api.parsers;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.Color;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ColorDeserializer implements JsonDeserializer<Color> {

    @Override
    public Color deserialize(JsonElement jsonValue, Type type, JsonDeserializationContext context) throws JsonParseException {
        try {
            String hex = jsonValue.getAsString();
            if (!TextUtils.isEmpty(hex)) {
                // parseColor needs the '#' prefix, so "FF0000" becomes "#FF0000" before parsing.
                if (!hex.startsWith("#")) {
                    hex = "#" + hex;
                }
                int color = android.graphics.Color.parseColor(hex);
                return new Color(color);
            }
        } catch (Exception ignore) {
            // An unknown colour format makes parseColor throw IllegalArgumentException, which is
            // printed here and leads to the null return.
            ignore.printStackTrace();
        }
        return null;
    }
}
