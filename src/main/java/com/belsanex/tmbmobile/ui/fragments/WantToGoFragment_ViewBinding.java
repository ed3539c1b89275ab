/*
 * Connects WantToGoFragment's layout to its fields and click handlers, then undoes that in unbind.
 * The constructor looks up each view by id in source, casts it to the field's type and stores it
 * on the fragment. For the six clickable views it also keeps its own reference and sets a
 * debouncing listener that calls a fragment method. unbind may run only once after construction:
 * it nulls the fragment's fields, removes the six listeners and drops its own references.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WantToGoFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private WantToGoFragment target;

    /**
     * Kept only so unbind can remove the click listeners; these are the same view objects stored
     * in the fragment fields, except settingsView, which has no fragment field.
     */
    private View originValueView;
    private View destinationValueView;
    private View searchButtonView;
    private View timeView;
    private View switchView;
    private View settingsView;

    public WantToGoFragment_ViewBinding(WantToGoFragment target, View source) {
        this.target = target;

        target.imgWantToGoOrigin = Utils.findRequiredViewAsType(source, R.id.img_want_to_go_origin, "field 'imgWantToGoOrigin'", ImageView.class);
        // findRequiredView throws instead of returning null when the id is missing, and the
        // description string names the field and method in that error; castView then checks that
        // the view is a TextView.
        View view = Utils.findRequiredView(source, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue' and method 'onClickOriginInput'");
        target.txtWantToGoOriginValue = Utils.castView(view, R.id.txt_want_to_go_origin_value, "field 'txtWantToGoOriginValue'", TextView.class);
        originValueView = view;
        // The listener calls the constructor's target parameter rather than the field, so clearing
        // the field in unbind does not stop it; removing the listener there does. Debouncing
        // ignores a click that follows another debounced click too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOriginInput();
            }
        });

        target.imgWantToGoDestination = Utils.findRequiredViewAsType(source, R.id.img_want_to_go_destination, "field 'imgWantToGoDestination'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue' and method 'onClickDestinationInput'");
        target.txtWantToGoDestinationValue = Utils.castView(view, R.id.txt_want_to_go_destination_value, "field 'txtWantToGoDestinationValue'", TextView.class);
        destinationValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDestinationInput();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });

        target.recyclerWantToGoPlaces = Utils.findRequiredViewAsType(source, R.id.recycler_want_to_go_places, "field 'recyclerWantToGoPlaces'", RecyclerView.class);
        target.txtWantToGoSettingsValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_settings_value, "field 'txtWantToGoSettingsValue'", TextView.class);

        // Here the whole time row is the click target, and it is also stored as the fragment's
        // relativeTime.
        view = Utils.findRequiredView(source, R.id.relative_want_to_go_time, "field 'relativeTime' and method 'onTimeClicked'");
        target.relativeTime = Utils.castView(view, R.id.relative_want_to_go_time, "field 'relativeTime'", RelativeLayout.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeClicked();
            }
        });

        target.txtWantToGoTimeValue = Utils.findRequiredViewAsType(source, R.id.txt_want_to_go_time_value, "field 'txtWantToGoTimeValue'", TextView.class);
        target.relativeWantToGoMap = Utils.findRequiredViewAsType(source, R.id.relative_want_to_go_map, "field 'relativeWantToGoMap'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onClickSwitchPlaces'");
        target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchPlaces();
            }
        });

        target.relativeSwitchButton = Utils.findRequiredViewAsType(source, R.id.relative_switch_button, "field 'relativeSwitchButton'", RelativeLayout.class);

        // The settings row is looked up only for its click handler, so no fragment field is set
        // and unbind clears just its listener; the settings text inside it is bound separately as
        // txtWantToGoSettingsValue.
        view = Utils.findRequiredView(source, R.id.relative_want_to_go_settings, "method 'onSettingsClicked'");
        settingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking the target into a local and nulling the field first means a second unbind call
        // finds null and throws rather than touching the fragment again.
        WantToGoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgWantToGoOrigin = null;
        target.txtWantToGoOriginValue = null;
        target.imgWantToGoDestination = null;
        target.txtWantToGoDestinationValue = null;
        target.btnSearch = null;
        target.recyclerWantToGoPlaces = null;
        target.txtWantToGoSettingsValue = null;
        target.relativeTime = null;
        target.txtWantToGoTimeValue = null;
        target.relativeWantToGoMap = null;
        target.rootView = null;
        target.imgSwitch = null;
        target.relativeSwitchButton = null;

        // Each stored view loses its listener before the reference is dropped, so later clicks no
        // longer reach the fragment's handlers.
        originValueView.setOnClickListener(null);
        originValueView = null;
        destinationValueView.setOnClickListener(null);
        destinationValueView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        switchView.setOnClickListener(null);
        switchView = null;
        settingsView.setOnClickListener(null);
        settingsView = null;
    }
}
