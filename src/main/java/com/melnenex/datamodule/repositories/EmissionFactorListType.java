/*
 * Captures List<? extends EmissionFactorDTO> for Gson. PlannerRepositoryImpl uses it to parse
 * emission factors read from remote config.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.reflect.TypeToken;
import com.melnenex.domain.repositories.models.tripPlanner.EmissionFactorDTO;

import java.util.List;

public final class EmissionFactorListType extends TypeToken<List<? extends EmissionFactorDTO>> {}
