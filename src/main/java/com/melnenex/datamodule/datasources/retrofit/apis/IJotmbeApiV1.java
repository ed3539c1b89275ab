/*
 * Declares a second suspend planner call on the 'planner/plan' path. It adds mode group,
 * optimization mode, and banned network and operator filters to the trip query, and returns a
 * Response-wrapped PlanResponseDTO.
 */
package com.melnenex.datamodule.datasources.retrofit.apis;

import com.melnenex.domain.repositories.models.jotmbe.PlanResponseDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.ModeGroupDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IJotmbeApiV1 {

    /**
     * Retrofit turns the two enum-typed arguments into query text, using toString() unless a
     * converter factory supplies a string converter. Null objects and strings omit their
     * parameter, while maxWalkDistance and maxTransfers are always sent.
     */
    @GET("planner/plan")
    Object getPlanRouteForModeGroup(@Query("fromPlace") String fromPlace, @Query("toPlace") String toPlace,
                        @Query("date") String date, @Query("time") String time,
                        @Query("arriveBy") Boolean arriveBy, @Query("maxWalkDistance") int maxWalkDistance,
                        @Query("showIntermediateStops") Boolean showIntermediateStops, @Query("maxTransfers") int maxTransfers,
                        @Query("modeGroup") ModeGroupDTO modeGroup, @Query("optimizationMode") OptimizationModeDTO optimizationMode,
                        @Query("bannedNetworks") String bannedNetworks, @Query("bannedOperators") String bannedOperators,
                        @Query("mode") String mode, Continuation<? super Response<PlanResponseDTO>> continuation);
}
