/*
 * Binds a layout rooted at the platform ScrollView, not NestedScrollView, that holds two buttons
 * and a framework TimePicker. inflate builds the tree from LayoutIds.timePicker and optionally
 * attaches it. bind finds the two buttons and then the picker. It returns a holder of final
 * references, or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class TimePickerBinding2 {
    private final ScrollView rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    /**
     * The binding only locates the picker and does not read or set its time.
     */
    public final TimePicker timePicker;

    private TimePickerBinding2(ScrollView rootView, MaterialButton firstButton,
            MaterialButton secondButton, TimePicker timePicker) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.timePicker = timePicker;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static TimePickerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The detached inflate keeps the ScrollView as the return value; addView attaches it on
        // request, and parent must then be non-null.
        View root = inflater.inflate(LayoutIds.timePicker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimePickerBinding2 bind(View rootView) {
        int id;
        // id names the lookup in progress, so a break reports that view as missing.
        missingId: {
            id = ResourceIds.timePickerFirstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.timePickerSecondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.timePickerTimePicker;
            TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // The root must be a ScrollView. A NestedScrollView root would fail this cast, since
            // NestedScrollView does not extend ScrollView.
            return new TimePickerBinding2((ScrollView) rootView, firstButton, secondButton,
                    timePicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
