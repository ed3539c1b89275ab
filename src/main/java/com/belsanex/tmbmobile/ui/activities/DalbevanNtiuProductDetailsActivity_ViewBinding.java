/*
 * Finds each view field of DalbevanNtiuProductDetailsActivity by its resource id and assigns it,
 * then sets the same fields back to null on unbind. The superclass binding handles its own views
 * first when binding and last when unbinding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.custom.CollapsibleRecyclerView;

public class DalbevanNtiuProductDetailsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private DalbevanNtiuProductDetailsActivity target;

    public DalbevanNtiuProductDetailsActivity_ViewBinding(DalbevanNtiuProductDetailsActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public DalbevanNtiuProductDetailsActivity_ViewBinding(DalbevanNtiuProductDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has another type, so the layout must contain each of these ids.
        target.tvSupportType = Utils.findRequiredViewAsType(source, R.id.tv_support_type, "field 'tvSupportType'", TextView.class);
        target.tvSupportEmisor = Utils.findRequiredViewAsType(source, R.id.tv_support_emisor, "field 'tvSupportEmisor'", TextView.class);
        target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
        target.crTickets = Utils.findRequiredViewAsType(source, R.id.tickets_content, "field 'crTickets'", CollapsibleRecyclerView.class);
        target.crBonus = Utils.findRequiredViewAsType(source, R.id.bonus_content, "field 'crBonus'", CollapsibleRecyclerView.class);
        target.crHistoric = Utils.findRequiredViewAsType(source, R.id.historic_content, "field 'crHistoric'", CollapsibleRecyclerView.class);
        target.tvSensorialAids = Utils.findRequiredViewAsType(source, R.id.tv_sensorial_aids, "field 'tvSensorialAids'", TextView.class);
        // These two are bound as plain View with no type cast.
        target.vAidsRow = Utils.findRequiredView(source, R.id.v_aids_row, "field 'vAidsRow'");
        target.vHeaderSeparator = Utils.findRequiredView(source, R.id.v_header_separator, "field 'vHeaderSeparator'");
        target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
        target.layoutCardFront = Utils.findRequiredViewAsType(source, R.id.layout_card_front, "field 'layoutCardFront'", LinearLayout.class);
        target.tvInactiveLabel = Utils.findRequiredViewAsType(source, R.id.tv_inactive_label, "field 'tvInactiveLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        DalbevanNtiuProductDetailsActivity target = this.target;

        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSupportType = null;
        target.tvSupportEmisor = null;
        target.tvCardNumber = null;
        target.crTickets = null;
        target.crBonus = null;
        target.crHistoric = null;
        target.tvSensorialAids = null;
        target.vAidsRow = null;
        target.vHeaderSeparator = null;
        target.toolbarLogos = null;
        target.layoutCardFront = null;
        target.tvInactiveLabel = null;

        // The superclass unbind runs last, after this class's fields have been cleared.
        super.unbind();
    }
}
