/*
 * Turns details intents into access effects. The one accepted intent, DefaultDestination, asks
 * AuthService whether the user is logged in and sends HasAccess or NoAccess as a one-off event.
 * The state starts from the default-argument constructor, so isLoading is false.
 */
package app.obnovex.details;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.NtiuDetailsIntent;

import kotlin.jvm.internal.Intrinsics;

import app.auth.adapter.AuthService;
import app.base.BaseViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class NtiuDetailsViewModel extends BaseViewModel {
   private final AuthService authUseCase;

   public NtiuDetailsViewModel(AuthService authUseCase) {
      // Mask 1 selects the default, so the initial state has isLoading false.
      super(new NtiuDetailsState(false, 1, null));
      Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
      this.authUseCase = authUseCase;
   }

   private final void updateAccess() {
      if(this.authUseCase.isLoggedIn()) {
         this.sendEvent(AccessState.HasAccess.INSTANCE);
      } else {
         this.sendEvent(AccessState.NoAccess.INSTANCE);
      }
   }

   public void handleIntent(NtiuDetailsIntent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      if(!(intent instanceof NtiuDetailsIntent.DefaultDestination)) {
         // Any NtiuDetailsIntent other than DefaultDestination ends here with
         // NoWhenBranchMatchedException.
         throw new NoWhenBranchMatchedException();
      } else {
         this.updateAccess();
      }
   }
}
