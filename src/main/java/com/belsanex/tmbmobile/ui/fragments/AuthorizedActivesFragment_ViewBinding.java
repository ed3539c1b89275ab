/*
 * ButterKnife binding for AuthorizedActivesFragment. The constructor finds the list, the two
 * layout blocks, the progress bar and the description text in the inflated view and assigns them
 * to the fragment's fields. It attaches one debounced click listener, on the description, which
 * calls onClickBonusInfo. unbind clears the target reference, nulls every field and removes that
 * listener. A second unbind throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class AuthorizedActivesFragment_ViewBinding implements Unbinder {
    private AuthorizedActivesFragment target;

    /**
     * Holds the description view so that unbind can remove its click listener.
     */
    private View view19;

    public AuthorizedActivesFragment_ViewBinding(AuthorizedActivesFragment target, View source) {
        this.target = target;

        View view;
        target.rvAuthorizedActives = Utils.findRequiredViewAsType(source, R.id.rv_authorized_actives, "field 'rvAuthorizedActives'", RecyclerView.class);
        target.mLlAuthorizedActives = Utils.findRequiredViewAsType(source, R.id.ll_authorized_actives, "field 'mLlAuthorizedActives'", LinearLayout.class);
        target.mLlAuthorizedEmpty = Utils.findRequiredViewAsType(source, R.id.ll_authorized_empty, "field 'mLlAuthorizedEmpty'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // The description is both a field and a click target, so it is looked up once here and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_authorized_active_empty_description, "field 'mTvDescription' and method 'onClickBonusInfo'");
        // castView fails with an error naming the field if the view found is not a TextView.
        target.mTvDescription = Utils.castView(view, R.id.tv_authorized_active_empty_description, "field 'mTvDescription'", TextView.class);
        view19 = view;
        // The debouncing listener suppresses repeated taps in quick succession, so
        // onClickBonusInfo does not fire twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickBonusInfo();
            }
        });
    }

    @Override
    public void unbind() {
        AuthorizedActivesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so any later unbind reaches the exception
            // branch.
            this.target = null;

            target.rvAuthorizedActives = null;
            target.mLlAuthorizedActives = null;
            target.mLlAuthorizedEmpty = null;
            target.mProgressBar = null;
            target.mTvDescription = null;

            // The listener is detached before the reference is dropped, so the view no longer
            // calls back into the fragment.
            view19.setOnClickListener(null);
            view19 = null;
        }
    }
}
