/*
 * Renders one row of the service-status subscription list for a transport line: a Column holding a
 * list item and, when showDivider is true, a divider beneath it. The list item gets four
 * composable lambdas: the line's name as body text, the line's alerts, the line's icon sized by
 * logoLineSize, and a subscription switch showing isSubscribed. Alerts depend on the line's
 * runtime type. A MetroBO always shows its alteration text plus an optional station-alert item, a
 * BusBO shows one item per distinct alert text, and any other line shows nothing. Unset optional
 * parameters resolve to Modifier.Companion, no divider, DimensionsKt.getSpacing40() and a
 * remembered no-op callback, and the restart scope re-invokes the function with those resolved
 * values.
 */
package screen.servicestatus;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusBO;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;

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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import app.transport.alerts.BusAlertUtils;
import app.transport.alerts.MetroAlertUtils;

import ralretro.LinesListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.composables.ColorTokensKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds only static functions; being abstract, it is never instantiated directly.
 */
public abstract class ServiceStatusSubscriptionsItemKt {
    /**
     * i carries per-parameter change flags in three-bit slots above bit 0: mask 6 for modifier, 48
     * for line, 384 for showDivider, 3072 for logoLineSize, 24576 for isSubscribed and 196608 for
     * the callback. i11 is the default mask: 1 for modifier, 4 for showDivider, 8 for logoLineSize
     * and 32 for onSubscriptionChanged. line and isSubscribed have no default bit, so callers must
     * always supply them.
     */
    public static final void serviceStatusSubscriptionsItem(Modifier modifier, final LineBO line, boolean showDivider, float logoLineSize, boolean isSubscribed, Function0<Unit> onSubscriptionChanged, Composer composer, final int i, final int i11) {
        int i12 = i;
        Intrinsics.checkNotNullParameter(line, "line");
        // The restart group must be closed by endRestartGroup at the end, on the skip path as
        // well; its key 2114591942 also tags the trace event below.
        Composer composerJ = composer.startRestartGroup(2114591942);
        int i13 = i11 & 1;
        Modifier modifier2;
        // A defaulted modifier is marked 6 so it never counts as changed; otherwise changed()
        // chooses between 4 (changed) and 2 (same).
        if (i13 != 0) {
            i12 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i12 = (composerJ.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        // line is compared by instance through changedInstance, so a new LineBO object with equal
        // content still counts as changed.
        if ((i & 48) == 0) {
            i12 |= composerJ.changedInstance(line) ? 32 : 16;
        }
        int i14 = i11 & 4;
        if (i14 != 0) {
            i12 |= 384;
        } else if ((i & 384) == 0) {
            i12 |= composerJ.changed(showDivider) ? 256 : 128;
        }
        // A defaulted logoLineSize is flagged 1024 (same) without calling changed(), because its
        // real default is only computed inside the defaults block.
        if ((i & 3072) == 0) {
            int i15;
            if ((i11 & 8) == 0 && composerJ.changed(logoLineSize)) {
                i15 = 2048;
            } else {
                i15 = 1024;
            }
            i12 |= i15;
        }
        if ((i & 24576) == 0) {
            i12 |= composerJ.changed(isSubscribed) ? 16384 : 8192;
        }
        int i16 = i11 & 32;
        Function0<Unit> noOp;
        // A defaulted callback gets 196608, both bits of its slot, so it is treated as static.
        if (i16 != 0) {
            i12 |= 196608;
            noOp = onSubscriptionChanged;
        } else if ((196608 & i) == 0) {
            noOp = onSubscriptionChanged;
            i12 |= composerJ.changedInstance(onSubscriptionChanged) ? 131072 : 65536;
        } else {
            noOp = onSubscriptionChanged;
        }
        // The body runs unless every slot reads as unchanged. 74899 masks the low bit of each of
        // the six slots plus bit 0, and 74898 is those six low bits with bit 0 clear. Example: all
        // six parameters reported same (2+16+128+1024+8192+65536 = 74898) with no force bit skips
        // straight to the group end.
        if (composerJ.shouldExecute((i12 & 74899) != 74898, i12 & 1)) {
            // startDefaults and endDefaults bracket the default assignments, so a recomposition
            // can skip them while the defaults are still valid.
            composerJ.startDefaults();
            // Bit 0 set means a forced restart. If the defaults remain valid, the parameters
            // already hold the values resolved on the previous run, so the block is skipped.
            if ((i & 1) != 0 && !composerJ.getDefaultsInvalid()) {
                composerJ.skipToGroupEnd();
                // -7169 is ~7168, which clears all three flag bits of the logoLineSize slot (1024,
                // 2048 and 4096) whenever that parameter was defaulted.
                if ((i11 & 8) != 0) {
                    i12 &= -7169;
                }
            } else {
                if (i13 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i14 != 0) {
                    showDivider = false;
                }
                if ((i11 & 8) != 0) {
                    logoLineSize = DimensionsKt.getSpacing40();
                    i12 &= -7169;
                }
                if (i16 != 0) {
                    // The default no-op is kept in a remembered slot, so the same Function0
                    // instance is reused on later compositions and changedInstance does not report
                    // it as new.
                    Object objC = composerJ.rememberedValue();
                    if (objC == Composer.Companion.getEmpty()) {
                        objC = new Function0() {
                            @Override
                            public final Object invoke() {
                                return ServiceStatusSubscriptionsItemKt.noOpAction();
                            }
                        };
                        composerJ.updateRememberedValue(objC);
                    }
                    noOp = (Function0) objC;
                }
            }
            // A final copy is needed because the icon lambda captures it and logoLineSize may have
            // been reassigned above.
            final float logoLineSize2 = logoLineSize;
            composerJ.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114591942, i12, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO (ServiceStatusSubscriptionsItem.kt:45)");
            }
            // The Context from LocalContext is captured by the alerts lambda to build metro and
            // bus alert texts.
            final Context context = (Context) composerJ.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillMaxWidth = SizeKt.h(modifier2, 0.0f, 1, null);
            // The Column node is emitted by hand. The code first gathers a measure policy with top
            // arrangement and start alignment, the composite key hash, the current locals and the
            // materialized modifier, then attaches them to the node once it has been created or
            // reused.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerJ, 0);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerJ, 0));
            CompositionLocalMap compositionLocalMap = composerJ.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerJ, fillMaxWidth);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // invalidApplier is reached only when no applier is present, and this happens before
            // any node is started.
            if (composerJ.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode must be balanced by endNode further down. Everything composed in
            // between, the list item and the optional divider, becomes a child of this node.
            composerJ.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused instead.
            if (composerJ.getInserting()) {
                composerJ.createNode(constructor);
            } else {
                composerJ.useNode();
            }
            // Each Updater call pairs a value with the matching ComposeUiNode setter, so the
            // measure policy, locals, key hash and modifier reach the node.
            Composer updater = Updater.c(composerJ);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ListItemDefaults listItemDefaults = ListItemDefaults.INSTANCE;
            long containerColor = ColorsKt.getListItemContainer();
            int stableFlags = ListItemDefaults.$stable << 27;
            final Function0<Unit> noOpAction = noOp;
            // Only the container color is supplied, from ColorsKt.getListItemContainer; the other
            // eight color arguments are passed as 0L.
            ListItemColors listItemColorsB = listItemDefaults.b(containerColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerJ, stableFlags, 510);
            // Four remembered composable lambdas are passed in this order: line name text, line
            // alerts, line icon, subscription switch. Each is keyed by a fixed int and tracked, so
            // the lambda instance persists across recompositions while its captured values, such
            // as line and isSubscribed, are refreshed.
            ListItemKt.f(ComposableLambdaKt.rememberComposableLambda(667935730, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$5(line, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerJ, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-1307905713, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$9(line, context, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerJ, 54), ComposableLambdaKt.rememberComposableLambda(-534863762, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$12(line, logoLineSize2, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerJ, 54), ComposableLambdaKt.rememberComposableLambda(238178189, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$15(isSubscribed, noOpAction, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, composerJ, 54), listItemColorsB, 0.0f, 0.0f, composerJ, 224262, 390);
            // Each branch opens a replace group with its own key, so toggling showDivider replaces
            // the divider's slots without misaligning later ones. The empty branch still needs its
            // start and end pair.
            if (showDivider) {
                composerJ.startReplaceGroup(-818813209);
                // The divider modifier is built from DimensionsKt's horizontal and bottom divider
                // paddings; thickness and color come from DimensionsKt and ColorTokensKt.
                DividerKt.e(PaddingKt.r(PaddingKt.p(Modifier.Companion, DimensionsKt.getDividerHorizontalPadding(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getDividerBottomPadding(), 7, null), DimensionsKt.getDividerThickness(), ColorTokensKt.getDividerColor(), composerJ, 384, 0);
                composerJ.endReplaceGroup();
            } else {
                composerJ.startReplaceGroup(-824414382);
                composerJ.endReplaceGroup();
            }
            composerJ.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On the skip path the previous output stays in place, and the parameters keep their
            // incoming values for the restart lambda.
            composerJ.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it.
        // Otherwise the registered lambda lets the runtime rerun this function on its own.
        ScopeUpdateScope scopeUpdateScopeM = composerJ.endRestartGroup();
        if (scopeUpdateScopeM != null) {
            // The captured values are the resolved ones, so a restart passes concrete values for
            // defaulted parameters. i11 is still passed unchanged, so the defaults block decides
            // again whether to apply them.
            final Modifier modifier3 = modifier2;
            final boolean showDivider2 = showDivider;
            final float logoLineSize3 = logoLineSize;
            final Function0<Unit> onSubscriptionChanged2 = noOp;
            scopeUpdateScopeM.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$24(modifier3, line, showDivider2, logoLineSize3, isSubscribed, onSubscriptionChanged2, i, i11, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Icon slot content: draws LinesListKt.LineIcon for the line at size f11, the resolved
     * logoLineSize.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$12(LineBO lineBO, float f11, Composer composer, int i) {
        // (i & 3) != 2 lets the body run unless the composer reports no change and no
        // recomposition forced through bit 0.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-534863762, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:54)");
            }
            LinesListKt.LineIcon(null, lineBO, f11, null, composer, 0, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing switch content: z is isSubscribed and function0 is the resolved
     * onSubscriptionChanged.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$15(boolean z, final Function0 function0, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(238178189, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:60)");
            }
            // The Function1 wrapper is rebuilt only when function0 changes or the slot is empty,
            // so the switch receives a stable callback between recompositions.
            boolean zW = composer.changed(function0);
            Object objC = composer.rememberedValue();
            if (zW || objC == Composer.Companion.getEmpty()) {
                objC = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$15$lambda$14$1(function0, ((Boolean) obj).booleanValue());
                    }
                };
                composer.updateRememberedValue(objC);
            }
            // The switch shows z; toggling it calls the wrapper, which runs function0.
            ServiceStatusSubscriptionSwitch.subscriptionSwitch(null, z, (Function1) objC, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Drops the Boolean the switch reports and calls function0 with no argument. The receiver must
     * therefore work out the new subscription state itself, for example from the isSubscribed it
     * passed in.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$15$lambda$14$1(Function0 function0, boolean z) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: re-invokes the item with the captured values and with i | 1 passed
     * through updateChangedFlags, so bit 0 forces the body to run. i11 keeps the original default
     * mask.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$24(Modifier modifier, LineBO lineBO, boolean z, float f11, boolean z2, Function0 function0, int i, int i11, Composer composer, int i12) {
        serviceStatusSubscriptionsItem(modifier, lineBO, z, f11, z2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i11);
        return Unit.INSTANCE;
    }

    /**
     * Headline content: the line's name in the body text style from TypographyKt.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$5(LineBO lineBO, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(667935730, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:65)");
            }
            String name = lineBO.getName();
            // A null name falls back to an empty string, so the text call always receives a
            // non-null String.
            if (name == null) {
                name = "";
            }
            TextKt.j(name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyStyle(composer, 0), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Alerts content, chosen by the line's runtime type: MetroBO, BusBO, or anything else, which
     * emits only an empty replace group.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$9(final LineBO lineBO, final Context context, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1307905713, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:69)");
            }
            if (lineBO instanceof MetroBO) {
                composer.startReplaceGroup(124356520);
                // Text and color are computed once per run of this lambda and captured by the
                // FlowRow content below.
                final String lineAlterationText = MetroAlertUtils.getLineAlterationText(lineBO, context);
                final int metroAlterationColor = MetroAlertUtils.getMetroAlterationColor((MetroBO) lineBO);
                // For metro lines the FlowRow is emitted unconditionally, so at least the
                // alteration item is always shown.
                FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getAlertsVerticalPadding(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0, ComposableLambdaKt.rememberComposableLambda(-953090734, true, new Function3() {
                    @Override
                    public final Object invoke(Object obj, Object obj2, Object obj3) {
                        return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$9$lambda$7$lambda$6(lineAlterationText, metroAlterationColor, lineBO, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                    }
                }, composer, 54), composer, 1597824, 42);
                composer.endReplaceGroup();
            } else {
                if (lineBO instanceof BusBO) {
                    composer.startReplaceGroup(125850658);
                    Iterable<BusAlertBO> alerts = ((BusBO) lineBO).getAlerts();
                    // Keep only the first alert for each distinct text
                    HashSet<String> alertTexts = new HashSet<>();
                    final List<BusAlertBO> distinctAlerts = new ArrayList<>();
                    // Example: three alerts whose texts resolve to A, B, A leave distinctAlerts
                    // holding the first and second alerts in that order. HashSet.add returns false
                    // for a repeated text, and the list keeps insertion order.
                    for (BusAlertBO alert : alerts) {
                        if (alertTexts.add(BusAlertUtils.getBusAlertText(alert, context))) {
                            distinctAlerts.add(alert);
                        }
                    }
                    // With no distinct alerts the FlowRow is left out entirely. The else branch
                    // still opens a group with its own key, so the start and end calls stay
                    // balanced against endReplaceGroup below.
                    if (!distinctAlerts.isEmpty()) {
                        composer.startReplaceGroup(126031605);
                        FlowLayoutKt.FlowRow(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getAlertsVerticalPadding(), 1, null), null, Arrangement.INSTANCE.getCenter(), null, 2, 0, ComposableLambdaKt.rememberComposableLambda(699876430, true, new Function3() {
                            @Override
                            public final Object invoke(Object obj, Object obj2, Object obj3) {
                                return ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem$lambda$9$lambda$8(distinctAlerts, context, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                            }
                        }, composer, 54), composer, 1597824, 42);
                    } else {
                        composer.startReplaceGroup(121420851);
                    }
                    // This closes the inner group from either branch above. The next
                    // endReplaceGroup closes the outer bus group, or the single group opened for
                    // other line types.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(121420851);
                }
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
     * Metro FlowRow content: str and i are the alteration text and color computed by the caller,
     * and lineBO is the same metro line.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$9$lambda$7$lambda$6(String str, int i, LineBO lineBO, FlowRowScope FlowRow, Composer composer, int i11) {
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        // The FlowRow receiver's change state is checked only when the caller left its slot
        // unknown.
        if ((i11 & 6) == 0) {
            i11 |= composer.changed(FlowRow) ? 4 : 2;
        }
        if (composer.shouldExecute((i11 & 19) != 18, i11 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-953090734, i11, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:81)");
            }
            Modifier.Companion companion = Modifier.Companion;
            LinesListKt.AlertItem(RowScope.c(FlowRow, companion, 1.0f, false, 2, null), str, i, composer, 0, 0);
            // The cast relies on this lambda being created only in the MetroBO branch. A second
            // item with the stationAlertsText string and the stationAlertIcon drawable is added
            // only when the line has station alerts.
            if (MetroAlertUtils.hasStationAlerts((MetroBO) lineBO)) {
                composer.startReplaceGroup(503154803);
                String strB = StringResources_androidKt.stringResource(ResourceIds2.stationAlertsText, composer, 0);
                int stationAlertIcon = DrawableIds.stationAlertIcon;
                LinesListKt.AlertItem(RowScope.c(FlowRow, companion, 1.0f, false, 2, null), strB, stationAlertIcon, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(499330736);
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
     * Bus FlowRow content: list is the already deduplicated alert list, so each text appears once.
     */
    private static final Unit serviceStatusSubscriptionsItem$lambda$9$lambda$8(List list, Context context, FlowRowScope FlowRow, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
        if ((i & 6) == 0) {
            i |= composer.changed(FlowRow) ? 4 : 2;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(699876430, i, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsItemCO.<anonymous>.<anonymous>.<anonymous> (ServiceStatusSubscriptionsItem.kt:108)");
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                BusAlertBO busAlertBO = (BusAlertBO) it.next();
                // The text is computed again from the alert and context, matching the value used
                // for deduplication; the icon resource comes from the alert itself.
                String busAlertText = BusAlertUtils.getBusAlertText(busAlertBO, context);
                int busAlertIconRes = BusAlertUtils.getBusAlertIconRes(busAlertBO);
                LinesListKt.AlertItem(RowScope.c(FlowRow, Modifier.Companion, 1.0f, false, 2, null), busAlertText, busAlertIconRes, composer, 0, 0);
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
     * Default for onSubscriptionChanged: does nothing and returns Unit.
     */
    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }
}
