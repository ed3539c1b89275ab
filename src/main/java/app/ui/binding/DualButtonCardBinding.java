/*
 * Binds a scrolling layout rooted at a NestedScrollView that holds two buttons and a card. inflate
 * creates the tree and optionally attaches it. bind then resolves the three children by id in a
 * fixed order. It either returns a holder of final references or throws a NullPointerException
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class DualButtonCardBinding {
    private final NestedScrollView rootView;

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialCardView card;

    private DualButtonCardBinding(NestedScrollView rootView, MaterialButton firstButton,
            MaterialButton secondButton, MaterialCardView card) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.card = card;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so the root gets no parent layout params and stays
     * detached.
     */
    public static DualButtonCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DualButtonCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach disabled so that root is the scroll view itself. The manual addView
        // keeps that return value while still honouring attachToParent, which then needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.dualButtonCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualButtonCardBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the message after the block names whichever of the
        // three children was absent.
        missingId: {
            id = ResourceIds.dualButtonCardFirstButton;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ResourceIds.dualButtonCardSecondButton;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ResourceIds.dualButtonCardCard;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // The root cast happens last, after all children were found; a root of another type
            // raises ClassCastException.
            return new DualButtonCardBinding((NestedScrollView) rootView, firstButton, secondButton, card);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
