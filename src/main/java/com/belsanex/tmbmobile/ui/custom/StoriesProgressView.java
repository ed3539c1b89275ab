/*
 * Inflates an include layout into this LinearLayout and exposes two lists that callers fill and
 * read: one of ValueAnimator and one of Boolean flags. The getters hand out the field instances
 * themselves, so changes a caller makes are seen by every later caller. Both public constructors
 * lead to the three-argument one, which builds the view and then the binding.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.ui.binding.IncludeBinding;

public final class StoriesProgressView extends LinearLayout {

    private IncludeBinding binding;

    /**
     * This is a raw list, and getAnimators returns it typed as ValueAnimator elements.
     */
    private final ArrayList animators = new ArrayList();

    private final ArrayList cancelledAbruptly = new ArrayList();

    public StoriesProgressView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attributeSet and turns defStyleAttr into 0 on the chained call.
        this(context, attributeSet, 0, 4, null);
    }

    private final void initBinding() {
        // This runs only after super has finished, so getContext is already set when the inflater
        // is taken from it.
        binding = IncludeBinding.inflateInto(LayoutInflater.from(getContext()), this);
    }

    // Bits set in the mask select the default value for the matching parameter.
    public StoriesProgressView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }

    public final ArrayList<ValueAnimator> getAnimators() {
        return this.animators;
    }

    /**
     * The same instance is returned each time, so items a caller adds stay in this view.
     */
    public final ArrayList<Boolean> getCancelledAbruptly() {
        return this.cancelledAbruptly;
    }

    public final void setListener(Listener listener) {
        // The listener is not kept.
    }

    public StoriesProgressView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initBinding();
    }

    /**
     * Listener declares no methods, so it serves only as the type that setListener accepts.
     */
    public interface Listener {
    }
}
