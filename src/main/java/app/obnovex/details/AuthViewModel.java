package app.obnovex.details;

import androidx.lifecycle.a0_2;

import app.auth.adapter.AuthService;

import intrinsics.Intrinsics;

import ui.base.BaseViewModel;
import ui.base.StateHolder;

public final class AuthViewModel extends BaseViewModel implements StateHolder {
   private final AuthService authUseCase;
   private final a0_2 stateLiveData;
   private final a0_2 eventsLiveData;
   private final a0_2 errorLiveData;

   /**
    * Each instance gets its own three holders. Nothing in this class posts to them or reads
    * authUseCase.
    */
   public AuthViewModel(AuthService authUseCase) {
      super(null, 1, null);
      Intrinsics.j(authUseCase, "authUseCase");
      this.authUseCase = authUseCase;
      this.stateLiveData = new a0_2();
      this.eventsLiveData = new a0_2();
      this.errorLiveData = new a0_2();
   }
}
