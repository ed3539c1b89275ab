/*
 * Binds a row made of a SwitchView, a label and a divider inside a LinearLayout root. inflate
 * creates the row, attaches it to parent only when asked, and passes the new root to bind. bind
 * finds the three children in order and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.belsanex.tmbmobile.ui.custom.SwitchView;

public final class SwitchRowBinding {
    private final LinearLayout rootView;

    public final SwitchView switchView;

    public final TextView labelView;

    public final View divider;

    private SwitchRowBinding(LinearLayout rootView, SwitchView switchView, TextView labelView,
            View divider) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.labelView = labelView;
        this.divider = divider;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only provides layout parameters here; the row is attached by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.switchRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.switchView;
            // A child with this id that is not a SwitchView fails the cast with ClassCastException
            // instead of reaching the missing-view path.
            SwitchView switchView = (SwitchView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (switchView == null) {
                break missingId;
            }

            id = ResourceIds.labelView;
            TextView labelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (labelView == null) {
                break missingId;
            }

            id = ResourceIds.switchDivider;
            View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            return new SwitchRowBinding((LinearLayout) view, switchView, labelView, divider);
        }
        // id holds the failing step's id, e.g. ResourceIds.switchDivider when the switch and label
        // were both found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
