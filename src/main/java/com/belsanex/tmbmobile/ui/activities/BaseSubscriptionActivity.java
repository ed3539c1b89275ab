/*
 * Base for screens that let the user favourite or edit transit subscriptions; both actions go
 * through a TransitSubscriptionsController built in onCreate. When a signed-out user toggles a
 * favourite, the subscription is parked in pendingSubscription and a modal register screen opens.
 * If that screen returns RESULT_OK for REQUEST_CODE_LOGIN, the parked toggle is replayed and
 * updateDetailSubscription runs. Subclasses supply updateSubscriptionData, which runs whenever
 * onSubscriptionUpdated is called.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.listeners.BaseSubscriptionListener;
import com.belsanex.tmbmobile.ui.listeners.UpdateSubscriptionListener;
import com.belsanex.tmbmobile.utils.UtilsAnimation;

public abstract class BaseSubscriptionActivity extends BaseToolbarBackActivity implements BaseSubscriptionListener, UpdateSubscriptionListener {
    private TransitSubscriptionsController mSubscriptionController;
    private static int REQUEST_CODE_LOGIN = 1101;

    private SubscriptionInterface pendingSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is created here, so the listener methods below must not be called before
        // onCreate.
        mSubscriptionController = new TransitSubscriptionsController(this);
    }

    // region SUBSCRIPTION LISTENER IMPLEMENTATION
    @Override
    public void onToogleFavorite(SubscriptionInterface subscription) {
        // Signed in: toggles at once, even for a null subscription. Signed out with a null
        // subscription: nothing happens.
        if (isUserLoggedIn())
            mSubscriptionController.onToggleFavorite(subscription);
        else if (subscription != null) {
            // Trigger id passed to the login screen, depending on the subscription type
            int triggerId = 0;
            // Line types give 5 and stop or station types give 6; any other type leaves triggerId
            // at 0.
            switch (subscription.getSubscriptionType()) {
                case BUS_LINE:
                case METRO_LINE:
                    triggerId = 5;
                    break;
                case BUS_STOP:
                case METRO_STATION:
                    triggerId = 6;
                    break;
            }
            // Stored before launching the register screen so onActivityResult can replay this
            // toggle; a later signed-out toggle overwrites it.
            pendingSubscription = subscription;
            startActivityForResult(ModalRegisterActivity.buildIntent(this, triggerId), REQUEST_CODE_LOGIN);
            UtilsAnimation.setAnimationStartActivityFromBottom(this);
        }
    }

    /** The lists' favourite star (FavoriteToggleListener's name): the same toggle, login first when signed out. */
    @Override
    public void onToggleFavorite(SubscriptionInterface subscription) {
        onToogleFavorite(subscription);
    }

    @Override
    public void onEditSubscription(SubscriptionInterface pendingSubscription) {
        // Forwards its own argument, which shadows the pendingSubscription field; the parked
        // toggle plays no part here.
        mSubscriptionController.onEditSubscription(pendingSubscription);
    }
    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For any other request code or result, pendingSubscription stays as it is and both steps
        // below are skipped.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            if (pendingSubscription != null)
                mSubscriptionController.onToggleFavorite(pendingSubscription);
            updateDetailSubscription();
        }
    }

    /**
     * Empty by default; runs after a successful return from the register screen, whether or not a
     * toggle was pending.
     */
    protected void updateDetailSubscription() {}

    protected abstract void updateSubscriptionData();

    @Override
    public void onSubscriptionUpdated() { updateSubscriptionData(); }
}
