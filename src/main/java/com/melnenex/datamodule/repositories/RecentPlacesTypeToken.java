/*
 * Captures the same ArrayList<PlacesDTO> type for loadCachedPlaces when it parses recent searches.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.jotmbe.PlacesDTO;

import java.util.ArrayList;

public final class RecentPlacesTypeToken extends TypeToken<ArrayList<PlacesDTO>> {
    RecentPlacesTypeToken() {
    }
}
