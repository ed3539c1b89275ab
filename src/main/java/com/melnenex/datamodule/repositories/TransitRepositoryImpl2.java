/*
 * Implements PlaceholderApi by storing a null-checked TransitRepository. The class declares no
 * methods, so the dependency is held but not called here.
 */
package com.melnenex.datamodule.repositories;

import org.jetbrains.annotations.NotNull;

import app.portlet.repository.TransitRepository;
import app.remote.PlaceholderApi;

import kotlin.jvm.internal.Intrinsics;

public final class TransitRepositoryImpl2 implements PlaceholderApi {
   @NotNull
   private final TransitRepository transitApi;

   public TransitRepositoryImpl2(@NotNull TransitRepository transitApi) {
      Intrinsics.checkNotNullParameter(transitApi, "transitApi");
      this.transitApi = transitApi;
   }
}
