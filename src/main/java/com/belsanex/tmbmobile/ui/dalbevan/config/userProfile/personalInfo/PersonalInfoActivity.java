/*
 * Shows the signed-in customer's personal data and offers buttons to delete the account or edit
 * mandatory and additional info. A view model, created lazily through the Koin scope, loads the
 * customer; onResume asks for that load each time the screen comes back to the foreground. The
 * customer observer keeps the latest non-null customer in a field and copies its values into the
 * text views, and the two edit buttons do nothing until that field is set. onCreate installs the
 * layout, registers a back callback that finishes the activity, titles the toolbar, subscribes to
 * the view model, then wires the buttons.
 */
package com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.personalInfo;

import addresses.AddressFormatter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import com.belsanex.tmbmobile.base.views.BaseActivity;

import com.belsanex.tmbmobile.models.analytics.ScreenAnalyticsVO;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.deleteAccount.DeleteAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editAdditionalInfo.EditAdditionalInfoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.editMandatoryInfo.EditMandatoryInfoActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBOKt;

import databinding.ActivityPersonalInfoBinding;

import utils.DateFormatter;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import navigation.ActivityHelper;
import navigation.ActivityNavigator;

import personalinfo.PersonalInfoViewModel;
import personalinfo.PersonalInfoViewModelBase;

import app.resources.StringResources;

import org.koin.core.scope.Scope;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

