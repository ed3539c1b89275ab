/*
 * Captures List<? extends PlacesOrderDTO> as a runtime Type for the Gson parsing in
 * getFavoritePlaces.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.tripPlanner.PlacesOrderDTO;

import java.util.List;

public final class PlacesOrderTypeToken extends TypeToken<List<? extends PlacesOrderDTO>> {
    PlacesOrderTypeToken() {
    }
}
