/*
 * Nearby bus stop feature whose properties hold the stop code. It also joins a list of stops'
 * codes into one comma-separated string.
 */
package com.belsanex.tmbmobile.model;

import android.text.TextUtils;

import com.belsanex.tmbmobile.model.response.FeatureResponse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NearBusStop extends FeatureResponse<NearBusStop.NearBusStopProperties> {
  public int getCode() {
    return getProperties().getCode();
  }

  class NearBusStopProperties implements Serializable {
    @SerializedName("CODI")
    int code;

    public int getCode() {
      return code;
    }
  }

  /**
   * Builds the list from scratch, e.g. stops with codes 101 and 202 give "101,202" and an empty
   * list gives "".
   */
  public static String getStopCodes(List<NearBusStop> nearBusStopList) {
    String codesJoin = "";
    for (NearBusStop bus : nearBusStopList) {
      // An empty accumulator means no code has been added yet, so no leading comma is written.
      if (!TextUtils.isEmpty(codesJoin)) {
        codesJoin += ",";
      }

      codesJoin += bus.getCode();
    }

    return codesJoin;
  }
}