public final class PersonalInfoActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate; reads go through guards that throw UninitializedPropertyAccessException
     * naming "binding" when it is unset.
     */
    private ActivityPersonalInfoBinding binding;
    /**
     * Null until the customer observer first receives a non-null value; the edit handlers read it
     * and skip navigation while it is null.
     */
    private CustomerDalbeVanBO customer;
    /**
     * Resolved on first access only, so the view model is not built until getViewModel is called
     * from onCreate.
     */
    private final Lazy viewModel;

    public static final int DEFAULT_FLAGS = 8;

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null activity and returns an explicit intent without extras; the screen
         * fetches its data itself.
         */
        public final Intent createIntent(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return new Intent(activity, (Class<?>) PersonalInfoActivity.class);
        }
    }

    public PersonalInfoActivity() {
        // The view model factory is resolved from this component's dependency scope
        final Scope scope = AndroidKoinScopeExtKt.getKoinScope(this);
        // ViewModelLazy ties the model to this activity's ViewModelStore, so the same instance is
        // reused across configuration changes instead of being rebuilt.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), () -> {
            ViewModelStore viewModelStore = getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }, () -> GetViewModelFactoryKt.getViewModelFactory(this, Reflection.getOrCreateKotlinClass(PersonalInfoViewModel.class), null, null, null, scope));
    }

    /**
     * Each call returns the same lazily created instance; the first call, in observeViewModel, is
     * what actually creates it.
     */
    private final PersonalInfoViewModelBase getViewModel() {
        return (PersonalInfoViewModelBase) this.viewModel.getValue();
    }

    /**
     * Titles the toolbar with this screen's own header string, not the footer-menu string the hub
     * screens use.
     */
    private final void setupToolbar() {
        ActivityPersonalInfoBinding activityPersonalInfoBinding = this.binding;
        if (activityPersonalInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonalInfoBinding = null;
        }
        MaterialToolbar tbWhite = activityPersonalInfoBinding.includeToolbar.tbWhite;
        Intrinsics.checkNotNullExpressionValue(tbWhite, "binding.includeToolbar.tbWhite");
        String string = getString(StringResources.personal_info_header_text);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tmobi\u2026ersonal_info_header_text)");
        setupToolbar(tbWhite, string, true);
    }

    /**
     * Only birthday and address are formatted; the birthday goes through DateFormatter, the
     * address through AddressFormatter with this activity, and the full name through the customer
     * extension, while the other fields are shown as returned.
     */
    private final void fillCustomerFields(CustomerDalbeVanBO customer) {
        ActivityPersonalInfoBinding activityPersonalInfoBinding = this.binding;
        if (activityPersonalInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonalInfoBinding = null;
        }
        activityPersonalInfoBinding.tvFullName.setText(CustomerDalbeVanBOKt.getFullName(customer));
        activityPersonalInfoBinding.tvBirthday.setText(DateFormatter.formatDate(customer.getBirthday()));
        activityPersonalInfoBinding.tvDocumentNumber.setText(customer.getDocumentNumber());
        activityPersonalInfoBinding.tvCity.setText(customer.getCity());
        activityPersonalInfoBinding.tvProvince.setText(customer.getProvince());
        activityPersonalInfoBinding.tvCountry.setText(customer.getCountry());
        activityPersonalInfoBinding.tvAddress.setText(AddressFormatter.format(customer, this));
        activityPersonalInfoBinding.tvPhone.setText(customer.getPhone());
        activityPersonalInfoBinding.tvEmail.setText(customer.getEmail());
    }

    /**
     * Only starts the load; the result arrives asynchronously through the customer LiveData
     * observed in observeViewModel.
     */
    private final void loadCustomer() {
        getViewModel().loadCustomer();
    }

    /**
     * Account deletion needs no customer data, so unlike the edit handlers this one navigates even
     * before a customer has loaded.
     */
    private static final void openDeleteAccount(PersonalInfoActivity personalInfoActivity, View view) {
        ActivityNavigator.open(personalInfoActivity, DeleteAccountActivity.Companion.createIntent(personalInfoActivity));
    }

    /**
     * Guards on the stored customer: a tap before the first non-null customer arrives is ignored,
     * since the edit screen's intent is built from that customer.
     */
    private static final void openEditMandatoryInfo(PersonalInfoActivity personalInfoActivity, View view) {
        CustomerDalbeVanBO customerDalbeVanBO = personalInfoActivity.customer;
        if (customerDalbeVanBO != null) {
            ActivityNavigator.open(personalInfoActivity, EditMandatoryInfoActivity.Companion.createIntent(personalInfoActivity, customerDalbeVanBO));
        }
    }

    /**
     * Same null guard as the mandatory-info handler; the current customer is handed to the edit
     * screen through its createIntent.
     */
    private static final void openEditAdditionalInfo(PersonalInfoActivity personalInfoActivity, View view) {
        CustomerDalbeVanBO customerDalbeVanBO = personalInfoActivity.customer;
        if (customerDalbeVanBO != null) {
            ActivityNavigator.open(personalInfoActivity, EditAdditionalInfoActivity.Companion.createIntent(personalInfoActivity, customerDalbeVanBO));
        }
    }

    /**
     * Fetches the binding again before each of the three buttons so every access passes the
     * initialisation guard.
     */
    public void setupClickListeners() {
        ActivityPersonalInfoBinding activityPersonalInfoBinding = this.binding;
        ActivityPersonalInfoBinding activityPersonalInfoBinding2 = null;
        if (activityPersonalInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonalInfoBinding = null;
        }
        activityPersonalInfoBinding.btnDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PersonalInfoActivity.openDeleteAccount(PersonalInfoActivity.this, view);
            }
        });
        ActivityPersonalInfoBinding activityPersonalInfoBinding3 = this.binding;
        if (activityPersonalInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPersonalInfoBinding3 = null;
        }
        activityPersonalInfoBinding3.btnEditMandatoryInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PersonalInfoActivity.openEditMandatoryInfo(PersonalInfoActivity.this, view);
            }
        });
        // The final guard moves the binding into the local declared as null at the top, and the
        // last listener is attached through it.
        ActivityPersonalInfoBinding activityPersonalInfoBinding4 = this.binding;
        if (activityPersonalInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityPersonalInfoBinding2 = activityPersonalInfoBinding4;
        }
        activityPersonalInfoBinding2.btnEditAdditionalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PersonalInfoActivity.openEditAdditionalInfo(PersonalInfoActivity.this, view);
            }
        });
    }

    public void observeViewModel() {
        // Observing with this activity as lifecycle owner means updates arrive only while it is
        // started and the observer is dropped when it is destroyed.
        getViewModel().getCustomerLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The raw Observer delivers Object; the cast lets a null through, which onCustomer
                // then ignores.
                onCustomer((CustomerDalbeVanBO) o);
            }

            // A null value leaves both the stored customer and the shown fields as they were, so
            // the last loaded data stays visible.
            public final void onCustomer(CustomerDalbeVanBO customerDalbeVanBO) {
                if (customerDalbeVanBO != null) {
                    PersonalInfoActivity.this.customer = customerDalbeVanBO;
                    PersonalInfoActivity.this.fillCustomerFields(customerDalbeVanBO);
                }
            }
        });
        getViewModel().getStatusLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The cast value is handed to onStatus, but ActivityHelper receives only the
                // activity, not the Boolean.
                onStatus((Boolean) o);
            }

            public final void onStatus(Boolean status) {
                ActivityHelper.handleStatusChange(PersonalInfoActivity.this);
            }
        });
    }

    @Override
    public List getObservedModels() {
        // Returns the view model so the base class can observe it as well; the settings and
        // profile screens return an empty list.
        return CollectionsKt.listOf(getViewModel());
    }

    @Override
    public ScreenAnalyticsVO getScreenAnalytics() {
        // Both analytics names come from string resources; the third constructor argument is left
        // null.
        String string = getString(StringResources.analytics_informacio_personal_screen);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.analy\u2026itat_informacio_personal)");
        String string2 = getString(StringResources.analytics_informacio_personal_section);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.analy\u2026itat_informacio_personal)");
        return new ScreenAnalyticsVO(string, string2, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity must be initialised before the binding is inflated and installed as
        // content.
        super.onCreate(savedInstanceState);
        ActivityPersonalInfoBinding inflated = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        // Stored before any helper runs, since the toolbar, observer and listener setup all depend
        // on this field.
        this.binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        // Finishes this screen when invoked
        final class CloseAction extends Lambda implements Function0 {
            CloseAction() {
                super(0);
            }

            /**
             * Finishing here closes the screen; with the edit screens opened on top, this only
             * pops this screen.
             */
            public final void close() {
                PersonalInfoActivity.this.finish();
            }

            @Override
            public Object invoke() {
                close();
                // Function0 requires a return value, so Unit.INSTANCE is returned after finishing.
                return Unit.INSTANCE;
            }
        }
        // Hands the base class a callback that finishes this activity when run.
        registerBackCallback(new CloseAction()::invoke);
        setupToolbar();
        // Subscribing here, before the first onResume, ensures the observers exist when
        // loadCustomer publishes its first result.
        observeViewModel();
        setupClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so data changed on an edit screen is
        // requested again when the user comes back.
        loadCustomer();
    }
}
