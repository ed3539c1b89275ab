/*
 * Gson-mapped platform track of a station: a destination name plus the itineraries whose blocks
 * hold the elevators.
 */
package com.belsanex.tmbmobile.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MetroStationElevatorsTrack implements Serializable {

  @SerializedName("desti_sentit")
  private String destination;

  @SerializedName("itineraris")
  private List<MetroStationElevatorsItinerary> itineraries;

  /** @return Destination name. */
  public String getDestination() {
    return destination;
  }

  /** @return Itinerary list, maybe null. */
  public List<MetroStationElevatorsItinerary> getItineraries() {
    return itineraries;
  }
}
