/*
 * Captures List<? extends TouristTransportInfoPoiDTO> as a runtime Type that Gson can deserialise
 * into.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.busturistic.TouristTransportInfoPoiDTO;

import java.util.List;

public final class TouristTransportInfoPoiTypeToken
        extends TypeToken<List<? extends TouristTransportInfoPoiDTO>> {
    TouristTransportInfoPoiTypeToken() {
    }
}
