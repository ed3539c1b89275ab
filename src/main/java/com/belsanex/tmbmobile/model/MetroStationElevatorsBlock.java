/*
 * Gson-mapped group of elevators inside an itinerary that turns its elevators' individual states
 * into one block status.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevatorsBlock implements Serializable {

  @SerializedName("nom_bloc")
  private String name;

  @SerializedName("ascensors")
  private List<MetroStationElevator> elevators;

  /** @return Elevators list, maybe null. */
  public List<MetroStationElevator> getElevators() {
    return elevators;
  }

  /** @return Elevator block name. */
  public String getName() {
    return name;
  }

  /** @return Elevator block status. */
  public MetroStationBlockStatus getStatus() {
    // A missing or empty list counts as KO. Otherwise all OK gives OK, all KO gives KO, and any
    // other mix, e.g. [OK, KO], gives CAUTION.
    if (elevators == null || elevators.isEmpty()) return MetroStationBlockStatus.KO;

    if (elevators.stream().allMatch(e -> e.getStatus() == MetroStationElevatorStatus.OK)) {
      return MetroStationBlockStatus.OK;
    } else if (elevators.stream().allMatch(e -> e.getStatus() == MetroStationElevatorStatus.KO)) {
      return MetroStationBlockStatus.KO;
    } else return MetroStationBlockStatus.CAUTION;
  }
}
