/*
 * Captures ArrayList<PlacesDTO> as a runtime Type so Gson can parse it in getFavoriteStops.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;

import java.util.ArrayList;

public final class PlacesTypeToken extends TypeToken<ArrayList<PlacesDTO>> {
    PlacesTypeToken() {
    }
}
