/*
 * Gson-mapped metro line in the elevator response, holding only the stations read from the
 * "estacions" key.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevatorsLine implements Serializable {

  @SerializedName("estacions")
  private List<MetroStationElevatorsStation> stations;

  /** @return Station list, maybe null. */
  public List<MetroStationElevatorsStation> getStations() {
    return stations;
  }
}
