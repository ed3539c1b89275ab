/*
 * Connects a WantToGoRouteDetailsActivity to its layout. The constructor looks up thirteen views
 * into the activity's fields and attaches click listeners that call showAlterations and
 * startJourney. The alterations card is both a field and a click target, while the start-journey
 * button is only a click target. unbind reverses this, clearing fields and then listeners before
 * the parent binding's own cleanup; calling it twice throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WantToGoRouteDetailsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private WantToGoRouteDetailsActivity target;
    /**
     * Held only so that unbind can detach the two listeners; the start-journey view has no
     * activity field at all.
     */
    private View viewCardAlterations;
    private View viewStartJourney;

    /**
     * The decor view as root lets lookups reach every view in the activity's window.
     */
    public WantToGoRouteDetailsActivity_ViewBinding(WantToGoRouteDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        WantToGoRouteDetailsActivity target = this.target;
        // Nulling the field before clearing makes a second unbind throw at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nestedScrollviewBottomSheet = null;
        target.relativeLayout = null;
        target.toolbarText1 = null;
        target.toolbarText2 = null;
        target.toolbarImage = null;
        target.toolbarText = null;
        target.llRoutesTimes = null;
        target.llRoutes = null;
        target.tvSuggestedRoutesListItemTime = null;
        target.mCardNoAlterations = null;
        target.mCardAlterations = null;
        target.recyclerViewRouteDetails = null;
        target.snackbarView = null;

        // Each setOnClickListener(null) must precede nulling its field, or it would throw;
        // removing the listener also drops its captured reference to the activity.
        viewCardAlterations.setOnClickListener(null);
        viewCardAlterations = null;
        viewStartJourney.setOnClickListener(null);
        viewStartJourney = null;

        super.unbind();
    }

    public WantToGoRouteDetailsActivity_ViewBinding(final WantToGoRouteDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.nestedScrollviewBottomSheet = Utils.findRequiredViewAsType(source, R.id.nestedscrollview_bottom_sheet, "field 'nestedScrollviewBottomSheet'", NestedScrollView.class);
        // The field relativeLayout is filled from the view with id relative_toolbar_expansion,
        // checked against ConstraintLayout. Changing that view's type in the layout makes this
        // lookup throw at bind time.
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_toolbar_expansion, "field 'relativeLayout'", ConstraintLayout.class);
        target.toolbarText1 = Utils.findRequiredViewAsType(source, R.id.toolbar_text_1, "field 'toolbarText1'", TextView.class);
        target.toolbarText2 = Utils.findRequiredViewAsType(source, R.id.toolbar_text_2, "field 'toolbarText2'", TextView.class);
        target.toolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'toolbarImage'", ImageView.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.llRoutesTimes = Utils.findRequiredViewAsType(source, R.id.ll_suggested_routes_times, "field 'llRoutesTimes'", LinearLayout.class);
        target.llRoutes = Utils.findRequiredViewAsType(source, R.id.ll_suggested_routes, "field 'llRoutes'", LinearLayout.class);
        target.tvSuggestedRoutesListItemTime = Utils.findRequiredViewAsType(source, R.id.tv_suggested_routes_list_item_time, "field 'tvSuggestedRoutesListItemTime'", TextView.class);
        target.mCardNoAlterations = Utils.findRequiredViewAsType(source, R.id.card_no_alterations, "field 'mCardNoAlterations'", CardView.class);
        // One lookup serves both the field and the click. findRequiredView fetches the view,
        // castView checks it is a CardView, and the same object then gets the listener, so
        // mCardAlterations and viewCardAlterations refer to one view.
        View view = Utils.findRequiredView(source, R.id.card_alterations, "field 'mCardAlterations' and method 'showAlterations'");
        target.mCardAlterations = Utils.castView(view, R.id.card_alterations, "field 'mCardAlterations'", CardView.class);
        viewCardAlterations = view;
        // Debounced, so a fast double tap on the card calls showAlterations once.
        viewCardAlterations.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAlterations();
            }
        });

        target.recyclerViewRouteDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_route_details, "field 'recyclerViewRouteDetails'", RecyclerView.class);
        target.snackbarView = Utils.findRequiredViewAsType(source, R.id.snackbar_view, "field 'snackbarView'", ConstraintLayout.class);

        // Found as a plain View with no type check, since only its click is used.
        viewStartJourney = Utils.findRequiredView(source, R.id.button_start_journey, "method 'startJourney'");
        viewStartJourney.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startJourney();
            }
        });
    }
}
