/*
 * Wraps a transit search hit as a feature whose properties hold a code, distance, name, picto and
 * type, and whose geometry holds a point. The accessors unwrap properties or geometry through
 * Intrinsics.checkNotNull, which throws a NullPointerException when the value is missing. A result
 * without properties therefore fails on getCode, getName, getPicto, getType and toString. Two
 * results with the same code count as equal and hash alike by that code.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import com.melnenex.domain.repositories.models.commonsResponse.FeatureGeometryDTO;
import com.melnenex.domain.repositories.models.commonsResponse.LocationDTO;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TransitSearchResultDTO extends FeatureResponseDTO<TransitSearchResultDTO.TransitSearchResultProperties> implements Serializable {
   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      }
      if (other == this) {
         return true;
      }
      if (!(other instanceof TransitSearchResultDTO)) {
         return false;
      }
      else {
         // Equal codes decide at once, even if geometry or other properties differ; for example,
         // two results with code 42 are equal. Different codes fall back to the superclass
         // comparison. The other result's getCode also needs non-null properties, or it throws.
         return ((TransitSearchResultDTO)other).getCode() == this.getCode() ? true : super.equals(other);
      }
   }

   public final long getCode() {
      TransitSearchResultDTO.TransitSearchResultProperties properties = (TransitSearchResultDTO.TransitSearchResultProperties)this.getProperties();
      Intrinsics.checkNotNull(properties);
      return ((TransitSearchResultDTO.TransitSearchResultProperties)properties).getCode();
   }

   public final LocationDTO getLocation() {
      FeatureGeometryDTO geometry = this.getGeometry();
      Intrinsics.checkNotNull(geometry);
      return ((FeatureGeometryDTO)geometry).getPoint();
   }

   public final String getName() {
      TransitSearchResultDTO.TransitSearchResultProperties properties = (TransitSearchResultDTO.TransitSearchResultProperties)this.getProperties();
      Intrinsics.checkNotNull(properties);
      // Checks the name too, so a result that has properties but no name also throws here and in
      // toString.
      String name = ((TransitSearchResultDTO.TransitSearchResultProperties)properties).getName();
      Intrinsics.checkNotNull(name);
      return name;
   }

   public final String getPicto() {
      TransitSearchResultDTO.TransitSearchResultProperties properties = (TransitSearchResultDTO.TransitSearchResultProperties)this.getProperties();
      Intrinsics.checkNotNull(properties);
      return ((TransitSearchResultDTO.TransitSearchResultProperties)properties).getPicto();
   }

   public final TransitSearchResultTypeDTO getType() {
      TransitSearchResultTypeDTO.Companion companion = TransitSearchResultTypeDTO.Companion;
      TransitSearchResultDTO.TransitSearchResultProperties properties = (TransitSearchResultDTO.TransitSearchResultProperties)this.getProperties();
      Intrinsics.checkNotNull(properties);
      // The raw CODI_TIPUS integer is turned into an enum value, and unknown codes come back as
      // OTHERS rather than failing.
      return companion.fromCode(((TransitSearchResultDTO.TransitSearchResultProperties)properties).getType());
   }

   @Override
   public int hashCode() {
      // Unlike the other accessors, this one checks for null properties first. Without properties
      // it uses the superclass hash; otherwise the code, as equals compares.
      if (this.getProperties() != null) {
         TransitSearchResultDTO.TransitSearchResultProperties properties = (TransitSearchResultDTO.TransitSearchResultProperties)this.getProperties();
         Intrinsics.checkNotNull(properties);
         return Long.hashCode(((TransitSearchResultDTO.TransitSearchResultProperties)properties).getCode());
      } else {
         return super.hashCode();
      }
   }

   @Override
   public String toString() {
      // Printing a result yields just its name, and it throws like getName when the name is
      // missing.
      return this.getName();
   }

   /**
    * Non-static inner class holding the fields under the JSON keys CODI, DISTANCE_IN_METERS, NOM,
    * PICTO and CODI_TIPUS; it has only getters, so its values arrive through deserialization.
    */
   public final class TransitSearchResultProperties implements Serializable {
      @SerializedName("CODI")
      private long code;
      @SerializedName("DISTANCE_IN_METERS")
      private double distance;
      @SerializedName("NOM")
      private String name;
      @SerializedName("PICTO")
      private String picto;
      @SerializedName("CODI_TIPUS")
      private int type;

      public final long getCode() {
         return this.code;
      }

      public final double getDistance() {
         return this.distance;
      }

      public final String getName() {
         return this.name;
      }

      public final String getPicto() {
         return this.picto;
      }

      public final int getType() {
         return this.type;
      }
   }
}
