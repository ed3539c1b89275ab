/*
 * Builds a Compose filter dialog with two chip groups, service types and operators, each backed by
 * a remembered MutableState list seeded once from the caller's initial lists. A tapped chip goes
 * through notifyToggle to its group's callback, which stores BusOperatorFiltersKt.toggleFilter's
 * result as the new state value, and the body recomposes from that list. The confirm button reads
 * both states at click time and hands them to onApply, while the dismiss button only forwards
 * onDismissRequest. The two restartable composables re-enter through their *Entry helpers with bit
 * 0 of the changed mask set. activeFilterTexts is a standalone helper that turns an operator list
 * into display strings, preferring the ALL filter's text when it is active.
 */
package evrarix;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.transportInfo.BusOperatorFilterVO;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.ChipKt;
import shrunk.androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;
import shrunk.androidx.compose.material3.TextKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import app.resources.StringIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import app.composables.ColorTokensKt;

import app.transit2.ScopeType;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;

/**
 * Holds only static members; every composable here takes a Composer and a changed bitmask as its
 * last two parameters, following the Compose runtime calling convention.
 */
public abstract class EvraRixDialogKt {

    /**
     * Shows a dialog that lets the user filter transit lines by operator and
     * service type. The selections are kept in local state and passed to
     * [onApply] when the user confirms.
     *
     * @param initialOperatorFilters    Starting operator filters (initial value of the local state).
     * @param initialServiceTypeFilters Starting service-type filters (initial value of the local state).
     * @param onDismissRequest          Called when the dialog is dismissed.
     * @param onApply                   Called with the chosen operator and service-type filters.
     */
    public static final void EvraRixDialog(final List initialOperatorFilters,
                                             final List initialServiceTypeFilters,
                                             final Function0 onDismissRequest,
                                             final Function2 onApply,
                                             Composer composer, final int changed) {
        // dirty starts as the caller's mask and gains, for each argument whose state the caller
        // left unknown, a "changed" (higher) or "same" (lower) bit from comparing it with the
        // value stored at the last composition.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(initialOperatorFilters, "initialOperatorFilters");
        Intrinsics.checkNotNullParameter(initialServiceTypeFilters, "initialServiceTypeFilters");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onApply, "onApply");
        Composer $composer = composer.startRestartGroup(-1788744526);
        // Each argument owns its own bit field: bits 1-2 for the first (mask 6), then 4-5 (48),
        // 7-8 (384) and 10-11 (3072). A non-zero field means the caller already knows whether that
        // argument changed, so the composer is not asked again.
        if ((changed & 6) == 0) {
            dirty = ($composer.changedInstance(initialOperatorFilters) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(initialServiceTypeFilters) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= $composer.changedInstance(onApply) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low "same" bit of each field (1+2+16+128+1024). The body is
        // skipped only when the masked value is 1170: every argument reported "same" and bit 0 is
        // clear. If only onApply changed, its field gives 2048 instead of 1024, so the masked
        // value is 2+16+128 = 146 and the dialog recomposes.
        if ($composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1788744526, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixDialogCO (EvraRixDialog.kt:47)");
            }
            // The operator list is remembered without keys, so it is built from
            // initialOperatorFilters only on the first composition. Later calls with a different
            // list do not reset the user's selections while the dialog stays in composition.
            Object obj = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (obj == companion.getEmpty()) {
                obj = SnapshotStateKt.mutableStateOf$default(initialOperatorFilters, null, 2, null);
                $composer.updateRememberedValue(obj);
            }
            final MutableState operatorsState = (MutableState) obj;
            Object obj2 = $composer.rememberedValue();
            // Service types follow the same rule: the initial list seeds the state once and is not
            // read again afterwards.
            if (obj2 == companion.getEmpty()) {
                obj2 = SnapshotStateKt.mutableStateOf$default(initialServiceTypeFilters, null, 2, null);
                $composer.updateRememberedValue(obj2);
            }
            final MutableState serviceTypesState = (MutableState) obj2;
            long surfaceColor = ColorTokensKt.getSurfaceColor();
            // All three lambdas receive the same two state objects, so the body's chips and the
            // confirm button read and write one shared selection.
            AndroidAlertDialog_androidKt.b(onDismissRequest, ComposableLambdaKt.rememberComposableLambda(-1307726486, true, new Function2() {
                public final Object invoke(Object obj3, Object obj4) {
                    return confirmButton(onApply, operatorsState, serviceTypesState, (Composer) obj3, (Integer) obj4);
                }
            }, $composer, 54), null, ComposableLambdaKt.rememberComposableLambda(586607400, true, new Function2() {
                public final Object invoke(Object obj3, Object obj4) {
                    return dismissButton(onDismissRequest, (Composer) obj3, (Integer) obj4);
                }
            }, $composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-866859067, true, new Function2() {
                public final Object invoke(Object obj3, Object obj4) {
                    return dialogBody(serviceTypesState, operatorsState, (Composer) obj3, (Integer) obj4);
                }
            }, $composer, 54), null, surfaceColor, 0L, 0L, 0L, 0.0f, null, $composer, ((dirty >> 6) & 14) | 0x6180c30, 0, 16052);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previously emitted dialog and its remembered state as they were.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A null scope means nothing needs restarting, so no restart lambda is registered.
        if (endRestartGroup != null) {
            // On recomposition this scope calls the dialog again with the original arguments and
            // changed mask, with bit 0 added in evraRixDialogEntry.
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj3, Object obj4) {
                    return evraRixDialogEntry(initialOperatorFilters, initialServiceTypeFilters, onDismissRequest, onApply, changed, (Composer) obj3, (Integer) obj4);
                }
            });
        }
    }

    /** Dialog body: a scrollable column with the service-type group followed by the operator group. */
    private static final Unit dialogBody(final MutableState serviceTypesState, final MutableState operatorsState, Composer composer, int changed) {
        // Runs unless the mask says "same" without being forced. (changed & 3) == 2 skips; 0, 1 or
        // 3 execute.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-866859067, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixDialogCO.<anonymous> (EvraRixDialog.kt:72)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recompositions of the body.
            Modifier scrollModifier = ScrollKt.i(modifierCompanion, ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // A null applier is reported through invalidApplier before any node work begins.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition createNode builds the Column's node from the constructor
            // factory; on recomposition useNode reuses the existing one. The Updater calls that
            // follow each hand one of the node companion's setters the measure policy, composition
            // locals, key hash or modifier computed above.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.c(composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String serviceTypesTitle = StringResources_androidKt.stringResource(StringIds.serviceTypeFilterTitle, composer, 0);
            // Reading the state here subscribes this body to it, so a toggle recomposes the body
            // with the new list.
            List serviceTypes = serviceTypesOf(serviceTypesState);
            // The callback is remembered once with no keys. It captures only the remembered state
            // object, which is the same on every recomposition, so it never needs rebuilding.
            // Passing 384 sets the callback's field in filterGroup's mask, so filterGroup skips
            // its changedInstance check for that argument.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new Function1() {
                    public final Object invoke(Object obj) {
                        return toggleServiceType(serviceTypesState, (BusOperatorFilterVO) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            filterGroup(serviceTypesTitle, serviceTypes, (Function1) rememberedValue, composer, 384);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(24)), composer, 6);
            String operatorsTitle = StringResources_androidKt.stringResource(StringIds.operatorFilterTitle, composer, 0);
            // Operators come below the service types and use the same pattern: the state read
            // subscribes the body, and the callback writes back through toggleOperator.
            List operators = operatorsOf(operatorsState);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new Function1() {
                    public final Object invoke(Object obj) {
                        return toggleOperator(operatorsState, (BusOperatorFilterVO) obj);
                    }
                };
                composer.updateRememberedValue(rememberedValue2);
            }
            filterGroup(operatorsTitle, operators, (Function1) rememberedValue2, composer, 384);
            // endNode closes the node opened by startReusableNode. Both groups must be emitted
            // between these two calls to become children of the scrollable Column.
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
     * The whole list is replaced with toggleFilter's result rather than changed in place. Only a
     * setValue on the MutableState schedules recomposition of its readers, so the new list must go
     * through setServiceTypes.
     */
    private static final Unit toggleServiceType(MutableState serviceTypesState, BusOperatorFilterVO toggledFilter) {
        Intrinsics.checkNotNullParameter(toggledFilter, "toggledFilter");
        setServiceTypes(serviceTypesState, BusOperatorFiltersKt.toggleFilter(serviceTypesOf(serviceTypesState), toggledFilter));
        return Unit.INSTANCE;
    }

    /**
     * This is the operator counterpart of toggleServiceType. A null filter fails the not-null
     * check before the state is touched.
     */
    private static final Unit toggleOperator(MutableState operatorsState, BusOperatorFilterVO toggledFilter) {
        Intrinsics.checkNotNullParameter(toggledFilter, "toggledFilter");
        setOperators(operatorsState, BusOperatorFiltersKt.toggleFilter(operatorsOf(operatorsState), toggledFilter));
        return Unit.INSTANCE;
    }

    /**
     * The click handler is rebuilt only when onApply changes. The state objects never change, and
     * applyFilters reads them at click time, so the handler sends the selections current at that
     * moment.
     */
    private static final Unit confirmButton(final Function2 onApply, final MutableState operatorsState, final MutableState serviceTypesState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1307726486, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixDialogCO.<anonymous> (EvraRixDialog.kt:57)");
            }
            boolean changedInstance = composer.changed(onApply);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function0() {
                    public final Object invoke() {
                        return applyFilters(onApply, operatorsState, serviceTypesState);
                    }
                };
                composer.updateRememberedValue(rememberedValue);
            }
            // The label comes from a shared singleton lambda, so the button content captures
            // nothing from this dialog.
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, EvraRixDialogSingletons.INSTANCE.getFirstTextLambda(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both states are read at the moment of the click and passed operators first, service types
     * second. This matches the parameter order described for onApply.
     */
    private static final Unit applyFilters(Function2 onApply, MutableState operatorsState, MutableState serviceTypesState) {
        onApply.invoke(operatorsOf(operatorsState), serviceTypesOf(serviceTypesState));
        return Unit.INSTANCE;
    }

    /**
     * The button passes onDismissRequest straight through. Cancelling therefore drops the local
     * selections without ever calling onApply.
     */
    private static final Unit dismissButton(Function0 onDismissRequest, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(586607400, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.EvraRixDialogCO.<anonymous> (EvraRixDialog.kt:66)");
            }
            ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null, null, null, EvraRixDialogSingletons.INSTANCE.getSecondTextLambda(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These accessors unwrap the MutableState value as a raw List. Reading through getValue inside
     * a composable records the read, so the caller recomposes on the next setValue.
     */
    private static final List operatorsOf(MutableState $this$operatorsOf) {
        return (List) $this$operatorsOf.getValue();
    }

    private static final void setOperators(MutableState $this$operatorsOf, List value) {
        $this$operatorsOf.setValue(value);
    }

    private static final List serviceTypesOf(MutableState $this$serviceTypesOf) {
        return (List) $this$serviceTypesOf.getValue();
    }

    private static final void setServiceTypes(MutableState $this$serviceTypesOf, List value) {
        $this$serviceTypesOf.setValue(value);
    }

    /** A titled column whose filters are shown as chips in a flow row. */
    private static final void filterGroup(final String title, final List filters, final Function1 onToggle, Composer composer, final int changed) {
        // This uses the same dirty-mask scheme as EvraRixDialog, with three argument fields. title
        // is compared with changed (equality), while filters and onToggle use changedInstance
        // (identity), so a new list with equal contents still counts as changed.
        int dirty = changed;
        Composer $composer = composer.startRestartGroup(-1528871687);
        if ((changed & 6) == 0) {
            dirty = ($composer.changed(title) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(filters) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= $composer.changedInstance(onToggle) ? 256 : 128;
        }
        // 147 is bit 0 plus 2, 16 and 128. The group is skipped only when all three arguments are
        // "same" and bit 0 is clear, e.g. dirty 2|16|128 masks to 146.
        if ($composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1528871687, dirty, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.FilterGroupCO (EvraRixDialog.kt:108)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.c($composer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // (dirty & 14) | 48 forwards title's change bits as the call's first argument and
            // fills the second argument's field.
            TextStyle titleStyle = TypographyKt.getTitleLargeSemiBold($composer, 0);
            int overflow = TextAlign.Companion.a();
            TextKt.j(title, SizeKt.h(modifierCompanion, 0.0f, 1, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(overflow), 0L, 0, false, 0, 0, null, titleStyle, $composer, (dirty & 14) | 48, 0, 130044);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.h(16)), $composer, 6);
            // Chips are arranged with the horizontal centre arrangement. The content lambda
            // captures filters and onToggle, and rememberComposableLambda refreshes those captures
            // on recomposition, so the row always draws the list passed in this call.
            FlowLayoutKt.FlowRow(SizeKt.h(modifierCompanion, 0.0f, 1, null), arrangement.getCenter(), shrunk.androidx.compose.foundation.layout.Arrangement.u(arrangement, DimensionsKt.getSpacing4()), null, 2, 0, ComposableLambdaKt.rememberComposableLambda(-1493423148, true, new Function3() {
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return filterChips(filters, onToggle, (FlowRowScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, $composer, 54), $composer, 1597494, 40);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A restart re-enters through filterGroupEntry with the original title, list and callback.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    return filterGroupEntry(title, filters, onToggle, changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * The chips are skipped only when bit 4 is set and bit 0 is clear, so a set bit 0 always
     * redraws them.
     */
    private static final Unit filterChips(List filters, final Function1 onToggle, FlowRowScope $this$FlowRow, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$FlowRow, "$this$FlowRow");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1493423148, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.FilterGroupCO.<anonymous>.<anonymous> (EvraRixDialog.kt:124)");
            }
            // One FilterChip is emitted per element, in list order. An empty list leaves the
            // FlowRow with no children.
            for (final BusOperatorFilterVO filter : (List<BusOperatorFilterVO>) filters) {
                Modifier chipModifier = PaddingKt.p(Modifier.Companion, DimensionsKt.getSpacing4(), 0.0f, 2, null);
                RoundedCornerShape chipShape = RoundedCornerShapeKt.getCircleShape();
                SelectableChipColors colors = FilterChipDefaults.INSTANCE.c(ColorTokensKt.getChipSelectedColor(), ColorsKt.getBlack(), 0L, 0L, 0L, 0L, 0L, ColorTokensKt.getChipUnselectedColor(), 0L, ColorTokensKt.getSurfaceColor(), 0L, 0L, composer, 817889286, FilterChipDefaults.$stable << 6, 3452);
                // Selection comes from the element itself, so a chip shows as selected exactly
                // when its BusOperatorFilterVO reports isActive. A toggle shows only once the list
                // in state holds the updated element.
                boolean selected = filter.isActive();
                // The handler is keyed on both onToggle and the filter instance. When toggleFilter
                // stores a new element at this position, the handler is rebuilt to pass that
                // element rather than the old one.
                boolean changedInstance = composer.changed(onToggle) | composer.changedInstance(filter);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0() {
                        public final Object invoke() {
                            return notifyToggle(onToggle, filter);
                        }
                    };
                    composer.updateRememberedValue(rememberedValue);
                }
                // The label lambda is remembered per chip and picks up the current filter on
                // recomposition.
                ChipKt.FilterChip(selected, (Function0) rememberedValue, ComposableLambdaKt.rememberComposableLambda(-1572641275, true, new Function2() {
                    public final Object invoke(Object obj, Object obj2) {
                        return drawFilterText(filter, (Composer) obj, (Integer) obj2);
                    }
                }, composer, 54), chipModifier, false, null, null, chipShape, colors, null, null, null, composer, 384, 6, 2672);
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
     * Passes the tapped element to the group callback. In the dialog that callback is
     * toggleServiceType or toggleOperator, which replace the state list.
     */
    private static final Unit notifyToggle(Function1 onToggle, BusOperatorFilterVO filter) {
        onToggle.invoke(filter);
        return Unit.INSTANCE;
    }

    /**
     * Chip label: the element's filter text, read again whenever the label recomposes.
     */
    private static final Unit drawFilterText(BusOperatorFilterVO filter, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1572641275, changed, -1, "com.belsanex.tmbmobile.ui.lines.bus.composables.FilterGroupCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EvraRixDialog.kt:138)");
            }
            TextKt.j(filter.getFilterText(), PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing2(), 1, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 261116);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * force is unused. changed | 1 sets bit 0, so the restarted call passes shouldExecute even
     * when every argument reports "same".
     */
    private static final Unit filterGroupEntry(String title, List filters, Function1 onToggle, int changed, Composer composer, int force) {
        filterGroup(title, filters, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This is the same restart path for the dialog. Because both states are remembered, a forced
     * restart keeps the current selections instead of reloading the initial lists.
     */
    private static final Unit evraRixDialogEntry(List initialOperatorFilters, List initialServiceTypeFilters, Function0 onDismissRequest, Function2 onApply, int changed, Composer composer, int force) {
        EvraRixDialog(initialOperatorFilters, initialServiceTypeFilters, onDismissRequest, onApply, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the display text for the currently active operator filters.
     *
     * - If the "ALL" filter is active, returns a list containing only its display text.
     * - Otherwise, returns the display text of every non-ALL filter that is active.
     *
     * @param filters list of all available operator filters.
     * @return list of display-text strings describing the active filters.
     */
    public static final List activeFilterTexts(List filters) {
        // Only the first element whose type is ScopeType.ALL is considered; the search stops
        // there, so any later ALL elements are never checked.
        Intrinsics.checkNotNullParameter(filters, "filters");
        BusOperatorFilterVO busOperatorFilterVO = null;
        Iterator it = filters.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((BusOperatorFilterVO) next).getFilterType() == ScopeType.ALL) {
                busOperatorFilterVO = (BusOperatorFilterVO) next;
                break;
            }
        }
        BusOperatorFilterVO busOperatorFilterVO2 = busOperatorFilterVO;
        // An active ALL filter wins. For example, [ALL active "All", A active "A"] returns ["All"]
        // without looking at A. With no ALL element, or an inactive one, control falls through to
        // the per-filter path.
        if (busOperatorFilterVO2 != null && busOperatorFilterVO2.isActive()) {
            return CollectionsKt.listOf(busOperatorFilterVO2.getFilterText());
        }
        // Second path example: [ALL inactive, A active "A", B inactive "B", C active "C"] keeps A
        // and C and returns ["A", "C"] in list order. An empty input, or one with no active
        // non-ALL filters, gives an empty list.
        ArrayList activeFilters = new ArrayList();
        for (Object element : filters) {
            if (((BusOperatorFilterVO) element).isActive() && ((BusOperatorFilterVO) element).getFilterType() != ScopeType.ALL) {
                activeFilters.add(element);
            }
        }
        // activeFilters is a collection, so collectionSizeOrDefault returns its size and the
        // result list is sized up front to the number of kept filters.
        ArrayList filterTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeFilters, 10));
        for (Object item : activeFilters) {
            filterTexts.add(((BusOperatorFilterVO) item).getFilterText());
        }
        return filterTexts;
    }
}
