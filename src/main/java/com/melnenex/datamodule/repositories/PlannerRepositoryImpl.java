/*
 * Supports the trip planner. The user's search filter is kept as a preference under
 * planner_filter_preferences, and feature flags and emission factors are read from remote config.
 * Route searches are passed to PlannerRepository. setSearchFilter writes the filter,
 * getSearchFilter reads it back through the injected Gson, and clearSearch removes the key, so
 * these three share that one stored value.
 */
package com.melnenex.datamodule.repositories;

import com.google.gson.Gson;
import com.melnenex.domain.repositories.models.jotmbe.planner.ModeGroupDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.OptimizationModeDTO;
import com.melnenex.domain.repositories.models.jotmbe.planner.PlannerSearchFilterDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.portlet.repository.JotmbeApiRepository;
import app.portlet.repository.PlannerRepository;
import app.remote.PlannerSearchApi;
import preferences.PreferenceStore;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class PlannerRepositoryImpl implements PlannerSearchApi {
   @NotNull
   private final JotmbeApiRepository jotmbeApi;
   @NotNull
   private final PlannerRepository jotmbeApiV1;
   @NotNull
   private final PreferenceStore sp;
   @NotNull
   private final Gson gson;
   @NotNull
   private final RemoteConfigSource remoteConfig;

   public PlannerRepositoryImpl(@NotNull JotmbeApiRepository jotmbeApi, @NotNull PlannerRepository jotmbeApiV1, @NotNull PreferenceStore sp, @NotNull Gson gson, @NotNull RemoteConfigSource remoteConfigDataSource) {
      Intrinsics.checkNotNullParameter(jotmbeApi, "jotmbeApi");
      Intrinsics.checkNotNullParameter(jotmbeApiV1, "jotmbeApiV1");
      Intrinsics.checkNotNullParameter(sp, "sp");
      Intrinsics.checkNotNullParameter(gson, "gson");
      Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
      this.jotmbeApi = jotmbeApi;
      this.jotmbeApiV1 = jotmbeApiV1;
      this.sp = sp;
      this.gson = gson;
      this.remoteConfig = remoteConfigDataSource;
   }

   @Override
   @Nullable
   public PlannerSearchFilterDTO getSearchFilter() {
      String filter = this.sp.getString("planner_filter_preferences");
      PlannerSearchFilterDTO searchFilter = null;
      // A null or empty stored string means nothing has been saved, so no parse is tried.
      if (filter != null && filter.length() != 0) {
         try {
            // Gson can return null for a stored JSON null literal, so the result can be null even
            // when no exception is thrown.
            searchFilter = (PlannerSearchFilterDTO)this.gson.fromJson(filter, PlannerSearchFilterDTO.class);
         } catch (Exception e) {
            // An unreadable stored filter is treated as no filter.
         }
      }

      return searchFilter;
   }

   @Override
   public boolean isBusAllowed() {
      return this.remoteConfig.getBoolean("show_transport_emissions");
   }

   @Override
   public boolean isMetroAllowed() {
      return this.sp.getBoolean("planner_filter_preferences_must_save_filter");
   }

   @Override
   public void setSearchPending(boolean value) {
      this.sp.putBoolean("planner_filter_preferences_must_save_filter", value);
   }

   @Override
   @NotNull
   public List getSavedFilters() {
      // Reads the raw string from the remoteConfig field inside RemoteConfigSource, rather than
      // through a typed getter like getBoolean.
      String savedFilters = this.remoteConfig.remoteConfig.getString("transport_emission_factor");
      Intrinsics.checkNotNullExpressionValue(savedFilters, "getString(...)");
      // An empty value returns an immutable empty list without parsing.
      if (savedFilters.length() == 0) {
         return (List)CollectionsKt.emptyList();
      }
      // A TypeToken subclass keeps the element type that erasure would drop. The text is parsed
      // with a Gson in default configuration, not the injected one, so adapters registered on the
      // injected instance play no part here.
      Type type = (new EmissionFactorListType()).getType();
      Object factors = (new Gson()).fromJson(savedFilters, type);
      // If the text is the JSON literal null, fromJson returns null and this check throws
      // NullPointerException.
      Intrinsics.checkNotNull(factors);
      return (List)factors;
   }

   @Override
   public void setSearchFilter(@NotNull PlannerSearchFilterDTO filterOptions) {
      Intrinsics.checkNotNullParameter(filterOptions, "filterOptions");
      // Saved under the same key that getSearchFilter reads and clearSearch removes.
      this.sp.putObject("planner_filter_preferences", filterOptions);
   }

   @Override
   @Nullable
   public Object searchPlanner(@NotNull String from, @NotNull String to, @Nullable String arriveDate, @Nullable String arriveTime, @Nullable Boolean arriveBy, int walkReluctance, @Nullable Boolean optionFlag, int walkBoardCost, @NotNull ModeGroupDTO modeGroup, @NotNull OptimizationModeDTO optimizationMode, @NotNull List bikingLines, @NotNull List walkingLines, @NotNull List transportModes, @NotNull Continuation $completion) {
      // Every argument, including the continuation, is passed through in the same order, with no
      // defaults or checks added here.
      return this.jotmbeApiV1.planRoute(from, to, arriveDate, arriveTime, arriveBy, walkReluctance, optionFlag, walkBoardCost, modeGroup, optimizationMode, bikingLines, walkingLines, transportModes, $completion);
   }

   @Override
   public void clearSearch() {
      // Removes the stored filter that getSearchFilter reads.
      this.sp.remove("planner_filter_preferences");
   }
}
