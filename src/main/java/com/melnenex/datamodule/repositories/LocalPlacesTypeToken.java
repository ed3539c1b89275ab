/*
 * Subclasses Gson's TypeToken so that the full ArrayList<LocalPlacesDTO> type is available at
 * runtime for getRecentSearches.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.jotmbe.LocalPlacesDTO;

import java.util.ArrayList;

public final class LocalPlacesTypeToken extends TypeToken<ArrayList<LocalPlacesDTO>> {
    LocalPlacesTypeToken() {
    }
}
