/*
 * Immutable state value that carries one loading flag. Equality, hashCode and toString all come
 * from that flag alone, so two states with the same flag are interchangeable.
 */
package app.obnovex.details;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NtiuDetailsState {
   private final boolean isLoading;

   public NtiuDetailsState(boolean isLoading) {
      this.isLoading = isLoading;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NtiuDetailsState)) {
         return false;
      } else {
         NtiuDetailsState state = (NtiuDetailsState)other;
         return this.isLoading == state.isLoading;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.isLoading);
   }

   @Override
   public String toString() {
      return "NtiuDetailsState(isLoading=" + this.isLoading + ")";
   }

   // Default-argument constructor: bit 0 of the mask selects the default for isLoading.
   public NtiuDetailsState(boolean isLoading, int mask, DefaultConstructorMarker marker) {
      // Example: a mask of 1 yields isLoading false whatever value was passed, while a mask of 0
      // keeps the passed value.
      this((mask & 1) != 0 ? false : isLoading);
   }
}
