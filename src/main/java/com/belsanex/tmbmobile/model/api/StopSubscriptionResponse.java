/*
 * Gson-mapped response whose stop key is read into a Subscription; the getter returns null when
 * that key is absent.
 */
package com.belsanex.tmbmobile.model.api;

import com.belsanex.tmbmobile.model.Subscription;
import com.google.gson.annotations.SerializedName;

public class StopSubscriptionResponse {

  @SerializedName("stop")
  private Subscription stopSubscription;

  public StopSubscriptionResponse() {
  }

  public Subscription getStopSubscription() {
    return stopSubscription;
  }
}
