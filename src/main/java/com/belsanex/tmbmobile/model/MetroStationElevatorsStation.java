package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevatorsStation implements Serializable {

  /**
   * Elevators state, "SENSE_ASC" when the station has no elevators and "OK" when there are no
   * incidents.
   */
  @SerializedName("estat_ascensors")
  private String elevatorsState;

  @SerializedName("vies")
  private List<MetroStationElevatorsTrack> tracks;

  /** @return Track list, maybe null. */
  public List<MetroStationElevatorsTrack> getTracks() {
    return tracks;
  }

  /** @return Has passenger elevators. */
  public boolean hasElevators() {
    return !elevatorsState.equals("SENSE_ASC");
  }

  /** @return Has incidents. */
  public boolean hasIncidentOnElevators() {
    return !elevatorsState.equals("OK");
  }
}
