package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

/**
 * Operations the login screen calls on its view model. Each state getter returns a
 * LiveData, and the auth response uses the domain model type.
 */
public interface ViewModelContract {

  void setCallback(ActivityResultLauncher<Intent> callback);

  void refresh();

  boolean isEnabled();

  void handleAuthResponse(AuthResponseTypeBO response);

  void launchIntentForResult(Intent intent, Activity activity);

  void stop();

  void resume();

  void release();

  void launchIntent(Intent intent, Activity activity);

  void showDialog(Context context, ActivityResultLauncher<Intent> result);

  void showMessage(Context context, ActivityResultLauncher<Intent> result);


  LiveData getTitleState();

  MutableLiveData<Boolean> getSessionState();

  LiveData getLoadingState();

  LiveData getPendingState();

  LiveData getUserState();

  LiveData getErrorState();

  /** True once a login has succeeded, false after one that failed (the screens reload on true). */
  LiveData<Boolean> loginSuccess();

  /** Renews the session (after the password changed); its outcome arrives in getSessionRefreshResult. */
  void refreshSession();

  /** True once the session was renewed, false when it could not be (the screen resets it to null). */
  MutableLiveData<Boolean> getSessionRefreshResult();

}
