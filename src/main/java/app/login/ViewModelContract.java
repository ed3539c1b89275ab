package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.melnenex.domain.usecase.models.login.AuthResponseTypeBO;

import app.result.ResultCallback;

/**
 * Operations the login screen calls on its view model. Each state getter returns an
 * androidx.lifecycle a0_2, and the auth response uses the domain model type.
 */
public interface ViewModelContract {

  void setCallback(ResultCallback callback);

  void refresh();

  boolean isEnabled();

  void handleAuthResponse(AuthResponseTypeBO response);

  void launchIntentForResult(Intent intent, Activity activity);

  void stop();

  void resume();

  void release();

  void launchIntent(Intent intent, Activity activity);

  void showDialog(Context context, ResultCallback result);

  void showMessage(Context context, ResultCallback result);


  MutableLiveData getTitleState();

  MutableLiveData getSessionState();

  MutableLiveData getLoadingState();

  MutableLiveData getPendingState();

  MutableLiveData getUserState();

  MutableLiveData getErrorState();

}
