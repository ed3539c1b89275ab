/*
 * Gets app update information by asking WsRepository for the latest app version. The API version
 * path, update service app name and current app version all come from the injected ConfigDTO.
 */
package com.melnenex.datamodule.repositories;

import com.melnenex.domain.repositories.config.ConfigDTO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.portlet.repository.WsRepository;
import app.remote.ConfigApi;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateRepositoryImpl implements ConfigApi {
   @NotNull
   private final WsRepository wsApi;
   @NotNull
   private final ConfigDTO configDTO;

   public AppUpdateRepositoryImpl(@NotNull WsRepository wsApi, @NotNull ConfigDTO configDTO) {
      Intrinsics.checkNotNullParameter(wsApi, "wsApi");
      Intrinsics.checkNotNullParameter(configDTO, "configDTO");
      this.wsApi = wsApi;
      this.configDTO = configDTO;
   }

   @Override
   @Nullable
   public Object fetchConfig(@NotNull Continuation $completion) {
      // The Continuation is passed straight through. The caller suspends and resumes with whatever
      // fetchLastAppVersion produces, including its failures.
      return this.wsApi.fetchLastAppVersion(this.configDTO.getAPI_VERSION_PATH(), this.configDTO.getUPDATE_SERVICE_APP_NAME(), this.configDTO.getAPP_VERSION(), $completion);
   }
}
