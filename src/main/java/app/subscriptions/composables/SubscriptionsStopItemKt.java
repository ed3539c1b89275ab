/*
 * Renders one subscribed stop as a list row, optionally followed by a full-width divider.
 * SubscriptionsStopsItem builds change flags for its four inputs. If the body runs, it hands
 * ListItemKt.f three remembered lambdas, the modifier and white-based list colours. One lambda
 * shows the stop name with its code, one the transit icon for the stop's namespace, and one a
 * clickable action icon wired to the caller's callback. When showDivider is true, it then emits a
 * Column layout node directly, holding the divider. Finally it registers a restart lambda that
 * calls itself with the same stop, callback and resolved defaults.
 */
package app.subscriptions.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.LineStopBO;
import com.melnenex.domain.usecase.models.transportInfo.LineStopKt;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.composables.ColorTokensKt;

import app.transport.format.TransitIconMapper;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

public abstract class SubscriptionsStopItemKt {
    /**
     * In $default, bit 1 means the modifier was omitted and bit 4 means showDivider was omitted;
     * stop and the callback have no defaults and must not be null. In $changed, the flag groups
     * are 6 for the modifier, 48 for stop, 384 for showDivider and 3072 for the callback.
     */
    public static final void SubscriptionsStopsItem(Modifier modifier, final LineStopBO stop, boolean showDivider, final Function0<Unit> onSubscriptionActionCLick, Composer composer, final int $changed, final int $default) {
        // Working copies, because the defaults are filled in later and the restart lambda must see
        // the resolved values.
        Modifier modifierCopy = modifier;
        boolean lastItemDivider = showDivider;
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(stop, "stop");
        Intrinsics.checkNotNullParameter(onSubscriptionActionCLick, "onSubscriptionActionCLick");
        Composer $composer2 = composer.startRestartGroup(1529568035);
        // Change flags for each parameter, used to decide whether this call can be skipped
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        // stop and the callback are compared with changedInstance, a reference check, while the
        // modifier and showDivider use changed, an equality check.
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(stop) ? 32 : 16;
        }
        int dividerDefault = $default & 4;
        if (dividerDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(showDivider) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSubscriptionActionCLick) ? 2048 : 1024;
        }
        // 1171 is 1024 | 128 | 16 | 2 | 1, and 1170 is the same without bit 0, so shouldExecute
        // gets false only when all four inputs read as unchanged or default and bit 0 is clear.
        // Example: a default modifier gives 6, and 6 & 1171 is 2; a default divider gives 384, and
        // 384 & 1171 is 128; with stop and callback reported equal (16 and 1024), the sum is 1170.
        if (!$composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only inside the executing branch; on a skip, the parameters
            // keep whatever the caller passed.
            if (modifierDefault != 0) {
                modifierCopy = Modifier.Companion;
            }
            if (dividerDefault != 0) {
                lastItemDivider = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1529568035, $dirty, -1, "com.example.transitapp.ui.subscriptions.main.composables.SubscriptionsStopsItemCO (SubscriptionsStopItem.kt:35)");
            }
            ListItemColors colors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2, ListItemDefaults.$stable << 27, 510);
            // modifier2 is the second argument of ListItemKt.f, and ($dirty << 3) & 112 moves the
            // modifier flags from mask 6 into mask 48 to match that position; for example, 4
            // becomes 32 and 2 becomes 16.
            Modifier modifier2 = modifierCopy;
            // Row text: the stop's name with its code, read from the captured stop each time the
            // lambda runs.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(-1440006015, true, new Function2<Composer, Integer, Unit>() {
                private Unit invoke(Composer $composer2, int it) {
                    // Each inner lambda tests (it & 3) != 2, so it skips only when bit 1 is set
                    // and bit 0 is clear.
                    if (!$composer2.shouldExecute((it & 3) != 2, it & 1)) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1440006015, it, -1, "com.example.transitapp.ui.subscriptions.main.composables.SubscriptionsStopsItemCO.<anonymous> (SubscriptionsStopItem.kt:61)");
                        }
                        TextKt.j(LineStopKt.getSubscriptionStopNameWithCode(stop), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($composer2, 0), $composer2, 0, 0, 131070);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    return invoke(composer, num.intValue());
                }
            }, $composer2, 54), modifier2, null, null, ComposableLambdaKt.rememberComposableLambda(1222866821, true, new Function2<Composer, Integer, Unit>() {
                private Unit invoke(Composer $composer2, int it) {
                    if (!$composer2.shouldExecute((it & 3) != 2, it & 1)) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1222866821, it, -1, "com.example.transitapp.ui.subscriptions.main.composables.SubscriptionsStopsItemCO.<anonymous> (SubscriptionsStopItem.kt:42)");
                        }
                        // The icon resource is chosen by TransitIconMapper from the stop's transit
                        // namespace and sized to the icon button dimension, with no content
                        // description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(TransitIconMapper.getTransitIconRes(stop.getTransitNamespace()), $composer2, 0), null, SizeKt.t(Modifier.Companion, DimensionsKt.getIconButtonSize()), null, null, 0.0f, null, $composer2, Painter.$stable | 48, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    return invoke(composer, num.intValue());
                }
            }, $composer2, 54), ComposableLambdaKt.rememberComposableLambda(814843206, true, new Function2<Composer, Integer, Unit>() {
                private Unit invoke(Composer $composer2, int it) {
                    if (!$composer2.shouldExecute((it & 3) != 2, it & 1)) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(814843206, it, -1, "com.example.transitapp.ui.subscriptions.main.composables.SubscriptionsStopsItemCO.<anonymous> (SubscriptionsStopItem.kt:50)");
                        }
                        Modifier modifier = PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing4());
                        // changed is called on every pass, before rememberedValue, so the
                        // composer's slot reads stay in the same order whether or not a new
                        // wrapper is made.
                        boolean changed = $composer2.changed(onSubscriptionActionCLick);
                        // Remembered click handler, recreated only when the callback changes
                        Object onClick = $composer2.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            // The wrapper forwards to the callback captured when it was created,
                            // which is why it has to be rebuilt when the callback changes.
                            onClick = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    onSubscriptionActionCLick.invoke();
                                    return Unit.INSTANCE;
                                }
                            };
                            $composer2.updateRememberedValue(onClick);
                        }
                        final Modifier clickableIcon = ClickableKt.p(modifier, false, null, null, null, (Function0<Unit>) onClick, 15, null);
                        // Unlike the transit icon, the action icon has a localized content
                        // description, and the click wrapper reaches it through its modifier.
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.subscription_action_icon, $composer2, 0), StringResources_androidKt.stringResource(ResourceIds2.subscription_action_description, $composer2, 0), clickableIcon, null, null, 0.0f, null, $composer2, Painter.$stable, 120);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    return invoke(composer, num.intValue());
                }
            }, $composer2, 54), colors, 0.0f, 0.0f, $composer2, ($dirty << 3) & 112 | 221190, 396);
            if (lastItemDivider) {
                // Each branch opens a replace group with its own key, and the empty else group
                // keeps the group structure the same shape when the divider is off.
                $composer2.startReplaceGroup(2054514744);
                // The divider column starts from a plain modifier. The caller's modifier affects
                // only the row.
                Modifier columnModifier = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getWhite(), null, 2, null);
                // A Column with top arrangement and start alignment; the divider is its only
                // child.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
                // The composite key hash is a long and is folded to an int with Long.hashCode
                // before it is stored on the node.
                int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
                CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer2, columnModifier);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 factory = nodeCompanion.getConstructor();
                // Fails through invalidApplier when there is no applier, before any node is
                // started.
                if ($composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer2.startReusableNode();
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused. The updater calls that follow pair the measure policy,
                // composition locals, key hash and modifier with the matching ComposeUiNode
                // setters.
                if ($composer2.getInserting()) {
                    $composer2.createNode(factory);
                } else {
                    $composer2.useNode();
                }
                Composer updater = Updater.c($composer2);
                Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(updater, materializeModifier, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The divider gets spacing20 and spacing4 through the padding calls, with spacing1
                // and the divider colour token passed alongside.
                DividerKt.e(PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing20(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null), DimensionsKt.getSpacing1(), ColorTokensKt.getDividerColor(), $composer2, 384, 0);
                // endNode closes the node opened by startReusableNode and must come before
                // endReplaceGroup.
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(2051909535);
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers how to recompose this item with the same arguments
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the resolved modifier and divider flag; because $default is passed back
            // unchanged, the defaulted ones are replaced again on restart.
            final Modifier modifierCopy2 = modifierCopy;
            final boolean showDividerCopy = lastItemDivider;
            scopeUpdate.updateScope(new Function2<Composer, Integer, Unit>() {
                private Unit invoke(Composer $composer, int it) {
                    // $changed | 1 sets bit 0 before updateChangedFlags, marking the restarted
                    // call so that its body runs rather than being skipped.
                    SubscriptionsStopItemKt.SubscriptionsStopsItem(modifierCopy2, stop, showDividerCopy, onSubscriptionActionCLick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                    return Unit.INSTANCE;
                }

                @Override
                public Unit invoke(Composer composer, Integer num) {
                    return invoke(composer, num.intValue());
                }
            });
        }
    }
}
