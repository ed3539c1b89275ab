/*
 * Binds the route detail activity's three text views and its go-to button by id, and wires the
 * button to onWantToGoClicked through a debouncing click listener. The one-argument constructor
 * uses the window's decor view as the lookup root. unbind clears every field and detaches the
 * listener. Because unbind clears target first, a second unbind call throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ViewRouteDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {

    private ViewRouteDetailActivity target;

    private View goToButtonView;

    public ViewRouteDetailActivity_ViewBinding(ViewRouteDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewRouteDetailActivity_ViewBinding(final ViewRouteDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.routeTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_route_title, "field 'routeTitleTextView'", TextView.class);
        target.routeFromTextView = Utils.findRequiredViewAsType(source, R.id.tv_route_from_address, "field 'routeFromTextView'", TextView.class);
        target.routeToTextView = Utils.findRequiredViewAsType(source, R.id.tv_route_to_address, "field 'routeToTextView'", TextView.class);
        View view;
        // The button is looked up once, cast to Button, and kept in goToButtonView so that unbind
        // can detach its listener.
        target.goToButton = Utils.castView(view = Utils.findRequiredView(source, R.id.button_go_to, "field 'goToButton' and method 'onWantToGoClicked'"), R.id.button_go_to, "field 'goToButton'", Button.class);
        goToButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onWantToGoClicked();
            }
        });

    }

    @Override
    public void unbind() {
        ViewRouteDetailActivity target = this.target;
        // Guards against unbinding twice, since target is only null after an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.routeTitleTextView = null;
        target.routeFromTextView = null;
        target.routeToTextView = null;
        target.goToButton = null;

        goToButtonView.setOnClickListener(null);
        goToButtonView = null;

        super.unbind();
    }
}
