/*
 * Holds one leg of a planned itinerary as read from JSON, with each field stored under the key
 * named in its @SerializedName. Every field except headsign is final, and headsign is the only one
 * a setter can change. The full constructor takes all 21 values in its own parameter order. The
 * masked constructor swaps chosen parameters for defaults before delegating to it, and the no-arg
 * constructor uses that to build an all-default leg. Getters hand back the stored objects
 * themselves, so callers share the lists and dates.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class PlanResponsePlanItinararyLegDTO implements Serializable {

   @SerializedName("agencyName")
   private final String agencyName;

   /**
    * Boxed, so a leg without a distance keeps null, whereas duration below is a primitive and
    * falls back to 0.
    */
   @SerializedName("distance")
   private final Double distance;

   @SerializedName("duration")
   private final long duration;

   @SerializedName("endTime")
   private final Date endTime;

   @SerializedName("from")
   private final PlanResponsePlanItinararyPlaceDTO from;

   /**
    * The one mutable field; setHeadsign is the only code after construction that changes any leg
    * value.
    */
   @SerializedName("headsign")
   private String headsign;

   @SerializedName("intermediateStops")
   private final List<PlanRespondePlanItinararyLegIntermediateStopsDTO> intermediateStops;

   @SerializedName("legGeometry")
   private final PlanResponsePlanItinararyLegGeometryDTO legGeometry;

   @SerializedName("mode")
   private final String mode;

   @SerializedName("rentedBike")
   private final boolean rentedBike;

   @SerializedName("route")
   private final String route;

   @SerializedName("routeCode")
   private final String routeCode;

   @SerializedName("routeColor")
   private final String routeColor;

   @SerializedName("routeId")
   private final String routeId;

   @SerializedName("routeLongName")
   private final String routeLongName;

   @SerializedName("routeShortName")
   private final String routeShortName;

   @SerializedName("routeTextColor")
   private final String routeTextColor;

   @SerializedName("startTime")
   private final Date startTime;

   @SerializedName("steps")
   private final List<LegStepDTO> steps;

   @SerializedName("to")
   private final PlanResponsePlanItinararyPlaceDTO to;

   @SerializedName("transitNamespace")
   private final String transitNamespace;

   /**
    * Mask 2097151 is 2^21 - 1, which sets all 21 bits, one per parameter, so every argument is
    * replaced by its default: null for objects, 0 for duration and false for rentedBike. When Gson
    * builds a leg through this constructor, keys absent from the JSON leave those defaults in
    * place.
    */
   public PlanResponsePlanItinararyLegDTO() {
      this(null, null, null, null, null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, false, null, null, 2097151, null);
   }

   /**
    * Parameters run from, to, mode, agencyName and so on, which differs from the field declaration
    * order. Callers must pass them in this order, and the mask bits below follow it too.
    * Assignments only copy references with no checks, so null is accepted for every object
    * argument.
    */
   public PlanResponsePlanItinararyLegDTO(PlanResponsePlanItinararyPlaceDTO from, PlanResponsePlanItinararyPlaceDTO to, String mode, String agencyName, String route, String routeShortName, String routeLongName, String routeCode, long duration, String routeColor, String routeTextColor, PlanResponsePlanItinararyLegGeometryDTO legGeometry, String routeId, String headsign, Date startTime, Date endTime, Double distance, List<LegStepDTO> steps, boolean rentedBike, String transitNamespace, List<PlanRespondePlanItinararyLegIntermediateStopsDTO> intermediateStops) {
      this.from = from;
      this.mode = mode;
      this.agencyName = agencyName;
      this.route = route;
      this.routeShortName = routeShortName;
      this.routeLongName = routeLongName;
      this.routeCode = routeCode;
      this.duration = duration;
      this.routeColor = routeColor;
      this.routeTextColor = routeTextColor;
      this.legGeometry = legGeometry;
      this.routeId = routeId;
      this.headsign = headsign;
      this.startTime = startTime;
      this.endTime = endTime;
      this.distance = distance;
      this.steps = steps;
      this.rentedBike = rentedBike;
      this.transitNamespace = transitNamespace;
      this.intermediateStops = intermediateStops;
      this.to = to;
   }

   public final String getAgencyName() {
      return this.agencyName;
   }

   public final Double getDistance() {
      return this.distance;
   }

   public final long getDuration() {
      return this.duration;
   }

   public final Date getEndTime() {
      return this.endTime;
   }

   public final PlanResponsePlanItinararyPlaceDTO getFrom() {
      return this.from;
   }

   public final String getHeadsign() {
      return this.headsign;
   }

   public final List<PlanRespondePlanItinararyLegIntermediateStopsDTO> getIntermediateStops() {
      return this.intermediateStops;
   }

   public final PlanResponsePlanItinararyLegGeometryDTO getLegGeometry() {
      return this.legGeometry;
   }

   public final String getMode() {
      return this.mode;
   }

   /**
    * Reports the value given at construction, which is false when built through the no-arg
    * constructor.
    */
   public final boolean getRentedBike() {
      return this.rentedBike;
   }

   public final String getRoute() {
      return this.route;
   }

   public final String getRouteCode() {
      return this.routeCode;
   }

   public final String getRouteColor() {
      return this.routeColor;
   }

   public final String getRouteId() {
      return this.routeId;
   }

   public final String getRouteLongName() {
      return this.routeLongName;
   }

   public final String getRouteShortName() {
      return this.routeShortName;
   }

   public final String getRouteTextColor() {
      return this.routeTextColor;
   }

   public final Date getStartTime() {
      return this.startTime;
   }

   public final List<LegStepDTO> getSteps() {
      return this.steps;
   }

   public final PlanResponsePlanItinararyPlaceDTO getTo() {
      return this.to;
   }

   public final String getTransitNamespace() {
      return this.transitNamespace;
   }

   public final void setHeadsign(String headsign) {
      this.headsign = headsign;
   }

   // Each bit set in mask replaces the matching parameter with its default value.
   public PlanResponsePlanItinararyLegDTO(PlanResponsePlanItinararyPlaceDTO from, PlanResponsePlanItinararyPlaceDTO to, String mode, String agencyName, String route, String routeShortName, String routeLongName, String routeCode, long duration, String routeColor, String routeTextColor, PlanResponsePlanItinararyLegGeometryDTO legGeometry, String routeId, String headsign, Date startTime, Date endTime, Double distance, List<LegStepDTO> steps, boolean rentedBike, String transitNamespace, List<PlanRespondePlanItinararyLegIntermediateStopsDTO> intermediateStops, int mask, DefaultConstructorMarker marker) {
      // Bit n, counted from 0, matches the parameter at that position: 1 is from, 256 is duration,
      // 262144 is rentedBike and 1048576 is intermediateStops. For example, mask 260 (256 + 4)
      // keeps every argument except mode, which becomes null, and duration, which becomes 0. The
      // last test is written with == 0 and its branches swapped, which gives the same rule. The
      // marker argument is never read.
      this(((mask & 1) != 0) ? null : from, ((mask & 2) != 0) ? null : to, ((mask & 4) != 0) ? null : mode, ((mask & 8) != 0) ? null : agencyName, ((mask & 16) != 0) ? null : route, ((mask & 32) != 0) ? null : routeShortName, ((mask & 64) != 0) ? null : routeLongName, ((mask & 128) != 0) ? null : routeCode, ((mask & 256) != 0) ? 0 : duration, ((mask & 512) != 0) ? null : routeColor, ((mask & 1024) != 0) ? null : routeTextColor, ((mask & 2048) != 0) ? null : legGeometry, ((mask & 4096) != 0) ? null : routeId, ((mask & 8192) != 0) ? null : headsign, ((mask & 16384) != 0) ? null : startTime, ((mask & 32768) != 0) ? null : endTime, ((mask & 65536) != 0) ? null : distance, ((mask & 131072) != 0) ? null : steps, ((mask & 262144) != 0) ? false : rentedBike, ((mask & 524288) != 0) ? null : transitNamespace, ((mask & 1048576) == 0) ? intermediateStops : null);
   }
}
