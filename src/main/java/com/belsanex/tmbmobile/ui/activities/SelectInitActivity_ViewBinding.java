/*
 * ButterKnife binding for SelectInitActivity that attaches debounced click listeners to both cards
 * and stores the direct card in cvDirectInit. It implements Unbinder directly, so unbind has no
 * superclass to chain to.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class SelectInitActivity_ViewBinding implements Unbinder {

    private SelectInitActivity target;

    private View view;
    private View view2;

    public SelectInitActivity_ViewBinding(SelectInitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectInitActivity_ViewBinding(final SelectInitActivity target, View source) {
        this.target = target;

        // This local shadows the field of the same name, which is why the field is assigned
        // through this.view below.
        View view;

        view = Utils.findRequiredView(source, R.id.cv_direct_init, "field 'cvDirectInit' and method 'onDirectInitClicked'");
        target.cvDirectInit = Utils.castView(view, R.id.cv_direct_init, "field 'cvDirectInit'", CardView.class);
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDirectInitClicked();
            }
        });

        // The custom card is bound only for its click and gets no activity field.
        view = Utils.findRequiredView(source, R.id.cv_custom_init, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectInitActivity target = this.target;
        // Calling unbind twice throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.cvDirectInit = null;

        view.setOnClickListener(null);
        view = null;

        view2.setOnClickListener(null);
        view2 = null;
    }
}
