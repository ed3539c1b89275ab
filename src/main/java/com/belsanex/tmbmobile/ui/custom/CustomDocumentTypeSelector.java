/*
 * A FrameLayout that wraps an inflated spinner form whose entries come from the documentTypes
 * string array. The three-argument constructor runs initViews, which assigns the binding, attaches
 * an array adapter, loads the same array into documentTypes and adds a focus listener to the text
 * input. The constructor then registers this view as the spinner's selection listener. The binding
 * must be assigned before any other member reads it.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import app.ui.binding.SpinnerFormBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.StringIds;

/**
 * CustomDocumentTypeSelector - Vista personalitzada amb un Spinner per seleccionar un tipus de document.
 * Les opcions es carreguen des d'un recurs d'array.
 */
public final class CustomDocumentTypeSelector extends FrameLayout implements AdapterView.OnItemSelectedListener {

    /**
     * Assigned in initViews; a read before that throws an uninitialized-property exception through
     * Intrinsics.
     */
    private SpinnerFormBinding binding;
    /**
     * Holds the same entries the adapter shows, loaded from StringIds.documentTypes.
     */
    private String[] documentTypes;

    /**
     * Passes defaults 4, so defStyleAttr becomes 0 while the XML attributeSet is kept.
     */
    public CustomDocumentTypeSelector(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomDocumentTypeSelector(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaults replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
        // two-argument constructor passes 4, keeping attrs.
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The binding is assigned first because setupAdapter and the focus-listener line both read it.
     */
    private void initViews() {
        SpinnerFormBinding spinnerFormBindingInflate = SpinnerFormBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(spinnerFormBindingInflate, "inflate(...)");
        this.binding = spinnerFormBindingInflate;
        setupAdapter();
        // The adapter reads this resource on its own, so this array is a separate String[] copy of
        // the entries.
        String[] stringArray = getContext().getResources().getStringArray(StringIds.documentTypes);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.documentTypes = stringArray;
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            spinnerFormBinding = null;
        }
        // The listener captures this view and, on every focus change of textInput, toggles that
        // input's enabled state.
        spinnerFormBinding.textInput.setOnFocusChangeListener((v, hasFocus) -> initViews$lambda$0(this, v, hasFocus));
    }

    /**
     * Gaining focus (z true) calls setEnabled(false), and losing focus enables the input again.
     */
    private static final void initViews$lambda$0(CustomDocumentTypeSelector customDocumentTypeSelector, View view, boolean z) {
        SpinnerFormBinding spinnerFormBinding = customDocumentTypeSelector.binding;
        if (spinnerFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            spinnerFormBinding = null;
        }
        spinnerFormBinding.textInput.setEnabled(!z);
    }

    private void setupAdapter() {
        // Builds the items from the same array resource, each drawn with the platform's one-line
        // dropdown layout.
        ArrayAdapter<CharSequence> arrayAdapterCreateFromResource = ArrayAdapter.createFromResource(
                getContext(),
                StringIds.documentTypes,
                android.R.layout.simple_dropdown_item_1line
        );
        Intrinsics.checkNotNullExpressionValue(arrayAdapterCreateFromResource, "createFromResource(...)");
        // The open dropdown list uses that same one-line layout.
        arrayAdapterCreateFromResource.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            spinnerFormBinding = null;
        }
        spinnerFormBinding.spinner.setAdapter(arrayAdapterCreateFromResource);
    }

    /**
     * Required by OnItemSelectedListener; a selection changes nothing in this view.
     */
    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }

    /**
     * Throws for a null listener.
     */
    public final void setListener(SelectionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
    }

    /**
     * Listener del selector de tipus de document.
     */
    public interface SelectionListener {
    }

    /**
     * initViews must run before the spinner line below, because binding stays unassigned until it
     * does.
     */
    public CustomDocumentTypeSelector(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            spinnerFormBinding = null;
        }
        spinnerFormBinding.spinner.setOnItemSelectedListener(this);
    }
}
