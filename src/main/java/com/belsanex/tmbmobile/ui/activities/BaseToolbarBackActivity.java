package com.belsanex.tmbmobile.ui.activities;

import android.view.MenuItem;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.belsanex.tmbmobile.R;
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

    /**
     * Hooks the list and detail screens fill in (they declare them as overrides): re-sorting the
     * loaded list, and showing the favourite state again after it changed.
     */
    protected void sortAndRefresh() {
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
