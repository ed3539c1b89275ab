/*
 * Drives one screen that switches between logging in and registering with email and password, and
 * that also starts Facebook or Google login. The state field picks which labels, checkbox, GDPR
 * block and password meter are shown, and which rule validate() uses to enable the access card.
 * The mode field picks the subtitle and card title in configureMode(). A card click goes through
 * validate() to onLogin or onSignIn, which call AuthenticationManager; the results come back to
 * callbacks that dismiss the progress dialog and then show an error or finish through
 * onLoginSuccess. Social login first opens AcceptTermsActivity, and the login call itself runs in
 * onActivityResult.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.auth0.android.provider.WebAuthProvider;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.PasswordStateEnum;
import com.belsanex.tmbmobile.preferences.AppPreferences;
import widgets.WidgetUpdater;
import com.belsanex.tmbmobile.utils.LinkMovementCheck;
import com.belsanex.tmbmobile.utils.PasswordValidation;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;

import javax.inject.Inject;

public abstract class BaseRegisterActivity extends BaseToolbarBackActivity {

  /**
   * Mode values read by configureMode(): 1 to 4 put the login or register title on the access
   * card, 5 to 8 put the save text there, and any other value clears the subtitle.
   */
  public static final int MODE_PERSONAL = 1;
  public static final int MODE_PLACES_ROUTES = 2;
  public static final int MODE_FAVOURITES = 3;
  public static final int MODE_NOTIFICATIONS = 4;
  public static final int MODE_LINE = 5;
  public static final int MODE_STOP = 6;
  public static final int MODE_PLACE = 7;
  public static final int MODE_ROUTE = 8;
  /**
   * The two screen states; every switch on state in this class handles only these two values.
   */
  protected static final int STATE_LOGIN = 0;
  protected static final int STATE_REGISTER = 1;
  protected static final String SHOW_SNACKBAR_MESSAGE = "show_snackbar_message";
  protected static final String SHOW_LOGIN_SCREEN_FIRST = "show_login_screen_first";
  protected static final String ARG_MODE = "mode";
  /**
   * Request codes for the terms screen; onActivityResult uses them to tell which provider to log
   * in with once the terms are accepted.
   */
  private static final int REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK = 1010;
  private static final int REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE = 1011;
  /**
   * Starts in register state; configureLoginView and configureRegisterView overwrite it, and
   * validate, the password watcher, the click handlers and getName read it.
   */
  protected int state = STATE_REGISTER;

  @BindView(R.id.tv_card_access)
  TextView mTvCardAccess;

  @BindView(R.id.card_access)
  CardView mCardAccess;

  @BindView(R.id.tv_card_facebook)
  TextView mTvCardFacebook;

  @BindView(R.id.tv_card_google)
  TextView mTvCardGoogle;

  @BindView(R.id.label_switch_login_signin)
  TextView mLabelSwitchLogin;

  @BindView(R.id.tv_action_switch_login_signin)
  TextView mTvSwitchLogin;

  @BindView(R.id.layout_check)
  LinearLayout mLayoutCheck;

  @BindView(R.id.tv_subtitle)
  TextView mTvSubtitle;

  @BindView(R.id.et_email)
  EditText mEtEmail;

  @BindView(R.id.et_password)
  EditText mEtPassword;

  /**
   * Anchor view for the login and sign-in error snackbars, and also the bar that onSignIn shows
   * directly for its first failure branch.
   */
  @BindView(R.id.layout_snackbar_user_already_exists)
  FrameLayout mLayoutSnackbarUserAlreadyExists;

  @BindView(R.id.bar_label_snackbar)
  TextView mBarLabel;

  @BindView(R.id.chk_terms)
  CheckBox mChkTerms;

  @BindView(R.id.tv_terms)
  TextView mTvTerms;

  @BindView(R.id.tv_remember_password)
  TextView mTvRememberPassword;

  /**
   * Four strength segments; validatePassword colours one more of them for each step from VERY_WEAK
   * up to VERY_STRONG.
   */
  @BindView(R.id.view_progress_password_1)
  View viewProgressPassword1;

  @BindView(R.id.view_progress_password_2)
  View viewProgressPassword2;

  @BindView(R.id.view_progress_password_3)
  View viewProgressPassword3;

  @BindView(R.id.view_progress_password_4)
  View viewProgressPassword4;

  @BindView(R.id.tv_view_progress_message)
  TextView tvViewProgressMessage;

  @BindView(R.id.tv_view_progress_message_error)
  TextView tvViewProgressMessageError;

  @BindView(R.id.nested_scroll_view)
  NestedScrollView nestedScrollView;

  @BindView(R.id.layout_gdpr_content)
  View layoutGdprContent;

  @BindView(R.id.tv_gdpr_content)
  TextView tvGdprLargeText;

  @BindView(R.id.view_check_password)
  View viewCheckPassword;

  @BindView(R.id.scroll_view)
  ScrollView mainScrollView;

  /**
   * Not assigned in this class; configureMode reads it, and a value outside 1 to 8 takes the
   * default branch.
   */
  protected int mode;

  @Inject
  AppPreferences mPreferences;

  /**
   * Shared end handler for credential, Facebook and Google login, wrapped in a WeakCallback
   * together with this activity; the callers add their own tracing and then forward here.
   */
  private WeakCallback<Void> loginCallback = new WeakCallback<>(new ApiListener<Void>() {

    @Override public void onResponse(Void response) {
      UtilsDialog.dismissProgressDialog();
      onLoginSuccess();
    }

    @Override public void onFailed(String errorMessage, int serviceState) {
      UtilsDialog.dismissProgressDialog();
      // Each listed serviceState shows a fixed string as a snackbar, except 15, which shows the
      // server's own message.
      if (serviceState == 13) {
        UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
            getString(R.string.login_error_too_many_attempts));
      } else if (serviceState == 15) {
        UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists, errorMessage);
      } else if (serviceState == 14) {
        UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
            getString(R.string.login_error_invalid_email_pass));
      } else if (serviceState == 12) {
        UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
            getString(R.string.login_error_generic));
      } else {
        // Any other state opens an error dialog, and a null or empty server message is replaced by
        // the generic API error text.
        showDialogErrorOnUiThread(
            TextUtils.isEmpty(errorMessage) ? getString(R.string.error_api_generic) : errorMessage);
      }
    }
  }, this);

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mPreferences is filled only by this injection, and onLoginSuccess needs it.
    TMBApp.getApplication().getApiComponent().inject(this);
  }

  protected void initViews() {
    SpannableString spannableString =
        new SpannableString(getString(R.string.login_remember_password));
    // Underlines the whole remember-password label, from index 0 to its length.
    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
    mTvRememberPassword.setText(spannableString);

    // The movement method has to be set before setText, because it makes the TextView store its
    // text as a Spannable, which the cast below relies on; it also makes the URLSpan clickable.
    mTvTerms.setMovementMethod(LinkMovementCheck.getInstance());
    String textOfLink = getString(R.string.register_terms_link_text);
    String termsText = getString(R.string.register_terms_label, textOfLink);
    mTvTerms.setText(termsText);
    Spannable spannable = (Spannable) mTvTerms.getText();
    TextAppearanceSpan textAppearanceSpan =
        new TextAppearanceSpan(this, R.style.Body2TextView);
    URLSpan urlSpan = new URLSpan(getString(R.string.register_terms_link));
    // Puts the link span over the first place the link text appears in the formatted label. For
    // example, with the label "Accept the terms" and the link text "terms", start is 11 and end is
    // 16. This relies on the label containing the link text, because indexOf returns -1 when it
    // does not.
    int start = spannable.toString().indexOf(textOfLink);
    int end = start + textOfLink.length();

    spannable.setSpan(urlSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    spannable.setSpan(textAppearanceSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    String gdprTextOfLink = getString(R.string.gdpr_privacy_policy);
    String linkUrl = getString(R.string.gdpr_privacy_policy_url);
    String gdprContent = getString(R.string.gdpr_content);
    tvGdprLargeText.setMovementMethod(LinkMovementCheck.getInstance());
    // The GDPR text is the content, one space, then the link text, so the link span starts at the
    // content length plus 1 and runs to the end; for content 20 characters long it covers indices
    // 21 to the end.
    String fullGdprText = String.format("%s %s", gdprContent, gdprTextOfLink);
    tvGdprLargeText.setText(fullGdprText);
    Spannable gdprSpannable = (Spannable) tvGdprLargeText.getText();
    URLSpan gdprUrlSpan = new URLSpan(linkUrl);
    int startUrl = gdprContent.length() + 1;
    int endUrl = gdprSpannable.toString().length();
    gdprSpannable.setSpan(gdprUrlSpan, startUrl, endUrl, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    // The nested-scroll touch handling is set up only on API levels below 23 (M).
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      configureScrolls();
    }
  }

  protected void configureScrolls() {
    // A touch on the outer scroll view lets the parent intercept again, while a touch on the GDPR
    // text asks the parent not to intercept, so the inner NestedScrollView scrolls the long text.
    // Returning false leaves normal touch handling to carry on.
    mainScrollView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        findViewById(R.id.nested_scroll_view).getParent().requestDisallowInterceptTouchEvent(false);
        return false;
      }
    });

    tvGdprLargeText.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        findViewById(R.id.nested_scroll_view).getParent().requestDisallowInterceptTouchEvent(true);
        return false;
      }
    });
  }

  protected void configureViews() {

    // Applies the current state, then attaches the text watchers and sets the card's starting
    // enablement. Each call adds another pair of watchers to the two fields.
    switch (state) {
      case STATE_LOGIN:
        configureLoginView();
        break;
      case STATE_REGISTER:
        configureRegisterView();
        break;
    }

    configureEditText();
    validate();
  }

  protected void configureRegisterView() {
    // state is set before configureMode runs, because configureMode reads it to choose its texts.
    state = STATE_REGISTER;

    mTvCardFacebook.setText(getString(R.string.register_facebook));
    mTvCardGoogle.setText(getString(R.string.register_google));
    mLabelSwitchLogin.setText(getString(R.string.register_go_login_label));
    mTvSwitchLogin.setText(getString(R.string.register_go_login_btn));
    mLayoutCheck.setVisibility(View.VISIBLE);
    mTvRememberPassword.setVisibility(View.GONE);
    layoutGdprContent.setVisibility(View.VISIBLE);
    // The terms box is cleared each time the register view is shown, so the access card starts
    // disabled until the user ticks it again.
    mChkTerms.setChecked(false);
    viewCheckPassword.setVisibility(View.VISIBLE);
    configureMode();
  }

  protected void configureLoginView() {
    state = STATE_LOGIN;

    mTvCardFacebook.setText(getString(R.string.login_facebook));
    mTvCardGoogle.setText(getString(R.string.login_google));
    mLabelSwitchLogin.setText(getString(R.string.login_go_register_label));
    mTvSwitchLogin.setText(getString(R.string.login_go_register_btn));
    mLayoutCheck.setVisibility(View.GONE);
    mTvRememberPassword.setVisibility(View.VISIBLE);
    layoutGdprContent.setVisibility(View.GONE);
    viewCheckPassword.setVisibility(View.GONE);
    configureMode();
  }

  protected void configureMode() {

    // true means register, false means login; this picks between the two sets of card and subtitle
    // strings.
    boolean isSignIn = state == STATE_REGISTER;
    //Card access texts
    String cardAccessCreate =
        getString(isSignIn ? R.string.register_signin_save : R.string.register_login_save);
    String cardAccessTitle =
        getString(isSignIn ? R.string.register_title : R.string.login_title);

    // The register or login label is formatted into the mode's subtitle string below.
    String signInText = getString(isSignIn ? R.string.register_signin_label : R.string.register_login_label);

    switch (mode) {
      case MODE_PERSONAL:
        mTvSubtitle.setText(getString(R.string.register_title_personal, signInText));
        mTvCardAccess.setText(cardAccessTitle);
        break;

      case MODE_PLACES_ROUTES:
        mTvSubtitle.setText(getString(R.string.register_title_places_routes, signInText));
        mTvCardAccess.setText(cardAccessTitle);
        break;

      case MODE_FAVOURITES:
        mTvSubtitle.setText(getString(R.string.register_title_favourites, signInText));
        mTvCardAccess.setText(cardAccessTitle);
        break;

      case MODE_NOTIFICATIONS:
        mTvSubtitle.setText(getString(R.string.register_title_notifications, signInText));
        mTvCardAccess.setText(cardAccessTitle);
        break;

      case MODE_LINE:
        mTvSubtitle.setText(getString(R.string.register_title_line, signInText));
        mTvCardAccess.setText(cardAccessCreate);
        break;

      case MODE_STOP:
        mTvSubtitle.setText(getString(R.string.register_title_stop, signInText));
        mTvCardAccess.setText(cardAccessCreate);
        break;

      case MODE_PLACE:
        mTvSubtitle.setText(getString(R.string.register_title_place, signInText));
        mTvCardAccess.setText(cardAccessCreate);
        break;

      case MODE_ROUTE:
        mTvSubtitle.setText(getString(R.string.register_title_route, signInText));
        mTvCardAccess.setText(cardAccessCreate);
        break;

      default:
        mTvSubtitle.setText("");
        mTvCardAccess.setText(cardAccessTitle);
        break;
    }
  }

  protected boolean validate() {
    boolean enabled = !TextUtils.isEmpty(mEtEmail.getText().toString())
        && !TextUtils.isEmpty(mEtPassword.getText().toString());

    switch (state) {
      case STATE_LOGIN:
        break;
      case STATE_REGISTER:
        enabled = enabled && mChkTerms.isChecked()
            && PasswordValidation.validatePassword(mEtPassword.getText().toString())
            == PasswordStateEnum.VERY_STRONG;
        break;
      default:
        enabled = false;
        break;
    }

    // The card's look is updated here, and the result is also returned so that onClickAccess can
    // decide whether to act.
    Utils.setCardViewButtonEnabled(enabled, mCardAccess);
    return enabled;
  }

  private void validatePassword() {
    // Reached only from the password watcher in register state. It redraws the strength meter and
    // sets the card's enablement from the password strength.
    tvViewProgressMessage.setVisibility(View.VISIBLE);
    PasswordStateEnum mPasswordStateEnum =
        PasswordValidation.validatePassword(mEtPassword.getText().toString());
    // Lit segments: VERY_WEAK 0, WEAK 1, MEDIUM 2, STRONG 3, VERY_STRONG 4. The error text shows
    // below STRONG, and the card can be enabled only at VERY_STRONG, where it follows the terms
    // checkbox.
    switch (mPasswordStateEnum) {
      case VERY_WEAK:
        Utils.setCardViewButtonEnabled(false, mCardAccess);
        viewProgressPassword1.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword2.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword3.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword4.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        tvViewProgressMessageError.setVisibility(View.VISIBLE);
        break;
      case WEAK:
        Utils.setCardViewButtonEnabled(false, mCardAccess);
        viewProgressPassword1.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword2.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword3.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword4.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        tvViewProgressMessageError.setVisibility(View.VISIBLE);
        break;
      case MEDIUM:
        Utils.setCardViewButtonEnabled(false, mCardAccess);
        viewProgressPassword1.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword2.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword3.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        viewProgressPassword4.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        tvViewProgressMessageError.setVisibility(View.VISIBLE);
        break;
      case STRONG:
        Utils.setCardViewButtonEnabled(false, mCardAccess);
        viewProgressPassword1.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword2.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword3.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword4.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getDisableColor()));
        tvViewProgressMessageError.setVisibility(View.GONE);
        break;
      case VERY_STRONG:
        Utils.setCardViewButtonEnabled(mChkTerms.isChecked(), mCardAccess);
        viewProgressPassword1.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword2.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword3.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        viewProgressPassword4.setBackgroundColor(
            ContextCompat.getColor(this, mPasswordStateEnum.getColor()));
        tvViewProgressMessageError.setVisibility(View.GONE);
        break;
    }
    // Both message texts come from the enum for whichever strength was found, after the switch.
    tvViewProgressMessageError.setText(mPasswordStateEnum.getSecureText(this));
    tvViewProgressMessage.setText(mPasswordStateEnum.getTextMessage(this));
  }

  protected void configureEditText() {

    // Every edit to the email field re-runs the full validate().
    TextWatcher emailTextWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        validate();
      }
    };

    TextWatcher passwordTextWatcher = new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // In register state a password edit redraws the strength meter; in login state only the
        // plain non-empty check is run.
        if (state == STATE_REGISTER) {
          validatePassword();
        } else {
          validate();
        }
      }
    };

    mEtEmail.addTextChangedListener(emailTextWatcher);
    mEtPassword.addTextChangedListener(passwordTextWatcher);
  }

  /**
   * Shows a progress dialog and logs in with credentials. Success and failure are traced, and
   * success also sets the logged-in user property, before both are forwarded to loginCallback,
   * which dismisses the dialog.
   */
  public void onLogin(String email, String password) {
    Utils.hideKeyboard(this);
    UtilsDialog.showProgressDialog(this, R.string.login_progress);
    AuthenticationManager.login(email, password, new ApiListener<Void>() {
          @Override public void onResponse(Void response) {
            FabricUtils.traceLogin("Credenciales", true);
            googleAnalyticsHelper.setUserPropperty("loguejat", "si");
            loginCallback.onResponse(response);
          }

          @Override public void onFailed(String errorMessage, int serviceState) {
            FabricUtils.traceLogin("Credenciales", false);
            loginCallback.onFailed(errorMessage, serviceState);
          }
        }

    );
  }

  /**
   * Registers with credentials through its own WeakCallback. Success marks the user as logged in
   * and finishes like a login. Failure dismisses the progress dialog, picks a branch from
   * serviceState, and then traces the failed sign-up whichever branch ran.
   */
  public void onSignIn(String email, String password) {
    Utils.hideKeyboard(this);
    UtilsDialog.showProgressDialog(this, R.string.register_progress);
    AuthenticationManager.signin(email, password,
        new WeakCallback<Void>(new ApiListener<Void>() {

          @Override public void onResponse(Void response) {

            googleAnalyticsHelper.setUserPropperty("loguejat", "si");

            UtilsDialog.dismissProgressDialog();
            onLoginSuccess();

            FabricUtils.traceSignUp("Credenciales", true);
          }

          @Override public void onFailed(String errorMessage, int serviceState) {
            UtilsDialog.dismissProgressDialog();
            if (serviceState == 11) {
              // State 11 shows the inline bar with the server message; tapping the bar's action
              // switches to login.
              mBarLabel.setText(errorMessage);
              mLayoutSnackbarUserAlreadyExists.setVisibility(View.VISIBLE);
            } else if (serviceState == 15) {
              // State 15 shows the activation dialog, which names the entered email, and then
              // moves the screen to login state on the UI thread.
              showDialogErrorAccountActivationOnUiThread(
                  getString(R.string.double_optin_dialog_message, email));
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  onGoToLogin();
                }
              });
            } else if (serviceState == 12) {
              runOnUiThread(new Runnable() {
                @Override public void run() {
                  UtilsDialog.showSnackBar(mLayoutSnackbarUserAlreadyExists,
                      getString(R.string.login_error_generic));
                }
              });
            } else {
              showDialogErrorOnUiThread(
                  TextUtils.isEmpty(errorMessage) ? getString(R.string.error_api_generic) : errorMessage);
            }
            FabricUtils.traceSignUp("Credenciales", false);
          }
        }, this));
  }

  /**
   * The Google card only opens the terms screen and records the event for the current state; the
   * Google login itself starts in onActivityResult, and only if the terms screen returns
   * RESULT_OK.
   */
  @OnClick(R.id.card_google)
  public void onLoginGoogle() {
    Utils.hideKeyboard(this);
    startActivityForResult(AcceptTermsActivity.buildIntent((this)), REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE);
    UtilsAnimation.setAnimationStartActivityFromBottom(BaseRegisterActivity.this);
    switch (state) {
      case STATE_LOGIN:
        //Track login Google
        googleAnalyticsHelper.trackEvent("IniciSessio", "IniciarSessio_IniciSessio",
            "Iniciar_sessi\u00f3", "Google");
        break;

      case STATE_REGISTER:
        //Track signIn Google
        googleAnalyticsHelper.trackEvent("Registre", "Registre_Registre", "Registre", "Google");
        break;
    }
  }

  /**
   * Same flow as the Google card, but with the Facebook request code.
   */
  @OnClick(R.id.card_facebook)
  public void onLoginFacebook() {
    Utils.hideKeyboard(this);
    startActivityForResult(AcceptTermsActivity.buildIntent(this), REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK);
    UtilsAnimation.setAnimationStartActivityFromBottom(BaseRegisterActivity.this);
    switch (state) {
      case STATE_LOGIN:
        //Track login Facebook
        googleAnalyticsHelper.trackEvent("IniciSessio", "IniciarSessio_IniciSessio",
            "Iniciar_sessi\u00f3", "Facebook");
        break;

      case STATE_REGISTER:
        //Track signIn Facebook
        googleAnalyticsHelper.trackEvent("Registre", "Registre_Registre", "Registre", "Facebook");
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // authMethod stays empty for any other request code. That is harmless, because a login below
    // starts only for the two terms codes together with RESULT_OK.
    String authMethod = "";
    if (requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK) {
      authMethod = "Facebook";
    } else if (requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE) {
      authMethod = "Google";
    }
    // The anonymous listener can only capture an effectively final local, so the value is copied
    // here.
    String finalAuthMethod = authMethod;
    ApiListener<Void> loginResult = new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        FabricUtils.traceLogin(finalAuthMethod, true);
        googleAnalyticsHelper.setUserPropperty("loguejat", "si");
        loginCallback.onResponse(response);
      }

      @Override
      public void onFailed(String errorMessage, int serviceState) {
        FabricUtils.traceLogin(finalAuthMethod, false);
        loginCallback.onFailed(errorMessage, serviceState);
      }
    };
    // If the terms screen is cancelled, or returns any result other than RESULT_OK, no progress
    // dialog opens and no login starts.
    if (requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_FACEBOOK && resultCode == RESULT_OK) {
      UtilsDialog.showProgressDialog(this, R.string.login_progress);
      AuthenticationManager.loginFacebook(this, loginResult);
    }
    else if (requestCode == REQUEST_CODE_ACCEPT_TERMS_LOGIN_GOOGLE && resultCode == RESULT_OK) {
      UtilsDialog.showProgressDialog(this, R.string.login_progress);
      AuthenticationManager.loginGoogle(this, loginResult);
    }
  }

  /**
   * Runs after a login or sign-up succeeds: it refreshes the home widgets, reports RESULT_OK and
   * closes this screen. finish only schedules the close, so the notification settings screen can
   * still be started when GDPR has not yet been answered.
   */
  private void onLoginSuccess() {
    WidgetUpdater.updateWidgets(this);
    setResult(RESULT_OK);
    finish();
    if (!mPreferences.isGdprAnswered()) {
      startActivity(ConfigurationNotificationManagementActivity.createIntent(this));
      UtilsAnimation.setAnimationStartActivityFromBottom(this);
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    // When WebAuthProvider.resume accepts the intent as a web-auth result, the progress dialog
    // stays up while that result is handled; any other intent dismisses the dialog and goes to the
    // default handling.
    if (WebAuthProvider.resume(intent)) {
      UtilsDialog.showProgressDialog(this, R.string.login_progress);
    } else {
      UtilsDialog.dismissProgressDialog();
      super.onNewIntent(intent);
    }
  }

  /**
   * Posts the error dialog to the UI thread, so it can be called from any thread.
   */
  protected void showDialogErrorOnUiThread(final String message) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        UtilsDialog.showErrorDialog(BaseRegisterActivity.this, message);
      }
    });
  }

  /**
   * Shows the account-activation dialog with only an OK button, posted to the UI thread.
   */
  protected void showDialogErrorAccountActivationOnUiThread(final String message) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        UtilsDialog.showCustomDialog(BaseRegisterActivity.this,
            getString(R.string.double_optin_dialog_title), message,
            R.string.ok, null, null, null, null);
      }
    });
  }

  @Override
  protected String getName() {
    // Gives a different label for each state; any value other than STATE_REGISTER gives the login
    // label.
    return state == STATE_REGISTER ? "Registre" : "Inici de sessi\u00f3";
  }

  /**
   * Reconfigures the view for login and re-checks the card, since login only needs non-empty
   * fields. Unlike the register switch, it leaves the terms checkbox as it is.
   */
  public void onGoToLogin() {
    Utils.hideKeyboard(this);
    configureLoginView();
    validate();
  }

  /**
   * Reconfigures the view for register, which also clears the terms box, then re-checks the card
   * so it turns disabled.
   */
  public void onGoToRegister() {
    Utils.hideKeyboard(this);
    configureRegisterView();
    validate();
  }

  /**
   * The bar's action hides the bar and moves the screen to login state.
   */
  @OnClick(R.id.bar_view_log)
  public void onLoginBarClicked() {
    mLayoutSnackbarUserAlreadyExists.setVisibility(View.GONE);
    onGoToLogin();
  }

  @OnClick(R.id.card_access)
  public void onClickAccess() {
    // validate() runs again here, so a tap does nothing unless the rules for the current state
    // pass at the moment of the tap. The request is started before the event is tracked.
    if (validate()) {
      switch (state) {
        case STATE_LOGIN:
          onLogin(mEtEmail.getText().toString(), mEtPassword.getText().toString());
          //Track login email&password
          googleAnalyticsHelper.trackEvent("IniciSessio", "IniciarSessio_IniciSessio",
              "Iniciar_sessi\u00f3", "Mail i password");
          break;

        case STATE_REGISTER:
          onSignIn(mEtEmail.getText().toString(), mEtPassword.getText().toString());
          //Track register email&password
          googleAnalyticsHelper.trackEvent("Registre", "Registre_Registre", "Registre",
              "Mail i password");
          break;
      }
    }
  }

  @OnCheckedChanged(R.id.chk_terms)
  public void onCheckTerms(boolean checked) {
    validate();
  }

  @OnClick(R.id.tv_remember_password)
  public void onRememberPasswordClicked() {
    startActivity(ForgottenPasswordActivity.buildIntent(this));
    UtilsAnimation.setAnimationStartActivityFromBottom(BaseRegisterActivity.this);
  }

  @OnClick(R.id.tv_action_switch_login_signin)
  public void onSwitchLogin() {
    switch (state) {
      case STATE_LOGIN:
        onGoToRegister();
        break;

      case STATE_REGISTER:
        onGoToLogin();
        break;
    }
  }

  /**
   * Tapping the bar outside its action only hides it.
   */
  @OnClick(R.id.layout_snackbar_user_already_exists)
  public void onLayoutUserAlreadyExistsClicked() {
    mLayoutSnackbarUserAlreadyExists.setVisibility(View.GONE);
  }
}
