package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import binding.CatalogStepBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StyleableIds;

/**
 * CatalogStepView - Component personalitzat per mostrar el progrés a través de diversos passos en un catàleg.
 * Marca els passos anteriors com a completats i destaca el pas actual.
 */
public final class CatalogStepView extends LinearLayout {

    /**
     * Set only by initBinding, which the three-argument constructor runs. Every method here reads
     * it, so none may run before construction finishes.
     */
    private CatalogStepBinding binding;

    /**
     * Inicialitza el binding i estableix el pas actual i la visibilitat.
     *
     * @param i       El pas que s'ha de mostrar.
     * @param z       Indica si es mostra el quart pas.
     */
    private void initBinding(int i, boolean z) {
        // The layout is inflated into this view itself, so the step views are its children.
        CatalogStepBinding catalogStepBindingInflate = CatalogStepBinding.inflate(LayoutInflater.from(getContext()), this);
        Intrinsics.checkNotNullExpressionValue(catalogStepBindingInflate, "inflate(...)");
        this.binding = catalogStepBindingInflate;
        // setStep runs right after the binding is stored, because it reads the binding.
        setStep(i, z);
    }

    public CatalogStepView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaults, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of defaults replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
        // two-argument constructor passes 4, so it keeps attrs and uses defStyleAttr 0.
        this(context, (defaults & 2) != 0 ? null : attributeSet, (defaults & 4) != 0 ? 0 : defStyleAttr);
    }


    /**
     * Marca el primer pas com a completat.
     */
    private void resetStepState() {
        // This is also the default case of setPreviousStepStyle, so any previous index outside
        // 1..4 marks step one again.
        CatalogStepBinding catalogStepBinding = null;
        CatalogStepBinding catalogStepBinding2 = this.binding;
        if (catalogStepBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            catalogStepBinding2 = null;
        }
        catalogStepBinding2.stepOneIndicator.setVisibility(View.GONE);
        CatalogStepBinding catalogStepBinding3 = this.binding;
        if (catalogStepBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            catalogStepBinding = catalogStepBinding3;
        }
        catalogStepBinding.stepOneCompleted.setVisibility(View.VISIBLE);
    }

    /**
     * Restableix l'estat inicial de tots els passos; si el paràmetre és fals, amaga el quart pas.
     *
     * @param isTripStarted Indica si es mostra el quart pas.
     */
    public final void applyStepVisibility(boolean isTripStarted) {
        CatalogStepBinding catalogStepBinding = this.binding;
        if (catalogStepBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            catalogStepBinding = null;
        }
        catalogStepBinding.stepOne.setBackgroundResource(DrawableIds.stepDefaultBackground);
        catalogStepBinding.stepTwo.setBackgroundResource(DrawableIds.stepDefaultBackground);
        catalogStepBinding.stepThree.setBackgroundResource(DrawableIds.stepDefaultBackground);
        catalogStepBinding.stepFour.setBackgroundResource(DrawableIds.stepDefaultBackground);
        // Visibility 0 is VISIBLE and 8 is GONE. Every indicator is shown and every completed mark
        // hidden, so nothing from an earlier setStep call survives.
        catalogStepBinding.stepOneIndicator.setVisibility(View.VISIBLE);
        catalogStepBinding.stepOneCompleted.setVisibility(View.GONE);
        catalogStepBinding.stepTwoIndicator.setVisibility(View.VISIBLE);
        catalogStepBinding.stepTwoCompleted.setVisibility(View.GONE);
        catalogStepBinding.stepThreeIndicator.setVisibility(View.VISIBLE);
        catalogStepBinding.stepThreeCompleted.setVisibility(View.GONE);
        // The true branch sets stepFour and its container visible again, so an earlier false call
        // does not keep them hidden.
        if (isTripStarted) {
            catalogStepBinding.stepFour.setVisibility(View.VISIBLE);
            findViewById(ResourceIds.stepFourContainer).setVisibility(View.VISIBLE);
            catalogStepBinding.stepFourIndicator.setVisibility(View.VISIBLE);
            catalogStepBinding.stepFourCompleted.setVisibility(View.GONE);
            return;
        }
        // Step four is hidden with GONE, so it takes no space and the layout closes the gap.
        catalogStepBinding.stepFour.setVisibility(View.GONE);
        catalogStepBinding.stepFourIndicator.setVisibility(View.GONE);
        catalogStepBinding.stepFourCompleted.setVisibility(View.GONE);
        findViewById(ResourceIds.stepFourContainer).setVisibility(View.GONE);
    }

    /**
     * Defineix el pas actual i configura la visibilitat dels botons.
     *
     * @param step          El pas actual.
     * @param isTripStarted Indica si es mostra el quart pas.
     */
    public final void setStep(int step, boolean isTripStarted) {
        // Resetting comes first so repeated calls start clean. Otherwise a move back from step 3
        // to step 2 would leave step 2 marked completed.
        applyStepVisibility(isTripStarted);
        // Example: step = 3 marks steps 1 and 2 completed and gives step 3 the selected
        // background. Step 1 or lower marks nothing.
        if (step > 1) {
            setPreviousSteps(step);
        }
        setCurrentStep(step);
    }

    /**
     * Marca el pas indicat com a completat.
     *
     * @param step L'índex del pas.
     */
    private void setPreviousStepStyle(int step) {
        CatalogStepBinding catalogStepBinding = null;
        switch (step) {
            case 1:
                resetStepState();
                break;
            case 2:
                CatalogStepBinding catalogStepBinding2 = this.binding;
                if (catalogStepBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    catalogStepBinding2 = null;
                }
                catalogStepBinding2.stepTwoIndicator.setVisibility(View.GONE);
                CatalogStepBinding catalogStepBinding3 = this.binding;
                if (catalogStepBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding3;
                }
                catalogStepBinding.stepTwoCompleted.setVisibility(View.VISIBLE);
                break;
            case 3:
                CatalogStepBinding catalogStepBinding4 = this.binding;
                if (catalogStepBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    catalogStepBinding4 = null;
                }
                catalogStepBinding4.stepThreeIndicator.setVisibility(View.GONE);
                CatalogStepBinding catalogStepBinding5 = this.binding;
                if (catalogStepBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding5;
                }
                catalogStepBinding.stepThreeCompleted.setVisibility(View.VISIBLE);
                break;
            case 4:
                CatalogStepBinding catalogStepBinding6 = this.binding;
                if (catalogStepBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    catalogStepBinding6 = null;
                }
                catalogStepBinding6.stepFourIndicator.setVisibility(View.GONE);
                CatalogStepBinding catalogStepBinding7 = this.binding;
                if (catalogStepBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding7;
                }
                catalogStepBinding.stepFourCompleted.setVisibility(View.VISIBLE);
                break;
            default:
                resetStepState();
                break;
        }
    }

    /**
     * Recorre i configura els passos anteriors.
     *
     * @param step El pas actual.
     */
    private void setPreviousSteps(int step) {
        // Only indices below step are marked, so the current step keeps its indicator.
        for (int i = 1; i < step; i++) {
            setPreviousStepStyle(i);
        }
    }

    /**
     * Configura el botó del pas actual com a seleccionat.
     *
     * @param step L'índex del pas actual.
     */
    private void setCurrentStep(int step) {
        setItemStyle(step);
    }

    /**
     * Posa el fons de selecció a l'element del pas indicat.
     *
     * @param step L'índex del pas.
     */
    private void setItemStyle(int step) {
        CatalogStepBinding catalogStepBinding = null;
        switch (step) {
            case 1:
                CatalogStepBinding catalogStepBinding2 = this.binding;
                if (catalogStepBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding2;
                }
                catalogStepBinding.stepOne.setBackgroundResource(DrawableIds.stepSelectedBackground);
                return;
            case 2:
                CatalogStepBinding catalogStepBinding3 = this.binding;
                if (catalogStepBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding3;
                }
                catalogStepBinding.stepTwo.setBackgroundResource(DrawableIds.stepSelectedBackground);
                return;
            case 3:
                CatalogStepBinding catalogStepBinding4 = this.binding;
                if (catalogStepBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding4;
                }
                catalogStepBinding.stepThree.setBackgroundResource(DrawableIds.stepSelectedBackground);
                return;
            case 4:
                CatalogStepBinding catalogStepBinding5 = this.binding;
                if (catalogStepBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding5;
                }
                catalogStepBinding.stepFour.setBackgroundResource(DrawableIds.stepSelectedBackground);
                return;
            // Any step outside 1..4, such as the XML default 0, highlights step one.
            default:
                CatalogStepBinding catalogStepBinding6 = this.binding;
                if (catalogStepBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    catalogStepBinding = catalogStepBinding6;
                }
                catalogStepBinding.stepOne.setBackgroundResource(DrawableIds.stepSelectedBackground);
                return;
        }
    }

    /**
     * Constructor per inicialitzar la vista amb context i atributs opcionals.
     *
     * @param context Context on es crea la vista.
     * @param attrs   Atributs opcionals definits via XML.
     */
    public CatalogStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CatalogStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // When attrs is null or an attribute is missing, the defaults below apply: step 0 and
        // showLastStep true.
        TypedArray arrays = context.obtainStyledAttributes(attrs, StyleableIds.CatalogStepView);
        Intrinsics.checkNotNullExpressionValue(arrays, "obtainStyledAttributes(...)");
        int i2 = arrays.getInt(StyleableIds.CatalogStepView_step, 0);
        boolean z = arrays.getBoolean(StyleableIds.CatalogStepView_showLastStep, true);
        // Both values are read before recycle(), because the array must not be used after it is
        // recycled.
        arrays.recycle();
        initBinding(i2, z);
    }
}
