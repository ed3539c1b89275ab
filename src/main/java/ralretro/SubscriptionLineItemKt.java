/*
 * Renders one line of a subscription list as a column that holds a list item and, when asked, a
 * divider below it. The public entry resolves its optional arguments and builds four slot lambdas:
 * headline, supporting, leading and trailing. Each slot calls a private helper with whatever it
 * captured, which is the line, the Android context, the resolved item height or the resolved
 * action. The supporting slot branches on the line's transit namespace. Metro lines show an
 * alteration text plus an optional no-circulation notice, and bus lines show their alerts with
 * repeated texts dropped. After composing, the entry registers a restart lambda that calls it
 * again with the same arguments.
 */
package ralretro;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import shrunk.androidx.compose.material3.DividerKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import com.belsanex.tmbmobile.R;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import app.composables.ColorTokensKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds the static composable functions and the namespace mapping table; it has no state of its
 * own.
 */
public abstract class SubscriptionLineItemKt {

    /**
     * Body of the default action used when the caller gives no onAction, so tapping the trailing
     * icon then does nothing.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Composes one line item. $default has one bit per optional parameter: 1 for modifier, 4 for
     * showDivider, 8 for lineItemHeight and 16 for onAction. line has no default bit and must be
     * non-null. $changed carries the caller's three-bit change slots per parameter, and bit 0
     * marks a forced re-run.
     */
    public static final void SubscriptionLineItemCO(Modifier modifier, final LineBO line, boolean showDivider, float lineItemHeight, Function0<Unit> onAction, Composer composer, final int $changed, final int $default) {
        // $dirty gathers one slot per parameter: mask 6 for modifier, 48 for line, 384 for
        // showDivider, 3072 for lineItemHeight and 24576 for onAction. In each slot the higher bit
        // means changed, the lower bit means unchanged, and both bits together mean static.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(line, "line");
        Composer startRestartGroup = composer.startRestartGroup(-1804266335);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (both bits of mask 6), so it is never
            // compared.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // Only compared when the caller left the slot empty: 4 if the value differs from the
            // remembered one, 2 if it is the same.
            $dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 48) == 0) {
            // The line object is compared with changedInstance: 32 if it differs, 16 otherwise.
            $dirty |= startRestartGroup.changedInstance(line) ? 32 : 16;
        }
        int showDividerDefault = $default & 4;
        if (showDividerDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= startRestartGroup.changed(showDivider) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            int heightFlag;
            // A defaulted height is never compared and gets 1024 ("same"). That bit is cleared
            // again once the default is computed from DimensionsKt.
            if (($default & 8) == 0 && startRestartGroup.changed(lineItemHeight)) {
                heightFlag = 2048;
            } else {
                heightFlag = 1024;
            }
            $dirty |= heightFlag;
        }
        int onActionDefault = $default & 16;
        Function0<Unit> action;
        if (onActionDefault != 0) {
            // 24576 is 8192 plus 16384, so a defaulted action is marked static.
            $dirty |= 24576;
            action = onAction;
        } else if (($changed & 24576) == 0) {
            action = onAction;
            $dirty |= startRestartGroup.changedInstance(onAction) ? 16384 : 8192;
        } else {
            action = onAction;
        }
        // 9363 picks bit 0 and the low bit of each slot, and 9362 is every low bit without bit 0.
        // So the body is skipped only when all parameters report unchanged or static and nothing
        // forces a run. Example: all unchanged gives 2|16|128|1024|8192 = 9362, so the body is
        // skipped. If line changed, 32 replaces 16 and the result is 9346, so the body runs.
        if (startRestartGroup.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            startRestartGroup.startDefaults();
            // On a forced re-run with valid defaults, the values passed in are kept. The height
            // slot is still cleared because its default comes from DimensionsKt rather than a
            // constant.
            if (($changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (showDividerDefault != 0) {
                    showDivider = false;
                }
                if (($default & 8) != 0) {
                    lineItemHeight = DimensionsKt.getSpacing40();
                    // -7169 is ~7168, which clears all three height bits (1024, 2048, 4096). A
                    // value computed from DimensionsKt must not be reported as static or
                    // unchanged.
                    $dirty &= -7169;
                }
                if (onActionDefault != 0) {
                    // The default action is remembered, so one instance survives recompositions. A
                    // new lambda on each pass would make trailingContent's changed(onAction) true
                    // every time and rebuild its click lambda.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new Function0() {
                            @Override
                            public final Object invoke() {
                                Unit noOp;
                                noOp = SubscriptionLineItemKt.noOp();
                                return noOp;
                            }
                        };
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    action = (Function0<Unit>) rememberedValue;
                }
            }
            // A final copy of the resolved height, so the leading slot lambda can capture it.
            final float f1 = lineItemHeight;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1804266335, $dirty, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO (SubscriptionLineItem.kt:47)");
            }
            // The Android context comes from the LocalContext composition local. Only
            // supportingContent uses it, to resolve alert texts.
            final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Column holding the list item and the optional divider
            Modifier fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            // The column stacks the list item and the divider from the top, aligned to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxWidth);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            // Composition cannot create a layout node without an applier, so invalidApplier is
            // called in that case.
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first insertion a new node is built from ComposeUiNode's constructor. On later
            // passes the existing node is reused, so startReusableNode here must be closed by
            // endNode after all children.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            // The measure policy, resolved composition locals, composite key hash and materialized
            // modifier are each paired with the matching setter from ComposeUiNode.Companion.
            Composer updater = Updater.c(startRestartGroup);
            Updater.i(updater, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The list item colors start from ColorsKt.getWhite(). The other color arguments are
            // passed as 0L.
            ListItemColors colors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorsKt.getWhite(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, ListItemDefaults.$stable << 27, 510);
            // Each slot is a remembered ComposableLambda with its own fixed key, so the same
            // instance is kept across passes. The headline slot captures only the line.
            ComposableLambda headline = ComposableLambdaKt.rememberComposableLambda(-371817739, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit headlineContent;
                    headlineContent = SubscriptionLineItemKt.headlineContent(line, (Composer) obj, ((Integer) obj2).intValue());
                    return headlineContent;
                }
            }, startRestartGroup, 54);
            // The supporting slot needs both the line and the context, because alert texts are
            // resolved from resources.
            ComposableLambda supporting = ComposableLambdaKt.rememberComposableLambda(-1011946184, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit supportingContent;
                    supportingContent = SubscriptionLineItemKt.supportingContent(line, context, (Composer) obj, ((Integer) obj2).intValue());
                    return supportingContent;
                }
            }, startRestartGroup, 54);
            // The leading slot captures the resolved height f1, not the raw parameter.
            ComposableLambda leading = ComposableLambdaKt.rememberComposableLambda(206333433, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit leadingContent;
                    leadingContent = SubscriptionLineItemKt.leadingContent(line, f1, (Composer) obj, ((Integer) obj2).intValue());
                    return leadingContent;
                }
            }, startRestartGroup, 54);
            // A final copy of the resolved action, which is either the caller's lambda or the
            // remembered no-op, for capture by the trailing slot.
            final Function0<Unit> trailingAction = action;
            ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(1424613050, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit trailingContent;
                    trailingContent = SubscriptionLineItemKt.trailingContent(trailingAction, (Composer) obj, ((Integer) obj2).intValue());
                    return trailingContent;
                }
            }, startRestartGroup, 54);
            ListItemKt.f(headline, null, null, supporting, leading, trailing, colors, 0.0f, 0.0f, startRestartGroup, 224262, 390);
            // Each branch opens a replace group with its own key. When showDivider flips, the
            // runtime swaps the whole group instead of matching the divider against nothing.
            if (showDivider) {
                startRestartGroup.startReplaceGroup(92294880);
                // The divider's inputs are DimensionsKt spacing values 16, 4 and 1 and the
                // ColorTokensKt divider color.
                DividerKt.e(PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing4(), 7, null), DimensionsKt.getSpacing1(), ColorTokensKt.getDivider(), startRestartGroup, 384, 0);
            } else {
                startRestartGroup.startReplaceGroup(85804875);
            }
            // This closes whichever replace group the branch opened. Both branches must open
            // exactly one.
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved height is written back so that the restart lambda below re-runs with
            // it.
            lineItemHeight = f1;
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the runtime may need to re-run this group later. It is given a
        // lambda that repeats the call.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean showDivider2 = showDivider;
            final float f3 = lineItemHeight;
            final Function0<Unit> action2 = action;
            // The captured values are the resolved modifier, divider flag, height and action.
            // $changed and $default are passed unchanged.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Unit recompose;
                    recompose = SubscriptionLineItemKt.recompose(modifier3, line, showDivider2, f3, action2, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                    return recompose;
                }
            });
        }
    }

    /**
     * Draws the trailing icon with its string-resource content description. A tap calls the given
     * action through invokeAction.
     */
    private static final Unit trailingContent(final Function0 onAction, Composer composer, int $changed) {
        // ($changed & 3) != 2 skips the body only when the caller reports "unchanged" and no
        // force. Example: $changed 2 skips; 0, 1 or 3 run.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1424613050, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous> (SubscriptionLineItem.kt:62)");
            }
            Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_p_white, composer, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.res_0x7f14088a_app_selectionnode_icon_p_content_description, composer, 0);
            Modifier paddingEdges = PaddingKt.q(Modifier.Companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing24(), DimensionsKt.getSpacing8(), DimensionsKt.getSpacing24());
            // The click lambda is rebuilt only when onAction differs from the remembered one or
            // nothing is stored yet. Otherwise the stored lambda is reused.
            boolean changed = composer.changed(onAction);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit invokeAction;
                        invokeAction = SubscriptionLineItemKt.invokeAction(onAction);
                        return invokeAction;
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered click lambda goes to ClickableKt.p together with the padded modifier,
            // and the result is the Image's modifier.
            ImageKt.Image(painterResource, stringResource, ClickableKt.p(paddingEdges, false, null, null, null, (Function0) rememberedValue, 15, null), null, null, 0.0f, null, composer, Painter.$stable, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the action synchronously. Any exception it throws passes to the caller.
     */
    private static final Unit invokeAction(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Builds a row with the line's name and, when the line asks for it, a small icon after the
     * name.
     */
    private static final Unit headlineContent(LineBO line, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-371817739, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous> (SubscriptionLineItem.kt:73)");
            }
            // Row with the line name and the optional info icon
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Children start at the leading edge and are centered vertically, so the icon lines up
            // with the text.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = composeUiNodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, rowMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, currentCompositeKeyHash, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, composeUiNodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // A null name is shown as empty text rather than passed on as null.
            String name = line.getName();
            if (name == null) {
                name = "";
            }
            TextKt.j(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(composer, 0), composer, 0, 0, 131070);
            // The icon's content description is null, so it is treated as decorative. Separate
            // group keys keep the icon and no-icon cases apart when getShowInfoIcon changes.
            if (line.getShowInfoIcon()) {
                composer.startReplaceGroup(593733924);
                Modifier iconModifier = PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 14, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_2_w_money, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, Painter.$stable | 48, 120);
            } else {
                composer.startReplaceGroup(590407593);
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chooses the supporting content from the line's transit namespace. Each branch opens its own
     * replace group.
     */
    private static final Unit supportingContent(final LineBO line, final Context $context, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1011946184, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous> (SubscriptionLineItem.kt:89)");
            }
            TransitNamespaceTypeBO transitNamespace = line.getTransitNamespace();
            // A null namespace gives -1. Otherwise the value comes from the mapping table: metro
            // 1, bus 2, and any other constant 0. Both -1 and 0 reach the empty branch.
            int namespaceCase = transitNamespace == null ? -1 : TransitNamespaceTypeMapping.$SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO[transitNamespace.ordinal()];
            if (namespaceCase == 1) {
                composer.startReplaceGroup(-513142481);
                // The metro text and int are resolved before the flow row and captured by its
                // content lambda. The int is passed to AlertItem as its third argument.
                final String lineAlterationText = MetroAlertUtils.getLineAlterationText(line, $context);
                final int lineAlterationColor = MetroAlertUtils.getLineAlterationColor(line);
                FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing8(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0, ComposableLambdaKt.rememberComposableLambda(1451955605, true, new Function3() {
                    @Override
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        Unit metroAlertsContent;
                        metroAlertsContent = SubscriptionLineItemKt.metroAlertsContent(lineAlterationText, lineAlterationColor, line, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                        return metroAlertsContent;
                    }
                }, composer, 54), composer, 1597824, 42);
                composer.endReplaceGroup();
            } else if (namespaceCase != 2) {
                composer.startReplaceGroup(-1817586724);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-511739018);
                List<BusAlertBO> busAlerts = line.getBusAlerts();
                // Keep only the first alert for each distinct text
                HashSet hashSet = new HashSet();
                final ArrayList arrayList = new ArrayList();
                for (BusAlertBO busAlertBO : busAlerts) {
                    if (hashSet.add(BusAlertUtils.getBusAlertText(busAlertBO, $context))) {
                        arrayList.add(busAlertBO);
                    }
                }
                // If no alerts remain, including when getBusAlerts is empty, no flow row is drawn.
                // An empty group with its own key stands in its place.
                if (!arrayList.isEmpty()) {
                    composer.startReplaceGroup(-511555188);
                    FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing8(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0, ComposableLambdaKt.rememberComposableLambda(-1573863911, true, new Function3() {
                        @Override
                        public final Object invoke(Object obj, Object obj2, Object obj3) {
                            Unit busAlertsContent;
                            busAlertsContent = SubscriptionLineItemKt.busAlertsContent(arrayList, $context, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                            return busAlertsContent;
                        }
                    }, composer, 54), composer, 1597824, 42);
                } else {
                    composer.startReplaceGroup(-517021046);
                }
                composer.endReplaceGroup();
                // Two ends are needed here: one for the empty or non-empty group and one for the
                // outer bus group. The metro branch already closed its own group.
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the metro alteration as one alert item. When MetroAlertUtils reports non-circulation
     * alerts, a second item follows with the fixed no-circulation string and the ic_u drawable.
     */
    private static final Unit metroAlertsContent(String metroAlertText, int iconRes, LineBO line, FlowRowScope $this$FlowRow, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        // The FlowRow receiver occupies the mask 6 slot. The body is skipped only when ($changed &
        // 19) equals 18, that is, when the receiver reports unchanged, bit 16 is set and no force
        // is requested.
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$FlowRow) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1451955605, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous>.<anonymous> (SubscriptionLineItem.kt:99)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Every alert item gets its modifier from RowScope.c with 1.0f, the same as the bus
            // items.
            LinesListKt.AlertItem(RowScope.c($this$FlowRow, modifierCompanion, 1.0f, false, 2, null), metroAlertText, iconRes, composer, 0, 0);
            // The replace group keys differ, so the optional second item is added or removed as a
            // unit.
            if (MetroAlertUtils.hasNonCirculationAlerts(line)) {
                composer.startReplaceGroup(594209072);
                String noCirculationText = StringResources_androidKt.stringResource(R.string.res_0x7f1406d2_app_lines_alert_nocirculation, composer, 0);
                LinesListKt.AlertItem(RowScope.c($this$FlowRow, modifierCompanion, 1.0f, false, 2, null), noCirculationText, R.drawable.ic_u, composer, 0, 0);
            } else {
                composer.startReplaceGroup(589549741);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one alert item per filtered bus alert, in list order. Each text is resolved again from
     * the context, and each icon comes from BusAlertUtils.getBusAlertIconRes.
     */
    private static final Unit busAlertsContent(List busAlerts, Context $context, FlowRowScope $this$FlowRow, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (($changed & 6) == 0) {
            $changed |= composer.changed($this$FlowRow) ? 4 : 2;
        }
        if (composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1573863911, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous>.<anonymous> (SubscriptionLineItem.kt:126)");
            }
            // The list here is the filtered copy from supportingContent, so no two items share a
            // text.
            for (BusAlertBO busAlertBO : (List<BusAlertBO>) busAlerts) {
                String busAlertText = BusAlertUtils.getBusAlertText(busAlertBO, $context);
                int busAlertIconRes = BusAlertUtils.getBusAlertIconRes(busAlertBO);
                LinesListKt.AlertItem(RowScope.c($this$FlowRow, Modifier.Companion, 1.0f, false, 2, null), busAlertText, busAlertIconRes, composer, 0, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the line and the resolved item height to LinesListKt.LineIcon. This is the only place
     * the height is used.
     */
    private static final Unit leadingContent(LineBO line, float lineItemHeight, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(206333433, $changed, -1, "com.belsanex.tmbmobile.ui.lines.main.composables.SubscriptionLineItemCO.<anonymous>.<anonymous> (SubscriptionLineItem.kt:56)");
            }
            LinesListKt.LineIcon(null, line, lineItemHeight, null, composer, 0, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart lambda calls this. OR-ing bit 0 into $changed before updateChangedFlags marks
     * the call as forced, so SubscriptionLineItemCO keeps the passed values instead of recomputing
     * defaults.
     */
    private static final Unit recompose(Modifier modifier, LineBO line, boolean showDivider, float lineItemHeight, Function0 onAction, int $changed, int $default, Composer composer, int $force) {
        SubscriptionLineItemCO(modifier, line, showDivider, lineItemHeight, onAction, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Maps TransitNamespaceTypeBO ordinals to the case numbers used in supportingContent. The
     * switch then depends on named constants, not on ordinal positions.
     */
    public abstract static class TransitNamespaceTypeMapping {
        public static final int[] $SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO;

        static {
            // The table has one entry per enum constant at class initialization. Entries not set
            // below stay 0.
            int[] mapping = new int[TransitNamespaceTypeBO.values().length];
            // If a named constant is missing from the enum at run time, NoSuchFieldError is caught
            // and its entry stays 0. Lines with that namespace then show no supporting content.
            try {
                mapping[TransitNamespaceTypeBO.metro.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[TransitNamespaceTypeBO.bus.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$tmb$domain$usecase$models$transportInfo$TransitNamespaceTypeBO = mapping;
        }
    }
}
