/*
 * Renders a two-tab toggle as Compose UI nodes: a rounded card holding two clickable tabs, plus a
 * raised thumb card stacked over it in the same centered box, showing the icon and label of the
 * selected tab. Selection lives in a remembered boolean state, false for the first tab and true
 * for the second. Tab clicks and the thumb's gesture handler both write it, and each write reports
 * 0 or 1 to onChange. A second remembered state holds a width taken from the column's
 * global-position callback, and the thumb's offset is derived from it, so placement depends on at
 * least one layout having stored that width. Restart groups and UI nodes are opened and closed in
 * matched pairs, and a restart re-enters EldeZo through restartEldeZo with the values it resolved.
 */
package eldezo;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.CardColors;
import shrunk.androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.DimensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Density;
import shrunk.androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Static holder for the toggle composable, its lambda bodies, and the two pairs of state accessors
 * that read and write the width and selection states.
 */
public abstract class EldeZoKt {
    /**
     * Emits the whole toggle. changed carries per-parameter change bits from the caller, and
     * changed1 marks which trailing parameters use their defaults: bit 16 for selected, bit 32 for
     * onChange. When defaults apply, selected becomes false and onChange becomes a remembered
     * no-op. Every path ends at endRestartGroup, so the group opened on the next line is always
     * closed.
     */
    public static final void EldeZo(String firstTabText, int firstTabIcon, String secondTabText, int secondTabIcon, boolean selected, Function1 onChange, Composer composer, int changed, int changed1) {
        int flags;
        boolean selectedArg;
        int dirty;
        Function1 onChangeArg;
        boolean initialSelected;
        Function1 currentOnChange;
        // Only the two labels are checked here. The icons are primitive ints, and onChange may be
        // replaced by the default, so it is not checked.
        Intrinsics.checkNotNullParameter(firstTabText, "firstTabText");
        Intrinsics.checkNotNullParameter(secondTabText, "secondTabText");
        // Opens the restart group keyed by a fixed integer. Both the executing branch and the skip
        // branch fall through to endRestartGroup, which must stay the single exit so the group is
        // balanced.
        Composer restartComposer = composer.startRestartGroup(-1606263148);
        // When the caller did not already settle this parameter's bits, asks the composer whether
        // the value differs from the last composition, and records 4 for changed or 2 for
        // unchanged. Each following parameter repeats this in its own bit slot: 32/16, 256/128,
        // 2048/1024, 16384/8192, and 131072/65536.
        if ((changed & 6) == 0) {
            flags = changed | (restartComposer.changed(firstTabText) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= restartComposer.changed(firstTabIcon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= restartComposer.changed(secondTabText) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= restartComposer.changed(secondTabIcon) ? 2048 : 1024;
        }
        // A defaulted selected argument is marked as settled outright, because the value actually
        // used, false, does not come from the caller.
        if ((changed1 & 16) != 0) {
            flags |= 24576;
            selectedArg = selected;
        } else if ((changed & 24576) == 0) {
            selectedArg = selected;
            flags |= restartComposer.changed(selectedArg) ? 16384 : 8192;
        } else {
            selectedArg = selected;
        }
        // The same treatment applies to a defaulted onChange. The result lands in dirty, which
        // later decides whether the drag handler must be rebuilt.
        if ((changed1 & 32) != 0) {
            flags |= 196608;
            dirty = flags;
            onChangeArg = onChange;
        } else if ((196608 & changed) == 0) {
            onChangeArg = onChange;
            dirty = flags | (restartComposer.changedInstance(onChangeArg) ? 131072 : 65536);
        } else {
            onChangeArg = onChange;
            dirty = flags;
        }
        // Lets the composer skip the whole body when the combined bits show no argument changed
        // and skipping is allowed. Otherwise the layout is rebuilt below.
        if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            // This is the resolved initial selection. It is also the value handed to the restart
            // lambda, so a restart replays the same choice.
            if ((changed1 & 16) != 0) {
                initialSelected = false;
            } else {
                initialSelected = selectedArg;
            }
            Function1 onChangeHandler;
            // The default callback is created once and stored in the slot table. Later
            // compositions get the same instance back, so callers keyed on onChange do not see a
            // new object each time.
            if ((changed1 & 32) != 0) {
                Object defaultOnChange = restartComposer.rememberedValue();
                if (defaultOnChange == Composer.Companion.getEmpty()) {
                    defaultOnChange = (Function1) value -> EldeZo$lambda$1((Integer) value);
                    restartComposer.updateRememberedValue(defaultOnChange);
                }
                onChangeHandler = (Function1) defaultOnChange;
            } else {
                onChangeHandler = onChangeArg;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606263148, dirty, -1, "com.belsanex.ui.composables.custom.EldeZoCO (EldeZo.kt:65)");
            }
            // Selection state is created only when the slot is empty, so only the first
            // composition's initialSelected seeds it. Later values of the selected argument are
            // not written into this state here.
            Object selectedSlot = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (selectedSlot == composerCompanion.getEmpty()) {
                selectedSlot = SnapshotStateKt.j(initialSelected, null, 2, null);
                restartComposer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            // Width state starts at 0 and is updated only by updateWidth. Until a layout callback
            // fires, every width-derived value below is computed from 0.
            Object widthSlot = restartComposer.rememberedValue();
            if (widthSlot == composerCompanion.getEmpty()) {
                widthSlot = SnapshotStateKt.j(0.0f, null, 2, null);
                restartComposer.updateRememberedValue(widthSlot);
            }
            MutableState widthState = (MutableState) widthSlot;
            // This is the value F1 yields for the current density and spacing16, doubled. For
            // example, if F1 gives 32, totalPaddingPx is 64.
            float totalPaddingPx = shrunk.androidx.compose.ui.unit.Density.F1((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), DimensionsKt.getSpacing16()) * 2;
            // With a stored width of 400 and totalPaddingPx of 64, halfWidth is (400 - 64) / 2 =
            // 168, and selectedOffset is (400 - 168) - 32 = 200. Algebraically selectedOffset
            // always reduces to half the stored width, and it is 0 before any width has been
            // stored.
            float halfWidth = (EldeZo$lambda$4(widthState) - totalPaddingPx) / 2.0f;
            // Offset of the thumb when the second tab is selected
            float selectedOffset = (EldeZo$lambda$4(widthState) - halfWidth) - (totalPaddingPx / 2.0f);
            // One shape object is shared by the tabs card and the thumb card, so both keep
            // matching corners.
            RoundedCornerShape shape = RoundedCornerShapeKt.c(DimensionsKt.getSpacing32());
            // Forwards firstTabIcon's change bits, shifted down into the slot painterResource
            // reads for its first argument, so the resource lookup can skip when the id is
            // unchanged. The next line does the same for secondTabIcon from its own slot.
            Painter firstPainter = PainterResources_androidKt.painterResource(firstTabIcon, restartComposer, (dirty >> 3) & 14);
            Painter secondPainter = PainterResources_androidKt.painterResource(secondTabIcon, restartComposer, (dirty >> 9) & 14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Outermost node: a Row with start arrangement and top alignment that contains the
            // column.
            Modifier rowModifier = SizeKt.C(SizeKt.h(modifierCompanion, 0.0f, 1, null), null, false, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal rowArrangement = arrangement.getStart();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.getTop(), restartComposer, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            // A missing applier means the composition cannot build nodes, so this aborts before
            // createNode or useNode is reached.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Inserting creates a fresh node from the constructor, while recomposition reuses the
            // existing one. Each startReusableNode here must be paired with one endNode in the
            // closing run below.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            // Each following call pairs a value with a ComposeUiNode setter: measure policy,
            // resolved composition locals, composite key hash, deactivated-node assertion, and
            // modifier. The same block repeats for every node in this file.
            Composer rowUpdater = Updater.c(restartComposer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The column's modifier chain is built here, and the global-position callback is
            // attached to it on a later line.
            Modifier paddedModifier = PaddingKt.n(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16());
            Object positionedSlot = restartComposer.rememberedValue();
            if (positionedSlot == composerCompanion.getEmpty()) {
                // The layout callback is remembered once without a key. It captures only
                // widthState, which itself is remembered once, so the captured state is always the
                // live one.
                positionedSlot = (Function1) coordinates -> updateWidth(widthState, (LayoutCoordinates) coordinates);
                restartComposer.updateRememberedValue(positionedSlot);
            }
            Modifier columnModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(paddedModifier, (Function1) positionedSlot);
            // Centers content on both axes. This is the parent of the box that stacks the tabs
            // card and the thumb.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getCenterHorizontally(), restartComposer, 54);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier boxModifier = SizeKt.h(SizeKt.i(modifierCompanion, Dp.h(55)), 0.0f, 1, null);
            // The box centers its children, so the tabs card and the thumb row are drawn over one
            // another. The thumb row comes second and is drawn on top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0 boxFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.c(restartComposer);
            Updater.i(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, boxMaterialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier tabsCardModifier = SizeKt.C(SizeKt.i(modifierCompanion, Dp.h(50)), null, false, 3, null);
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            long tabsCardColor = colorCompanion.e();
            int cardDefaultsStable = CardDefaults.$stable;
            // Colors for the tabs card, built from colorCompanion.e() as the first colour argument
            // with the remaining colours left at their defaults.
            CardColors tabsCardColors = cardDefaults.b(tabsCardColor, 0L, 0L, 0L, restartComposer, cardDefaultsStable << 12 | 6, 14);
            CardElevation tabsCardElevation = cardDefaults.c(DimensionsKt.getSpacing4(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, cardDefaultsStable << 18 | 6, 62);
            // The tab bodies capture the resolved handler, the shared selection state, both
            // painters and both labels, so clicks inside the card write the same state the thumb
            // reads.
            Function3 tabsContent = (scope, innerComposer, innerChanged) -> tabsCardContent(onChangeHandler, selectedState, firstPainter, firstTabText, secondPainter, secondTabText, (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged);
            // The resolved handler is saved for the restart lambda, so a restart passes on
            // whichever handler this composition actually used.
            currentOnChange = onChangeHandler;
            // Wraps the tab bodies in a remembered composable lambda under a fixed key, so the
            // card can recompose its content without recreating the lambda.
            ComposableLambda tabsLambda = ComposableLambdaKt.rememberComposableLambda(-1001847294, true, tabsContent, restartComposer, 54);
            CardKt.Card(tabsCardModifier, shape, tabsCardColors, tabsCardElevation, null, tabsLambda, restartComposer, 196614, 16);
            // The row that hosts the thumb card. It is the fourth node opened by EldeZo and is
            // closed first in the closing run.
            Modifier thumbRowModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy thumbRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), restartComposer, 0);
            int thumbRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap thumbRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier thumbRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, thumbRowModifier);
            Function0 thumbRowFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(thumbRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer thumbRowUpdater = Updater.c(restartComposer);
            Updater.i(thumbRowUpdater, thumbRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(thumbRowUpdater, thumbRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(thumbRowUpdater, thumbRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(thumbRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(thumbRowUpdater, thumbRowMaterialized, nodeCompanion.getSetModifier());
            // The thumb's width value is taken from the stored width via the density's u1 and
            // halved. With a width of 0 this value is 0 as well.
            Modifier thumbWidthModifier = SizeKt.y(modifierCompanion, Dp.d(Dp.h(shrunk.androidx.compose.ui.unit.Density.u1((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), EldeZo$lambda$4(widthState)) / 2)).getValue());
            // The offset lambda is rebuilt whenever selectedOffset changes, because it captures
            // that float by value. It reads selectedState itself on each call, so a selection
            // change alone does not need a new lambda.
            boolean offsetChanged = restartComposer.changed(selectedOffset);
            Object offsetSlot = restartComposer.rememberedValue();
            if (offsetChanged || offsetSlot == composerCompanion.getEmpty()) {
                offsetSlot = (Function1) density -> offsetFor(selectedOffset, selectedState, (Density) density);
                restartComposer.updateRememberedValue(offsetSlot);
            }
            Modifier offsetModifier = OffsetKt.offset(thumbWidthModifier, (Function1) offsetSlot);
            // The pointer input is keyed on a constant, so the key never changes between
            // compositions.
            Unit pointerKey = Unit.INSTANCE;
            // This is true only when dirty records onChange as changed. A new handler object is
            // then built so it captures the current callback.
            boolean onChangeChanged = (dirty & 458752) == 131072;
            Object dragSlot = restartComposer.rememberedValue();
            if (onChangeChanged || dragSlot == composerCompanion.getEmpty()) {
                // The gesture handler flips the selection when its toggle callback fires. It
                // ignores every per-event callback, so only that one callback changes state.
                dragSlot = new PointerInputEventHandler() {
                    // Writes the inverted value first and then reads it back, so onChange receives
                    // the new state: 1 when the second tab becomes selected, 0 when the first
                    // does.
                    private static final Unit toggle(Function1 onChange, MutableState selected) {
                        EldeZoKt.setSelected(selected, !EldeZoKt.getSelected(selected));
                        onChange.invoke(EldeZoKt.getSelected(selected) ? 1 : 0);
                        return Unit.INSTANCE;
                    }

                    // This per-change callback accepts each pointer change and movement amount and
                    // does nothing with them, so movement never shifts the thumb directly.
                    private static final Unit onDrag(PointerInputChange change, float dragAmount) {
                        Intrinsics.checkNotNullParameter(change, "<unused var>");
                        return Unit.INSTANCE;
                    }

                    @Override
                    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
                        // Runs the detector in the pointer scope with toggle as one callback and
                        // onDrag as another. The remaining arguments are left to the defaults
                        // selected by the mask 5.
                        Object result = shrunk.androidx.compose.foundation.gestures.DragGestureDetectorKt.z(pointerScope, null, () -> toggle(onChangeHandler, selectedState), null,
                                (change, dragAmount) -> onDrag((PointerInputChange) change, (Float) dragAmount), 5, null, continuation);
                        // A suspended result is passed straight back so the coroutine machinery
                        // can resume here. Any other outcome finishes with Unit.
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                restartComposer.updateRememberedValue(dragSlot);
            }
            // The thumb card takes half the parent's width through fillMaxWidth(0.5f) and carries
            // the offset, the gesture handler and a raised elevation. thumbContent receives the
            // second tab's icon and text as the selected pair and the first tab's as the
            // unselected pair, matching true meaning the second tab.
            CardKt.Card(SizeKt.k(SizeKt.C(SizeKt.fillMaxWidth(SuspendingPointerInputFilterKt.pointerInput(offsetModifier, pointerKey, (PointerInputEventHandler) dragSlot), 0.5f), null, false, 3, null), Dp.h(60), 0.0f, 2, null), shape, cardDefaults.b(colorCompanion.i(), 0L, 0L, 0L, restartComposer, cardDefaultsStable << 12 | 6, 14), cardDefaults.c(DimensionsKt.getSpacing8(), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, restartComposer, cardDefaultsStable << 18 | 6, 62), null, ComposableLambdaKt.rememberComposableLambda(-281304930, true, (Function3) (scope, innerComposer, innerChanged) -> thumbContent(secondTabIcon, firstTabIcon, secondTabText, firstTabText, selectedState, (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54), restartComposer, 196608, 16);
            // Closes, in reverse order, the thumb row, the box, the column and the outer row.
            // Removing or reordering any of these would unbalance the node tree.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path still records the incoming selected and onChange values so the restart
            // lambda below has values to pass on.
            restartComposer.skipToGroupEnd();
            initialSelected = selectedArg;
            currentOnChange = onChangeArg;
        }
        // A null scope means nothing read in this group can trigger a restart, so no restart
        // lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            // The restart lambda reuses the original change bits and default mask. Because
            // changed1 is passed unchanged, defaulted arguments are resolved again on restart.
            updateScope.updateScope((nextComposer, force) -> restartEldeZo(firstTabText, firstTabIcon, secondTabText, secondTabIcon, initialSelected, currentOnChange, changed, changed1, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op callback used when the caller omits onChange. The selection still changes; only the
     * report goes nowhere.
     */
    private static final Unit EldeZo$lambda$1(int value) {
        return Unit.INSTANCE;
    }

    /**
     * Reads the width state as a float. Any Number stored there is accepted.
     */
    private static final float EldeZo$lambda$4(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * Writes the width state as a boxed Float, which is the type the reader above unboxes.
     */
    private static final void EldeZo$lambda$5(MutableState mutableState, float width) {
        mutableState.setValue(Float.valueOf(width));
    }

    /**
     * Layout callback for the column. It stores the upper 32 bits of the packed value returned for
     * the coordinates, truncated to int and widened to float, which triggers recomposition of
     * readers such as halfWidth.
     */
    private static final Unit updateWidth(MutableState mutableState, LayoutCoordinates layoutCoordinates) {
        Intrinsics.checkNotNullParameter(layoutCoordinates, "layoutCoordinates");
        EldeZo$lambda$5(mutableState, (int) (shrunk.androidx.compose.ui.layout.LayoutCoordinates.a(layoutCoordinates) >> 32));
        return Unit.INSTANCE;
    }

    /**
     * Body of the tabs card: a clipped row with two equal-looking tab rows, each holding an icon
     * and a label. A click on a tab sets the selection directly instead of flipping it, so
     * repeated clicks on the same tab keep it selected and report the same index again.
     */
    private static final Unit tabsCardContent(Function1 onChange, MutableState selectedState, Painter firstPainter, String firstTabText, Painter secondPainter, String secondTabText, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // Skips when the card reports its own content unchanged and skipping is allowed. This
        // check is independent of EldeZo's own skip decision.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1001847294, changed, -1, "com.belsanex.ui.composables.custom.EldeZoCO.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EldeZo.kt:117)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = ClipKt.clip(SizeKt.h(SizeKt.i(modifierCompanion, Dp.h(50)), 0.0f, 1, null), RoundedCornerShapeKt.c(Dp.h(30)));
            Arrangement arrangement = Arrangement.INSTANCE;
            // Space-between pushes the two tab rows to opposite ends of the clipped row.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceBetween();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.getCenterVertically(), composer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier firstTabModifier = rowScope.align(shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, SizeKt.d(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), alignmentCompanion.getCenterVertically());
            // The click lambda is rebuilt only when onChange differs. selectedState is a stable
            // remembered object, so it is not part of the key.
            boolean firstChanged = composer.changed(onChange);
            Object firstClick = composer.rememberedValue();
            if (firstChanged || firstClick == Composer.Companion.getEmpty()) {
                firstClick = (Function0) () -> selectFirstTab(onChange, selectedState);
                composer.updateRememberedValue(firstClick);
            }
            // The first tab's container passes firstClick to ClickableKt.p. The same pattern is
            // used for the second tab with secondClick.
            Modifier firstClickable = shrunk.androidx.compose.foundation.ClickableKt.p(firstTabModifier, false, null, null, null, (Function0) firstClick, 15, null);
            MeasurePolicy firstPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getTop(), composer, 6);
            int firstKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstMaterialized = ComposedModifierKt.materializeModifier(composer, firstClickable);
            Function0 firstFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(firstFactory);
            } else {
                composer.useNode();
            }
            Composer firstUpdater = Updater.c(composer);
            Updater.i(firstUpdater, firstPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(firstUpdater, firstLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(firstUpdater, firstKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(firstUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(firstUpdater, firstMaterialized, nodeCompanion.getSetModifier());
            Modifier iconModifier = SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null);
            int painterStable = Painter.$stable;
            ImageKt.Image(firstPainter, "", iconModifier, null, null, 0.0f, null, composer, painterStable | 0x1b0, 120);
            Modifier firstTextModifier = rowScope.align(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.getCenterVertically());
            Color.Companion colorCompanion = Color.Companion;
            // Label text with colour from colorCompanion.a(). The thumb uses the same colour call,
            // so both layers draw labels in one colour.
            TextKt.j(firstTabText, firstTextModifier, colorCompanion.a(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            // Closes the first tab's row before the second one opens. Otherwise the second tab
            // would be nested inside the first.
            composer.endNode();
            Modifier secondTabModifier = PaddingKt.r(shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, SizeKt.d(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null), 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null);
            // The same onChange key as for the first tab. Each tab keeps its own remembered lambda
            // in a separate slot.
            boolean secondChanged = composer.changed(onChange);
            Object secondClick = composer.rememberedValue();
            if (secondChanged || secondClick == Composer.Companion.getEmpty()) {
                secondClick = (Function0) () -> selectSecondTab(onChange, selectedState);
                composer.updateRememberedValue(secondClick);
            }
            Modifier secondClickable = shrunk.androidx.compose.foundation.ClickableKt.p(secondTabModifier, false, null, null, null, (Function0) secondClick, 15, null);
            MeasurePolicy secondPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getTop(), composer, 6);
            int secondKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondMaterialized = ComposedModifierKt.materializeModifier(composer, secondClickable);
            Function0 secondFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(secondFactory);
            } else {
                composer.useNode();
            }
            Composer secondUpdater = Updater.c(composer);
            Updater.i(secondUpdater, secondPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(secondUpdater, secondLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(secondUpdater, secondKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(secondUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(secondUpdater, secondMaterialized, nodeCompanion.getSetModifier());
            ImageKt.Image(secondPainter, "", SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null), null, null, 0.0f,
                    null, composer, painterStable | 0x1b0, 120);
            TextKt.j(secondTabText, rowScope.align(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.getCenterVertically()), colorCompanion.a(), null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262136);
            // The first call here closes the second tab's row, and the next line closes the outer
            // row of the card.
            composer.endNode();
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
     * Selects the first tab by storing false and then reporting index 0.
     */
    private static final Unit selectFirstTab(Function1 onChange, MutableState selectedState) {
        EldeZo$lambda$9(selectedState, false);
        onChange.invoke(0);
        return Unit.INSTANCE;
    }

    /**
     * Selects the second tab by storing true and then reporting index 1.
     */
    private static final Unit selectSecondTab(Function1 onChange, MutableState selectedState) {
        EldeZo$lambda$9(selectedState, true);
        onChange.invoke(1);
        return Unit.INSTANCE;
    }

    /**
     * Offset callback for the thumb. The horizontal part is selectedOffset, truncated to int, when
     * the second tab is selected, and 0 otherwise. The vertical part is always 0.
     */
    private static final IntOffset offsetFor(float offset, MutableState mutableState, Density $this$offset) {
        Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
        // The long packs the horizontal value in its upper 32 bits and zero in its lower 32. For
        // an offset of 200.7 with the second tab selected, (int) gives 200, so the value is 200 <<
        // 32. With the first tab selected it is 0.
        return shrunk.androidx.compose.ui.unit.IntOffset.c(shrunk.androidx.compose.ui.unit.IntOffset.f((long) (EldeZo$lambda$8(mutableState) ? (int) offset : 0) << 32 | 0 & 0xffffffffL));
    }

    /**
     * Body of the thumb card. It shows selectedIcon and selectedText when the state is true, and
     * the other pair when false. The state is read on every composition, so the thumb's contents
     * follow each selection change.
     */
    private static final Unit thumbContent(int selectedIcon, int unselectedIcon, String selectedText, String unselectedText, MutableState selectedState, ColumnScope $this$Card, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-281304930, changed, -1, "com.belsanex.ui.composables.custom.EldeZoCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EldeZo.kt:210)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.p(SizeKt.f(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 rowFactory = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The painter is looked up on each composition from whichever icon id matches the
            // current selection. The change flags are 0, so no skip information is passed.
            ImageKt.Image(PainterResources_androidKt.painterResource(EldeZo$lambda$8(selectedState) ? selectedIcon : unselectedIcon, composer, 0), "",
                    SizeKt.d(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 0.0f, 11, null), 0.0f, 1, null), null, null, 0.0f, null, composer,
                    Painter.$stable | 0x1b0, 120);
            Modifier textModifier = rowScope.align(SizeKt.C(SizeKt.G(modifierCompanion, null, false, 3, null), null, false, 3, null), alignmentCompanion.getCenterVertically());
            // Picks the label by the same selection test as the icon, so the icon and text always
            // belong to the same tab.
            String text = EldeZo$lambda$8(selectedState) ? selectedText : unselectedText;
            long textColor = Color.Companion.a();
            int textAlign = TextAlign.Companion.a();
            // The thumb label is bold and uses the alignment from TextAlign.Companion.a(), unlike
            // the tab labels, which keep their default weight and alignment.
            TextKt.j(text, textModifier, textColor, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null,
                    null, composer, 1573248, 0, 261048);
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
     * Restart entry point: calls EldeZo again with the captured arguments and the composer
     * supplied by the restart. The force value is not used.
     */
    private static final Unit restartEldeZo(String firstTabText, int firstTabIcon, String secondTabText, int secondTabIcon, boolean selected, Function1 onChange, int changed, int changed1, Composer composer, int force) {
        // Setting bit 1 before updateChangedFlags marks this call as a forced re-execution, so the
        // body runs instead of skipping.
        EldeZo(firstTabText, firstTabIcon, secondTabText, secondTabIcon, selected, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Reads the selection state, which holds a boxed Boolean written only through the setter
     * further down.
     */
    private static final boolean EldeZo$lambda$8(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Public read access to the selection state, used by the gesture handler's toggle.
     */
    public static final boolean getSelected(MutableState mutableState) {
        return EldeZo$lambda$8(mutableState);
    }

    /**
     * Stores the selection as a boxed Boolean. The tab clicks and setSelected both go through
     * here.
     */
    private static final void EldeZo$lambda$9(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }

    /**
     * Public write access to the selection. It only changes the state and does not call onChange,
     * so callers must report the change themselves, as toggle does.
     */
    public static final void setSelected(MutableState mutableState, boolean value) {
        EldeZo$lambda$9(mutableState, value);
    }
}
