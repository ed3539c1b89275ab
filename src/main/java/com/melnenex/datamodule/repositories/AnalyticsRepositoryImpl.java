/*
 * Forwards user properties and events to an AnalyticsTracker. It also remembers the screen name
 * from the last screen_view event. getSessionId returns that name. It returns an empty string
 * before any screen_view arrives, and after a screen_view that had no screen_name.
 */
package com.melnenex.datamodule.repositories;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import analytics2.AnalyticsTracker;
import app.remote.SessionStore;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsRepositoryImpl implements SessionStore {
   @NotNull
   private final AnalyticsTracker analyticsDataSource;
   @NotNull
   private String currentScreen;

   public AnalyticsRepositoryImpl(@NotNull AnalyticsTracker analyticsDataSource) {
      Intrinsics.checkNotNullParameter(analyticsDataSource, "analyticsDataSource");
      this.analyticsDataSource = analyticsDataSource;
      this.currentScreen = "";
   }

   @Override
   public void saveValue(@NotNull String key, @NotNull String value) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(value, "value");
      this.analyticsDataSource.setUserProperty(key, value);
   }

   @Override
   public void saveBundle(@NotNull String eventName, @NotNull Bundle extraData) {
      Intrinsics.checkNotNullParameter(eventName, "eventName");
      Intrinsics.checkNotNullParameter(extraData, "extraData");
      if (Intrinsics.areEqual(eventName, "screen_view")) {
         String screenName = extraData.getString("screen_name");
         // A screen_view without a screen_name key sets the field to empty rather than keeping the
         // previous screen.
         this.currentScreen = screenName == null ? "" : screenName;
      }

      // Every event, screen_view included, is sent on after currentScreen has been updated.
      this.analyticsDataSource.logEvent(eventName, extraData);
   }

   @Override
   @NotNull
   public String getSessionId() {
      return this.currentScreen;
   }
}
