package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import w8.c_2;

/**
 * Root of the elevators response, nested as lines, stations, tracks, itineraries, blocks and
 * elevators.
 */
public class MetroStationElevatorsResponse implements Serializable {

  @c_2("linies")
  private List<MetroStationElevatorsLine> lines;

  /**
   * @return Lines list, maybe null. Each element has a station list.
   */
  public List<MetroStationElevatorsLine> getLines() {
    return lines;
  }
}
