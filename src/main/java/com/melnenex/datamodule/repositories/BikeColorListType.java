/*
 * Gson type token for a list of BikeColor, which BikeRepository uses to parse its remote-config
 * JSON.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.usecase.models.transportInfo.BikeColor;

import java.util.List;

public final class BikeColorListType extends TypeToken<List<? extends BikeColor>> {
    BikeColorListType() {
    }
}
