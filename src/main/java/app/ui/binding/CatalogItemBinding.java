/*
 * Gives typed access to the catalog_item layout: a button, a step view, two check boxes, a Compose
 * host, a text input, a linear layout, a switch-text view, four text views and three nested
 * included sections. inflate creates the tree and passes its root to bind. bind searches for the
 * 15 required children in a fixed order and throws at the first absent one, naming its id. When
 * all are present it returns a binding from the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.belsanex.tmbmobile.ui.custom.CatalogStepView;
import com.belsanex.tmbmobile.ui.custom.SwitchTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class CatalogItemBinding {
    /**
     * Top view of the item; bind casts the view it receives to LinearLayout, so the layout's root
     * must be one.
     */
    private final LinearLayout rootView;

    public final MaterialButton button;

    public final CatalogStepView catalogStep;

    public final CheckBox checkBoxFirst;

    public final CheckBox checkBoxSecond;

    public final ComposeView composeView;

    public final TextInputEditText textInput;

    /**
     * summary, detail and footer are bindings of included sections, each made by its own class's
     * bind from the view found under its id.
     */
    public final CardImageBinding summary;

    public final AppBarToolbarBinding detail;

    public final TicketFormBinding footer;

    public final LinearLayout layout;

    public final SwitchTextView switchText;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView priceView;

    public final TextView statusView;

    private CatalogItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
            @NonNull CatalogStepView catalogStep, @NonNull CheckBox checkBoxFirst,
            @NonNull CheckBox checkBoxSecond, @NonNull ComposeView composeView,
            @NonNull TextInputEditText textInput, @NonNull CardImageBinding summary,
            @NonNull AppBarToolbarBinding detail, @NonNull TicketFormBinding footer,
            @NonNull LinearLayout layout, @NonNull SwitchTextView switchText,
            @NonNull TextView titleView, @NonNull TextView subtitleView,
            @NonNull TextView priceView, @NonNull TextView statusView) {
        this.rootView = rootView;
        this.button = button;
        this.catalogStep = catalogStep;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.composeView = composeView;
        this.textInput = textInput;
        this.summary = summary;
        this.detail = detail;
        this.footer = footer;
        this.layout = layout;
        this.switchText = switchText;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.statusView = statusView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that attaching happens only through the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.catalog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatalogItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every lookup one shared exit. id is overwritten just before
        // each search, so after a break it names the view that was not found.
        missingId: {
            id = ResourceIds.catalog_item_button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_step;
            CatalogStepView catalogStep = ViewBindings.findChildViewById(rootView, id);
            if (catalogStep == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_check_box_first;
            // The two check boxes are distinct ids; a layout with only one of them fails at the
            // second with catalog_item_check_box_second in the message.
            CheckBox checkBoxFirst = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxFirst == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_check_box_second;
            CheckBox checkBoxSecond = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSecond == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_compose;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_text_input;
            TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
            if (textInput == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_summary;
            // Only the presence of the included section's root is checked here; its inner views
            // are resolved by CardImageBinding.bind on the next line.
            View summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }
            CardImageBinding binding_summary = CardImageBinding.bind(summary);

            id = ResourceIds.catalog_item_detail;
            View detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            // Each nested bind runs right after its view is found, so the detail section is bound
            // before the footer is even looked up.
            AppBarToolbarBinding binding_detail = AppBarToolbarBinding.bind(detail);

            id = ResourceIds.catalog_item_footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // Exceptions from a nested bind propagate directly and bypass the missing-id message
            // at the end of this method.
            TicketFormBinding binding_footer = TicketFormBinding.bind(footer);

            id = ResourceIds.catalog_item_layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_switch_text;
            SwitchTextView switchText = ViewBindings.findChildViewById(rootView, id);
            if (switchText == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_subtitle;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_price;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = ResourceIds.catalog_item_status;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // Reached only after all 15 lookups succeed. The nested bindings, not the raw included
            // views, are handed to the constructor.
            return new CatalogItemBinding((LinearLayout) rootView, button, catalogStep, checkBoxFirst,
                checkBoxSecond, composeView, textInput, binding_summary, binding_detail, binding_footer,
                layout, switchText, titleView, subtitleView, priceView, statusView);
        }
        // Converts the int id left by the failed step into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
