/*
 * Looks up the bonus activity's empty-state view, list container and RecyclerView under a root
 * view and assigns them to its fields. The one-argument constructor uses the window's decor view
 * as the root. No click listeners are attached, so unbind only nulls the fields before delegating
 * to the base binding, and a second unbind throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanUserBonusActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanUserBonusActivity target;

    public DalbevanUserBonusActivity_ViewBinding(DalbevanUserBonusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanUserBonusActivity_ViewBinding(DalbevanUserBonusActivity target,
            View source) {
        super(target, source);

        this.target = target;

        target.layoutEmptyBonusList = Utils.findRequiredView(source, R.id.layout_empty_bonus_list, "field 'layoutEmptyBonusList'");
        target.layoutBonusList = Utils.findRequiredView(source, R.id.layout_bonus_list, "field 'layoutBonusList'");
        // This lookup is checked against RecyclerView.class, so a view of another type at rv_bonus
        // fails at bind time.
        target.rvBonus = Utils.findRequiredViewAsType(source, R.id.rv_bonus, "field 'rvBonus'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DalbevanUserBonusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutEmptyBonusList = null;
        target.layoutBonusList = null;
        target.rvBonus = null;

        super.unbind();
    }
}
