/*
 * Gson-mapped itinerary: a named route through a station whose elevator blocks each report their
 * own status.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevatorsItinerary implements Serializable {

  @SerializedName("nom_itinerari")
  private String name;

  /**
   * Sits between a track and its elevator blocks in the parsed hierarchy.
   */
  @SerializedName("blocs")
  private List<MetroStationElevatorsBlock> blocks;

  /** @return Elevator blocks list, maybe null. */
  public List<MetroStationElevatorsBlock> getBlocks() {
    return blocks;
  }

  /** @return Itinerary name. */
  public String getName() {
    return name;
  }
}
