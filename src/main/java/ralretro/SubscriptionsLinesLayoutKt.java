/*
 * Renders a full-width column with an optional header, one animated row per entry in the given
 * list, and a closing divider. Each row is wrapped in FallDownAnimation and drawn by
 * SubscriptionLineItemCO on the accent background. Each row has a remembered click action that
 * hands its LineBO to onLineClick. It also has a remembered favourite action that hands that
 * LineBO, plus the subscription of every listed line, to onFavouriteClick. Change bits gathered at
 * the start decide whether the body runs or is skipped, and the restart scope registered at the
 * end calls the method again once defaults are resolved.
 */
package ralretro;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBOKt;

import shrunk.androidx.compose.material3.DividerKt;

import kotlin.collections.CollectionsKt;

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
import animation.FallDownAnimationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubscriptionsLinesLayoutKt {

    /**
     * changedFlags packs three bits per parameter slot, starting at bit 1, plus bit 0 as a force
     * flag. defaultFlags marks the parameters that take their default: value 2 for showHeader,
     * which defaults to true, and 8 for iconWidth, which defaults to spacing40.
     */
    public static final void SubscriptionListLayout(final String headerText, boolean showHeader, final List lines, float iconWidth, final Function1 onLineClick, final Function2 onFavouriteClick, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(lines, "lines");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onFavouriteClick, "onFavouriteClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-733086827);
        // Each parameter the caller has not already classified is compared against the slot table;
        // within a slot, the upper of the two written bits means different and the lower means
        // same (4 or 2 for headerText).
        if ((changedFlags & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(headerText) ? 4 : 2) | changedFlags;
        }
        int showHeaderDefaulted = defaultFlags & 2;
        // A defaulted showHeader is marked as settled (48), so it is never compared.
        if (showHeaderDefaulted != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= composerStartRestartGroup.changed(showHeader) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(lines) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            int iconWidthBits;
            // A defaulted iconWidth is always reported as unchanged (1024), because its real value
            // is only known after the defaults block runs.
            if ((defaultFlags & 8) == 0 && composerStartRestartGroup.changed(iconWidth)) {
                iconWidthBits = 2048;
            } else {
                iconWidthBits = 1024;
            }
            dirty |= iconWidthBits;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onLineClick) ? 16384 : 8192;
        }
        if ((changedFlags & 196608) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onFavouriteClick) ? 131072 : 65536;
        }
        // With nothing changed, dirty is 2|16|128|1024|8192|65536 = 74898 and bit 0 is clear, so
        // the masked value equals 74898 and the composer may skip. Any single changed input, or
        // the force bit, makes the body run.
        if (composerStartRestartGroup.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            // On a restart call bit 0 is set, so unless defaults were invalidated, the values
            // resolved earlier are kept as they arrive through the restart lambda.
            if ((changedFlags & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 clears bits 10 to 12, the iconWidth slot, so a defaulted width carries
                    // no change information further down.
                    dirty &= -7169;
                }
            } else {
                if (showHeaderDefaulted != 0) {
                    showHeader = true;
                }
                if ((defaultFlags & 8) != 0) {
                    iconWidth = DimensionsKt.getSpacing40();
                    dirty &= -7169;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-733086827, dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionListLayoutCO (SubscriptionsLinesLayout.kt:34)");
            }
            // fillMaxWidth with its fraction left at the default; the 1 is the default mask for
            // that fraction.
            Modifier modifierFillMaxWidth = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierFillMaxWidth);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // Node setup follows a fixed order: check the applier, start a reusable node, then
            // create it on first insertion or reuse the existing one. The measure policy,
            // composition locals, key hash and modifier are then written through the updater.
            // Everything emitted before endNode becomes a child of this column.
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
            if (showHeader) {
                // Distinct replace-group keys for the two branches keep later slots aligned when
                // showHeader flips. dirty & 14 forwards headerText's change bits into
                // LinesHeader's first slot.
                composerStartRestartGroup.startReplaceGroup(1684866683);
                LinesHeaderKt.LinesHeader(headerText, composerStartRestartGroup, dirty & 14);
            } else {
                composerStartRestartGroup.startReplaceGroup(1683415511);
            }
            composerStartRestartGroup.endReplaceGroup();
            composerStartRestartGroup.startReplaceGroup(1024185931);
            // Rows are emitted in list order; an empty list emits no rows, but the divider below
            // is still drawn.
            for (final LineBO scheduleOrMessage : (List<LineBO>) lines) {
                // The resolved width is copied into a final local so each row lambda captures the
                // value after defaults were applied.
                final float itemIconWidth = iconWidth;
                FallDownAnimationKt.FallDownAnimation((Function2) ComposableLambdaKt.rememberComposableLambda(161762415, true, (Function2) new Function2<Composer, Integer, Unit>() {
                    public final void invoke(Composer composer2, int itemChanged) {
                        // The row body runs unless the lambda's own flags report it unchanged and
                        // not forced.
                        if (composer2.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(161762415, itemChanged, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionListLayoutCO.<anonymous>.<anonymous>.<anonymous> (SubscriptionsLinesLayout.kt:47)");
                            }
                            Modifier modifierBackground = BackgroundKt.d(Modifier.Companion, ColorsKt.getAccent(), null, 2, null);
                            // The click action is rebuilt only when onLineClick or this row's
                            // LineBO changes, or when the slot still holds the empty marker on
                            // first composition. Otherwise the remembered instance is reused, so
                            // the clickable modifier compares equal across recompositions.
                            boolean clickKeysChanged = composer2.changed(onLineClick) | composer2.changedInstance(scheduleOrMessage);
                            final Function1<LineBO, Unit> function1 = onLineClick;
                            final LineBO lineBO = scheduleOrMessage;
                            Object objRememberedValue = composer2.rememberedValue();
                            if (clickKeysChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                                objRememberedValue = new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        function1.invoke(lineBO);
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer2.updateRememberedValue(objRememberedValue);
                            }
                            // Only the click action is supplied; mask 15 leaves the four preceding
                            // clickable options at their defaults.
                            Modifier clickableModifier = ClickableKt.p(modifierBackground, false, null, null, null, (Function0) objRememberedValue, 15, null);
                            // True unless this row's LineBO equals the list's last element: for
                            // distinct lines A, B, C it gives true, true, false. An earlier
                            // element equal to the last one also gets false. last() never sees an
                            // empty list here, because the loop runs only when elements exist.
                            boolean notFirst = !Intrinsics.areEqual(scheduleOrMessage, CollectionsKt.last(lines));
                            // The whole list is a key because the favourite action reads every
                            // line's subscription at click time, so a changed list must produce a
                            // fresh action.
                            boolean favouriteKeysChanged = composer2.changed(onFavouriteClick) | composer2.changedInstance(scheduleOrMessage) | composer2.changedInstance(lines);
                            final Function2 function2 = onFavouriteClick;
                            final LineBO lineBO2 = scheduleOrMessage;
                            final List list = lines;
                            Object objRememberedValue2 = composer2.rememberedValue();
                            if (favouriteKeysChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                                objRememberedValue2 = new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        // Passes the subscription of every line together with the clicked one.
                                        Iterable iterable = (Iterable) list;
                                        // The result list is pre-sized to the list's size, or to
                                        // 10 when the Iterable is not a Collection.
                                        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                        for (LineBO line : (Iterable<LineBO>) iterable) {
                                            arrayList.add(LineBOKt.getIJotmbeSubscription(line));
                                        }
                                        function2.invoke(lineBO2, arrayList);
                                        return Unit.INSTANCE;
                                    }
                                };
                                composer2.updateRememberedValue(objRememberedValue2);
                            }
                            // Passing 0 as changed flags makes the item compare all of its inputs
                            // itself.
                            SubscriptionLineItemKt.SubscriptionLineItemCO(clickableModifier, scheduleOrMessage, notFirst, itemIconWidth, (Function0) objRememberedValue2, composer2, 0, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer2.skipToGroupEnd();
                        }
                    }

                    @Override
                    public Unit invoke(Composer composer2, Integer num) {
                        invoke(composer2, num.intValue());
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceGroup();
            // The divider closes the column below the last row, spanning the full width, with
            // spacing16 and the scrim colour.
            DividerKt.e(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), ColorsKt.getScrim(), composerStartRestartGroup, 6, 0);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed, the header, rows and divider are all skipped together and the
            // existing UI stays as it is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved showHeader and iconWidth are captured rather than the raw arguments.
            // Because the restart call sets bit 0, the defaults block keeps these values instead
            // of recomputing them.
            final boolean showHeaderValue = showHeader;
            final float iconWidthValue = iconWidth;
            // Recomposes with the same arguments when the scope is invalidated.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                // The incoming flags are ignored; the original changedFlags are reused with bit 0
                // set, so the restarted call always executes its body.
                public final void invoke(Composer composer2, int ignoredFlags) {
                    SubscriptionsLinesLayoutKt.SubscriptionListLayout(headerText, showHeaderValue, lines, iconWidthValue, onLineClick, onFavouriteClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            });
        }
    }
}
