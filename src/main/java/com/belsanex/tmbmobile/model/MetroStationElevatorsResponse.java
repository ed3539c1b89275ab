package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Root of the elevators response, nested as lines, stations, tracks, itineraries, blocks and
 * elevators.
 */
public class MetroStationElevatorsResponse implements Serializable {

  @SerializedName("linies")
  private List<MetroStationElevatorsLine> lines;

  /**
   * @return Lines list, maybe null. Each element has a station list.
   */
  public List<MetroStationElevatorsLine> getLines() {
    return lines;
  }
}
