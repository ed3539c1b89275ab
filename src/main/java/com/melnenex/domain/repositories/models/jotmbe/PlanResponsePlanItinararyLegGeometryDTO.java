/*
 * Carries a leg's path as a points string plus a length, mapped from the JSON keys points and
 * length; unlike the leg itself, both fields stay mutable through setters.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class PlanResponsePlanItinararyLegGeometryDTO implements Serializable {
   @SerializedName("length")
   private int length;
   @SerializedName("points")
   private String points;

   /**
    * Takes points before length, the reverse of the field declaration order.
    */
   public PlanResponsePlanItinararyLegGeometryDTO(String points, int length) {
      this.points = points;
      this.length = length;
   }

   public final int getLength() {
      return this.length;
   }

   public final String getPoints() {
      return this.points;
   }

   public final void setLength(int length) {
      this.length = length;
   }

   public final void setPoints(String points) {
      this.points = points;
   }
}
