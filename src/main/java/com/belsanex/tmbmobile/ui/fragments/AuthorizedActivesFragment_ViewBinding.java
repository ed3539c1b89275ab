package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b1.b_2;
import b1.c_2;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

/**
 * Binds the list, both panels, the progress bar and the description. The description is also the
 * click target for onClickBonusInfo.
 */
public class AuthorizedActivesFragment_ViewBinding implements Unbinder {
    private AuthorizedActivesFragment target;

    private View view19;

    public AuthorizedActivesFragment_ViewBinding(AuthorizedActivesFragment target, View source) {
        this.target = target;

        View view;
        target.rvAuthorizedActives = c_2.d(source, R.id.rv_authorized_actives, "field 'rvAuthorizedActives'", RecyclerView.class);
        target.mLlAuthorizedActives = c_2.d(source, R.id.ll_authorized_actives, "field 'mLlAuthorizedActives'", LinearLayout.class);
        target.mLlAuthorizedEmpty = c_2.d(source, R.id.ll_authorized_empty, "field 'mLlAuthorizedEmpty'", LinearLayout.class);
        target.mProgressBar = c_2.d(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // One view serves as both the mTvDescription field and the click target. It is looked up
        // once, then bound as a TextView and kept for unbind.
        view = c_2.c(source, R.id.tv_authorized_active_empty_description, "field 'mTvDescription' and method 'onClickBonusInfo'");
        target.mTvDescription = c_2.a(view, R.id.tv_authorized_active_empty_description, "field 'mTvDescription'", TextView.class);
        view19 = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.onClickBonusInfo();
            }
        });
    }

    @Override
    public void unbind() {
        AuthorizedActivesFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.rvAuthorizedActives = null;
            target.mLlAuthorizedActives = null;
            target.mLlAuthorizedEmpty = null;
            target.mProgressBar = null;
            target.mTvDescription = null;

            // Only the description view has a listener to detach.
            view19.setOnClickListener(null);
            view19 = null;
        }
    }
}
