/*
 * Binds the five views of DalbevanIntroductionItemFragment with ButterKnife by id and type, and
 * clears them in unbind. The constructor must run before showStepContent writes to the fields, and
 * unbind may be called only once per binding.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanIntroductionItemFragment_ViewBinding implements Unbinder {
    private DalbevanIntroductionItemFragment target;

    @UiThread
    public DalbevanIntroductionItemFragment_ViewBinding(DalbevanIntroductionItemFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from item_dalbevan_introduction or has a
        // different view type.
        target.ivLandingHeader = Utils.findRequiredViewAsType(source, R.id.iv_landing_header, "field 'ivLandingHeader'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_introduction_step_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_introduction_step_subtitle, "field 'tvSubtitle'", TextView.class);
        target.tvCurrentElement = Utils.findRequiredViewAsType(source, R.id.tv_counter_current_element, "field 'tvCurrentElement'", TextView.class);
        target.tvCollectionSize = Utils.findRequiredViewAsType(source, R.id.tv_counter_size_collection, "field 'tvCollectionSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DalbevanIntroductionItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        // Nulling the fields means the fragment no longer references views of a destroyed layout.
        target.ivLandingHeader = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.tvCurrentElement = null;
        target.tvCollectionSize = null;
    }
}
