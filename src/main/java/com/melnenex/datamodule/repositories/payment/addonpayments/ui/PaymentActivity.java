/*
 * Shows a hosted payment page for an order and reports the outcome to the caller through
 * setResult. onCreate reads the order and two result-extra names from the intent, registers
 * view-model observers and asks the view model for the page URL. When the URL arrives,
 * loadPaymentPage configures an HppManager and adds its fragment. Results and errors come back
 * through the PaymentView callbacks. Success returns RESULT_OK with the authorization code, and
 * each failure returns RESULT_CANCELED with a code: "-1" for a generic failure or "-2" when time
 * expires. Payment time is saved on stop and checked on resume.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelLazy;

import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppApiException;
import com.melnenex.datamodule.repositories.payment.addonpayments.api.HppManager;
import com.melnenex.domain.repositories.models.ecommerce.PaymentDTO;
import com.melnenex.domain.repositories.models.ecommerce.ProductOrderDTO;

import databinding.ActivityPaymentBinding;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.resources.ImageResIds;
import ui.resources.ViewResIds;

public final class PaymentActivity extends AppCompatActivity implements PaymentView {
  public static final Companion Companion = new Companion(null);
  private ProductOrderDTO order;
  private String errorKey;
  private String responseData;
  private ActivityPaymentBinding binding;

  /**
   * Built on the first getViewModel call, kept in this activity's ViewModelStore and created by
   * the Koin factory bound to this activity's scope.
   */
  private final Lazy viewModel$delegate;

  public PaymentActivity() {
    final org.koin.core.scope.Scope parametersHolder = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
    this.viewModel$delegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(PaymentStatusViewModel.class),
      new ViewModelStoreLambda(this),
      new ViewModelFactoryLambda(this, null, null, parametersHolder)
    );
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityPaymentBinding viewGroup = ActivityPaymentBinding.inflate(getLayoutInflater());
    binding = viewGroup;
    Intrinsics.checkNotNull(viewGroup);
    setContentView(viewGroup.getRoot());
    // Clears the stored payment time on each creation; onStop saves it again and onResume checks
    // it.
    getViewModel().clearPaymentTime();
    order = (ProductOrderDTO) getIntent().getSerializableExtra("arg_ticket_order");
    responseData = getIntent().getStringExtra("key_request_response");
    errorKey = getIntent().getStringExtra("key_request_error");
    // finish() only schedules closing, so the setup below still runs during this call.
    if (order == null || responseData == null) {
      finish();
    }
    setupToolbar();
    observeViewModel();
    showLoading();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getViewModel().bindToLifecycle(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getViewModel().checkPaymentTime();
  }


  @Override
  protected void onStop() {
    super.onStop();
    getViewModel().savePaymentTime();
  }

  @Override
  public void onPaymentResult(PaymentDTO paymentDTO) {
    // A null result is ignored and leaves the activity open.
    if (paymentDTO != null) {
      Intent intent = new Intent();
      // The caller-chosen responseData string is the extra's name, not its value. On failure this
      // intent is dropped because finishWithCode builds its own.
      intent.putExtra(responseData, (paymentDTO.getAuthoritzationCode()));
      if (paymentDTO.isSuccess()) {
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        finish();
      } else {
        String string2 = paymentDTO.getOperationResultCode();
        Intrinsics.checkNotNullExpressionValue(string2, "getOperationResultCode(...)");
        finishWithCode(string2);
      }
    }
  }

  @Override
  public void onPaymentError(HppApiException throwable) {
    // Any API error maps to the generic "-1" code, and the exception itself is not returned.
    finishWithCode("-1");
  }

  @Override
  public void onEmptyEvent() {
  }

  private final void setupToolbar() {
    Toolbar toolbar2;
    ActivityPaymentBinding activityPaymentBinding = binding;
    if (activityPaymentBinding != null) {
      if ((toolbar2 = activityPaymentBinding.toolbar) != null) {
        // The same extra that is read into errorKey also becomes the toolbar title when present.
        if (getIntent().getStringExtra("key_request_error") != null) {
          toolbar2.setTitle(getIntent().getStringExtra("key_request_error"));
        }

        setSupportActionBar(toolbar2);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
          actionBar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
          actionBar2.setHomeAsUpIndicator(ImageResIds.imageResId);
        }
        toolbar2.setNavigationOnClickListener(view -> onNavigationClicked(this, view));
        return;
      }
      return;
    }
  }

  /**
   * The toolbar's up arrow behaves like the system back action.
   */
  private static final void onNavigationClicked(PaymentActivity paymentActivity2, View paramView) {
    paymentActivity2.onBackPressed();
  }

  private final Unit showLoading() {
    ActivityPaymentBinding activityPaymentBinding = binding;
    Intrinsics.checkNotNull(activityPaymentBinding);
    // 0 is View.VISIBLE. The requested URL comes back through the hppUrl observer, which is
    // registered earlier in onCreate.
    activityPaymentBinding.loadingView.setVisibility(0);
    getViewModel().loadHppUrl();
    return Unit.INSTANCE;
  }

  private final PaymentViewModel getViewModel() {
    return (PaymentViewModel) viewModel$delegate.getValue();
  }

  private final void loadPaymentPage(String paymentPageUrl) {
    ProductOrderDTO productOrderDTO = order;
    Intrinsics.checkNotNull(productOrderDTO);
    String orderCode = productOrderDTO.getOrderCode();
    HppManager hppManager = new HppManager();
    // Gives the manager the view model's session id as Authorization and a fixed X-Auth-Provider
    // header.
    hppManager.setHeader("Authorization", getViewModel().getSessionId());
    hppManager.addHeader("Authorization", getViewModel().getSessionId());
    hppManager.addHeader("X-Auth-Provider", "keycloak");
    hppManager.setHeader("X-Auth-Provider", "keycloak");
    // Both endpoints put the order code in the path; for example, code A1 gives
    // .../order/A1/HppLightBoxPaymentData.
    hppManager.setLightBoxUrl("https://api.payments.example/v3/ecommerceresidents/v2/sell-service/order/" + orderCode + "/HppLightBoxPaymentData");
    hppManager.setPaymentPageUrl(paymentPageUrl);
    hppManager.setTransactionUrl("https://api.payments.example/v3/ecommerceresidents/v2/sell-service/order/" + orderCode + "/paymentTransaction");
    androidx.fragment.app.Fragment fragment = hppManager.createFragment();
    // The payment fragment goes into the titleViewId container, and the loading view (8 is
    // View.GONE) is hidden only after the commit is requested.
    getSupportFragmentManager().beginTransaction().add(ViewResIds.titleViewId, fragment).commit();
    ActivityPaymentBinding activityPaymentBinding = binding;
    Intrinsics.checkNotNull(activityPaymentBinding);
    activityPaymentBinding.loadingView.setVisibility(8);
  }

  private final void observeViewModel() {
    PaymentViewModel viewModel = getViewModel();

    // Each URL emitted by the view model loads a new payment page.
    viewModel.getHppUrl().observe(this, new ObserverWrapper(value -> {
      String paymentUrl = (String) value;
      Intrinsics.checkNotNullParameter(paymentUrl, "url");
      PaymentActivity.this.loadPaymentPage(paymentUrl);
      return Unit.INSTANCE;
    }));

    // If no URL can be obtained, hides the loading view and closes with the generic "-1" code.
    viewModel.getUrlUnavailable().observe(this, new ObserverWrapper(value -> {
      ActivityPaymentBinding activityPaymentBinding = binding;
      Intrinsics.checkNotNull(activityPaymentBinding);
      activityPaymentBinding.loadingView.setVisibility(8);
      finishWithCode("-1");
      return Unit.INSTANCE;
    }));

    // The payment time ran out: report it with the "-2" code
    viewModel.getPaymentTimeExpired().observe(this, new ObserverWrapper(value -> {
      Intent intent = new Intent();
      intent.putExtra(errorKey, "-2");
      // 0 is RESULT_CANCELED, as in every failure path.
      setResult(0, intent);
      finish();
      return Unit.INSTANCE;
    }));
  }

  // An empty code is reported as the generic error "-1"
  private final void finishWithCode(String responseCode) {
    Intent intent = new Intent();
    if (responseCode.length() == 0) {
      intent.putExtra(errorKey, "-1");
    } else {
      intent.putExtra(errorKey, responseCode);
    }
    // Failures arrive here from onPaymentResult, onPaymentError and the URL-unavailable observer.
    setResult(0, intent);
    finish();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
