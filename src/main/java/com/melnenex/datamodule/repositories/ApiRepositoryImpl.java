/*
 * Implements ApiRepository by holding a null-checked GenericApi. The class declares no methods of
 * its own.
 */
package com.melnenex.datamodule.repositories;

import org.jetbrains.annotations.NotNull;

import app.portlet.repository.GenericApi;
import app.remote.ApiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ApiRepositoryImpl implements ApiRepository {
   @NotNull
   private final GenericApi api;

   public ApiRepositoryImpl(@NotNull GenericApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      this.api = api;
   }
}
