/*
 * Implements ReservedApi by storing an EcommerceRepository and a RemoteConfigSource. It declares
 * no methods, so the two fields are only held here.
 */
package com.melnenex.datamodule.repositories;

import org.jetbrains.annotations.NotNull;

import app.portlet.repository.EcommerceRepository;
import app.remote.ReservedApi;

import com.melnenex.datamodule.datasources.contentProvider.remoteCofig.RemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

public final class EcommerceRepositoryImpl implements ReservedApi {
   @NotNull
   private final EcommerceRepository ecommerceApi;
   /**
    * Stored under the name remoteConfig, although the constructor parameter is named
    * remoteConfigDataSource.
    */
   @NotNull
   private final RemoteConfigSource remoteConfig;

   public EcommerceRepositoryImpl(@NotNull EcommerceRepository ecommerceApi, @NotNull RemoteConfigSource remoteConfigDataSource) {
      Intrinsics.checkNotNullParameter(ecommerceApi, "ecommerceApi");
      Intrinsics.checkNotNullParameter(remoteConfigDataSource, "remoteConfigDataSource");
      this.ecommerceApi = ecommerceApi;
      this.remoteConfig = remoteConfigDataSource;
   }
}
