/*
 * Draws a clickable card holding a search icon and a text label, in a caller-supplied color, and
 * reports clicks to a caller callback. cardSearch emits a padded row node and places a
 * MaterialCard in it. The card's content lambda calls labelContent, which runs cardSearchContent
 * to build an inner row with the icon and the text from a string resource. The click and semantics
 * lambdas are kept in remembered slots between passes. A returned restart scope leads back into
 * cardSearch through restartCardSearch and recomposeCardSearch, with bit 0 of the change flags
 * set.
 */
package eldezo;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import resources.ColorValues;
import resources.IconResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.card.CardsKt;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members; the three public methods forward to private bodies and are the
 * targets the lambdas built in cardSearch call.
 */
public abstract class CardSearch {

    /**
     * Entry for the card's content lambda; changed carries the flags that lambda receives, and
     * cardSearchContent reads only its low two bits.
     */
    public static Unit labelContent(int stringRes, androidx.compose.runtime.Composer composer, int changed) {
        return cardSearchContent(stringRes, composer, changed);
    }

    /**
     * Target of the restart lambda: hands the captured arguments and the original changed and
     * defaults to recomposeCardSearch, so the default bits are resolved again on every restart.
     */
    public static Unit restartCardSearch(Modifier modifier, long cardSearchColor, Function0 onCardSearchClick, int stringRes,
            int changed, int defaults, androidx.compose.runtime.Composer composer, int updateFlags) {
        return recomposeCardSearch(modifier, cardSearchColor, onCardSearchClick, stringRes, changed, defaults, composer,
                updateFlags);
    }

    /**
     * Called from the remembered semantics lambda built in cardSearch.
     */
    public static Unit applySemantics(SemanticsPropertyReceiver semanticsReceiver) {
        return buttonRoleSemantics(semanticsReceiver);
    }

