/*
 * Chooses what the subscriptions area shows from a LinesState, and draws the empty-state panel
 * used when there are no subscriptions. subscriptionsLinesList reads state.getSubscriptions():
 * null draws nothing, and an empty list calls emptyState with resource strings and the
 * ic_favorite_out icon. A non-empty list gets an icon width computed from the lines' numbers and
 * is then passed to SubscriptionsLinesLayoutKt.SubscriptionListLayout. emptyState builds a
 * full-width column with a header text above a nested white column holding an image and an
 * explanation text. Both composables compute change bits first, may skip their body, and register
 * a restart scope that calls them again.
 */
package ralretro;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.lines.main.LinesState;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import shrunk.androidx.compose.material3.TextKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import resources.Drawables;
import resources.Strings;
import app.ui.lines.TextIconKt;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionsLinesListKt {

    /**
     * modifier is the only parameter with a default: value 8 in defaultFlags replaces it with the
     * plain Modifier, and subscriptionsLinesList relies on this by passing null.
     */
    public static final void emptyState(final String headerText, final String explanationText, final int iconRes, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(explanationText, "explanationText");
        Composer composerStartRestartGroup = composer.startRestartGroup(943437788);
        // Slots are headerText at bits 1 to 3, explanationText at 4 to 6, iconRes at 7 to 9 and
        // modifier at 10 to 12. The values 4, 32, 256 and 2048 each mean that input changed.
        int dirty = (changedFlags & 6) == 0 ? (composerStartRestartGroup.changed(headerText) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(explanationText) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerStartRestartGroup.changed(iconRes) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            // A defaulted modifier is marked settled (3072), so the null argument is never
            // compared.
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changedFlags & 3072) == 0) {
            modifier2 = modifier;
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // 1171 masks bit 0 and the four "same" bits. Only 1170, meaning all four inputs unchanged
        // and no force, lets the body be skipped.
        if (composerStartRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if ((defaultFlags & 8) != 0) {
                // The substitution happens before modifier2 is captured for the restart lambda, so
                // restarts pass Modifier.Companion instead of null.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(943437788, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionsLinesEmptyCO (SubscriptionsLinesList.kt:77)");
            }
            // The caller's modifier is extended with fillMaxWidth before it becomes the outer
            // column's modifier.
            Modifier modifierFillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Both columns centre their children horizontally; the inner column repeats the same
            // policy below.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composerStartRestartGroup, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer = Updater.c(composerStartRestartGroup);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifierMaterialize, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Copies the small semibold body style with only its colour replaced by the error
            // colour; the large trailing mask marks every other argument as defaulted.
            TextStyle headerTextStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodySmallSemiBold(composerStartRestartGroup, 0), ColorsKt.getError(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            long error = ColorsKt.getError();
            Modifier.Companion modifier5 = Modifier.Companion;
            // The header fills the width and is padded with spacing24 and spacing8. dirty & 14
            // passes headerText's own change bits to the text call.
            TextKt.j(headerText, PaddingKt.o(SizeKt.h(modifier5, 0.0f, 1, null), DimensionsKt.getSpacing24(), DimensionsKt.getSpacing8()), error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerTextStyle, composerStartRestartGroup, dirty & 14, 0, 131064);
            // The inner column gets a full-width white background, so the image and explanation
            // sit on white beneath the header.
            Modifier modifierBackground = BackgroundKt.d(SizeKt.h(modifier5, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
            Alignment.Horizontal horizontalAlignment2 = alignment.getCenterHorizontally();
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment2, composerStartRestartGroup, 48);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            // Same node sequence as the outer column. This node stays open until the first endNode
            // below, so the image and the text become its children.
            Function0<ComposeUiNode> constructor2 = companion.getConstructor();
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer nodeComposer2 = Updater.c(composerStartRestartGroup);
            Updater.i(nodeComposer2, measurePolicyColumnMeasurePolicy2, companion.getSetMeasurePolicy());
            Updater.i(nodeComposer2, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer2, currentCompositeKeyHash2, companion.getSetCompositeKeyHash());
            Updater.g(nodeComposer2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer2, modifierMaterialize2, companion.getSetModifier());
            // (dirty >> 6) & 14 moves iconRes's change bits from slot 2 into painterResource's
            // first slot. The image has an empty content description, and mask 7 leaves only its
            // bottom padding, spacing16, set.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composerStartRestartGroup, (dirty >> 6) & 14), "", PaddingKt.r(modifier5, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), null, null, 0.0f, null, composerStartRestartGroup, Painter.$stable | 48, 120);
            TextStyle bodyMedium = TypographyKt.getBodyMedium(composerStartRestartGroup, 0);
            int textAlign = TextAlign.Companion.a();
            // The text gets spacing24 as the first padding value, with the second defaulted by
            // mask 2, plus spacing16 bottom padding. (dirty >> 3) & 14 forwards explanationText's
            // change bits.
            TextKt.j(explanationText, PaddingKt.r(PaddingKt.p(modifier5, DimensionsKt.getSpacing24(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, bodyMedium, composerStartRestartGroup, (dirty >> 3) & 14, 0, 130044);
            // The first endNode closes the white inner column and the second closes the outer
            // column, mirroring the two startReusableNode calls in reverse.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            // Recomposes with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int ignoredFlags) {
                    SubscriptionsLinesListKt.emptyState(headerText, explanationText, iconRes, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            });
        }
    }

    /**
     * Three parameter slots and no defaults: state at bits 1 to 3, onLineClick at 4 to 6 and
     * onFavouriteClick at 7 to 9. Bit 0 forces execution.
     */
    public static final void subscriptionsLinesList(final LinesState state, final Function1 onLineClick, final Function2 onFavouriteClick, Composer composer, final int changedFlags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(870896086);
        int dirty = (changedFlags & 6) == 0 ? (composerStartRestartGroup.changedInstance(state) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onLineClick) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onFavouriteClick) ? 256 : 128;
        }
        // 147 masks bit 0 and the three "same" bits; 146 means state and both callbacks are
        // unchanged and not forced.
        if (composerStartRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(870896086, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionsLinesListCO (SubscriptionsLinesList.kt:37)");
            }
            if (state.getSubscriptions() == null) {
                // Even the null case opens and closes its own replace group, so each of the three
                // branches occupies a distinctly keyed group; nothing is drawn here.
                composerStartRestartGroup.startReplaceGroup(-587476934);
                composerStartRestartGroup.endReplaceGroup();
            } else if (state.getSubscriptions().isEmpty()) {
                composerStartRestartGroup.startReplaceGroup(-1031859658);
                // Default flags 8 make emptyState put its own modifier in place of the null
                // argument.
                emptyState(StringResources_androidKt.stringResource(Strings.items_empty_state_tittle, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(Strings.items_empty_state_explanation, composerStartRestartGroup, 0), Drawables.ic_favorite_out, null, composerStartRestartGroup, 0, 8);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1031524517);
                List<LineBO> subscriptions = state.getSubscriptions();
                Iterable<LineBO> subscriptions2 = subscriptions;
                // Builds one label per line from getNumber(), in list order, turning a null number
                // into the empty string. Three lines numbered "1", null and "V3" give ["1", "",
                // "V3"].
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(subscriptions2, 10));
                for (LineBO line : subscriptions2) {
                    String number = line.getNumber();
                    if (number == null) {
                        number = "";
                    }
                    arrayList.add(number);
                }
                // A single width is computed from those labels measured in bodyMedium, and the
                // same value goes to every row of the layout.
                float iconWidth = TextIconKt.rememberCalculatedIconSize(arrayList, TypographyKt.getBodyMedium(composerStartRestartGroup, 0), 0.0f, composerStartRestartGroup, 0, 4);
                if (!((Collection) state.getSubscriptions()).isEmpty()) {
                    composerStartRestartGroup.startReplaceGroup(-1031272084);
                    // (dirty << 9) & 516096 shifts the onLineClick and onFavouriteClick slots from
                    // positions 1 and 2 to positions 4 and 5 of SubscriptionListLayout, keeping
                    // their change bits; state's bits fall outside the mask. Default flags 2 mark
                    // showHeader as defaulted, so the callee takes its default value.
                    SubscriptionsLinesLayoutKt.SubscriptionListLayout(StringResources_androidKt.stringResource(Strings.items_empty_state_tittle, composerStartRestartGroup, 0), false, subscriptions, iconWidth, onLineClick, onFavouriteClick, composerStartRestartGroup, (dirty << 9) & 516096, 2);
                } else {
                    composerStartRestartGroup.startReplaceGroup(-1033518964);
                }
                composerStartRestartGroup.endReplaceGroup();
                // The first endReplaceGroup closes the inner conditional group and the second
                // closes the non-empty branch's group opened above.
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    // There are no defaults to carry, so the restart reuses the original arguments
                    // with bit 0 set, which forces the body to run.
                    SubscriptionsLinesListKt.subscriptionsLinesList(state, onLineClick, onFavouriteClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
