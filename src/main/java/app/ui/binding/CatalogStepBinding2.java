/*
 * Wraps the catalog step layout as a set of typed child views. inflate builds the view tree from
 * LayoutIds.catalogStepLayout, may add it to a parent, and then hands it to bind. bind looks up
 * six required children by id in a fixed order and stores them in public final fields. The
 * included section is not kept as a raw view; it is wrapped in its own AppBarToolbarBinding. If
 * any lookup returns null, bind stops and throws, so an instance exists only when every lookup
 * succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.belsanex.tmbmobile.ui.custom.CatalogStepView;
import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

public final class CatalogStepBinding2 {
    /**
     * Same object that was passed to bind, cast to LinearLayout; getRoot is the only way out of
     * the class.
     */
    private final LinearLayout rootView;
    public final MaterialButton button;
    public final CatalogStepView stepView;
    public final ComposeView composeView;
    /**
     * Holds a nested binding built from the view with id includedSection, not that view itself.
     */
    public final AppBarToolbarBinding stepSection;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Private, so bind is the only way to create an instance; bind calls this only after checking
     * that each findChildViewById result is non-null.
     */
    private CatalogStepBinding2(LinearLayout linearLayout,
                                MaterialButton materialButton,
                                CatalogStepView catalogStepView,
                                ComposeView composeView,
                                AppBarToolbarBinding appBarToolbarBinding,
                                TextView textView,
                                TextView textView2) {
        this.rootView = linearLayout;
        this.button = materialButton;
        this.stepView = catalogStepView;
        this.composeView = composeView;
        this.stepSection = appBarToolbarBinding;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static CatalogStepBinding2 inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout
        // attributes on the layout's root are not applied; use the three-argument form with a
        // parent when those attributes matter.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When attachToParent is true the view is added explicitly
     * afterwards, so viewGroup must be non-null in that case or addView throws.
     */
    public static CatalogStepBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup even when not attaching lets the inflater create layout params for the
        // root from that parent.
        View inflate = layoutInflater.inflate(LayoutIds.catalogStepLayout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step sets id before its lookup, so when a check fails, id still holds the first id that
     * returned null. For example, if button and stepView are found but composeView is missing, the
     * exception names composeView, and the later ids are never checked.
     */
    public static CatalogStepBinding2 bind(View view) {
        int id = ResourceIds.button;
        MaterialButton button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.stepView;
            CatalogStepView stepView = ViewBindings.findChildViewById(view, id);
            if (stepView != null) {
                id = ResourceIds.composeView;
                ComposeView composeView = ViewBindings.findChildViewById(view, id);
                if (composeView != null) {
                    id = ResourceIds.includedSection;
                    View includedSection = ViewBindings.findChildViewById(view, id);
                    if (includedSection != null) {
                        AppBarToolbarBinding stepSection = AppBarToolbarBinding.bind(includedSection);
                        id = ResourceIds.stepTitleText;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            id = ResourceIds.stepSubtitleText;
                            TextView subtitleText = ViewBindings.findChildViewById(view, id);
                            if (subtitleText != null) {
                                // The cast throws ClassCastException if the root passed in is not
                                // a LinearLayout; nothing checks this before the lookups run.
                                return new CatalogStepBinding2((LinearLayout) view, button, stepView, composeView, stepSection, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
