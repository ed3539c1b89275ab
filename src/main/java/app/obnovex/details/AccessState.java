/*
 * Two singleton outcomes of an access check. Each is also an NtiuDetailsEffect: NoAccess is a
 * LoginRequest and HasAccess is a NavigateToHistoric, so either can be sent on as an effect.
 */
package app.obnovex.details;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccessState implements details.NtiuDetailsEffect {

   /**
    * The marker is ignored. The nested singletons pass null here to reach the private no-argument
    * constructor.
    */
   public AccessState(DefaultConstructorMarker marker) {
      this();
   }

   private AccessState() {}

   public static final class NoAccess extends AccessState implements details.NtiuDetailsEffect.LoginRequest {
      public static final AccessState.NoAccess INSTANCE = new AccessState.NoAccess();

      private NoAccess() {
         super(null);
      }
   }

   public static final class HasAccess extends AccessState implements details.NtiuDetailsEffect.NavigateToHistoric {
      public static final AccessState.HasAccess INSTANCE = new AccessState.HasAccess();

      private HasAccess() {
         super(null);
      }
   }
}
