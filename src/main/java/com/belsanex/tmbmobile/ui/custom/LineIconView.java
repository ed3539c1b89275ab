/*
 * Renders a transit line badge: a coloured line-number label, an operator image or a bike-operator
 * image, chosen from a stop transfer, a trip-plan leg or raw line values. Construction inflates
 * the child views and applies the optional text-size and icon-size attributes. The public setters
 * then pick a private bind path that sets background shape, tint, text colour and content
 * description, and some paths re-apply constraints or a fixed 32dp size. Visibility of the child
 * views is changed only by setLeg, setBikeOperator and the operator path, so earlier calls can
 * leave views hidden or shown for later ones.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferIconTypeBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;
import com.melnenex.domain.usecase.models.tripPlanner.LegNetworkBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO;

import app.ui.binding.ImageTextPairBinding;
import app.drawable.ImageLoader;
import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.StyleableIds;
import app.ui.util.ViewUtils;

public final class LineIconView extends ConstraintLayout {
    /**
     * Holds the inflated child views; it is null until initAttributes runs in the three-argument
     * constructor, so every other method depends on construction having completed.
     */
    private ImageTextPairBinding binding;

    public LineIconView(Context context, AttributeSet attributeSet) {
        // Delegates with defStyleAttr 0, so only the XML attributes and theme defaults feed
        // initAttributes.
        this(context, attributeSet, 0);
    }

    public static void setBikeOperator$default(LineIconView view, boolean withDescription, int mask, Object marker) {
        // When bit 0 of mask is set, the caller's withDescription is replaced with false; other
        // mask bits are ignored.
        if ((mask & 1) != 0) {
            withDescription = false;
        }
        view.setBikeOperator(withDescription);
    }

    private final void bindDefaultTransit(CoreStopTransferBO coreStopTransfer) {
        // Passes the transfer's colours as hex strings, so the namespace decides only the spoken
        // prefix and the label keeps the rectangular background.
        bindTransitIcon(coreStopTransfer.getIconText(), coreStopTransfer.getColor(), coreStopTransfer.getTextColor(), coreStopTransfer.getTransitNamespace());
    }

    private final void bindTransfer(CoreStopTransferBO coreStopTransfer, boolean keepSize) {
        // Clears any earlier background before a namespace branch sets its own, so a reused view
        // doesn't keep the previous badge shape.
        binding.tvLineNumber.setBackgroundResource(android.R.color.transparent);
        if (!keepSize) {
            // Forces both labels to 32dp and the text to 8.7dip unless the caller asks to keep the
            // current size; setStopTransfer always passes false.
            applyIconSize();
            binding.tvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.7f);
        }
        NearbyTransitNamespaceBO transitNamespace = coreStopTransfer.getTransitNamespace();
        // Switching on a null namespace throws NullPointerException, so the transfer must carry a
        // namespace. METRO and every unlisted value take the same default path.
        switch (transitNamespace) {
            case METRO:
                bindDefaultTransit(coreStopTransfer);
                return;
            case BUS:
            case AMB:
                bindLineNumberHexColors(coreStopTransfer.getIconText(), coreStopTransfer.getColor(), coreStopTransfer.getTextColor());
                return;
            case BAD:
                // BAD shows the bike image with a spoken description but does not hide the
                // line-number labels.
                setBikeOperator(true);
                return;
            default:
                bindDefaultTransit(coreStopTransfer);
                return;
        }
    }

    private final void bindOperator(CoreStopTransferBO coreStopTransfer) {
        bindOperatorIcon(coreStopTransfer.getOperatorIcon(), coreStopTransfer.getTransitNamespace());
    }

    private final void bindLineNumberColors(String lineNumber, Integer backgroundColor, Integer textColor) {
        binding.tvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bgLineNumberRounded));
        binding.tvLineNumber.setText(lineNumber);
        // The line number becomes the description only when none is set yet. An earlier non-empty
        // description therefore survives rebinding.
        if (binding.tvLineNumber.getContentDescription() == null || binding.tvLineNumber.getContentDescription().toString().length() == 0) {
            binding.tvLineNumber.setContentDescription(lineNumber);
        }
        // A null colour leaves the previous tint or text colour in place rather than resetting it.
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(intValue));
        }
        if (textColor != null) {
            int intValue2 = textColor.intValue();
            binding.tvLineNumber.setTextColor(ColorStateList.valueOf(intValue2));
        }
        // Constraints are re-applied after the background changes so the rounded badge keeps its
        // square sizing.
        applyConstraints();
        binding.getRoot().requestLayout();
    }

    private final void bindLineNumberHexColors(String lineNumber, String backgroundHex, String textHex) {
        binding.tvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bgLineNumberRounded));
        binding.tvLineNumber.setText(lineNumber);
        if (binding.tvLineNumber.getContentDescription() == null || binding.tvLineNumber.getContentDescription().toString().length() == 0) {
            // Adds the bus description before the number, for example "<bus text> 7" for line "7",
            // and again only when no description exists yet.
            binding.tvLineNumber.setContentDescription(getContext().getString(ResourceIds2.busDescription) + " " + lineNumber);
        }
        if (backgroundHex != null) {
            // The hex strings are expected without a leading '#'. For example "E30613" becomes
            // "#E30613" before parsing. A value Color.parseColor rejects throws
            // IllegalArgumentException.
            binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + backgroundHex)));
        }
        if (textHex != null) {
            binding.tvLineNumber.setTextColor(ColorStateList.valueOf(Color.parseColor("#" + textHex)));
        }
        applyConstraints();
        binding.getRoot().requestLayout();
    }

    /**
     * Unlike the rounded paths, this sets no content description and does not re-apply
     * constraints.
     */
    private final void bindPlainLine(String lineNumber, Integer backgroundColor, Integer textColor) {
        binding.tvLineNumber.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.lineNumberBackground));
        binding.tvLineNumberSize.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.lineNumberSizeBackground));
        binding.tvLineNumber.setText(lineNumber);
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(intValue));
        }
        if (textColor != null) {
            int intValue2 = textColor.intValue();
            binding.tvLineNumber.setTextColor(intValue2);
        }
        binding.getRoot().requestLayout();
    }

    private final void bindTransitIcon(String lineNumber, String backgroundHex, String textHex, NearbyTransitNamespaceBO namespace) {
        binding.tvLineNumber.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.lineNumberBackground));
        binding.tvLineNumberSize.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.lineNumberSizeBackground));
        View view = binding.tvLineNumber;
        StringBuilder builder = new StringBuilder();
        // Chooses the spoken prefix by namespace: TBAIX and TBESOS share the tram text, and
        // anything not listed, METRO included, gets the metro text.
        switch (namespace) {
            case FGC:
                builder.append(getContext().getString(ResourceIds2.fgcDescription));
                break;
            case RODALIES:
                builder.append(getContext().getString(ResourceIds2.rodaliesDescription));
                break;
            case TBAIX:
            case TBESOS:
                builder.append(getContext().getString(ResourceIds2.tramDescription));
                break;
            default:
                builder.append(getContext().getString(ResourceIds2.metroDescription));
                break;
        }
        // The description is always overwritten here, for example the rodalies text plus " R2" for
        // namespace RODALIES and line "R2".
        view.setContentDescription(builder.append(" ").append(lineNumber).toString());
        binding.tvLineNumber.setText(lineNumber);
        if (backgroundHex != null) {
            binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#" + backgroundHex)));
        }
        if (textHex != null) {
            binding.tvLineNumber.setTextColor(Color.parseColor("#" + textHex));
        }
        binding.getRoot().requestLayout();
    }

    private final void bindOperatorIcon(String operatorIcon, NearbyTransitNamespaceBO namespace) {
        // The fixed 32dp sizes are written straight into the existing layout params and take
        // effect on the next layout pass; this path requests no layout itself.
        applyIconSize();
        View view = binding.ivOperatorIcon;
        view.setVisibility(View.VISIBLE);
        ImageView imageView = binding.ivOperatorIcon;
        Context context = getContext();
        ImageLoader.loadImageWithPlaceholder(imageView, context, operatorIcon, false, null, null);
        String description;
        // Unlike bindTransitIcon, BUS has its own description here; unlisted namespaces fall back
        // to the metro text.
        switch (namespace) {
            case BUS:
                description = getContext().getString(ResourceIds2.busDescription);
                break;
            case FGC:
                description = getContext().getString(ResourceIds2.fgcDescription);
                break;
            case RODALIES:
                description = getContext().getString(ResourceIds2.rodaliesDescription);
                break;
            case TBAIX:
            case TBESOS:
                description = getContext().getString(ResourceIds2.tramDescription);
                break;
            default:
                description = getContext().getString(ResourceIds2.metroDescription);
                break;
        }
        binding.ivOperatorIcon.setContentDescription(description);
    }

    public static void setLeg$default(LineIconView view, String lineNumber, int backgroundColor, int textColor, PlanItinararyLegBO.PlanItinararyLegModeBO mode, PlanItinararyLegBO leg, int mask, Object marker) {
        // Bit 4 (value 16) of mask stands for the leg argument; when it is set the leg becomes
        // null, which makes a Bike leg show the private-bike image.
        if ((mask & 16) != 0) {
            leg = null;
        }
        view.setLeg(lineNumber, backgroundColor, textColor, mode, leg);
    }

    private final void initAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Inflates the child views into this layout; the binding must exist before any attribute
        // is applied to its views.
        ImageTextPairBinding inflate = ImageTextPairBinding.inflate(LayoutInflater.from(getContext()), this);
        this.binding = inflate;
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, StyleableIds.LineIconView, defStyleAttr, 0);
        // A supplied textSize is already in pixels, so COMPLEX_UNIT_PX avoids scaling it twice.
        // Without it, both labels fall back to 14sp.
        if (attributes.hasValue(StyleableIds.LineIconView_textSize)) {
            binding.tvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(StyleableIds.LineIconView_textSize, 0.0f));
            binding.tvLineNumberSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getDimension(StyleableIds.LineIconView_textSize, 0.0f));
        } else {
            binding.tvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            binding.tvLineNumberSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        }
        if (attributes.hasValue(StyleableIds.LineIconView_iconSize)) {
            // The 32.0f fallback is never reached, because this branch runs only when the
            // attribute is present.
            int size = (int) attributes.getDimension(StyleableIds.LineIconView_iconSize, 32.0f);
            // Both the View minimum and the TextView minimum are set, because a TextView measures
            // against its own minimum width and height as well as the View ones.
            binding.tvLineNumber.setMinimumWidth(size);
            binding.tvLineNumber.setMinimumHeight(size);
            binding.tvLineNumber.setMinWidth(size);
            binding.tvLineNumber.setMinHeight(size);
            binding.tvLineNumberSize.setMinimumWidth(size);
            binding.tvLineNumberSize.setMinimumHeight(size);
            binding.tvLineNumberSize.setMinWidth(size);
            binding.tvLineNumberSize.setMinHeight(size);
        }
        // The TypedArray must be recycled once read; no attribute is read after this point.
        attributes.recycle();
    }

    private final void applyConstraints() {
        // A zero height means match-constraints in ConstraintLayout, which lets a dimension ratio
        // decide this view's height.
        binding.tvLineNumberSize.getLayoutParams().height = 0;
        // Pin one view to every parent edge and keep the other one square
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning from this keeps every existing constraint, so only the connections below change
        // when the set is applied.
        constraintSet.clone(this);
        // ConstraintSet side constants 4, 3, 6 and 7 are BOTTOM, TOP, START and END, and target id
        // 0 is the parent.
        constraintSet.connect(ResourceIds.centeredView, 4, 0, 4, 0);
        constraintSet.connect(ResourceIds.centeredView, 3, 0, 3, 0);
        constraintSet.connect(ResourceIds.centeredView, 6, 0, 6, 0);
        constraintSet.connect(ResourceIds.centeredView, 7, 0, 7, 0);
        constraintSet.setDimensionRatio(ResourceIds.squareView, "1:1");
        constraintSet.applyTo(this);
    }

    private final void applyIconSize() {
        ViewGroup.LayoutParams layoutParams = binding.tvLineNumberSize.getLayoutParams();
        Context context = getContext();
        // Each label gets 32dp in both directions, for example 32dp becomes 96px at a density of
        // 3.0.
        layoutParams.height = ViewUtils.dpToPx(32, context);
        Context context2 = getContext();
        layoutParams.width = ViewUtils.dpToPx(32, context2);
        ViewGroup.LayoutParams layoutParams2 = binding.tvLineNumber.getLayoutParams();
        Context context3 = getContext();
        layoutParams2.height = ViewUtils.dpToPx(32, context3);
        Context context4 = getContext();
        layoutParams2.width = ViewUtils.dpToPx(32, context4);
    }

    private final void showLineNumberViews() {
        // Hides the bike image and shows both labels; only setLeg uses this, so the other bind
        // paths leave visibility as they found it.
        binding.ivBikeOperator.setVisibility(View.GONE);
        binding.tvLineNumber.setVisibility(View.VISIBLE);
        binding.tvLineNumberSize.setVisibility(View.VISIBLE);
    }

    /**
     * Takes colours as resolved ints, unlike the transfer paths, and keeps any content description
     * already set.
     */
    public final void setLineNumber(String lineNumber, Integer backgroundColor, Integer textColor) {
        bindLineNumberColors(lineNumber, backgroundColor, textColor);
    }

    public final void setBikeOperator(boolean withDescription) {
        View view = binding.ivBikeOperator;
        view.setVisibility(View.VISIBLE);
        binding.ivBikeOperator.setImageResource(DrawableIds.icBikeOperator);
        // The description reuses the bus text; with false, any earlier description is kept.
        if (withDescription) {
            binding.ivBikeOperator.setContentDescription(getContext().getString(ResourceIds2.busDescription));
        }
    }

    public final void setPlainLineNumber(String lineNumber, Integer backgroundColor, Integer textColor) {
        bindPlainLine(lineNumber, backgroundColor, textColor);
    }

    public final void setStopTransfer(CoreStopTransferBO coreStopTransfer) {
        // Only LINE icons show a text badge; any other icon type loads the transfer's operator
        // image.
        if (coreStopTransfer.getIconType() == CoreLineTransferIconTypeBO.LINE) {
            bindTransfer(coreStopTransfer, false);
        } else {
            bindOperator(coreStopTransfer);
        }
    }

    public final void setLeg(String lineNumber, int backgroundColor, int textColor, PlanItinararyLegBO.PlanItinararyLegModeBO mode, PlanItinararyLegBO leg) {
        // A null mode leaves the view exactly as it was.
        if (mode == null) {
            return;
        }
        switch (mode) {
            case Bus:
            case Tusgsal:
            case AvanzaBus:
                showLineNumberViews();
                binding.tvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bgLineNumberRounded));
                binding.tvLineNumber.setText(lineNumber);
                // The rounded drawable is tinted with the leg's colour, so the badge takes that
                // colour but keeps its rounded shape.
                binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                binding.tvLineNumber.setTextColor(textColor);
                binding.tvLineNumber.setContentDescription(lineNumber);
                return;
            case Subway:
                showLineNumberViews();
                // Subway uses a flat background colour that is then tinted, giving a rectangular
                // badge in the leg's colour.
                binding.tvLineNumber.setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.lineNumberBackground));
                binding.tvLineNumber.setText(lineNumber);
                binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                binding.tvLineNumber.setTextColor(textColor);
                binding.tvLineNumber.setContentDescription(lineNumber);
                return;
            case FGC:
            case Tram:
            case Funicular:
            case RenfeCercanias:
                showLineNumberViews();
                // Drawable and tint are cleared before the flat colour is set, so an earlier tint
                // can't recolour it.
                binding.tvLineNumber.setBackground(null);
                binding.tvLineNumber.setBackgroundTintList(null);
                binding.tvLineNumber.setText(lineNumber);
                binding.tvLineNumber.setBackgroundColor(backgroundColor);
                binding.tvLineNumber.setTextColor(textColor);
                binding.tvLineNumber.setContentDescription(lineNumber);
                return;
            case Other:
                showLineNumberViews();
                binding.tvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.bgLineNumberRounded));
                // Other ignores the backgroundColor argument and always tints with the fixed
                // other-mode colour.
                binding.tvLineNumber.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), ColorRes.otherModeBackground)));
                binding.tvLineNumber.setText(lineNumber);
                binding.tvLineNumber.setTextColor(textColor);
                binding.tvLineNumber.setContentDescription(lineNumber);
                return;
            case Bike:
                View view = binding.ivBikeOperator;
                view.setVisibility(View.VISIBLE);
                View view2 = binding.tvLineNumber;
                view2.setVisibility(View.GONE);
                View view3 = binding.tvLineNumberSize;
                view3.setVisibility(View.GONE);
                // A missing leg or network shows the private-bike image. Otherwise each known
                // network maps to its own image, and unlisted networks also get the private-bike
                // image.
                LegNetworkBO network = leg != null ? leg.getNetwork() : null;
                if (network == null) {
                    binding.ivBikeOperator.setImageResource(DrawableIds.icPrivateBike);
                    return;
                }
                switch (network) {
                    case BICING:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icBicing);
                        return;
                    case CALDATRO:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icCaldatro);
                        return;
                    case DONKEY:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icDonkey);
                        return;
                    case COOLTRA:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icCooltra);
                        return;
                    case BOLT:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icBolt);
                        return;
                    case PRIVATE:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icPrivateBike);
                        return;
                    default:
                        binding.ivBikeOperator.setImageResource(DrawableIds.icPrivateBike);
                        return;
                }
            default:
                // Modes not listed above return without changing the view.
                return;
        }
    }

    public LineIconView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The superclass must be constructed before the binding can be inflated into this layout.
        initAttributes(attributeSet, defStyleAttr);
    }
}
