/*
 * Wraps the button_pair layout so callers get its two buttons as typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order.
 * It either returns a binding holding them or throws, naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class ButtonPairBinding {
    /**
     * The layout's top view; bind casts the given view to NestedScrollView, so a root of any other
     * type fails there.
     */
    private final NestedScrollView rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    private ButtonPairBinding(@NonNull NestedScrollView rootView,
            @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params.
        // Attaching is done only by the addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.button_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a lookup returns null and breaks out, id still
        // holds the id that failed and the message below names it.
        missingId: {
            id = ResourceIds.button_pair_first;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.button_pair_second;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            return new ButtonPairBinding((NestedScrollView) rootView, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
