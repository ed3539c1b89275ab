/*
 * Shows a modal menu with three icon-and-label entries and a plain cancel label, each passing a
 * remembered handler that invokes one of three caller-supplied callbacks. MiteRelOptionsDialog
 * keeps a remembered open flag and, while it reads true, opens a Dialog whose content lambda runs
 * DialogContent. DialogContent emits a Box aligned to bottom centre holding a Surface, and the
 * Surface's content lambda runs DialogOptions, which emits a Column of the entries separated by
 * dividers. The small on...Selected helpers are the handler bodies. restartMiteRelOptionsDialog is
 * the recompose hook registered at the end of each pass, and it re-enters MiteRelOptionsDialog
 * with the same callbacks.
 */
package app.miterel;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.DialogProperties;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static functions and is abstract, so it is never instantiated; MiteRelOptionsDialog
 * is the single public entry point.
 */
public abstract class MiteRelOptionsDialogKt {
    /**
     * $changed packs one three-bit slot per callback, starting at bit 1 (masks 6, 48 and 384),
     * with bit 0 as the force flag; the method turns it into changed2 to decide whether the body
     * can be skipped.
     */
    public static final void MiteRelOptionsDialog(final Function0 onEditOptionClick, final Function0 onRemoveOptionClick, final Function0 onCancel, Composer $composer, final int $changed) {
        int changed2;
        // A null callback fails here, before any composer group is opened, so the group structure
        // is never left half built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEditOptionClick, "onEditOptionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRemoveOptionClick, "onRemoveOptionClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        // The restart group opened here must be closed by endRestartGroup on both the run path and
        // the skip path, or the composer's group stack goes out of balance.
        Composer $composer3 = $composer.startRestartGroup(-861951476);
        // When the caller's slot bits are zero, the caller did not know whether the argument
        // changed, so instance identity is compared: 4 marks it changed and 2 marks it the same;
        // otherwise the caller's bits are kept as they are.
        if (($changed & 6) == 0) {
            changed2 = ($composer3.changedInstance(onEditOptionClick) ? 4 : 2) | $changed;
        } else {
            changed2 = $changed;
        }
        if (($changed & 48) == 0) {
            changed2 |= $composer3.changedInstance(onRemoveOptionClick) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed2 |= $composer3.changedInstance(onCancel) ? 256 : 128;
        }
        // 147 masks the three "same" bits plus the force bit. If all three callbacks are
        // unchanged, changed2 is 2|16|128 = 146, the test fails and the body is skipped unless bit
        // 0 forces it. A new onEditOptionClick gives 4|16|128 = 148, and 148 & 147 = 144, so the
        // body runs.
        if ($composer3.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-861951476, changed2, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog (MiteRelOptionsDialog.kt:41)");
            }
            // The remembered slot is empty only on the first composition; later passes get the
            // same object back, so the flag survives recomposition.
            Object isDialogOpenState = $composer3.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (isDialogOpenState == companion.getEmpty()) {
                // The object built from Boolean.TRUE is stored once and later read as a
                // MutableState by isOpen, so the dialog branch is taken from the first pass.
                isDialogOpenState = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                $composer3.updateRememberedValue(isDialogOpenState);
            }
            // The two branches open replace groups with different keys so the composer can swap
            // between dialog and no dialog; both paths share the single endReplaceGroup that
            // follows.
            if (isOpen((MutableState) isDialogOpenState)) {
                $composer3.startReplaceGroup(1213439806);
                // Remembered with no key, so one dismiss handler instance is kept for the life of
                // this composition and the Dialog never sees a new lambda.
                Object onDismiss = $composer3.rememberedValue();
                if (onDismiss == companion.getEmpty()) {
                    onDismiss = (Function0) () -> ignoreDismissRequest();
                    $composer3.updateRememberedValue(onDismiss);
                }
                // All three DialogProperties flags are false, and the dismiss handler does
                // nothing, so nothing in this file closes the dialog; it goes away only when this
                // composable leaves composition. Note that the content lambda passes the callbacks
                // as remove, edit, cancel, not in this method's parameter order.
                shrunk.androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((Function0) onDismiss, new DialogProperties(false, false, false), ComposableLambdaKt.rememberComposableLambda(-1751886658, true,
                        (kotlin.jvm.functions.Function2) (contentComposer, contentChanged) -> DialogContent(onRemoveOptionClick, onEditOptionClick, onCancel,
                        (Composer) contentComposer, (Integer) contentChanged), $composer3, 54), $composer3, 438, 0);
            } else {
                // An empty replace group keeps the group layout the same shape as the dialog
                // branch when the flag reads false.
                $composer3.startReplaceGroup(1211419350);
            }
            $composer3.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the previous output of this group and leaves the remembered flag and
            // handlers untouched.
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        // endRestartGroup returns null when nothing read during this pass needs a restart;
        // otherwise the lambda is stored so the runtime can re-run this function alone with its
        // original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, restartChanged) -> restartMiteRelOptionsDialog(onEditOptionClick, onRemoveOptionClick, onCancel, $changed,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Unboxes the state value; a null stored in the state would throw on unboxing, but the only
     * value written in this file is TRUE.
     */
    private static final boolean isOpen(MutableState isDialogOpenState) {
        return (Boolean) isDialogOpenState.getValue();
    }

    /**
     * Dialog content body. Bit 1 of $changed alone (value 2) means nothing changed and the group
     * is skipped; bit 0 forces a run. The parameters arrive as remove, edit, cancel.
     */
    private static final Unit DialogContent(final Function0 $onRemoveOptionClick, final Function0 $onEditOptionClick, final Function0 $onCancel, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751886658, $changed, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog.<anonymous> (MiteRelOptionsDialog.kt:54)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            // Bottom-centre alignment places the Surface at the foot of the dialog window; false
            // means the child does not inherit the Box's minimum constraints.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
            // The composite key hash is taken before the node starts so the node records the
            // position it was emitted at.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // With no applier attached, invalidApplier throws, so layout nodes cannot be emitted
            // outside a UI composition.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // On the first pass a fresh layout node is created; on later passes the existing node
            // at this slot is reused instead of being rebuilt.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            // The updater writes measure policy, composition locals, key hash and modifier into
            // the node; each setter runs only when its value differs from the one stored last
            // time.
            Composer boxUpdater = Updater.c($composer);
            Updater.i(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(boxUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(boxUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(boxUpdater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The surface call receives a rectangle shape, a colour taken from the MaterialTheme
            // colour scheme, and a remembered lambda running DialogOptions as its content.
            SurfaceKt.c(SizeKt.h(modifierCompanion, 0.0F, 1, null), RectangleShapeKt.getRectangleShape(), shrunk.androidx.compose.material3.ColorScheme.a(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(309158559, true,
                    (kotlin.jvm.functions.Function2) (optionsComposer, optionsChanged) -> DialogOptions($onRemoveOptionClick, $onEditOptionClick, $onCancel,
                    (Composer) optionsComposer, (Integer) optionsChanged), $composer, 54),
                    $composer, 12582966, 120);
            // Closes the Box node opened at startReusableNode above; the Surface's node is a child
            // of it.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the column of entries. The same node sequence is repeated for each icon entry:
     * remember the handler, open a Row node, add icon and label, close the Row, then add a
     * divider.
     */
    private static final Unit DialogOptions(final Function0 $onRemoveOptionClick, final Function0 $onEditOptionClick, final Function0 $onCancel, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(309158559, $changed, -1, "com.example.transitapp.ui.menu.profile.miteRel.main.composables.MiteRelOptionsDialog.<anonymous>.<anonymous>.<anonymous> (MiteRelOptionsDialog.kt:65)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            // Top arrangement with start alignment stacks the entries in call order, so reordering
            // the blocks below reorders the menu.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The Column node opened here stays open until the last endNode in this method; every
            // Row, divider and the cancel label in between become its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(columnUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier removeRowPadding = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            // changed() compares the current callback with the one seen last pass. When the caller
            // passes a new instance, the handler is rebuilt, so a tap never runs a stale callback;
            // when it is the same, the stored handler is reused.
            boolean removeChanged = $composer.changed($onRemoveOptionClick);
            Object onRemoveClick = $composer.rememberedValue();
            if (removeChanged || onRemoveClick == Composer.Companion.getEmpty()) {
                onRemoveClick = (Function0) () -> onRemoveOptionSelected($onRemoveOptionClick);
                $composer.updateRememberedValue(onRemoveClick);
            }
            Modifier removeRowModifier = shrunk.androidx.compose.foundation.ClickableKt.p(removeRowPadding, false, null, null, null, (Function0) onRemoveClick, 15, null);
            androidx.compose.ui.Alignment.Vertical removeRowAlignment = alignmentCompanion.getCenterVertically();
            // Rows start-arrange their children and centre them vertically, so the icon and label
            // line up on one axis; 48 is the flags value handed with the alignment argument.
            MeasurePolicy removeRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), removeRowAlignment, $composer, 48);
            int removeRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap removeRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier removeRowMaterialized = ComposedModifierKt.materializeModifier($composer, removeRowModifier);
            Function0 removeRowFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // This Row node nests inside the open Column and must be closed before the divider so
            // the divider sits beside it rather than inside it.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(removeRowFactory);
            } else {
                $composer.useNode();
            }
            Composer removeRowUpdater = Updater.c($composer);
            Updater.i(removeRowUpdater, removeRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(removeRowUpdater, removeRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(removeRowUpdater, removeRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(removeRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(removeRowUpdater, removeRowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon painter is resolved from a drawable resource on each pass; painterResource
            // caches by resource id within the composition.
            androidx.compose.ui.graphics.painter.Painter removeIcon = PainterResources_androidKt.painterResource(DrawableIds.removeOptionIcon, $composer, 0);
            Modifier removeIconModifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null);
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            // painterFlags carries the Painter stability bits, and the 48 is combined with it in
            // the Image flags.
            ImageKt.Image(removeIcon, "", removeIconModifier, null, null, 0.0F, null, $composer, painterFlags | 48, 120);
            // The label string comes from a resource, and its style is built from the bold
            // body-large typography, the error colour and a 20 sp size.
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds.removeOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), TextUnitKt.getSp(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            // Closes the first Row; from here on, nodes are siblings of the Row inside the Column.
            $composer.endNode();
            // The divider call receives a spacing-20 padding modifier, a thickness of spacing1 and
            // the surface colour, and it sits between two entries.
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            // The second entry repeats the first entry's layout, keyed on the edit callback
            // instead.
            Modifier editRowPadding = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            boolean editChanged = $composer.changed($onEditOptionClick);
            Object onEditClick = $composer.rememberedValue();
            if (editChanged || onEditClick == Composer.Companion.getEmpty()) {
                // Invoked through onEditOptionSelected, so a tap on this row reaches the edit
                // callback.
                onEditClick = (Function0) () -> onEditOptionSelected($onEditOptionClick);
                $composer.updateRememberedValue(onEditClick);
            }
            Modifier editRowModifier = shrunk.androidx.compose.foundation.ClickableKt.p(editRowPadding, false, null, null, null, (Function0) onEditClick, 15, null);
            androidx.compose.ui.Alignment.Vertical editRowAlignment = alignmentCompanion.getCenterVertically();
            MeasurePolicy editRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), editRowAlignment, $composer, 48);
            int editRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap editRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier editRowMaterialized = ComposedModifierKt.materializeModifier($composer, editRowModifier);
            Function0 editRowFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(editRowFactory);
            } else {
                $composer.useNode();
            }
            Composer editRowUpdater = Updater.c($composer);
            Updater.i(editRowUpdater, editRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(editRowUpdater, editRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(editRowUpdater, editRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(editRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(editRowUpdater, editRowMaterialized, nodeCompanion.getSetModifier());
            // The second entry's icon and label match the first in padding and flags; only the
            // resource ids differ.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.editOptionIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F,
                    null, $composer, painterFlags | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds.editOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), TextUnitKt.getSp(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            // Closes the second Row before its divider, mirroring the first entry.
            $composer.endNode();
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            Modifier alternateRowPadding = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            // The third entry is keyed on the same remove callback as the first, so replacing that
            // one callback rebuilds both handlers.
            boolean alternateChanged = $composer.changed($onRemoveOptionClick);
            Object onAlternateClick = $composer.rememberedValue();
            if (alternateChanged || onAlternateClick == Composer.Companion.getEmpty()) {
                // onAlternateRemoveOptionSelected forwards to $onRemoveOptionClick, the same
                // callback the first row calls.
                onAlternateClick = (Function0) () -> onAlternateRemoveOptionSelected($onRemoveOptionClick);
                $composer.updateRememberedValue(onAlternateClick);
            }
            Modifier alternateRowModifier = shrunk.androidx.compose.foundation.ClickableKt.p(alternateRowPadding, false, null, null, null, (Function0) onAlternateClick, 15, null);
            androidx.compose.ui.Alignment.Vertical alternateRowAlignment = alignmentCompanion.getCenterVertically();
            MeasurePolicy alternateRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alternateRowAlignment, $composer, 48);
            int alternateRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap alternateRowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier alternateRowMaterialized = ComposedModifierKt.materializeModifier($composer, alternateRowModifier);
            Function0 alternateRowFactory = nodeCompanion.getConstructor();
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(alternateRowFactory);
            } else {
                $composer.useNode();
            }
            Composer alternateRowUpdater = Updater.c($composer);
            Updater.i(alternateRowUpdater, alternateRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(alternateRowUpdater, alternateRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(alternateRowUpdater, alternateRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(alternateRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(alternateRowUpdater, alternateRowMaterialized, nodeCompanion.getSetModifier());
            // The third entry's icon uses its own drawable id but the same end padding and flags
            // as the others.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.alternateRemoveOptionIcon, $composer, 0), "", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, DimensionsKt.getSpacing12(), 0.0F, 11, null), null, null, 0.0F,
                    null, $composer, painterFlags | 48, 120);
            TextKt.j(StringResources_androidKt.stringResource(ResourceIds.alternateRemoveOptionLabel, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), TextUnitKt.getSp(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), $composer, 0, 0, 131070);
            // Closes the third Row; its divider then separates it from the cancel label.
            $composer.endNode();
            DividerKt.e(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer, 0, 0);

            // The cancel entry is a lone text rather than a Row, so no node is opened for it, and
            // its modifier goes straight onto the text.
            String cancelText = StringResources_androidKt.stringResource(ResourceIds.cancelLabel, $composer, 0);
            TextStyle cancelStyle = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getBodyLargeBold($composer, 0), ColorsKt.getError(), TextUnitKt.getSp(20), null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null);
            Modifier cancelPadding = PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, DimensionsKt.getSpacing12(), 5, null);
            boolean cancelChanged = $composer.changed($onCancel);
            Object onCancelClick = $composer.rememberedValue();
            // Rebuilt only when the caller passes a different onCancel instance.
            if (cancelChanged || onCancelClick == Composer.Companion.getEmpty()) {
                onCancelClick = (Function0) () -> onCancelSelected($onCancel);
                $composer.updateRememberedValue(onCancelClick);
            }
            // The text's flags value here (131068) differs from the other labels' (131070), in
            // line with this call also supplying a modifier.
            TextKt.j(cancelText, shrunk.androidx.compose.foundation.ClickableKt.p(cancelPadding, false, null, null, null, (Function0) onCancelClick, 15, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, $composer, 0, 0, 131068);
            // Closes the Column opened near the top of this method; the three Row nodes were
            // already closed, so every start has its matching end.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the emitted Column and the remembered handlers from the
            // previous pass.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body of the third entry's handler; it calls the remove callback and returns Unit.
     */
    private static final Unit onAlternateRemoveOptionSelected(Function0 $onRemoveOptionClick) {
        $onRemoveOptionClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the cancel label's handler; it calls onCancel and returns Unit.
     */
    private static final Unit onCancelSelected(Function0 $onCancel) {
        $onCancel.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the first entry's handler; it calls the remove callback and returns Unit.
     */
    private static final Unit onRemoveOptionSelected(Function0 $onRemoveOptionClick) {
        $onRemoveOptionClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Body of the second entry's handler; it calls the edit callback and returns Unit.
     */
    private static final Unit onEditOptionSelected(Function0 $onEditOptionClick) {
        $onEditOptionClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 before updateChangedFlags forces the restarted call to run its body instead of
     * skipping, while it keeps the slot bits from the original $changed captured when the scope
     * was registered.
     */
    private static final Unit restartMiteRelOptionsDialog(Function0 $onEditOptionClick, Function0 $onRemoveOptionClick, Function0 $onCancel, int $changed, Composer $composer, int i) {
        MiteRelOptionsDialog($onEditOptionClick, $onRemoveOptionClick, $onCancel, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Dismiss requests are ignored.
    private static final Unit ignoreDismissRequest() {
        return Unit.INSTANCE;
    }
}