    /**
     * Each parameter has a two-bit slot in changed: modifier in bits 1 to 2, color in bits 4 to 5,
     * callback in bits 7 to 8 and string resource in bits 10 to 11. A slot that is still zero is
     * filled from the composer's comparison, 4 for a new value and 2 for the same one. A defaulted
     * parameter gets both bits set so it is never compared. defaults also decides whether
     * Modifier.Companion and white replace the passed modifier and color.
     */
    public static final void cardSearch(Modifier modifier, long cardSearchColor, Function0 onCardSearchClick, int stringRes,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Only the callback is null-checked; the passed modifier is replaced only when its default
        // bit is set, and only in the executing branch below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCardSearchClick, "onCardSearchClick");
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1121725480);
        // Bit 0 of defaults: modifier not supplied, bit 1: color not supplied.
        int modifierDefault = defaults & 1;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            // Setting both bits (6) fills the modifier slot without calling changed, because the
            // value will be replaced by Modifier.Companion anyway.
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // Example: with changed 0 and a modifier that differs from the last pass,
            // changed(modifier) is true and dirty becomes 4.
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
        }
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.changed(cardSearchColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares the callback by instance, so a fresh lambda with the same
            // behavior still counts as changed and makes the click handler below be rebuilt.
            dirty |= group.changedInstance(onCardSearchClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changed(stringRes) ? 2048 : 1024;
        }
        // The body is skipped only when every slot carries its "same" bit and bit 0 is clear: all
        // four unchanged gives 2 + 16 + 128 + 1024 = 1170 under the mask. A 4 in any slot, or bit
        // 0 set by the restart path, makes the masked value differ and the body run.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The default bits are resolved only here, so a skipped pass leaves resolvedModifier
            // and cardSearchColor as passed, and those are the values the restart lambda captures.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (colorDefault != 0) {
                cardSearchColor = ColorsKt.getWhite();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1121725480, dirty, -1, "com.belsanex.ui.composables.custom.CardSearchCO (CardSearch.kt:39)");
            }
            // The outer row gets Spacing16 and 12 through PaddingKt.o and lays out its child from
            // the start, aligned to the top.
            Modifier paddedModifier = PaddingKt.o(resolvedModifier, DimensionsKt.getSpacing16(), Dp.h(12));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), group, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(group, 0));
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Node emission runs in a fixed order: applier check, startReusableNode, createNode on
            // the inserting pass or useNode afterwards, then the Updater writes, with endNode
            // placed after the card content.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            // Updater writes the measure policy, the composition locals, the composite key hash
            // and the materialized modifier into the node through the ComposeUiNode setters, and
            // Updater.g receives the deactivated-node assertion.
            androidx.compose.runtime.Composer updater = Updater.c(group);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, node.getSetModifier());
            // The card modifier starts from SizeKt.h on a fresh Modifier, then SizeKt.a with 224
            // and 50, centered vertically in the row; the clickable and semantics wrappers are
            // added on top of it in that order.
            Modifier sizedModifier = RowScopeInstance.INSTANCE.align(SizeKt.a(SizeKt.h(Modifier.Companion, 0.0F, 1, null), Dp.h(224), Dp.h(50)), alignment.getCenterVertically());
            // Rebuild the click callback only when the passed callback changed.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onClick = group.rememberedValue();
            // The callback is also built on the first pass, while the value from group.C() still
            // equals Composer.Companion.getEmpty().
            if (clickChanged != 0 || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The lambda captures onCardSearchClick, so it has to be rebuilt when the callback
                // changes, or clicks would still reach the previous one.
                onClick = (Function0) () -> invokeClick(onCardSearchClick);
                group.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.p(sizedModifier, false, null, null, null, (Function0) onClick, 15, null);
            // This second rememberedValue reads the slot after the click handler, so the two reads
            // have to keep this order on every pass.
            Object semantics = group.rememberedValue();
            if (semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The semantics lambda captures nothing, so it is built once on the first pass and
                // reused afterwards.
                semantics = (Function1) receiver -> applySemantics((SemanticsPropertyReceiver) receiver);
                group.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(clickableModifier, false, (Function1) semantics, 1, null);
            float itemSpacing = DimensionsKt.getItemSpacing();
            float cardRadius = DimensionsKt.getCardRadius();
            // Only the color's change bits (dirty & 0x70) are passed on, and they stay in the same
            // slot because color is the second argument here as well; the card radius and item
            // spacing are passed as Dp values.
            CardsKt.MaterialCard(semanticsModifier, Color.j(cardSearchColor), null, Dp.d(cardRadius), Dp.d(itemSpacing),
                    null, null, null,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-529096540, true,
                    (kotlin.jvm.functions.Function2) (content, flags) -> labelContent(stringRes, (androidx.compose.runtime.Composer) content, (Integer) flags), group, 54),
                    group,
                    dirty & 0x70 | 0x6006c00, 228);
            group.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            group.skipToGroupEnd();
        }
        // When a scope is returned, its lambda re-runs cardSearch with the same arguments through
        // restartCardSearch.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // These copies are needed because resolvedModifier and cardSearchColor are reassigned
            // above, and a Java lambda can capture only effectively final variables.
            Modifier finalModifier = resolvedModifier;
            long finalColor = cardSearchColor;
            scope.updateScope((restartComposer, flags) -> restartCardSearch(finalModifier, finalColor, onCardSearchClick,
                    stringRes, changed, defaults, (androidx.compose.runtime.Composer) restartComposer, (Integer) flags));
        }
    }

    /**
     * Adapts the Function0 callback to the Unit result the click lambda returns.
     */
    private static final Unit invokeClick(Function0 onCardSearchClick) {
        onCardSearchClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sets the role from Role.Companion.a() on the receiver through SemanticsPropertiesKt.m0; the
     * null check names the receiver as the semantics block's this.
     */
    private static final Unit buttonRoleSemantics(SemanticsPropertyReceiver semanticsReceiver) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
        SemanticsPropertiesKt.m0(semanticsReceiver, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when changed & 3 equals 2, meaning a caller-reported "same" with no forcing bit.
     * Otherwise it builds a row centered horizontally and padded by ItemPadding and ItemSpacing,
     * holding the search icon and the label.
     */
    private static final Unit cardSearchContent(int stringRes, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-529096540, changed, -1,
                        "com.belsanex.ui.composables.custom.CardSearchCO.<anonymous>.<anonymous> (CardSearch.kt:54)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.o(companion, DimensionsKt.getItemPadding(), DimensionsKt.getItemSpacing());
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment.getTop(), composer, 6);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The icon gets 12 through PaddingKt.n and is centered vertically in the row; the text
            // next to it is centered the same way.
            ImageKt.Image(PainterResources_androidKt.painterResource(IconResources.searchIcon, composer, 0), "", rowScope.align(PaddingKt.n(companion, Dp.h(12)), alignment.getCenterVertically()),
                    null, null, 0.0F, null, composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            Modifier textModifier = rowScope.align(companion, alignment.getCenterVertically());
            // The label text is looked up from stringRes and drawn at 16 sp in the
            // ColorValues.searchText color.
            TextKt.j(StringResources_androidKt.stringResource(stringRes, composer, 0), textModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorValues.searchText, composer, 0), null,
                    TextUnitKt.getSp(16), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeCardSearch(Modifier modifier, long cardSearchColor, Function0 onCardSearchClick,
            int stringRes, int changed, int defaults, androidx.compose.runtime.Composer composer, int updateFlags) {
        // Setting bit 0 of changed makes the restarted cardSearch run its body even when every
        // slot reports unchanged; the result goes through updateChangedFlags first.
        cardSearch(modifier, cardSearchColor, onCardSearchClick, stringRes, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
