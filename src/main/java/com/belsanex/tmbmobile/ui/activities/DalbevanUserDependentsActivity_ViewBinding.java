/*
 * Assigns the dependents activity's two layout containers, two link TextViews and its RecyclerView
 * from a root view. The one-argument constructor roots the lookups at the window's decor view.
 * unbind clears target first, so a second call throws IllegalStateException. It then nulls each
 * field and delegates to the base binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserDependentsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanUserDependentsActivity target;

    public DalbevanUserDependentsActivity_ViewBinding(DalbevanUserDependentsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanUserDependentsActivity_ViewBinding(DalbevanUserDependentsActivity target,
            View source) {
        // The base binding runs first with the same source, so its fields are set before this
        // class's lookups.
        super(target, source);

        this.target = target;

        target.layoutEmptyDependentsList = Utils.findRequiredView(source, R.id.layout_empty_dependents_list, "field 'layoutEmptyDependentsList'");
        target.layoutDependentsList = Utils.findRequiredView(source, R.id.layout_dependents_list, "field 'layoutDependentsList'");
        // Only fields are bound here. The activity sets the link listeners itself, so unbind has
        // no listener to detach.
        target.tvLink1 = Utils.findRequiredViewAsType(source, R.id.tv_link_1, "field 'tvLink1'", TextView.class);
        target.rvDependents = Utils.findRequiredViewAsType(source, R.id.rv_dependets, "field 'rvDependents'", RecyclerView.class);
        target.tvLink2 = Utils.findRequiredViewAsType(source, R.id.tv_link_2, "field 'tvLink2'", TextView.class);
    }

    @Override
    public void unbind() {
        DalbevanUserDependentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmptyDependentsList = null;
        target.layoutDependentsList = null;
        target.tvLink1 = null;
        target.rvDependents = null;
        target.tvLink2 = null;

        super.unbind();
    }
}
