/*
 * Captures List<? extends TouristTransportInfoPoiCategoryDTO> as a runtime Type that Gson can
 * deserialise into.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.busturistic.TouristTransportInfoPoiCategoryDTO;

import java.util.List;

public final class TouristTransportInfoPoiCategoryTypeToken
        extends TypeToken<List<? extends TouristTransportInfoPoiCategoryDTO>> {
    TouristTransportInfoPoiCategoryTypeToken() {
    }
}
