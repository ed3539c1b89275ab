package com.belsanex.tmbmobile.ui.activities;

import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.managers.TransitSubscriptionsController;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.utils.UtilsAnimation;
import com.belsanex.tmbmobile.utils.UtilsDialog;

/**
 * Base for the screens whose layout holds a toolbar (R.id.toolbar): the toolbar becomes the
 * support action bar with a back arrow, so setTitle shows on it, and the arrow closes the screen
 * as Back does, with the back animation on finishing. The analytics helper is injected into
 * BaseActivity's field (see BaseToolbarBackActivity_MembersInjector); ButterKnife binds mToolbar
 * again through BaseToolbarBackActivity_ViewBinding, which every subclass binding extends.
 */
public abstract class BaseToolbarBackActivity extends BaseActivity {

    Toolbar mToolbar;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setupToolbar();
    }

    /**
     * A layout without a toolbar keeps the theme's own action bar, if it has one.
     */
    private void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Replaces the back arrow, e.g. with a close icon.
     */
    protected void setIconBack(@DrawableRes int iconResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(iconResId);
        }
    }

    /**
     * Shows the error message for the code a failed request gave.
     */
    public void showGenericError(int errorCode) {
        UtilsDialog.showErrorApiGeneric(this, errorCode);
    }

    private TransitSubscriptionsController subscriptionsController;

    /**
     * The favourite star of a detail screen: adds or removes the shown line or stop from the
     * favourites; signed out, the login comes first (trigger 5 for a line, 6 for a stop, as
     * BaseSubscriptionActivity asks).
     */
    public void onToggleFavorite(SubscriptionInterface subscription) {
        if (subscription == null) {
            return;
        }
        if (isUserLoggedIn()) {
            if (subscriptionsController == null) {
                subscriptionsController = new TransitSubscriptionsController(this);
            }
            subscriptionsController.onToggleFavorite(subscription);
            return;
        }
        int triggerId = 0;
        switch (subscription.getSubscriptionType()) {
            case BUS_LINE:
            case METRO_LINE:
                triggerId = 5;
                break;
            case BUS_STOP:
            case METRO_STATION:
                triggerId = 6;
                break;
            default:
                break;
        }
        startActivity(ModalRegisterActivity.buildIntent(this, triggerId));
        UtilsAnimation.setAnimationStartActivityFromBottom(this);
    }

    /**
     * Hooks the list and detail screens fill in (they declare them as overrides): loading and
     * re-sorting the list, the header, and the favourite (subscription) state shown again after it
     * changed.
     */
    protected void loadData() {
    }

    protected void sortAndRefresh() {
    }

    protected void refreshHeader() {
    }

    protected void refreshSubscription() {
    }

    protected void refreshFavoritesFragments() {
    }

    protected void onFavouriteRefresh() {
    }

    protected void updateFavouriteIcon() {
    }

    protected void updateTitleAndFavoriteIcon() {
    }

    protected void refreshFavorite() {
    }

    protected void updateFavoriteState() {
    }

    /**
     * Screens that play their own closing animation return false.
     */
    protected boolean shouldPerformBackAnimationOnFinish() {
        return true;
    }

    /**
     * Closing the screen slides it back out, as going back does.
     */
    @Override
    public void finish() {
        super.finish();
        if (shouldPerformBackAnimationOnFinish()) {
            UtilsAnimation.setAnimationBackActivityFromLeft(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
