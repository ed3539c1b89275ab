/*
 * Builds a two-tab transfer view from either stop transfers or line transfers, and opens a detail
 * screen when a transfer icon is tapped. transfersTabs is the entry point: it uses the stop list
 * if present, else the line list, else shows nothing. Each list composable splits its input into
 * line-stop transfers, deduplicated by line code, for the first tab, and all other transfers for
 * the second tab. It turns each transfer into a TransferTextIcon and hands both lists, plus cached
 * tap callbacks, to CustomTransfersTabs. A tap passes the tapped icon text back to a handler,
 * which looks up the matching transfer and starts an activity from the current Activity.
 */
package app.composables;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.resources.ResourceIds2;
import app.transit2.TransitLineMappingKt;
import app.ui.util.TransitionUtils;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity;
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreLineTransferBO;
import com.melnenex.domain.usecase.models.transportInfo.CoreStopTransferBO;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import ui.transfers.CustomTransfersTabsKt;
import ui.transfers.TransferTextIcon;

import androidx.compose.ui.Modifier;

/**
 * Holds only static composables and their private helpers; no fields, so nothing persists between
 * calls except what the Composer stores in its slots.
 */
public abstract class CustomTransfersTabsScreenKt {
    /**
     * Renders the tabs for line transfers. $changed carries three bits per argument: bits 1 to 3
     * for lineTransfers and bits 4 to 6 for modifier, plus bit 0, which forces execution. Any
     * argument bits the caller left at zero are filled in below by asking the Composer whether the
     * value changed.
     */
    public static final void lineTransfersTabs(final List<CoreLineTransferBO> lineTransfers, Modifier modifier, Composer $composer, final int $changed) {
        Function1 lambda$2$lambda$1;
        Function1 lambda$4$lambda$3;
        Intrinsics.checkNotNullParameter(lineTransfers, "lineTransfers");
        Modifier modifier2 = modifier;
        Intrinsics.checkNotNullParameter(modifier2, "modifier");
        Composer composer = $composer.startRestartGroup(100024753);
        int i = $changed;
        // With no change info from the caller, lineTransfers is compared by identity with the
        // previous composition: 4 marks it different, 2 marks it the same.
        if ((i & 6) == 0) {
            i |= composer.changedInstance(lineTransfers) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(modifier2) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the "same" bit of both arguments. It equals 18 only when both
        // are unchanged and execution is not forced. For example, i = 2 | 16 = 18 gives 18 & 19 =
        // 18, so the body is skipped and the previous output stays.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            Modifier modifier3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(100024753, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.CustomLineTransfersTabs (CustomTransfersTabsScreen.kt:116)");
            }
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any context that is not an Activity instance yields null here, and the tap handlers
            // then start nothing.
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            Iterable lineTransfers$iv = lineTransfers;
            Iterable $this$filter$iv$iv = lineTransfers$iv;
            Collection destination$iv$iv = new ArrayList();
            // First-tab source: only transfers flagged as line-stop transfers, kept in input
            // order.
            for (Object element$iv$iv : $this$filter$iv$iv) {
                if (((CoreLineTransferBO) element$iv$iv).isLineStopTransfer()) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            // Keep only the first transfer of each line code
            Iterable $this$filter$iv$iv2 = (List) destination$iv$iv;
            Collection destination$iv$iv2 = new ArrayList();
            HashSet seen = new HashSet();
            // HashSet.add returns false for a code already present, so for line codes L1, L2, L1
            // only the first two transfers pass.
            for (Object element$iv$iv2 : $this$filter$iv$iv2) {
                if (seen.add(((CoreLineTransferBO) element$iv$iv2).getLineCode())) {
                    destination$iv$iv2.add(element$iv$iv2);
                }
            }
            List distinctLineLineTransfers = (List) destination$iv$iv2;
            // Second tab: every transfer not flagged as line-stop, in order and with duplicates
            // kept. The two tabs partition the input on the same flag, so no transfer lands in
            // both.
            List nonLineLineTransfers = (List) new ArrayList();
            Iterable $this$filterNot$iv$iv = lineTransfers;
            Collection destination$iv$iv3 = nonLineLineTransfers;
            for (Object element$iv$iv4 : $this$filterNot$iv$iv) {
                if (!((CoreLineTransferBO) element$iv$iv4).isLineStopTransfer()) {
                    destination$iv$iv3.add(element$iv$iv4);
                }
            }
            List firstTabList = new ArrayList();
            List secondTabList = new ArrayList();
            for (CoreLineTransferBO transfer : (List<CoreLineTransferBO>) distinctLineLineTransfers) {
                // parseColor receives the stored hex with a leading # added, so a color of FF0000
                // becomes #FF0000. A string it cannot parse makes it throw
                // IllegalArgumentException. The fourth argument is false only for the BUS and AMB
                // namespaces; the fifth is true only for BAD.
                firstTabList.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()), Color.parseColor("#" + transfer.getTextColor()), !(transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BUS || transfer.getTransitNamespace() == NearbyTransitNamespaceBO.AMB), transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
            }
            for (CoreLineTransferBO transfer : (List<CoreLineTransferBO>) nonLineLineTransfers) {
                // Same mapping as the first tab, applied to the non-line-stop transfers.
                secondTabList.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()), Color.parseColor("#" + transfer.getTextColor()), !(transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BUS || transfer.getTransitNamespace() == NearbyTransitNamespaceBO.AMB), transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
            }
            // Both tab titles and the two texts are read through stringResource, so they come from
            // the current resource configuration each time the body runs.
            List tabTitles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(ResourceIds2.Ni, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.Pi, composer, 0)});
            String firstText = StringResources_androidKt.stringResource(ResourceIds2.y5, composer, 0);
            String secondText = StringResources_androidKt.stringResource(ResourceIds2.Oi, composer, 0);
            // The first tap callback is cached in a Composer slot. It is rebuilt only when the
            // first-tab list or the activity instance changes, or when the slot is still empty.
            // The non-short-circuit | makes both changedInstance calls run every time, so the
            // Composer reads the same number of slots on each pass.
            boolean invalid = composer.changedInstance(distinctLineLineTransfers) | composer.changedInstance(activity);
            Object value$iv = composer.rememberedValue();
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
                List list = distinctLineLineTransfers;
                // The lambda captures the filtered, deduplicated list, so a first-tab tap searches
                // only those transfers.
                lambda$2$lambda$1 = (it) -> onLineTransferClicked(list, activity, (String) it);
                composer.updateRememberedValue(lambda$2$lambda$1);
            } else {
                lambda$2$lambda$1 = (Function1) value$iv;
            }
            Function1 onLineTransferClicked = lambda$2$lambda$1;
            // Second callback, keyed on the second-tab list and the activity and stored in the
            // next slot. Its position after the first remembered value must stay fixed because
            // slots are matched by order.
            boolean invalid2 = composer.changedInstance(nonLineLineTransfers) | composer.changedInstance(activity);
            Object value$iv2 = composer.rememberedValue();
            if (invalid2 || value$iv2 == Composer.Companion.getEmpty()) {
                List list2 = nonLineLineTransfers;
                lambda$4$lambda$3 = (it) -> {
                    return onLineTransferTapped(list2, activity, (String) it);
                };
                composer.updateRememberedValue(lambda$4$lambda$3);
            } else {
                lambda$4$lambda$3 = (Function1) value$iv2;
            }
            int $dirty = i;
            // Shifting right by 3 moves the modifier's bits from slot 1 (16 or 32) into slot 0 (2
            // or 4), because modifier is the callee's first argument. 1572864 sets bits 19 and 20,
            // the slot of the seventh argument, which is the constant false.
            int i2 = (($dirty >> 3) & 14) | 1572864;
            modifier3 = modifier2;
            // The seventh argument is false and the eighth is null. The last value, 128, sets bit
            // 7, marking that eighth argument as defaulted; this is the same per-argument default
            // mask that transfersTabs reads from its own last parameter.
            CustomTransfersTabsKt.CustomTransfersTabs(modifier3, tabTitles, firstTabList, secondTabList, firstText, secondText, false, null, onLineTransferClicked, lambda$4$lambda$3, composer, i2, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: nothing is rebuilt and the callbacks remembered earlier stay in their
            // slots.
            composer.skipToGroupEnd();
        }
        // Lets the runtime recompose this function with the same arguments
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((v3, v4) -> {
                return recomposeLineTransfersTabs(lineTransfers, modifier, $changed, (Composer) v3, (Integer) v4);
            });
        }
    }

    /**
     * Tap handler for line transfers: takes the first transfer in the list whose icon text equals
     * the tapped name. If none matches or there is no Activity, nothing happens. BAD transfers
     * open SoldaTixDetailActivity with the line code. All others open LinesDetailsActivity with
     * the transfer converted by fromCoreLineTransfer, both via
     * TransitionUtils.startActivityWithAnimation. It returns Unit so it fits Function1.
     */
    private static final Unit onLineTransferClicked(List transfers, Activity activity, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it2 = transfers.iterator();
        Object element;
        while (true) {
            // Running off the end of the list leaves element null, which the check below treats as
            // no match.
            if (!it2.hasNext()) {
                element = null;
                break;
            }
            element = it2.next();
            if (Intrinsics.areEqual(((CoreLineTransferBO) element).getIconText(), name)) {
                break;
            }
        }
        CoreLineTransferBO transfer = (CoreLineTransferBO) element;
        if (transfer != null) {
            if (transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BAD) {
                if (activity != null) {
                    TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.newIntent(activity, TransitLineMappingKt.fromCoreLineTransfer(transfer)));
                }
            } else if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SoldaTixDetailActivity.launcher.newIntent(activity, transfer.getLineCode()));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Second-tab handler for line transfers; its lookup and navigation are the same as
     * onLineTransferClicked, applied to whatever list it is given.
     */
    private static final Unit onLineTransferTapped(List transfers, Activity activity, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it2 = transfers.iterator();
        Object element;
        while (true) {
            if (!it2.hasNext()) {
                element = null;
                break;
            }
            element = it2.next();
            if (Intrinsics.areEqual(((CoreLineTransferBO) element).getIconText(), name)) {
                break;
            }
        }
        CoreLineTransferBO transfer = (CoreLineTransferBO) element;
        if (transfer != null) {
            if (transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BAD) {
                if (activity != null) {
                    TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.newIntent(activity, TransitLineMappingKt.fromCoreLineTransfer(transfer)));
                }
            } else if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SoldaTixDetailActivity.launcher.newIntent(activity, transfer.getLineCode()));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the restart scope. It sets bit 0 of the saved $changed so the
     * shouldExecute check in lineTransfersTabs runs the body, and it ignores the scope's own int
     * argument.
     */
    private static final Unit recomposeLineTransfersTabs(final List lineTransfers, final Modifier modifier, final int $changed, Composer composer, int it) {
        lineTransfersTabs(lineTransfers, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Stop-transfer counterpart of lineTransfersTabs. It uses the same change-bit layout, split,
     * deduplication by line code and resource strings, but with CoreStopTransferBO elements and
     * the stop handlers.
     */
    public static final void stopTransfersTabs(final List<CoreStopTransferBO> stopTransfers, Modifier modifier, Composer $composer, final int $changed) {
        Function1 lambda$2$lambda$1;
        Function1 lambda$4$lambda$3;
        Intrinsics.checkNotNullParameter(stopTransfers, "stopTransfers");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer = $composer.startRestartGroup(-76648605);
        int i = $changed;
        if ((i & 6) == 0) {
            i |= composer.changedInstance(stopTransfers) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-76648605, i, -1, "com.belsanex.tmbmobile.ui.baseComposables.CustomStopTransfersTabs (CustomTransfersTabsScreen.kt:33)");
            }
            Context localContext = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = localContext instanceof Activity ? (Activity) localContext : null;
            Iterable stopTransfers$iv = stopTransfers;
            Iterable $this$filter$iv$iv = stopTransfers$iv;
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filter$iv$iv) {
                if (((CoreStopTransferBO) element$iv$iv).isLineStopTransfer()) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            // Keep only the first transfer of each line code
            Iterable $this$filter$iv$iv2 = (List) destination$iv$iv;
            Collection destination$iv$iv2 = new ArrayList();
            HashSet seen = new HashSet();
            for (Object element$iv$iv2 : $this$filter$iv$iv2) {
                if (seen.add(((CoreStopTransferBO) element$iv$iv2).getLineCode())) {
                    destination$iv$iv2.add(element$iv$iv2);
                }
            }
            List distinctLineStopTransfers = (List) destination$iv$iv2;
            List nonLineStopTransfers = (List) new ArrayList();
            Iterable $this$filterNot$iv$iv = stopTransfers;
            Collection destination$iv$iv3 = nonLineStopTransfers;
            for (Object element$iv$iv4 : $this$filterNot$iv$iv) {
                if (!((CoreStopTransferBO) element$iv$iv4).isLineStopTransfer()) {
                    destination$iv$iv3.add(element$iv$iv4);
                }
            }
            List firstTabList = new ArrayList();
            List secondTabList = new ArrayList();
            for (CoreStopTransferBO transfer : (List<CoreStopTransferBO>) distinctLineStopTransfers) {
                firstTabList.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()), Color.parseColor("#" + transfer.getTextColor()), !(transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BUS || transfer.getTransitNamespace() == NearbyTransitNamespaceBO.AMB), transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
            }
            for (CoreStopTransferBO transfer : (List<CoreStopTransferBO>) nonLineStopTransfers) {
                secondTabList.add(new TransferTextIcon(transfer.getIconText(), Color.parseColor("#" + transfer.getColor()), Color.parseColor("#" + transfer.getTextColor()), !(transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BUS || transfer.getTransitNamespace() == NearbyTransitNamespaceBO.AMB), transfer.getTransitNamespace() == NearbyTransitNamespaceBO.BAD));
            }
            List tabTitles = CollectionsKt.listOf(new String[]{StringResources_androidKt.stringResource(ResourceIds2.Ni, composer, 0), StringResources_androidKt.stringResource(ResourceIds2.Pi, composer, 0)});
            String firstText = StringResources_androidKt.stringResource(ResourceIds2.y5, composer, 0);
            String secondText = StringResources_androidKt.stringResource(ResourceIds2.Oi, composer, 0);
            boolean invalid = composer.changedInstance(distinctLineStopTransfers) | composer.changedInstance(activity);
            Object value$iv = composer.rememberedValue();
            if (invalid || value$iv == Composer.Companion.getEmpty()) {
                List list = distinctLineStopTransfers;
                // First-tab taps go to onStopTransferTapped and second-tab taps to
                // onStopTransferClicked; both handlers do the same lookup and navigation.
                lambda$2$lambda$1 = (it) -> onStopTransferTapped(list, activity, (String) it);
                composer.updateRememberedValue(lambda$2$lambda$1);
            } else {
                lambda$2$lambda$1 = (Function1) value$iv;
            }
            Function1 onLineTransferClicked = lambda$2$lambda$1;
            boolean invalid2 = composer.changedInstance(nonLineStopTransfers) | composer.changedInstance(activity);
            Object value$iv2 = composer.rememberedValue();
            if (invalid2 || value$iv2 == Composer.Companion.getEmpty()) {
                List list2 = nonLineStopTransfers;
                lambda$4$lambda$3 = (it) -> {
                    return onStopTransferClicked(list2, activity, (String) it);
                };
                composer.updateRememberedValue(lambda$4$lambda$3);
            } else {
                lambda$4$lambda$3 = (Function1) value$iv2;
            }
            Function1 onStopTransferClicked = lambda$4$lambda$3;
            int $dirty = i;
            int i2 = (($dirty >> 3) & 14) | 1572864;
            CustomTransfersTabsKt.CustomTransfersTabs(modifier, tabTitles, firstTabList, secondTabList, firstText, secondText, false, null, onLineTransferClicked, onStopTransferClicked, composer, i2, 128);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the runtime recompose this function with the same arguments
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((v3, v4) -> {
                return recomposeStopTransfersTabs(stopTransfers, modifier, $changed, (Composer) v3, (Integer) v4);
            });
        }
    }

    /**
     * Looks up a stop transfer by icon text, taking the first match. Unlike the line handlers, it
     * passes getCode() rather than the line code for BAD transfers and converts the others with
     * fromCoreStopTransfer.
     */
    private static final Unit onStopTransferClicked(List transfers, Activity activity, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it2 = transfers.iterator();
        Object element;
        while (true) {
            if (!it2.hasNext()) {
                element = null;
                break;
            }
            element = it2.next();
            if (Intrinsics.areEqual(((CoreStopTransferBO) element).getIconText(), name)) {
                break;
            }
        }
        CoreStopTransferBO transfer = (CoreStopTransferBO) element;
        if (transfer != null) {
            if (transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BAD) {
                if (activity != null) {
                    TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.newIntent(activity, TransitLineMappingKt.fromCoreStopTransfer(transfer)));
                }
            } else if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SoldaTixDetailActivity.launcher.newIntent(activity, transfer.getCode()));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for stopTransfersTabs; bit 0 set on $changed forces its body to run with the
     * captured arguments.
     */
    private static final Unit recomposeStopTransfersTabs(final List stopTransfers, final Modifier modifier, final int $changed, Composer composer, int it) {
        stopTransfersTabs(stopTransfers, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * First-tab stop handler; its body is identical to onStopTransferClicked.
     */
    private static final Unit onStopTransferTapped(List transfers, Activity activity, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator it2 = transfers.iterator();
        Object element;
        while (true) {
            if (!it2.hasNext()) {
                element = null;
                break;
            }
            element = it2.next();
            if (Intrinsics.areEqual(((CoreStopTransferBO) element).getIconText(), name)) {
                break;
            }
        }
        CoreStopTransferBO transfer = (CoreStopTransferBO) element;
        if (transfer != null) {
            if (transfer.getTransitNamespace() != NearbyTransitNamespaceBO.BAD) {
                if (activity != null) {
                    TransitionUtils.startActivityWithAnimation(activity, LinesDetailsActivity.Companion.newIntent(activity, TransitLineMappingKt.fromCoreStopTransfer(transfer)));
                }
            } else if (activity != null) {
                TransitionUtils.startActivityWithAnimation(activity, SoldaTixDetailActivity.launcher.newIntent(activity, transfer.getCode()));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point. The last parameter, i, is a default mask: bit 0 is modifier, bit 1 is
     * stopTransfers and bit 2 is lineTransfers, and a set bit means the caller omitted that
     * argument. $changed holds three bits per argument, with slots starting at bits 1, 4 and 7.
     */
    public static final void transfersTabs(Modifier modifier, final List<CoreStopTransferBO> stopTransfers, final List<CoreLineTransferBO> lineTransfers, Composer $composer, final int $changed, final int i) {
        Modifier modifier2;
        List stopTransfers2;
        List lineTransfers2;
        int $dirty;
        Composer composer2 = $composer.startRestartGroup(853692153);
        int defaultsStarted$iv = i & 1;
        // An omitted argument gets the value 6 written into its slot (48 and 384 below for the
        // later slots), so it is never compared through the Composer.
        if (defaultsStarted$iv != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | (composer2.changed(modifier) ? 4 : 2);
            modifier2 = modifier;
        } else {
            $dirty = $changed;
            modifier2 = modifier;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
            stopTransfers2 = stopTransfers;
        } else {
            stopTransfers2 = stopTransfers;
            if ((48 & $changed) == 0) {
                $dirty |= composer2.changedInstance(stopTransfers2) ? 32 : 16;
            }
        }
        if ((i & 4) != 0) {
            $dirty |= 384;
            lineTransfers2 = lineTransfers;
        } else {
            lineTransfers2 = lineTransfers;
            if ((384 & $changed) == 0) {
                $dirty |= composer2.changedInstance(lineTransfers2) ? 256 : 128;
            }
        }
        // Mask 147 keeps bit 0 and the "same" bit of each of the three slots. A result of 146
        // means all three are unchanged and execution is not forced, so the body is skipped.
        if (composer2.shouldExecute((147 & $dirty) != 146, $dirty & 1)) {
            // Apply defaults for the arguments that were not passed
            if ((i & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if ((i & 2) != 0) {
                // An omitted list becomes null, which the branches below treat as absent.
                stopTransfers2 = null;
            }
            if ((i & 4) != 0) {
                lineTransfers2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853692153, $dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.CustomTransfersTabs (CustomTransfersTabsScreen.kt:24)");
            }
            // Stop transfers take priority when both lists are given; the line list is used only
            // when stopTransfers is null.
            if (stopTransfers2 != null) {
                // Each branch has its own replace-group key, so switching between the stop view,
                // the line view and the empty case discards the earlier content instead of reusing
                // its slots.
                composer2.startReplaceGroup(59412793);
                // Reorders the bits to match the callee's argument order: stopTransfers moves from
                // slot 1 to slot 0, and modifier moves from slot 0 to slot 1. For example, dirty
                // bit 32 (stop list changed) becomes 4.
                stopTransfersTabs(stopTransfers2, modifier2, composer2, (($dirty >> 3) & 14) | (($dirty << 3) & 112));
                composer2.endReplaceGroup();
            } else if (lineTransfers2 != null) {
                composer2.startReplaceGroup(59415929);
                // Shifting right by 6 moves lineTransfers' bits from slot 2 (bits 7 to 9) down to
                // slot 0.
                lineTransfersTabs(lineTransfers2, modifier2, composer2, (($dirty >> 6) & 14) | (($dirty << 3) & 112));
                composer2.endReplaceGroup();
            } else {
                // Both lists are null: an empty group keeps the group structure consistent, and
                // nothing is drawn.
                composer2.startReplaceGroup(1840632969);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // Lets the runtime recompose this function with the same arguments
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The scope captures values after defaults were applied, but passes the original mask
            // i, so omitted arguments are defaulted again on recomposition.
            final Modifier modifier4 = modifier2;
            final List stopTransfers3 = stopTransfers2;
            final List lineTransfers3 = lineTransfers2;
            scope.updateScope((v5, v6) -> {
                return recomposeTransfersTabs(modifier4, stopTransfers3, lineTransfers3, $changed, i, (Composer) v5, (Integer) v6);
            });
        }
    }

    private static final Unit recomposeTransfersTabs(Modifier modifier, List list, List list2, int $changed, int i, Composer composer, int it) {
        transfersTabs(modifier, list, list2, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }
}
