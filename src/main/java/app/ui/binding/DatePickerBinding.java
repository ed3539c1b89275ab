/*
 * Binds a date-range picker layout with a LinearLayout root: two custom date pickers, a toolbar
 * with a close icon, a container, an apply button, a RecyclerView, two TextInputLayouts and two
 * text views. inflate builds the tree unattached, optionally adds it to a parent, and delegates to
 * bind. bind checks eleven required views one after another and creates the binding only when all
 * of them are present. The first absent view stops the chain, and the thrown message carries its
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanex.tmbmobile.ui.custom.CustomMaterialDatePicker;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is assigned once in the constructor from a view that bind has already found
 * non-null.
 */
public final class DatePickerBinding {
    private final LinearLayout rootView;
    public final CustomMaterialDatePicker fromPicker;
    public final CustomMaterialDatePicker toPicker;
    /**
     * Filled from the lookup under ResourceIds.pickerContainer.
     */
    public final LinearLayout container;
    public final MaterialToolbar toolbar;
    public final ImageView closeIcon;
    public final MaterialButton applyButton;
    /**
     * Filled from the lookup under ResourceIds.pickerList.
     */
    public final RecyclerView list;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Arguments are positional and several share a type: two pickers, two input layouts and two
     * text views. Swapping two of them in the call from bind still compiles but wires the wrong
     * views. The parameter order here also differs from the field declaration order.
     */
    private DatePickerBinding(LinearLayout rootView, CustomMaterialDatePicker fromPicker,
            CustomMaterialDatePicker toPicker, MaterialToolbar toolbar, ImageView closeIcon,
            LinearLayout container, MaterialButton applyButton, RecyclerView list,
            TextInputLayout startLayout, TextInputLayout endLayout, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.fromPicker = fromPicker;
        this.toPicker = toPicker;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
        this.container = container;
        this.applyButton = applyButton;
        this.list = list;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.title = title;
        this.subtitle = subtitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is forced off here so that the manual addView below is the only place the
        // view joins the parent.
        View root = inflater.inflate(LayoutIds.datePickerLayout, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which ID is reported. If both pickers are absent, id still
            // equals ResourceIds.fromPicker when the chain breaks, so only that name appears in
            // the message.
            id = ResourceIds.fromPicker;
            CustomMaterialDatePicker fromPicker = ViewBindings.findChildViewById(rootView, id);
            if (fromPicker != null) {
                id = ResourceIds.toPicker;
                CustomMaterialDatePicker toPicker = ViewBindings.findChildViewById(rootView, id);
                if (toPicker != null) {
                    id = ResourceIds.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = ResourceIds.closeIcon;
                        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                        if (closeIcon != null) {
                            id = ResourceIds.pickerContainer;
                            // The local linearLayout becomes the container field.
                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = ResourceIds.applyButton;
                                MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
                                if (applyButton != null) {
                                    id = ResourceIds.pickerList;
                                    RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                    if (list != null) {
                                        id = ResourceIds.startLayout;
                                        TextInputLayout startLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (startLayout != null) {
                                            id = ResourceIds.endLayout;
                                            TextInputLayout endLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (endLayout != null) {
                                                id = ResourceIds.pickerTitle;
                                                // title and subtitle come from separate IDs,
                                                // ResourceIds.pickerTitle and
                                                // ResourceIds.pickerSubtitle, and are passed in that
                                                // order.
                                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    id = ResourceIds.pickerSubtitle;
                                                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (subtitle != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // eleven lookups succeed. A root of another type
                                                        // fails here with ClassCastException.
                                                        return new DatePickerBinding((LinearLayout) rootView, fromPicker,
                                                                toPicker, toolbar, closeIcon, linearLayout, applyButton,
                                                                list, startLayout, endLayout, title, subtitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by breaking out of the labelled block. id then names the single view that
        // was null, and getResourceName gives its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
