/*
 * Holds the AuthService it is given and three empty MutableLiveData holders for state, events and
 * errors, on top of a BaseViewModel built with super(null, 1, null).
 */
package app.obnovex.details;

import androidx.lifecycle.MutableLiveData;

import app.auth.adapter.AuthService;

import kotlin.jvm.internal.Intrinsics;

import ui.base.BaseViewModel;
import ui.base.StateHolder;

public final class AuthViewModel extends BaseViewModel implements StateHolder {
   private final AuthService authUseCase;
   private final MutableLiveData stateLiveData;
   private final MutableLiveData eventsLiveData;
   private final MutableLiveData errorLiveData;

   public AuthViewModel(AuthService authUseCase) {
      super(null, 1, null);
      // A null AuthService throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
      this.authUseCase = authUseCase;
      this.stateLiveData = new MutableLiveData();
      this.eventsLiveData = new MutableLiveData();
      this.errorLiveData = new MutableLiveData();
   }
}
