/*
 * Draws one support card with Jetpack Compose: a full-width MaterialCard holding a column with a
 * title, a divider, an icon beside a description, and a full-width button that calls the caller's
 * callback. SupportCard works out change flags for its six parameters and substitutes the default
 * modifier when the caller omits it. It then passes a remembered content lambda to MaterialCard.
 * SupportCard$lambda$3 emits the column and row nodes in a fixed nesting order. A restart lambda
 * re-invokes SupportCard with the same arguments when its scope is invalidated.
 */
package app.ui.support;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.unit.Dp;

import app.composables.ColorTokensKt;
import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;
import ui.card.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SupportCardKt {

    // The caller's modifier is applied to the action button, not to the card.
    public static final void SupportCard(Modifier modifier,
                                         final int title,
                                         final int description,
                                         final int icon,
                                         final int buttonText,
                                         final Function0<Unit> onButtonClick,
                                         Composer $composer,
                                         final int $changed,
                                         final int i) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(onButtonClick, "onButtonClick");
        Composer $composer2 = $composer.startRestartGroup(-610760849);
        // Bit 1 of i marks the modifier as omitted. Its slot is then set to 6, so no change check
        // is made, and Modifier.Companion is substituted only when the body runs.
        int defaultModifier = i & 1;
        if (defaultModifier != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        // Each remaining parameter fills its own three-bit slot, from 16/32 for title up to
        // 65536/131072 for onButtonClick, and the lower value means unchanged. The int resource
        // ids are compared by equality and the callback by identity.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(description) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changed(icon) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer2.changed(buttonText) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer2.changedInstance(onButtonClick) ? 131072 : 65536;
        }
        // 74899 keeps the force bit plus the six unchanged bits (1+2+16+128+1024+8192+65536). The
        // card is skipped only when the result is exactly 74898. A single changed argument, for
        // example title reporting 32 instead of 16, gives 74882 and the card runs.
        if ($composer2.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-610760849, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.SupportCardCO (SupportCard.kt:37)");
            }
            // The card's own size and spacing are fixed: full width, with cardSpacing applied both
            // horizontally and vertically.
            Modifier cardModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getCardSpacing(), DimensionsKt.getCardSpacing());
            final Modifier contentModifier = modifier;
            // The content lambda is remembered under its group key and refreshed with the values
            // captured on each pass. The card body therefore reads the current title, icon,
            // callback and modifier.
            CardsKt.MaterialCard(cardModifier, null, null, null, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1988604807, true,
                            (Function2<Composer, Integer, Unit>) (composer, changed) -> SupportCard$lambda$3(title, contentModifier, buttonText, onButtonClick, icon, description, composer, changed),
                            $composer2, 54),
                    $composer2, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // Captures the modifier after defaulting. Because i is passed on unchanged, a restart with
        // the modifier omitted applies the default again.
        final Modifier finalModifier = modifier;
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2<Composer, Integer, Unit>) (composer, force) -> SupportCard$lambda$4(finalModifier, title, description, icon, buttonText, onButtonClick, $changed, i, composer, force));
        }
    }

    /**
     * Body of the card. It emits a Column node, then inside it a title, a divider and a Row node.
     * The first endNode closes the Row before the button is emitted, so the button is a Column
     * child below the row. The second endNode closes the Column.
     */
    private static final Unit SupportCard$lambda$3(int title,
                                                   Modifier modifier,
                                                   int buttonText,
                                                   final Function0<Unit> onButtonClick,
                                                   int icon,
                                                   int description,
                                                   Composer $composer,
                                                   int $changed) {
        // No parameters are tracked, so the body is skipped only when (changed & 3) equals 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1988604807, $changed, -1, "com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.composables.SupportCardCO.<anonymous> (SupportCard.kt:43)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
            // One 16 dp step is reused for the column padding, the gap under the title, the gap
            // between icon and text, and the gap under the row.
            float spacing = 16;
            Modifier columnModifier = PaddingKt.padding(fillModifier, Dp.constructorImpl(spacing));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Column children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getCenterHorizontally(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            // Node emission: the existing node is reused when recomposing and a node is created on
            // first insertion. Measure policy, composition locals, key hash and the materialized
            // modifier are then pushed into it. The Row repeats this pattern below.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer $this$Layout = Updater.constructorImpl($composer);
            Updater.setImpl($this$Layout, measurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl($this$Layout, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl($this$Layout, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl($this$Layout, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl($this$Layout, materialized, companion.getSetModifier());
            ColumnScopeInstance $this$Column = ColumnScopeInstance.INSTANCE;
            String titleText = StringResources_androidKt.stringResource(title, $composer, 0);
            TextStyle titleStyle = TypographyKt.titleTextStyle($composer, 0);
            // padding$default with mask 7 keeps start, top and end at their defaults and sets only
            // bottom. The title therefore gets 16 dp beneath it and nothing else.
            TextKt.Text(titleText, PaddingKt.padding$default(modifierCompanion, 0.0f, 0.0f, 0.0f, Dp.constructorImpl(spacing), 7, null), 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, $composer, 48, 0, 131068);
            long dividerColor = ColorTokensKt.getDividerColor();
            // The divider spans the width in the divider colour token, with itemSpacing under it.
            // Mask 2 leaves its thickness at the default.
            DividerKt.HorizontalDivider(PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getItemSpacing(), 7, null), 0.0f, dividerColor, $composer, 384, 2);
            Modifier rowModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.constructorImpl(spacing), 7, null);
            // Row children are separated by exactly 16 dp and centred vertically, so the icon
            // stays level with a description of several lines.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, Dp.constructorImpl(spacing)), alignment.getCenterVertically(), $composer, 54);
            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0<ComposeUiNode> rowFactory = companion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer $this$RowLayout = Updater.constructorImpl($composer);
            Updater.setImpl($this$RowLayout, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl($this$RowLayout, rowCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.setImpl($this$RowLayout, rowCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.initImpl($this$RowLayout, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl($this$RowLayout, rowMaterialized, companion.getSetModifier());
            RowScopeInstance $this$Row = RowScopeInstance.INSTANCE;
            // The icon is drawn with a null content description and default sizing and scaling.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, $composer, 0), null, null, null, null, 0.0f, null, $composer,
                    Painter.$stable | 48, 124);
            TextKt.Text(StringResources_androidKt.stringResource(description, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypographyKt.bodyTextStyle($composer, 0), $composer, 0, 0, 131070);
            $composer.endNode();
            // The caller-supplied modifier is widened to full width and given itemSpacing above
            // and below. Mask 1 keeps the horizontal padding at its default.
            Modifier buttonModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth$default(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getItemSpacing(), 1, null);
            String buttonLabel = StringResources_androidKt.stringResource(buttonText, $composer, 0);
            TextStyle buttonStyle = TypographyKt.buttonTextStyle($composer, 0);
            Modifier labelModifier = PaddingKt.padding$default(modifierCompanion, 0.0f, DimensionsKt.getItemSpacing(), 1, null);
            long containerColor = ColorTokensKt.getButtonBackgroundColor();
            long contentColor = ColorTokensKt.getButtonContentColor();
            // The click wrapper is rebuilt when onButtonClick compares unequal, so the button
            // always calls the latest callback.
            boolean invalid$iv = $composer.changed(onButtonClick);
            Object it = $composer.rememberedValue();
            if (invalid$iv || it == Composer.Companion.getEmpty()) {
                it = (Function0<Unit>) () -> SupportCard$lambda$3$lambda$2$lambda$0(onButtonClick);
                $composer.updateRememberedValue(it);
            }
            ButtonsKt.RoundedButtonCO((Function0<Unit>) it, buttonModifier, buttonLabel, buttonStyle, labelModifier, containerColor, contentColor, null, false, $composer, 1769472, 384);
            // Closes the Column. The Row was closed at the earlier endNode, and swapping these
            // calls would nest the button inside the row.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit SupportCard$lambda$3$lambda$2$lambda$0(Function0<Unit> $onButtonClick) {
        $onButtonClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. $changed | 1 sets the low bit that shouldExecute gets as its force argument
     * and makes the masked flags odd, so they can never equal 74898. i is passed as it was, so an
     * omitted modifier is defaulted again.
     */
    private static final Unit SupportCard$lambda$4(Modifier $modifier, int $title, int $description, int $icon, int $buttonText, Function0<Unit> $onButtonClick, int $changed, int i, Composer $composer, int i2) {
        SupportCard($modifier, $title, $description, $icon, $buttonText, $onButtonClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }
}
