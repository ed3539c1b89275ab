/*
 * Sends the user to the screen matching the customer's link state, or shows a generic error dialog
 * while the customer is still loading or failed to load. Screens are started through
 * TransitionUtils so the change is animated. Only the linked state passes the customer object on
 * to the next screen.
 */
package app.customer2;

import android.app.Activity;

import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingUnlinkedAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity;
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink.UserRegistrationPendingLinkActivity;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.TransitionUtils;
import app.ui.util.DialogUtils;

public abstract class ActivityNavigationKt {

    /**
     * Each branch returns right after starting one screen or showing the dialog, so exactly one
     * navigation happens per call; NOT_LINKED and UNSUBSCRIBE share the same unlinked onboarding
     * screen.
     */
    public static final void navigateByCustomerState(Activity activity, CustomerDalbeVanBO customerDalbeVanBO) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(customerDalbeVanBO, "customerDalbeVan");

        StateCustomerDalbeVan stateCustomerDalbeVan = customerDalbeVanBO.getStateCustomerDalbeVan();
        switch (stateCustomerDalbeVan) {
            case LINKED:
                TransitionUtils.startActivityWithAnimation(activity,
                        SytaVoActivity.Companion.createIntent(activity, customerDalbeVanBO));
                return;
            case NOT_LINKED:
            case UNSUBSCRIBE:
                TransitionUtils.startActivityWithAnimation(activity, OnBoardingUnlinkedAccountActivity.Companion.newIntent(activity));
                return;
            case PENDING:
                TransitionUtils.startActivityWithAnimation(activity, OnBoardingPendingAccountActivity.Companion.newIntent(activity));
                return;
            case PENDING_LINK:
                TransitionUtils.startActivityWithAnimation(activity, UserRegistrationPendingLinkActivity.Companion.newIntent(activity));
                return;
            case LOADING_USER:
            case ERROR_LOADING_USER:
                DialogUtils.showSimpleError(activity);
                return;
            // Reached only if the state enum gains a value that no case covers; adding a state
            // means adding a branch here, or the call throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
