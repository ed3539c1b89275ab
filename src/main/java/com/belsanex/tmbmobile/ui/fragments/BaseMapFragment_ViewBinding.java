/*
 * ButterKnife binding for BaseMapFragment. The constructor finds the root view, the annotation
 * image, the location button and the MapView in the inflated layout and assigns them to the
 * fragment's fields. The annotation image gets a debounced listener that calls onAnnotationClick,
 * and the location button one that calls onClickMapLocation. unbind clears the target reference,
 * nulls all four fields and removes both listeners. A second unbind throws IllegalStateException.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BaseMapFragment_ViewBinding implements Unbinder {
    private BaseMapFragment target;

    /**
     * Hold the annotation image and the location button so that unbind can remove their click
     * listeners.
     */
    private View view34;
    private View view35;

    public BaseMapFragment_ViewBinding(BaseMapFragment target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
        // The image is both a field and a click target, so it is looked up once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.img_base_map_annotation, "field 'imgBaseMapAnnotation' and method 'onAnnotationClick'");
        target.imgBaseMapAnnotation = Utils.castView(view, R.id.img_base_map_annotation, "field 'imgBaseMapAnnotation'", ImageView.class);
        view34 = view;
        // The debouncing listener suppresses repeated taps in quick succession, so
        // onAnnotationClick does not fire twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAnnotationClick();
            }
        });
        // The location button is likewise found once, then used as both the field and the
        // onClickMapLocation target.
        view = Utils.findRequiredView(source, R.id.btn_map_location, "field 'btnMapLocation' and method 'onClickMapLocation'");
        target.btnMapLocation = Utils.castView(view, R.id.btn_map_location, "field 'btnMapLocation'", FloatingActionButton.class);
        view35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickMapLocation();
            }
        });
        // Bound without a listener. onCreateView calls mapView.onCreate right after binding, so
        // the view has to be in the layout.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    }

    @Override
    public void unbind() {
        BaseMapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared first, so any later unbind reaches the exception branch.
            this.target = null;

            target.rootView = null;
            target.imgBaseMapAnnotation = null;
            target.btnMapLocation = null;
            // Nulling mapView here is why the fragment checks it for null in onDestroy,
            // onDestroyView and onLowMemory.
            target.mapView = null;

            view34.setOnClickListener(null);
            view34 = null;
            view35.setOnClickListener(null);
            view35 = null;
        }
    }
}
