/*
 * Describes a place at either end of a leg, read from JSON with the keys lat and lon stored as
 * latitude and longitude. It declares no constructor and no setters, so its values come only from
 * whatever fills the fields reflectively, such as Gson. @Keep asks the Android shrinker not to
 * remove or rename the class.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PlanResponsePlanItinararyPlaceDTO implements Serializable {
   @SerializedName("bikeShareId")
   private String bikeShareId;
   @SerializedName("bikeShareStopCode")
   private String bikeShareStopCode;
   @SerializedName("lat")
   private double latitude;
   @SerializedName("lon")
   private double longitude;
   @SerializedName("name")
   private String name;
   @SerializedName("networks")
   private List<String> networks;
   @SerializedName("stopCode")
   private String stopCode;
   @SerializedName("stopId")
   private String stopId;
   /**
    * Boxed Integer, so a missing stopIndex stays null, while latitude and longitude are primitives
    * and read as 0.0 when absent.
    */
   @SerializedName("stopIndex")
   private Integer stopIndex;
   @SerializedName("transitNamespaceElement")
   private String transitNamespaceElement;

   public final String getBikeShareId() {
      return this.bikeShareId;
   }

   public final String getBikeShareStopCode() {
      return this.bikeShareStopCode;
   }

   public final double getLatitude() {
      return this.latitude;
   }

   public final double getLongitude() {
      return this.longitude;
   }

   public final String getName() {
      return this.name;
   }

   public final List<String> getNetworks() {
      return this.networks;
   }

   public final String getStopCode() {
      return this.stopCode;
   }

   public final String getStopId() {
      return this.stopId;
   }

   public final Integer getStopIndex() {
      return this.stopIndex;
   }

   public final String getTransitNamespaceElement() {
      return this.transitNamespaceElement;
   }
}
