/*
 * Connects CustomInitActivity to its layout: it finds the bottom navigation, the NFC panel and the
 * fragment container by id and stores them in the activity's fields. It also routes the start
 * button's clicks to openNfcSettings. unbind reverses all of this and fails if it is called a
 * second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class CustomInitActivity_ViewBinding extends BaseNavigationDrawerActivity_ViewBinding {
    private CustomInitActivity target;

    private View startButton;

    public CustomInitActivity_ViewBinding(CustomInitActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CustomInitActivity_ViewBinding(final CustomInitActivity target, View view) {
        super(target, view);

        this.target = target;

        target.bNavigation = ViewFinder.findRequiredViewAsType(view, R.id.bnav_custom_init, "field 'bNavigation'", BottomNavigationView.class);
        target.layoutNfcNotActive = ViewFinder.findRequiredView(view, R.id.nfc_not_active, "field 'layoutNfcNotActive'");
        target.frameContainer = ViewFinder.findRequiredView(view, R.id.frame_container, "field 'frameContainer'");

        startButton = ViewFinder.findRequiredView(view, R.id.bt_start, "method 'openNfcSettings'");
        startButton.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNfcSettings();
            }
        });
    }

    @Override
    public void unbind() {
        CustomInitActivity target = this.target;
        // A null target marks a finished unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.bNavigation = null;
        target.layoutNfcNotActive = null;
        target.frameContainer = null;
        startButton.setOnClickListener(null);
        startButton = null;
        super.unbind();
    }
}
