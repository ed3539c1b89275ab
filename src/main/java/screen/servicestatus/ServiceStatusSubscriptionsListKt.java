/*
 * Renders the subscribed lines of a service-status screen in up to two sections, one for lines
 * with alerts and one for lines without. When both lists are present and empty, it shows an
 * empty-state view instead. ServiceStatusSubscriptionsList reads both lists from the state and
 * computes one icon size from every line number. It then hands that size and wrapped callbacks to
 * SubscriptionSection for each non-empty list. SubscriptionSection emits a column holding a header
 * box, then one animated item per line with a remembered switch state, then a closing call.
 * Toggling a switch flips that local state before reporting the new value upward, and line clicks
 * are forwarded only from the alerts section.
 */
package screen.servicestatus;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.belsanex.tmbmobile.ui.serviceStatus.main.ServicesStatusState;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSuscriptionKt;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.DividerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.StringIds;

import ralretro.SubscriptionsLinesListKt;

import app.ui.lines.TextIconKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.FallDownAnimationKt;
import animation.TypographyKt;

/**
 * Has no instance state; every member is static, and the private helpers are the bodies of the
 * lambdas remembered by the two composables.
 */
public abstract class ServiceStatusSubscriptionsListKt {
    /**
     * changedFlags packs three bits per parameter starting at bit 1: modifier in 6, state in 48,
     * onLineClick in 384 and onSwithClick in 3072. Bit 0 is the force flag. Bit 1 of defaultFlags
     * means modifier was omitted and Modifier.Companion is used.
     */
    public static final void ServiceStatusSubscriptionsList(Modifier modifier, final ServicesStatusState state, final Function1<LineBO, Unit> onLineClick, final Function2<LineBO, Boolean, Unit> onSwithClick, Composer composer, final int changedFlags, final int defaultFlags) {
        int changed = changedFlags;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onSwithClick, "onSwithClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-2125806739);
        // A defaulted modifier gets both slot bits (6), so it is never compared. Otherwise, if the
        // caller left the slot at 0, the composer compares it and writes 4 for changed or 2 for
        // same.
        if ((defaultFlags & 1) != 0) {
            changed = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            changed = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        }
        // The same pattern applies to the remaining parameters: 32/16 for state, 256/128 for
        // onLineClick and 2048/1024 for onSwithClick, each compared by instance only when the
        // caller's slot is zero.
        if ((changedFlags & 48) == 0) {
            changed |= composerStartRestartGroup.changedInstance(state) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composerStartRestartGroup.changedInstance(onLineClick) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            changed |= composerStartRestartGroup.changedInstance(onSwithClick) ? 2048 : 1024;
        }
        // The body is skipped only when every slot reads same and the force bit is clear. With all
        // four unchanged, changed is 2|16|128|1024 = 1170, so changed & 1171 equals 1170 and the
        // first argument is false.
        if (!composerStartRestartGroup.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // On a restart defaultFlags is passed again, so a null modifier captured from a
            // skipped call is replaced here again.
            if ((defaultFlags & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2125806739, changed, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsListCO (ServiceStatusSubscriptionsList.kt:42)");
            }
            // The empty state needs both lists to be non-null and empty. A null list fails this
            // test and control falls into the section branch, where null is read as an empty list.
            List<LineBO> suscriptionsWithAlerts = state.getSuscriptionsWithAlerts();
            List<LineBO> suscriptionsWithoutAlerts;
            if (suscriptionsWithAlerts != null && suscriptionsWithAlerts.isEmpty()
                    && (suscriptionsWithoutAlerts = state.getSuscriptionsWithoutAlerts()) != null
                    && suscriptionsWithoutAlerts.isEmpty()) {
                // Each branch opens its own replace group with a distinct key, so remembered
                // values from the empty-state branch and the section branch never take each
                // other's slots when the state moves between them.
                composerStartRestartGroup.startReplaceGroup(-615462293);
                Modifier fillModifier = SizeKt.f(modifier, 0.0f, 1, null);
                SubscriptionsLinesListKt.emptyState(StringResources_androidKt.stringResource(StringIds.serviceStatusEmptyTitle, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(StringIds.serviceStatusEmptyMessage, composerStartRestartGroup, 0), DrawableIds.serviceStatusEmpty, fillModifier, composerStartRestartGroup, 0, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-615064625);
                // Concatenates the alert lines and then the other lines, with each null list
                // replaced by an empty one. For example, 2 alert lines and 3 other lines give 5
                // entries.
                List listPlus = CollectionsKt.plus((Collection) (state.getSuscriptionsWithAlerts() != null ? state.getSuscriptionsWithAlerts() : CollectionsKt.emptyList()), (Iterable) (state.getSuscriptionsWithoutAlerts() != null ? state.getSuscriptionsWithoutAlerts() : CollectionsKt.emptyList()));
                // The ArrayList is presized from listPlus's size; the 10 is used only when the
                // argument is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listPlus, 10));
                Iterator it = listPlus.iterator();
                while (it.hasNext()) {
                    LineBO lineBO = (LineBO) it.next();
                    String number = lineBO.getNumber();
                    // A null number becomes an empty string, so each line still adds exactly one
                    // entry and the text list keeps the same length as the line list.
                    if (number == null) {
                        number = "";
                    }
                    arrayList.add(number);
                }
                // One size is computed from the numbers of both lists with the bodyMedium style
                // and passed to both sections, so alert and non-alert items receive the same
                // iconSize value.
                final float iconSize = TextIconKt.rememberCalculatedIconSize(arrayList, TypographyKt.getBodyMedium(composerStartRestartGroup, 0), 0.0f, composerStartRestartGroup, 0, 4);
                // An absent or empty alerts list still opens a replace group, here with the shared
                // key -617533899, so it balances the endReplaceGroup that follows either branch.
                if (state.getSuscriptionsWithAlerts() == null || state.getSuscriptionsWithAlerts().isEmpty()) {
                    composerStartRestartGroup.startReplaceGroup(-617533899);
                } else {
                    composerStartRestartGroup.startReplaceGroup(-614756888);
                    // Only the alerts section gets this modifier, built from Modifier.Companion
                    // with getSpacing24() as its fourth value. The non-alert section is called
                    // with null and falls back to Modifier.Companion.
                    Modifier bottomPaddingModifier = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing24(), 7, null);
                    String strStringResource = StringResources_androidKt.stringResource(StringIds.subscriptionsWithAlertsHeader, composerStartRestartGroup, 0);
                    List<LineBO> alertsList = state.getSuscriptionsWithAlerts();
                    // This is true only when the onLineClick slot reads 256 (changed), and then
                    // the wrapper is rebuilt to capture the new callback. With slot 128 (same) and
                    // a stored wrapper, the old wrapper is reused.
                    boolean lineClickChanged = (changed & 896) == 256;
                    Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                    if (lineClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new Function1() {
                            @Override // kotlin.jvm.functions.Function1
                            public final Object invoke(Object obj) {
                                return ServiceStatusSubscriptionsListKt.notifyLineClick(onLineClick, (LineBO) obj);
                            }
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                    }
                    // Remembered values are read back in call order, so the two remember steps in
                    // this branch must keep their order across compositions.
                    Function1 lineClickHandler = (Function1) objRememberedValue;
                    // The same rule applies to onSwithClick: its wrapper is rebuilt only when its
                    // slot reads 2048.
                    boolean switchClickChanged = (changed & 7168) == 2048;
                    Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
                    if (switchClickChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new Function2() {
                            @Override // kotlin.jvm.functions.Function2
                            public final Object invoke(Object obj, Object obj2) {
                                return ServiceStatusSubscriptionsListKt.invokeSwitchClick(onSwithClick, (LineBO) obj, ((Boolean) obj2).booleanValue());
                            }
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
                    }
                    // Both flag arguments are 0, so SubscriptionSection compares every parameter
                    // itself and applies no defaults.
                    SubscriptionSection(bottomPaddingModifier, strStringResource, alertsList, iconSize, lineClickHandler, (Function2) objRememberedValue2, composerStartRestartGroup, 0, 0);
                }
                composerStartRestartGroup.endReplaceGroup();
                // As with the alerts list, an absent or empty list still opens a group under the
                // shared key to keep the nesting balanced.
                if (state.getSuscriptionsWithoutAlerts() == null || state.getSuscriptionsWithoutAlerts().isEmpty()) {
                    composerStartRestartGroup.startReplaceGroup(-617533899);
                } else {
                    composerStartRestartGroup.startReplaceGroup(-614139368);
                    String strStringResource2 = StringResources_androidKt.stringResource(StringIds.subscriptionsWithoutAlertsHeader, composerStartRestartGroup, 0);
                    List<LineBO> withoutAlertsList = state.getSuscriptionsWithoutAlerts();
                    // This value is remembered with no key, so the handler is built on the first
                    // composition and reused afterwards, since it captures nothing from the
                    // parameters.
                    Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (objRememberedValue3 == companion.getEmpty()) {
                        // Lines without alerts ignore clicks
                        objRememberedValue3 = new Function1() {
                            @Override // kotlin.jvm.functions.Function1
                            public final Object invoke(Object obj) {
                                LineBO line = (LineBO) obj;
                                // Even though it ignores the click, the handler still rejects a
                                // null line before returning.
                                Intrinsics.checkNotNullParameter(line, "it");
                                return Unit.INSTANCE;
                            }
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 noOpLineClick = (Function1) objRememberedValue3;
                    // The switch wrapper is rebuilt whenever onSwithClick changed, because lines
                    // without alerts can still have their switch toggled.
                    boolean switchClickChanged2 = (changed & 7168) == 2048;
                    Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                    if (switchClickChanged2 || objRememberedValue4 == companion.getEmpty()) {
                        objRememberedValue4 = new Function2() {
                            @Override // kotlin.jvm.functions.Function2
                            public final Object invoke(Object obj, Object obj2) {
                                return ServiceStatusSubscriptionsListKt.notifySwitchClick(onSwithClick, (LineBO) obj, ((Boolean) obj2).booleanValue());
                            }
                        };
                        composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                    }
                    // Passing null with defaultFlags 1 makes the callee substitute
                    // Modifier.Companion. changedFlags 24576 sets both bits of the onLineClick
                    // slot, so the callee skips its changedInstance check for the fixed handler.
                    SubscriptionSection(null, strStringResource2, withoutAlertsList, iconSize, noOpLineClick, (Function2) objRememberedValue4, composerStartRestartGroup, 24576, 1);
                }
                composerStartRestartGroup.endReplaceGroup();
                // Closes the outer section-branch group opened with key -615064625; the call just
                // above closes the non-alert section's own group.
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after the default substitution, so the restart lambda passes the modifier that
        // was actually used.
        final Modifier modifier2 = modifier;
        // endRestartGroup may return null, and then no restart lambda is registered for this call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    // The original changedFlags and defaultFlags are reused here, not the computed
                    // changed value, and updateSubscriptionsList adds the force bit.
                    return ServiceStatusSubscriptionsListKt.updateSubscriptionsList(modifier2, state, onLineClick, onSwithClick, changedFlags, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Called by the alerts section's remembered wrapper; it checks that the line is non-null and
     * then hands it to onLineClick.
     */
    private static final Unit notifyLineClick(Function1 onLineClick, LineBO lineBO) {
        Intrinsics.checkNotNullParameter(lineBO, "line");
        onLineClick.invoke(lineBO);
        return Unit.INSTANCE;
    }

    /**
     * invokeSwitchClick and notifySwitchClick have the same body. The first backs the alerts
     * section's switch wrapper and the second the non-alert section's, and each passes the line
     * and the new checked value straight to onSwithClick.
     */
    private static final Unit invokeSwitchClick(Function2 onSwithClick, LineBO lineBO, boolean checked) {
        Intrinsics.checkNotNullParameter(lineBO, "line");
        onSwithClick.invoke(lineBO, Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    private static final Unit notifySwitchClick(Function2 onSwithClick, LineBO lineBO, boolean checked) {
        Intrinsics.checkNotNullParameter(lineBO, "line");
        onSwithClick.invoke(lineBO, Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. updateChangedFlags(changedFlags | 1) sets the force bit, so the
     * re-invoked composable runs its body instead of skipping, using the captured arguments.
     */
    private static final Unit updateSubscriptionsList(Modifier modifier, ServicesStatusState state, Function1 onLineClick, Function2 onSwithClick, int changedFlags, int defaultFlags, Composer composer, int updatedChanged) {
        ServiceStatusSubscriptionsList(modifier, state, onLineClick, onSwithClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Slot masks are modifier 6, headerText 48, linesSubscriptions 384, iconSize 3072, onLineClick
     * 24576 and onSwithClick 196608. Bit 1 of defaultFlags defaults modifier, and bit 8 defaults
     * iconSize to getSpacing40().
     */
    public static final void SubscriptionSection(Modifier modifier, final String headerText, final List<LineBO> linesSubscriptions, float iconSize, final Function1<LineBO, Unit> onLineClick, final Function2<LineBO, Boolean, Unit> onSwithClick, Composer composer, final int changedFlags, final int defaultFlags) {
        int changed = changedFlags;
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(linesSubscriptions, "linesSubscriptions");
        Intrinsics.checkNotNullParameter(onLineClick, "onLineClick");
        Intrinsics.checkNotNullParameter(onSwithClick, "onSwithClick");
        Composer composerStartRestartGroup = composer.startRestartGroup(-867523843);
        // Kept in a local because it is tested again inside the defaults block.
        int defaultModifier = defaultFlags & 1;
        if (defaultModifier != 0) {
            changed = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            changed = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            changed |= composerStartRestartGroup.changed(headerText) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            changed |= composerStartRestartGroup.changedInstance(linesSubscriptions) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            // A defaulted iconSize is recorded as same (1024) without comparison, since the passed
            // value is not the one that will be used.
            changed |= ((defaultFlags & 8) == 0 && composerStartRestartGroup.changed(iconSize)) ? 2048 : 1024;
        }
        if ((24576 & changedFlags) == 0) {
            changed |= composerStartRestartGroup.changedInstance(onLineClick) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            changed |= composerStartRestartGroup.changedInstance(onSwithClick) ? 131072 : 65536;
        }
        // The mask 74899 keeps the force bit and the low bit of each slot. Six unchanged
        // parameters give 2+16+128+1024+8192+65536 = 74898, the only value that leads to a skip,
        // and only when the force bit is clear.
        if (!composerStartRestartGroup.shouldExecute((74899 & changed) != 74898, changed & 1)) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // If this is a forced restart and the stored defaults are still valid, the defaults
            // group is skipped and the passed values are used as they are. Otherwise the modifier
            // and iconSize defaults are applied.
            composerStartRestartGroup.startDefaults();
            if ((changedFlags & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    // -7169 is ~7168, which clears all three iconSize bits, so the slot reads
                    // uncertain once its value did not come from the caller. For example, changed
                    // = 1024 | rest becomes rest.
                    changed &= -7169;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultFlags & 8) != 0) {
                    iconSize = DimensionsKt.getSpacing40();
                    changed &= -7169;
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-867523843, changed, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsListLayoutCO (ServiceStatusSubscriptionsList.kt:97)");
            }
            // Everything from here to the final endNode builds one column node with top
            // arrangement, start alignment and a modifier derived from the caller's modifier.
            Modifier columnModifier = SizeKt.h(modifier, 0.0f, 1, null);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            // The composite key hash and the current composition locals are read before the node
            // is emitted, then written onto it below together with the materialized modifier and
            // the measure policy.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, columnModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            // An applier must be attached before a node is emitted; invalidApplier is called when
            // none is.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first insertion a new node is built with the companion constructor; later
            // compositions reuse the node already at this position.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer columnUpdater = Updater.c(composerStartRestartGroup);
            Updater.i(columnUpdater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(columnUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, currentCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The header is its own box node, with a modifier derived from Modifier.Companion and
            // the scrim color. The endNode right after the text closes it before any item is
            // emitted.
            Modifier headerBackground = BackgroundKt.d(SizeKt.h(Modifier.Companion, 0.0f, 1, null), ColorsKt.getScrim(), null, 2, null);
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, headerBackground);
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
            Composer boxUpdater = Updater.c(composerStartRestartGroup);
            Updater.i(boxUpdater, measurePolicyMaybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(boxUpdater, currentCompositionLocalMap2, companion.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, currentCompositeKeyHash2, companion.getSetCompositeKeyHash());
            Updater.g(boxUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, materializedModifier2, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle headerStyle = TypographyKt.getBodySmall(composerStartRestartGroup, 0);
            long headerColor = ColorsKt.getError();
            // The header uses bodySmall with the error color. (changed >> 3) & 14 moves
            // headerText's slot from bits 4 to 6 into the text call's first slot, so 16 (same)
            // becomes 2.
            TextKt.j(headerText, PaddingKt.o(Modifier.Companion, DimensionsKt.getSpacing24(), DimensionsKt.getSpacing8()), headerColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerStartRestartGroup, (changed >> 3) & 14, 0, 131064);
            composerStartRestartGroup.endNode();
            // All items share one replace group with no per-line key, so their remembered slots
            // are matched by loop position.
            composerStartRestartGroup.startReplaceGroup(657976504);
            Iterator<LineBO> it = linesSubscriptions.iterator();
            while (it.hasNext()) {
                final LineBO lineBO = it.next();
                JotmbeSubscriptionBO jotmbeSubscription = lineBO.getJotmbeSubscription();
                // A line with no subscription object counts as alerts disabled, and
                // hasSubscriptionAlertsEnabled is not called for it.
                boolean zHasSubscriptionAlertsEnabled = jotmbeSubscription != null && JotmbeSuscriptionKt.hasSubscriptionAlertsEnabled(jotmbeSubscription);
                // The switch state is remembered with the line and its alerts flag as keys. It is
                // seeded from hasSubscriptionAlertsEnabled, and is seeded again whenever the line
                // in this slot or its subscription changes. A line with no subscription starts
                // unchecked.
                boolean lineChanged = composerStartRestartGroup.changed(lineBO) | composerStartRestartGroup.changed(zHasSubscriptionAlertsEnabled);
                Object objRememberedValue = composerStartRestartGroup.rememberedValue();
                if (lineChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(zHasSubscriptionAlertsEnabled), null, 2, null);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue);
                }
                final MutableState mutableState = (MutableState) objRememberedValue;
                // Copied to a final local so the item lambda can capture it, because iconSize
                // itself may be reassigned in the defaults block.
                final float itemIconSize = iconSize;
                // Each item is wrapped in FallDownAnimation. Its content is a remembered
                // composable lambda that captures this iteration's line, its switch state and the
                // section callbacks.
                FallDownAnimationKt.FallDownAnimation((Function2) ComposableLambdaKt.rememberComposableLambda(-1999469097, true, new Function2() {
                    @Override // kotlin.jvm.functions.Function2
                    public final Object invoke(Object obj, Object obj2) {
                        Composer composer2 = (Composer) obj;
                        int itemChanged = ((Integer) obj2).intValue();
                        // The item body is skipped when its composer reports no change and no
                        // force, meaning (itemChanged & 3) == 2.
                        if (composer2.shouldExecute((itemChanged & 3) != 2, itemChanged & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1999469097, itemChanged, -1, "com.belsanex.tmbmobile.ui.serviceStatus.composables.ServiceStatusSubscriptionsListLayoutCO.<anonymous>.<anonymous>.<anonymous> (ServiceStatusSubscriptionsList.kt:126)");
                            }
                            Modifier itemBackground = BackgroundKt.d(Modifier.Companion, ColorsKt.getAccent(), null, 2, null);
                            // The click handler is rebuilt when onLineClick or the line instance
                            // changes, so a reused slot never calls through to a previous line.
                            boolean zChanged = composer2.changed(onLineClick) | composer2.changedInstance(lineBO);
                            Object objRememberedValue2 = composer2.rememberedValue();
                            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                                objRememberedValue2 = new Function0() {
                                    @Override // kotlin.jvm.functions.Function0
                                    public final Object invoke() {
                                        return ServiceStatusSubscriptionsListKt.performLineClick(onLineClick, lineBO);
                                    }
                                };
                                composer2.updateRememberedValue(objRememberedValue2);
                            }
                            // The click handler is attached on top of the accent-colored
                            // background modifier, and a click calls performLineClick with this
                            // line. In the non-alert section the callback it reaches is the
                            // handler that ignores clicks.
                            Modifier clickableModifier = ClickableKt.p(itemBackground, false, null, null, null, (Function0) objRememberedValue2, 15, null);
                            // The line is compared by equals against the list's last element, so a
                            // one-line list passes false for its only item. last() runs only
                            // inside the loop, where linesSubscriptions has at least one element.
                            boolean isNotLast = !Intrinsics.areEqual(lineBO, CollectionsKt.last(linesSubscriptions));
                            // The state is read inside the item lambda, so a later change to the
                            // remembered switch state recomposes this item.
                            boolean zIsChecked = ServiceStatusSubscriptionsListKt.isChecked(mutableState);
                            // The toggle handler is rebuilt when the switch callback, the line or
                            // the state object changes, and the state object changes each time it
                            // is reseeded above.
                            boolean zChanged2 = composer2.changed(onSwithClick) | composer2.changedInstance(lineBO) | composer2.changed(mutableState);
                            Object objRememberedValue3 = composer2.rememberedValue();
                            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                                objRememberedValue3 = new Function0() {
                                    @Override // kotlin.jvm.functions.Function0
                                    public final Object invoke() {
                                        return ServiceStatusSubscriptionsListKt.toggleSwitch(onSwithClick, lineBO, mutableState);
                                    }
                                };
                                composer2.updateRememberedValue(objRememberedValue3);
                            }
                            ServiceStatusSubscriptionsItemKt.serviceStatusSubscriptionsItem(clickableModifier, lineBO, isNotLast, itemIconSize, zIsChecked, (Function0) objRememberedValue3, composer2, 0, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            composer2.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, 6);
            }
            composerStartRestartGroup.endReplaceGroup();
            // After all items, this call from DividerKt is given getSpacing16() and the scrim
            // color while still inside the column.
            DividerKt.e(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), ColorsKt.getScrim(), composerStartRestartGroup, 6, 0);
            // Closes the column node; the header box was already closed before the items.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier2 = modifier;
        // iconSize is captured after defaulting, so when bit 8 was set a restart passes
        // getSpacing40(). Because of the force bit, the defaults block then keeps that value
        // unchanged.
        final float iconSize2 = iconSize;
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    return ServiceStatusSubscriptionsListKt.updateSubscriptionSection(modifier2, headerText, linesSubscriptions, iconSize2, onLineClick, onSwithClick, changedFlags, defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the remembered value, which is always a Boolean here because it is only created and
     * set through Boolean.valueOf.
     */
    private static final boolean isChecked(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setChecked(MutableState mutableState, boolean checked) {
        mutableState.setValue(Boolean.valueOf(checked));
    }

    /**
     * Unlike notifyLineClick there is no null check; the line comes from the list being iterated.
     */
    private static final Unit performLineClick(Function1 onLineClick, LineBO lineBO) {
        onLineClick.invoke(lineBO);
        return Unit.INSTANCE;
    }

    /**
     * The local state is flipped first and then the new value is reported, so an unchecked switch
     * sends true. That value stays local to the item until the line or its alerts flag changes and
     * reseeds it.
     */
    private static final Unit toggleSwitch(Function2 onSwithClick, LineBO lineBO, MutableState mutableState) {
        setChecked(mutableState, !isChecked(mutableState));
        onSwithClick.invoke(lineBO, Boolean.valueOf(isChecked(mutableState)));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for SubscriptionSection, following the same pattern as
     * updateSubscriptionsList: a forced run with the captured arguments and the original
     * defaultFlags.
     */
    private static final Unit updateSubscriptionSection(Modifier modifier, String headerText, List linesSubscriptions, float iconSize, Function1 onLineClick, Function2 onSwithClick, int changedFlags, int defaultFlags, Composer composer, int updatedChanged) {
        SubscriptionSection(modifier, headerText, linesSubscriptions, iconSize, onLineClick, onSwithClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
