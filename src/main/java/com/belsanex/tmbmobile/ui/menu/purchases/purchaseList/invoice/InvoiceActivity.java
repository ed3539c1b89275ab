/*
 * Runs a form screen where the user enters billing details for an order and requests its invoice
 * receipt. onCreate inflates the FormBinding, registers LiveData observers on a lazily created
 * view model, attaches field and button listeners, sets up the toolbar, and finally reads the
 * intent to start the payment flow for the passed order code. Text watchers keep the submit button
 * enabled only while six required fields are filled. Submitting copies the fields into the view
 * model's billing data, validates it and sends the receipt, asking for storage permissions below
 * API 33. View model updates refill the form, populate two dropdowns, show dialogs, and open the
 * returned PDF path before closing.
 */
package com.belsanex.tmbmobile.ui.menu.purchases.purchaseList.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.belsanex.tmbmobile.base.views.BaseActivity;
import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.custom.SwitchView;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.orders.BillingdataBO;
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO;

import billing.BillingDataHelper;

import app.ui.binding.FormBinding;

import app.extras.SerializableExtrasKt;

import app.invoice.BillingView;
import app.invoice.InvoiceViewModel;
import app.invoice.OrderType;

import app.resources.ResourceIds2;

import app.ui.util.AppUtils;
import app.ui.util.DialogUtils;
import app.ui.util.InputViewUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InvoiceActivity extends BaseActivity implements TextWatcher {

    /**
     * Shared instance whose createIntent builds this screen's launch intent; newIntent simply
     * forwards to it.
     */
    public static final Launcher LAUNCHER = new Launcher(null);
    public static final int ITEM_SPAN;

    /**
     * Assigned in onCreate; every read goes through a null check that throws Kotlin's
     * uninitialized-property exception, so any method reading it before onCreate fails that way.
     */
    private FormBinding binding;
    /**
     * Set by handleIntent only when the intent carries an OrderType; otherwise it stays null,
     * which makes saveInvoice and its permission callback record no invoice analytics event.
     */
    private OrderType orderType;
    /**
     * ViewModelLazy that creates or fetches the view model on the first getValue call, using this
     * activity's ViewModelStore and the Koin-backed factory built in the constructor.
     */
    private final Lazy viewModel;

    static {
        ITEM_SPAN = 8;
    }

    public InvoiceActivity() {
        // The Koin scope is read here and captured by the factory producer; the factory itself is
        // only built when the view model is first requested.
        org.koin.core.scope.Scope scope = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this);
        InvoiceActivity$ViewModelInitializer factoryProducer =
                new InvoiceActivity$ViewModelInitializer(this, null, null, scope);
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(InvoiceViewModel.class),
                new InvoiceActivity$ViewModelStoreProvider(this),
                factoryProducer
        );
    }

    @Override
    public List getObservedModels() {
        return CollectionsKt.listOf(this.getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // The analytics record is built from two string resources, with its third argument left
        // null.
        String string = this.getString(ResourceIds2.analyticsScreen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string1 = this.getString(ResourceIds2.analyticsCategory);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        return new ScreenAnalyticsVO(string, string1, null);
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        FormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.submitButton.setEnabled(!this.hasEmptyRequiredFields());
    }

    /**
     * Registers this activity as TextWatcher on seven inputs. addressInput is watched but
     * hasEmptyRequiredFields does not test it, so editing it only reruns the check on the other
     * six. Also wires the toggle, the submit button and a focus handler with an empty body on
     * typeInput.
     */
    public void setupListeners() {
        FormBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        binding.phoneInput.addTextChangedListener(this);
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.addressInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.emailInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.nameInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.postalInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.surnameInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.cityInput.addTextChangedListener(this);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        InvoiceActivity activity = this;
        formBinding.toggle.setOnCheckedChangeListener((view, isChecked) -> onToggleChanged(activity, view, isChecked));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // Submitting copies the form into the billing data before validating; see onSubmitClicked.
        formBinding.submitButton.setOnClickListener(view -> onSubmitClicked(activity, view));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.typeInput.setOnFocusChangeListener((view, hasFocus) -> onTypeFocusChanged(view, hasFocus));
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so callbacks only run while
     * it is at least started and are removed when it is destroyed.
     */
    public void observeViewModel() {
        LiveData liveData = this.getViewModel().observeCancel();
        Function1 onCancel = value -> onCancelMessage(this, (String) value);
        // Each lambda is wrapped in InvoiceActivity$LiveDataObserver to become an Observer.
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onCancel));
        liveData = this.getViewModel().observeSuccess();
        Function1 onSuccess = value -> onSuccessChanged(this, (Boolean) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onSuccess));
        liveData = this.getViewModel().observeInvoice();
        Function1 onInvoice = value -> onInvoiceChanged(this, (Boolean) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onInvoice));
        liveData = this.getViewModel().observeError();
        // Values of observeError are cast to String[] and fill the category dropdown, and those of
        // observeLoading fill the type dropdown; these casts require both LiveData to carry string
        // arrays.
        Function1 onCategories = value -> onCategoriesReceived(this, (String[]) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onCategories));
        liveData = this.getViewModel().observeLoading();
        Function1 onTypes = value -> onTypesReceived(this, (String[]) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onTypes));
        liveData = this.getViewModel().observeOrders();
        // observeOrders values set the submit button's enabled state and refill the whole form
        // from the view model's billing data.
        Function1 onOrders = value -> onFormEnabled(this, (Boolean) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onOrders));
        liveData = this.getViewModel().observePayment();
        Function1 onPayment = value -> onPdfReady(this, (String) value);
        liveData.observe(this, new InvoiceActivity$LiveDataObserver(onPayment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FormBinding formBinding = FormBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(formBinding, "inflate(...)");
        this.binding = formBinding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        this.setContentView(formBinding.getRoot());
        InvoiceActivity activity = this;
        // The back callback is registered once here and handled by onBackRequested.
        this.registerBackCallback(() -> onBackRequested(activity));
        this.observeViewModel();
        this.setupListeners();
        this.setupViews();
        this.handleIntent();
    }

    // True when any of the required billing fields is still empty.
    private final boolean hasEmptyRequiredFields() {
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // The nested checks stop at the first null or empty field and fall through to return true;
        // for example an empty email means name, surname, postal and city are never read. Only
        // when phone, email, name, surname, postal and city all hold at least one character is
        // false returned.
        CharSequence phoneText = formBinding.phoneInput.getText();
        if (phoneText != null && phoneText.length() != 0) {
            formBinding = this.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding = null;
            }
            CharSequence emailText = formBinding.emailInput.getText();
            if (emailText != null && emailText.length() != 0) {
                formBinding = this.binding;
                if (formBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding = null;
                }
                CharSequence nameText = formBinding.nameInput.getText();
                if (nameText != null && nameText.length() != 0) {
                    formBinding = this.binding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding = null;
                    }
                    CharSequence surnameText = formBinding.surnameInput.getText();
                    if (surnameText != null && surnameText.length() != 0) {
                        formBinding = this.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            formBinding = null;
                        }
                        CharSequence postalText = formBinding.postalInput.getText();
                        if (postalText != null && postalText.length() != 0) {
                            formBinding = this.binding;
                            if (formBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                formBinding = null;
                            }
                            CharSequence cityText = formBinding.cityInput.getText();
                            if (cityText != null && cityText.length() != 0) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    private final void handleIntent() {
        // A present order code is shown and starts the payment flow with this activity; without it
        // only a generic dialog appears and no flow starts.
        String orderCode = this.getIntent().getStringExtra("argOrderCodeToDownload");
        if (orderCode != null) {
            this.getViewModel().showMessage(orderCode);
            this.getViewModel().launchPaymentFlow(this);
        } else {
            DialogUtils.showGenericDialog(this);
        }

        Intent intent = this.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The mode is read whether or not the order code was present, so it is kept even when the
        // code is missing.
        Serializable mode = SerializableExtrasKt.getSerializableIntentExtra(intent, "arg_invoice_mode");
        if (mode instanceof OrderType) {
            this.orderType = (OrderType) mode;
        }
    }

    private final void setupViews() {
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        MaterialToolbar toolbar = formBinding.footer.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "tbWhite");
        String title = this.getString(ResourceIds2.invoiceTitle);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        this.setupToolbar(toolbar, title, true);

        FormBinding toggleBinding = this.binding;
        if (toggleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toggleBinding = null;
        }

        // The toggle's starting state mirrors isPurchaseEnabled from the view model; a later
        // fillBillingForm forces it on.
        toggleBinding.toggle.setChecked(this.getViewModel().isPurchaseEnabled());
    }

    /**
     * Both branches send the receipt and then record the same analytics event, so they must be
     * changed together. An orderType other than CALDATRO or PURCHASES, including null, records no
     * event.
     */
    private final void saveInvoice() {
        // From API 33 the receipt is sent at once with this activity as context and no storage
        // permission is requested.
        if (Build.VERSION.SDK_INT >= 33) {
            BillingView billingView = this.getViewModel();
            FormBinding formBinding = this.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding = null;
            }
            billingView.sendReceipt(this, formBinding.toggle.isChecked());
            OrderType mode = this.orderType;
            if (mode == OrderType.CALDATRO) {
                this.trackInvoiceEvent("use_caldatro");
                return;
            }
            if (mode == OrderType.PURCHASES) {
                this.trackInvoiceEvent("compres");
            }
            return;
        }

        // Older versions need storage permissions before the receipt can be saved.
        this.requestPermissions(
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                new BaseActivity.PermissionListener() {
                    // Only when every requested permission is granted is the receipt sent, using
                    // getActivityContext because this code runs inside the anonymous listener.
                    @Override
                    public void onAllGranted() {
                        BillingView billingView = InvoiceActivity.this.getViewModel();
                        Context context = InvoiceActivity.this.getActivityContext();
                        FormBinding formBinding = InvoiceActivity.this.binding;
                        if (formBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            formBinding = null;
                        }
                        billingView.sendReceipt(context, formBinding.toggle.isChecked());
                        if (InvoiceActivity.this.orderType == OrderType.CALDATRO) {
                            InvoiceActivity.this.trackInvoiceEvent("use_caldatro");
                            return;
                        }
                        if (InvoiceActivity.this.orderType == OrderType.PURCHASES) {
                            InvoiceActivity.this.trackInvoiceEvent("compres");
                        }
                    }

                    @Override
                    public void onSomeGranted(Map permissions) {
                        // Partial grants are handled like a refusal: the same permission-denied
                        // dialog is shown and nothing is sent.
                        Intrinsics.checkNotNullParameter(permissions, "permissions");
                        InvoiceActivity activity = InvoiceActivity.this;
                        DialogUtils.showErrorDialogDefault(activity, activity.getString(ResourceIds2.permissionDeniedMessage), null, 2, null);
                    }

                    @Override
                    public void onNoneGranted() {
                        InvoiceActivity activity = InvoiceActivity.this;
                        DialogUtils.showErrorDialogDefault(activity, activity.getString(ResourceIds2.permissionDeniedMessage), null, 2, null);
                    }
                });
    }

    private final void validateAndSend() {
        // validate returns an error message that is empty when the billing data passes. An empty
        // string skips the dialog and calls saveInvoice; any text is shown in an error dialog and
        // stops the send.
        String error = BillingDataHelper.validate(this.getViewModel().getBillingData(), this);
        if (error.length() > 0) {
            DialogUtils.showErrorDialogDefault(this, error, null, 2, null);
            return;
        }
        this.saveInvoice();
    }

    private final void updateBillingFromForm() {
        // Copies each input into the view model's billing data: phoneInput to business name,
        // emailInput to document number, surnameInput to city, nameInput to address, cityInput to
        // province, postalInput to postal code, categoryInput to country name and addressInput to
        // phone. fillBillingForm reads them back with the same pairing, so both methods must
        // change together.
        BillingdataBO data = this.getViewModel().getBillingData();
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // String.valueOf turns a null text into the literal string null rather than an empty one.
        data.setBusinessName(String.valueOf(formBinding.phoneInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setDocumentNumber(String.valueOf(formBinding.emailInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setCity(String.valueOf(formBinding.surnameInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setAddress(String.valueOf(formBinding.nameInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setProvince(String.valueOf(formBinding.cityInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setPostalCode(String.valueOf(formBinding.postalInput.getText()));
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setCountryName(formBinding.categoryInput.getText().toString());
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        data.setPhone(String.valueOf(formBinding.addressInput.getText()));

        BillingdataBO typeData = this.getViewModel().getBillingData();
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        // Document type and country are resolved by BillingDataHelper from the dropdown texts
        // after the plain fields are set; each call fetches the billing data again from the view
        // model.
        BillingDataHelper.applyDocumentType(typeData, this, formBinding.typeInput.getText().toString());

        BillingdataBO categoryData = this.getViewModel().getBillingData();
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        BillingDataHelper.applyCountry(categoryData, this, formBinding.categoryInput.getText().toString());
    }

    private final void setCategoryAdapter(String[] items) {
        // The first item becomes the shown text without triggering filtering, so an empty array
        // would throw at items[0].
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, items);
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.categoryInput.setAdapter(adapter);
        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.categoryInput.setText(items[0], false);
    }

    private final void setTypeAdapter(String[] items) {
        // Replaces the type dropdown's items and preselects the first; fillBillingForm later picks
        // by position 0, 1 or 2, so at least three items are needed here.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, items);

        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.typeInput.setAdapter(adapter);

        formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.typeInput.setText(items[0], false);
    }

    private final void fillBillingForm(BillingdataBO data) {
        // Writes the billing data back into the inputs with the pairing used by
        // updateBillingFromForm. Because this activity watches seven of these inputs, each setText
        // can rerun afterTextChanged and recompute the submit button state.
        FormBinding formBinding = this.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        formBinding.phoneInput.setText(data.getBusinessName());
        formBinding.addressInput.setText(data.getPhone());
        formBinding.emailInput.setText(data.getDocumentNumber());
        formBinding.nameInput.setText(data.getAddress());
        formBinding.postalInput.setText(data.getPostalCode());
        formBinding.surnameInput.setText(data.getCity());
        formBinding.cityInput.setText(data.getProvince());
        formBinding.categoryInput.setText(data.getCountryName(), false);
        DocumentTypeBO documentType = data.getDocumentType();
        // NIF selects adapter item 0, NIE item 1 and any other type item 2. This needs the type
        // adapter set with at least three entries, and a null document type makes the switch throw
        // NullPointerException.
        switch (documentType) {
            case NIF: {
                AutoCompleteTextView typeInput = formBinding.typeInput;
                typeInput.setText(typeInput.getAdapter().getItem(0).toString(), false);
                break;
            }
            case NIE: {
                AutoCompleteTextView typeInput = formBinding.typeInput;
                typeInput.setText(typeInput.getAdapter().getItem(1).toString(), false);
                break;
            }
            default: {
                AutoCompleteTextView typeInput = formBinding.typeInput;
                typeInput.setText(typeInput.getAdapter().getItem(2).toString(), false);
                break;
            }
        }

        // Every refill ends with the toggle checked, whatever its state before.
        formBinding.toggle.setChecked(true);
    }

    private final Context getActivityContext() {
        return this;
    }

    private final BillingView getViewModel() {
        // The first call creates the view model through the lazy; the result is cast to
        // BillingView.
        return (BillingView) this.viewModel.getValue();
    }

    /**
     * onRetry (saving the billing data with the invoice) runs on every change, whether the switch was checked or unchecked.
     * Only checking it sends the analytics event.
     */
    private static final void onToggleChanged(InvoiceActivity activity, SwitchView view, boolean isChecked) {
        activity.getViewModel().onRetry();
        if (isChecked) {
            activity.getAnalytics().trackCustomEvent("compres", "Desats detalls per la factura completa", null, null);
        }
    }

    private static final void onSubmitClicked(InvoiceActivity activity, View view) {
        // Order matters: the form is copied into the billing data before validation, otherwise
        // validate would check the values left by the previous submit or refill.
        activity.updateBillingFromForm();
        activity.validateAndSend();
    }

    private static final void onTypeFocusChanged(View view, boolean hasFocus) {
    }

    private static final Unit onInvoiceChanged(InvoiceActivity activity, Boolean invoice) {
        // Only a true value shows the invoice dialog; false and null do nothing.
        if (invoice != null && invoice) {
            String message = activity.getString(ResourceIds2.invoiceDialogMessage);
            String buttonText = activity.getString(ResourceIds2.dialogButtonText);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            DialogUtils.showDialogWithIconsDefault(activity, null, message, buttonText, null, null, null, 32, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCategoriesReceived(InvoiceActivity activity, String[] items) {
        if (items != null) {
            activity.setCategoryAdapter(items);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onTypesReceived(InvoiceActivity activity, String[] items) {
        if (items != null) {
            activity.setTypeAdapter(items);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onFormEnabled(InvoiceActivity activity, Boolean isEnabled) {
        // A null value is ignored; any non-null value, true or false, also triggers a full refill
        // of the form.
        if (isEnabled != null) {
            boolean enabled = isEnabled;
            FormBinding formBinding = activity.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding = null;
            }

            formBinding.submitButton.setEnabled(enabled);
            activity.fillBillingForm(activity.getViewModel().getBillingData());
        }
        return Unit.INSTANCE;
    }

    private static final Unit onPdfReady(InvoiceActivity activity, String path) {
        // A null or empty path is ignored; otherwise the file is opened, the view model's dialog
        // dismissed and the screen finished, in that order.
        if (path != null && path.length() > 0) {
            AppUtils.openPdf(activity, path);
            activity.getViewModel().dismissDialog();
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCancelMessage(InvoiceActivity activity, String message) {
        // Only a non-empty message produces an error dialog.
        if (message != null && message.length() != 0) {
            DialogUtils.showErrorDialogDefault(activity, message, null, 2, null);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onSuccessChanged(InvoiceActivity activity, Boolean success) {
        // Follows the same rule as onInvoiceChanged: only true shows a dialog, here with the
        // success message.
        if (success != null && success) {
            String message = activity.getString(ResourceIds2.successDialogMessage);
            String buttonText = activity.getString(ResourceIds2.dialogButtonText);
            Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            DialogUtils.showDialogWithIconsDefault(activity, null, message, buttonText, null, null, null, 32, null);
        }
        return Unit.INSTANCE;
    }

    // Back closes the keyboard first if it is open, otherwise finishes the screen.
    private static final Unit onBackRequested(InvoiceActivity activity) {
        FormBinding formBinding = activity.binding;
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }

        ConstraintLayout root = formBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        if (InputViewUtils.isKeyboardVisible(root)) {
            FormBinding rootBinding = activity.binding;
            if (rootBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                rootBinding = null;
            }

            ConstraintLayout rootView = rootBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
            InputViewUtils.hideKeyboard(rootView);
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    private final void trackInvoiceEvent(String category) {
        // Both saveInvoice paths record this same action text, differing only in the category
        // passed in.
        this.getAnalytics().trackCustomEvent(category, "Factura completa sol\u00b7licitada", null, null);
    }

    /** The invoice screen's intent in the view-based purchases list's form. */
    public static Intent newIntent(Activity activity, String orderCode, OrderType mode) {
        return LAUNCHER.createIntent(activity, orderCode, mode);
    }

    public static final class Launcher {
        /**
         * The marker constructor only delegates to the private one; LAUNCHER is built through it
         * with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Activity activity, String orderCode, OrderType mode) {
            // All three arguments are null-checked, so createIntent throws on a null order code or
            // mode; handleIntent's missing-code branch is reached only when the screen is started
            // some other way.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(orderCode, "orderCode");
            Intrinsics.checkNotNullParameter(mode, "mode");
            Intent intent = new Intent(activity, InvoiceActivity.class);
            // These extra keys must match the ones handleIntent reads back.
            intent.putExtra("argOrderCodeToDownload", orderCode);
            intent.putExtra("arg_invoice_mode", mode);
            return intent;
        }

        private Launcher() {
        }
    }
}
