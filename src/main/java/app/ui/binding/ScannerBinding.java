/*
 * Collects the views of the scanner screen: a barcode view, a content constraint layout, four
 * images, an action button, a nested scroll view and four dividers under a CoordinatorLayout root.
 * The one-argument inflate creates the layout without a parent, the three-argument form optionally
 * attaches it, and both hand the new root to bind. bind looks the twelve child views up in a fixed
 * order, stops at the first absent one and throws a NullPointerException naming its resource id;
 * the root is cast last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.BarcodeView;

/**
 * Scanner layout with barcode view and UI elements
 */
public final class ScannerBinding {
    /**
     * Returned by getRoot; it is the same view bind was given, cast to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final BarcodeView barcodeView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    private ScannerBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull BarcodeView barcodeView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageOne,
            @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull MaterialButton actionButton,
            @NonNull NestedScrollView scrollView,
            @NonNull View dividerOne,
            @NonNull View dividerTwo,
            @NonNull View dividerThree,
            @NonNull View dividerFour
    ) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    /**
     * Gives callers the coordinator root to attach themselves, since inflate without a parent
     * leaves it unattached.
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout parameters from and
        // nothing is attached; the caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag keeps the returned view as the layout's own root, so bind searches it;
        // the manual addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScannerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = ResourceIds.barcodeView;
            // The first lookup also fails when rootView is not a ViewGroup, because
            // findChildViewById then returns null, so the error names the barcode view's id.
            BarcodeView barcodeView = (BarcodeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            id = ResourceIds.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.imageStart;
            ImageView imageOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = ResourceIds.imageTwo;
            ImageView imageTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = ResourceIds.imageThree;
            ImageView imageThree = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = ResourceIds.imageFour;
            ImageView imageFour = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            // Children are found anywhere below the root, not only directly under it, because each
            // child's findViewById searches its own subtree.
            id = ResourceIds.actionButton;
            MaterialButton actionButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.dividerOne;
            // Dividers need no cast since they are kept as plain View; only their presence is
            // checked.
            View dividerOne = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }

            id = ResourceIds.dividerTwo;
            View dividerTwo = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }

            id = ResourceIds.dividerThree;
            View dividerThree = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerThree == null) {
                break missingId;
            }

            id = ResourceIds.dividerFour;
            View dividerFour = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (dividerFour == null) {
                break missingId;
            }

            // Every lookup succeeded, so all thirteen fields are non-null; the root cast is last,
            // so a root of the wrong type whose children are all present throws
            // ClassCastException.
            return new ScannerBinding(
                    (CoordinatorLayout) rootView,
                    barcodeView,
                    contentLayout,
                    imageOne,
                    imageTwo,
                    imageThree,
                    imageFour,
                    actionButton,
                    scrollView,
                    dividerOne,
                    dividerTwo,
                    dividerThree,
                    dividerFour
            );
        }
        // Reached only by a break; id still holds the last value assigned, the failing lookup's
        // id, e.g. ResourceIds.scrollView when everything before it was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
