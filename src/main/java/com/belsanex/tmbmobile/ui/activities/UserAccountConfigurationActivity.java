/*
 * Account settings screen for changing the email, changing the password or deleting the account.
 * Deletion is a chain of steps: check for existing subscriptions, ask for confirmation, delete the
 * user on the server, clear session data, then restart at the configured start screen. A progress
 * dialog covers each server call and is hidden in both the success and failure callbacks.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.UserManager;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class UserAccountConfigurationActivity extends BaseToolbarBackActivity {

  public static Intent createIntent(Context context) {
    return new Intent(context, UserAccountConfigurationActivity.class);
  }

  @OnClick
  public void onDeleteUserClicked() {
    DialogUtils.showProgress(this);
    UserManager.existsAmbBiciUserSubscriptions(new ApiListener<Boolean>() {
      @Override
      public void onResponse(Boolean result) {
        DialogUtils.hideProgress();
        if (result)
          DialogUtils.showMessage(UserAccountConfigurationActivity.this, getString(R.string.error_delete_jotmbe_caldatro_subscription));
        else {
          showDeleteConfirmation(UserAccountConfigurationActivity.this);
        }
      }

      @Override
      public void onFailed(String message, int fromId) {
        DialogUtils.hideProgress();
        DialogUtils.showError(UserAccountConfigurationActivity.this, fromId);
      }
    });

  }

  @OnClick
  public void onChangeEmail() {
    googleAnalyticsHelper.trackEvent("SolModAdrecaElectronica_GestioCompteJotmbe", "GestioCompteJotmbe", "SolModAdrecaElectronica_GestioCompteJotmbe", null);
    startActivity(ConfigurationChangeEmailActivity.createIntent(this));
    ActivityTransitions.applyOpenTransition(this);
  }

  @OnClick
  public void onChangePassword() {
    googleAnalyticsHelper.trackEvent("SolModContrasenya_GestioCompteJotmbe", "GestioCompteJotmbe", "Sollicitar_modificar_contrasenya", null);
    startActivity(ConfigurationChangePasswordActivity.createChangePasswordIntent(this));
    ActivityTransitions.applyOpenTransition(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_account_configuraton);
    setTitle(R.string.settings_option_account);
  }

  @Override
  protected String getName() {
    return "Gestió d'usuari";
  }

  /**
   * The progress dialog is hidden as soon as the delete call returns, so session clearing runs
   * without it.
   */
  private void deleteAccount() {
    googleAnalyticsHelper.trackEvent("SolEliCompte_GestioCompteJotmbe", "GestioCompteJotmbe", "Sollicitar_eliminar_compte", null);
    DialogUtils.showProgress(this);
    AuthenticationManager.deleteUser(new ApiListener<Void>() {
      @Override
      public void onResponse(Void result) {
        DialogUtils.hideProgress();

        googleAnalyticsHelper.trackEvent("EliminarCompteEliminarCompte", "EliminarCompte", "EliminarCompteEliminarCompte", null);
        // If clearing session data fails, forceClearSessionData runs and navigation goes on
        // anyway, so once the account is gone the user always leaves this screen.
        AuthenticationManager.clearSessionData(new ApiListener<Boolean>() {
          @Override
          public void onResponse(Boolean result) {
            onDeletionFinished(UserAccountConfigurationActivity.this);
          }

          @Override
          public void onFailed(String message, int code) {
            AuthenticationManager.forceClearSessionData();
            onDeletionFinished(UserAccountConfigurationActivity.this);
          }
        });
      }

      @Override
      public void onFailed(String message, int code) {
        // A failed deletion is tracked as a cancel event and shown as a generic error for the
        // code; the screen stays open.
        DialogUtils.hideProgress();
        googleAnalyticsHelper.trackEvent("CancelEliminarCompteEliminarCompte", "EliminarCompte", "Eliminar_compte", null);
        showGenericError(code);
      }
    });
  }

  /**
   * The View argument is unused; the signature only fits the dialog's click listener reference.
   */
  private void onDeleteDialogConfirmed(View v) {
    deleteAccount();
  }


  /**
   * Static helpers that only call through to the instance method.
   */
  private static void showDeleteConfirmation(UserAccountConfigurationActivity activity) {
    activity.showDeleteDialog();
  }

  private static void onDeletionFinished(UserAccountConfigurationActivity activity) {
    activity.navigateToInitScreen();
  }

  private void navigateToInitScreen() {
    // Chooses the start screen from the stored preference; finish then removes this screen from
    // the back stack.
    if (mPreferences.isDirectInitEnabled()) {
      startActivity(DirectInitActivity.newConfigChangedIntent(this));
    } else {
      startActivity(CustomInitActivity.createConfigChangedIntent(this));
    }
    finish();
  }

  private void showDeleteDialog() {
    // The delete button runs onDeleteDialogConfirmed; the cancel button has a null listener.
    DialogUtils.showConfirmation(this, R.string.settings_delete_user_alert_title, R.string.settings_delete_user_alert_description, R.string.generic_delete, this::onDeleteDialogConfirmed, R.string.generic_cancel, null
    );
  }
}
