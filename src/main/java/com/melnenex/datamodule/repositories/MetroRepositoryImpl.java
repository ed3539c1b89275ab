/*
 * Answers metro queries by passing the caller's continuation to TransitRepository suspend
 * functions. Their results and failures come back unchanged.
 */
package com.melnenex.datamodule.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.portlet.repository.PortletRepository;
import app.portlet.repository.TransitRepository;
import app.remote.MetroAlterationsApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class MetroRepositoryImpl implements MetroAlterationsApi {
   @NotNull
   private final TransitRepository transitApi;
   @NotNull
   private final PortletRepository portletApi;

   public MetroRepositoryImpl(@NotNull TransitRepository transitApi, @NotNull PortletRepository portletApi) {
      Intrinsics.checkNotNullParameter(transitApi, "transitApi");
      Intrinsics.checkNotNullParameter(portletApi, "portletApi");
      this.transitApi = transitApi;
      this.portletApi = portletApi;
   }

   @Override
   @Nullable
   public Object getMetroStatus(@NotNull Continuation $completion) {
      return this.transitApi.fetchBusAlterations($completion);
   }

   @Override
   @Nullable
   public Object getMetroAlterations(@NotNull Continuation $completion) {
      // The return value may be the coroutine suspension marker rather than the data. The caller's
      // continuation later receives the actual result.
      return this.transitApi.fetchMetroAlterations($completion);
   }
}
