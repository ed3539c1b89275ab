/*
 * Click action for a dependent row. It opens SytaVoActivity for that row's authorized user,
 * passing the customer taken from the menu view model's current state.
 */
package dependents.composables;

import android.app.Activity;

import app.ui.util.TransitionUtils;

import com.belsanex.tmbmobile.ui.menu.main.MainViewModel;
import com.belsanex.tmbmobile.ui.dalbevan.orders.sytaVo.SytaVoActivity;
import com.melnenex.domain.usecase.models.dalbevan.customer.CustomerDalbeVanBO;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserAuthorizedBO;

import kotlin.Unit;

import menu.MenuState;

import kotlin.jvm.functions.Function0;

final class RequestSupportAction implements Function0 {
    final MainViewModel $menuViewModel;
    final Activity $activity;
    final UserAuthorizedBO $requestSupportAction;

    RequestSupportAction(MainViewModel menuViewModel, Activity activity, UserAuthorizedBO userAuthorizedBO) {
        this.$menuViewModel = menuViewModel;
        this.$activity = activity;
        this.$requestSupportAction = userAuthorizedBO;
    }

    public final void openRequestSupport() {
        // The customer is read when the click happens, not when the action is built, so it
        // reflects the latest MenuState. With no customer or no activity, the click does nothing.
        CustomerDalbeVanBO customer = ((MenuState) this.$menuViewModel.getStateFlow().getValue()).getCustomerDalbeVan();
        if (customer != null) {
            Activity activity = this.$activity;
            UserAuthorizedBO userAuthorizedBO = this.$requestSupportAction;
            if (activity != null) {
                // The intent carries both the customer and the row's UserAuthorizedBO, and the
                // activity is started through TransitionUtils.startActivityWithAnimation.
                TransitionUtils.startActivityWithAnimation(activity, SytaVoActivity.Companion.createIntentWithAuthorized(activity, customer, userAuthorizedBO));
            }
        }
    }

    @Override
    public Object invoke() {
        openRequestSupport();
        return Unit.INSTANCE;
    }
}
