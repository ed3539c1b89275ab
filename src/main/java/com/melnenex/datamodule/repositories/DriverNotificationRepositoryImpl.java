/*
 * Sends bus driver notifications and fetches bus information through two transit repositories. A
 * notification goes through transitApi with a URL built on each call. That URL uses the login
 * state reported by AuthSessionApi and the beacon app id and key from ConfigDTO. Bus information
 * goes through transitApiV1 by bus id, with no URL building or login check.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.domain.repositories.config.ConfigDTO;
import com.melnenex.domain.repositories.models.transit.beacons.DriverNotificationRequestDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.ApiModule;
import app.portlet.repository.TransitRepository;
import app.portlet.repository.TransitRepository2;
import app.remote.AuthSessionApi;
import app.remote.BusBeaconApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DriverNotificationRepositoryImpl implements BusBeaconApi {
   @NotNull
   private final TransitRepository transitApi;
   @NotNull
   private final TransitRepository2 transitApiV1;
   @NotNull
   private final ConfigDTO config;
   @NotNull
   private final AuthSessionApi authRepository;

   public DriverNotificationRepositoryImpl(@NotNull TransitRepository transitApi, @NotNull TransitRepository2 transitApiV1, @NotNull ConfigDTO config, @NotNull AuthSessionApi authRepository) {
      Intrinsics.checkNotNullParameter(transitApi, "transitApi");
      Intrinsics.checkNotNullParameter(transitApiV1, "transitApiV1");
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(authRepository, "authRepository");
      this.transitApi = transitApi;
      this.transitApiV1 = transitApiV1;
      this.config = config;
      this.authRepository = authRepository;
   }

   @Override
   @Nullable
   public Object sendDriverNotification(@NotNull DriverNotificationRequestDTO request, @NotNull Continuation $completion) {
      String appId = this.config.getBEACONS_APP_ID();
      String appKey = this.config.getBEACONS_APP_KEY();
      // The URL is rebuilt on every call. The path segment is v3 when the auth session reports a
      // login and v1 otherwise, and the beacon app key and app id are appended as query
      // parameters; the backend setting (ApiModule.baseUrl) names the server.
      String fullUrl = ApiModule.baseUrl("https://api.transit.example/" + (this.authRepository.isLoggedIn() ? "v3" : "v1") + "/notifications/bus") + "?app_key=" + appKey + "&app_id=" + appId;
      // The request body and the continuation go through unchanged, and only the URL changes from
      // one call to the next.
      return this.transitApi.sendDriverNotification(fullUrl, request, $completion);
   }

   @Override
   @Nullable
   public Object getBusInfo(@NotNull String busId, @NotNull Continuation $completion) {
      // This call always uses the V1 repository, whatever the login state.
      return this.transitApiV1.fetchBusInfo(busId, $completion);
   }
}
