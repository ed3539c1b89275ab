/*
 * Builds a Compose screen of three clickable rows: NotificationsScreen hands ScaffoldKt.f two
 * remembered lambdas, NotificationsScreenBody for the toolbar and NotificationsContent for the
 * scrollable body. The body shows a header image and a description, an inner column with the type
 * and warning rows, then a section header and the bus proximity row; each row fires one of the
 * three callbacks through a click helper. Four FocusRequester values from NotificationsScreen are
 * shared by the toolbar and the rows through FocusOrderKt.focusOrder. Node starts and ends and
 * each remembered slot must keep their order, because the composer matches them by position on
 * every pass.
 */
package notifications.config;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.focus.FocusRequester;

import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ScaffoldKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import app.composables.ToolBarKt;
import app.focus.FocusOrderKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

public abstract class NotificationsScreenKt {

    /**
     * Content lambda of the scaffold: it receives the inner padding as it, emits nested layout
     * nodes in a fixed order and returns Unit so it fits behind a Function3. The callbacks and
     * focus requesters all come from what NotificationsScreen captured; apart from the composer's
     * slots the method keeps no state.
     */
    private static final Unit NotificationsContent(Function0<Unit> onBusProximityClick, FocusRequester busProximityFocus,
            FocusRequester warningFocus, FocusRequester toolbarFocus, Function0<Unit> onNotificationsTypeClick,
            Function0<Unit> onVelleLiaClick, FocusRequester typeFocus, PaddingValues it, Composer composer, int changed) {
        // A null padding fails here with an exception before any node is emitted.
        Intrinsics.checkNotNullParameter(it, "it");
        // Bits 1 and 2 (mask 6) carry the padding's change state; when the caller left them at 0,
        // the composer compares it with the stored value and sets 4 if it differs or 2 if it is
        // the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(it) ? 4 : 2;
        }
        // The first argument is true unless the bits under mask 19 read exactly 18, and bit 0 goes
        // along as the second; with changed 16 and an unchanged padding, 16|2 is 18, so it is
        // false and the group may be skipped, while with changed 0 the result is 2 and it is true.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Uses the same key as the content lambda registered in NotificationsScreen, so trace
            // events line up with that lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-601052408, changed, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO.<anonymous> (ConfigurationNotificationsScreen.kt:58)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column's modifier takes the scaffold padding it, ColorsKt.getScrim() and a
            // scroll state remembered with initial value 0; the scroll state lives in a remembered
            // slot, so the scroll position survives recomposition.
            Modifier columnModifier = ScrollKt.i(BackgroundKt.d(PaddingKt.padding(SizeKt.f(modifierCompanion, 0.0F, 1, null), it), ColorsKt.getScrim(),
                    null, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and sit at the start edge unless a child sets its own
            // alignment, as the header image does.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            // The composite key hash is a long, folded to an int with Long.hashCode before the
            // node receives it.
            int columnKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            // A node can only be emitted while an applier is present; without one invalidApplier
            // is called before any node work.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the outer column node; its matching endNode is the last one in this method,
            // after the bus proximity row.
            composer.startReusableNode();
            // On first composition the factory creates a new node; on later passes the node
            // already at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash, deactivated-node check and
            // materialized modifier are handed with the node's setters from
            // ComposeUiNode.Companion, in the same order for every node below.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The header image is centred horizontally through columnScope.align and padded with
            // DimensionsKt.getImagePadding() and DimensionsKt.getSmallPadding().
            androidx.compose.ui.graphics.painter.Painter headerPainter = PainterResources_androidKt.painterResource(DrawableIds.notificationsHeader, composer, 0);
            Modifier headerModifier = columnScope.align(PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getImagePadding(), 1, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSmallPadding(), 7, null),
                    alignment.getCenterHorizontally());
            int painterFlags = androidx.compose.ui.graphics.painter.Painter.$stable;
            ImageKt.Image(headerPainter, "", headerModifier, null, null, 0.0F, null, composer, painterFlags | 0x30, 120);
            // The description string is read from resources on each pass and laid out with the
            // small body style, padded by the horizontal and small padding values.
            String description = StringResources_androidKt.stringResource(ResourceIds2.notificationsDescription, composer, 0);
            Modifier descriptionModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getHorizontalPadding(),
                    DimensionsKt.getSmallPadding());
            TextStyle descriptionStyle = TypographyKt.getBodySmall(composer, 0);
            TextKt.j(description, descriptionModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131064);
            // Inner column for the type and warning rows, with the same top and start policy as
            // the outer column and emitted as its child.
            Modifier listModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy listPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            int listKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            Function0 listFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the inner column, which stays open across both rows and is closed by the
            // second of the two consecutive endNode calls after the warning row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(listFactory);
            } else {
                composer.useNode();
            }
            Composer listUpdater = Updater.c(composer);
            Updater.i(listUpdater, listPolicy, node.getSetMeasurePolicy());
            Updater.i(listUpdater, listLocals, node.getSetResolvedCompositionLocals());
            Updater.d(listUpdater, listKeyHash, node.getSetCompositeKeyHash());
            Updater.g(listUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(listUpdater, listMaterialized, node.getSetModifier());
            // Each row builds its base modifier the same way, with ColorsKt.getWhite() and the
            // horizontal and row padding values; the click handler is added next.
            Modifier typeRowBase = PaddingKt.o(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2, null),
                    DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            // changed stores the callback in a slot and reports whether it differs from the last
            // pass, so a new callback object leads to a new click lambda.
            boolean typeClickChanged = composer.changed(onNotificationsTypeClick);
            Object typeClick = composer.rememberedValue();
            // The click lambda is rebuilt and stored with u() only when W reports the callback
            // changed, or when the slot from C() still holds Composer.Companion.getEmpty(). Otherwise the stored
            // lambda is reused.
            if (typeClickChanged || typeClick == Composer.Companion.getEmpty()) {
                // The lambda captures only the callback and forwards through typeRowClick, so it
                // stays valid for as long as the callback is unchanged.
                typeClick = (Function0) () -> typeRowClick(onNotificationsTypeClick);
                composer.updateRememberedValue(typeClick);
            }
            // The remembered lambda goes with the base modifier to ClickableKt.p, and the result
            // becomes the row node's modifier, so it is attached to the whole row rather than to
            // the label.
            Modifier typeRowModifier = shrunk.androidx.compose.foundation.ClickableKt.p(typeRowBase, false, null, null, null,
                    (Function0) typeClick, 15, null);
            Alignment.Vertical typeRowAlignment = alignment.getCenterVertically();
            // Row children start at the leading edge and are centred vertically.
            MeasurePolicy typeRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), typeRowAlignment, composer, 48);
            int typeRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap typeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier typeRowMaterialized = ComposedModifierKt.materializeModifier(composer, typeRowModifier);
            Function0 typeRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the type row node; the first endNode after its arrow image closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(typeRowFactory);
            } else {
                composer.useNode();
            }
            Composer typeRowUpdater = Updater.c(composer);
            Updater.i(typeRowUpdater, typeRowPolicy, node.getSetMeasurePolicy());
            Updater.i(typeRowUpdater, typeRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(typeRowUpdater, typeRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(typeRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(typeRowUpdater, typeRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String typeLabel = StringResources_androidKt.stringResource(ResourceIds2.notificationsType, composer, 0);
            TextStyle typeStyle = TypographyKt.getBodyMedium(composer, 0);
            long typeColor = ColorsKt.getError();
            Modifier typeTextModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            // The semantics lambda depends on nothing outside itself, so it is created once while
            // the slot is empty and then kept, with no changed check.
            Object typeSemantics = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (typeSemantics == composerCompanion.getEmpty()) {
                typeSemantics = (Function1) receiver -> typeRowSemantics((SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(typeSemantics);
            }
            // The label, not the row, carries the semantics lambda and the focus wiring: typeFocus
            // comes first, followed by toolbarFocus and warningFocus.
            TextKt.j(typeLabel, FocusOrderKt.focusOrder(shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(typeTextModifier, false, (Function1) typeSemantics, 1, null),
                    typeFocus, toolbarFocus, warningFocus), typeColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typeStyle, composer, 0, 0, 131064);
            // A trailing arrow image follows the label and shares the row's vertical centring.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            // Closes the type row only; the inner column stays open for the warning row.
            composer.endNode();
            // The warning row repeats the type row's pattern with onVelleLiaClick; its remembered
            // slots come after the type row's, so both rows must keep the same number of slot
            // reads on every pass.
            Modifier warningRowBase = PaddingKt.o(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2,
                    null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            boolean warningClickChanged = composer.changed(onVelleLiaClick);
            Object warningClick = composer.rememberedValue();
            if (warningClickChanged || warningClick == composerCompanion.getEmpty()) {
                warningClick = (Function0) () -> warningRowClick(onVelleLiaClick);
                composer.updateRememberedValue(warningClick);
            }
            Modifier warningRowModifier = shrunk.androidx.compose.foundation.ClickableKt.p(warningRowBase, false, null, null, null,
                    (Function0) warningClick, 15, null);
            Alignment.Vertical warningRowAlignment = alignment.getCenterVertically();
            MeasurePolicy warningRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), warningRowAlignment, composer, 48);
            int warningRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap warningRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier warningRowMaterialized = ComposedModifierKt.materializeModifier(composer, warningRowModifier);
            Function0 warningRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the warning row node, closed by the first of the two endNode calls after its
            // arrow image.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(warningRowFactory);
            } else {
                composer.useNode();
            }
            Composer warningRowUpdater = Updater.c(composer);
            Updater.i(warningRowUpdater, warningRowPolicy, node.getSetMeasurePolicy());
            Updater.i(warningRowUpdater, warningRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(warningRowUpdater, warningRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(warningRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(warningRowUpdater, warningRowMaterialized, node.getSetModifier());
            String warningLabel = StringResources_androidKt.stringResource(ResourceIds2.velleLia, composer, 0);
            TextStyle warningStyle = TypographyKt.getBodyMedium(composer, 0);
            long warningColor = ColorsKt.getError();
            Modifier warningTextModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Object warningSemantics = composer.rememberedValue();
            if (warningSemantics == composerCompanion.getEmpty()) {
                warningSemantics = (Function1) receiver -> warningRowSemantics((SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(warningSemantics);
            }
            // The warning label ties warningFocus, followed by typeFocus and busProximityFocus, in
            // focusOrder.
            TextKt.j(warningLabel, FocusOrderKt.focusOrder(shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(warningTextModifier, false, (Function1) warningSemantics,
                    1, null), warningFocus, typeFocus, busProximityFocus), warningColor, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 0, 0, 131064);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            composer.endNode();
            // Closes the inner column, so the section header and bus proximity row below are
            // direct children of the outer column.
            composer.endNode();
            // Section header above the bus proximity row, padded with the horizontal, section and
            // small padding values.
            String busProximityHeader = StringResources_androidKt.stringResource(ResourceIds2.busProximityHeader, composer, 0);
            Modifier busProximityHeaderModifier = PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getHorizontalPadding(), 0.0F, 2,
                    null), 0.0F, DimensionsKt.getSectionPadding(), 0.0F, DimensionsKt.getSmallPadding(), 5, null);
            TextStyle busProximityHeaderStyle = TypographyKt.getBodySmall(composer, 0);
            TextKt.j(busProximityHeader, busProximityHeaderModifier, ColorsKt.getError(), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, busProximityHeaderStyle, composer, 0, 0, 131064);
            Modifier busProximityRowBase = PaddingKt.o(BackgroundKt.d(SizeKt.h(modifierCompanion, 0.0F, 1, null), ColorsKt.getWhite(), null, 2,
                    null), DimensionsKt.getHorizontalPadding(), DimensionsKt.getRowPadding());
            // Uses the same change-keyed remember as the other rows, keyed on onBusProximityClick.
            boolean busProximityClickChanged = composer.changed(onBusProximityClick);
            Object busProximityClick = composer.rememberedValue();
            if (busProximityClickChanged || busProximityClick == composerCompanion.getEmpty()) {
                busProximityClick = (Function0) () -> busProximityRowClick(onBusProximityClick);
                composer.updateRememberedValue(busProximityClick);
            }
            // Unlike the other two rows, focusOrder here wraps the clickable row modifier, with
            // busProximityFocus followed by warningFocus and toolbarFocus; the label below gets no
            // focus wiring.
            Modifier busProximityRowModifier = FocusOrderKt.focusOrder(shrunk.androidx.compose.foundation.ClickableKt.p(busProximityRowBase,
                    false, null, null, null, (Function0) busProximityClick, 15, null), busProximityFocus, warningFocus,
                    toolbarFocus);
            Alignment.Vertical busProximityRowAlignment = alignment.getCenterVertically();
            MeasurePolicy busProximityRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), busProximityRowAlignment, composer, 48);
            int busProximityRowKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap busProximityRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier busProximityRowMaterialized = ComposedModifierKt.materializeModifier(composer, busProximityRowModifier);
            Function0 busProximityRowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Opens the bus proximity row; the first of the two closing endNode calls after its
            // arrow image ends it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(busProximityRowFactory);
            } else {
                composer.useNode();
            }
            Composer busProximityRowUpdater = Updater.c(composer);
            Updater.i(busProximityRowUpdater, busProximityRowPolicy, node.getSetMeasurePolicy());
            Updater.i(busProximityRowUpdater, busProximityRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(busProximityRowUpdater, busProximityRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(busProximityRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(busProximityRowUpdater, busProximityRowMaterialized, node.getSetModifier());
            String busProximityLabel = StringResources_androidKt.stringResource(ResourceIds2.busProximity, composer, 0);
            TextStyle busProximityStyle = TypographyKt.getBodyMedium(composer, 0);
            long busProximityColor = ColorsKt.getError();
            Modifier busProximityTextModifier = RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            Object busProximitySemantics = composer.rememberedValue();
            if (busProximitySemantics == composerCompanion.getEmpty()) {
                busProximitySemantics = (Function1) receiver -> busProximityRowSemantics((SemanticsPropertyReceiver) receiver);
                composer.updateRememberedValue(busProximitySemantics);
            }
            // This label carries only the remembered semantics lambda.
            TextKt.j(busProximityLabel, shrunk.androidx.compose.ui.semantics.SemanticsModifierKt.d(busProximityTextModifier, false, (Function1) busProximitySemantics, 1, null),
                    busProximityColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    busProximityStyle, composer, 0, 0, 131064);
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.arrowRight, composer, 0), "", null, null, null, 0.0F, null, composer,
                    painterFlags | 0x30, 124);
            composer.endNode();
            // Closes the outer column opened at the top; every node start in this method needs
            // exactly one end, or the composer's node tree goes out of step.
            composer.endNode();
            // Ends the trace only under the same isTraceInProgress() guard as its start, so the begin and end
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: the composer jumps past this group and keeps the nodes emitted last
            // time.
            composer.skipToGroupEnd();
        }
        // Returns Unit so the method fits the Function3 that the scaffold lambda wraps.
        return Unit.INSTANCE;
    }

    /**
     * Toolbar lambda for the scaffold: it draws ToolBarKt.ToolBar with the title string and a
     * focusOrder modifier built from three requesters, and it has no parameters that need change
     * tracking beyond the flags.
     */
    private static final Unit NotificationsScreenBody(FocusRequester toolbarFocus, FocusRequester previousFocus, FocusRequester nextFocus,
            Composer composer, int changed) {
        // Only bits 0 and 1 matter here: the first argument is false only when changed & 3 is
        // exactly 2, so changed 2 can skip through skipToGroupEnd, while 0 or 3 runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-940349955, changed, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO.<anonymous> (ConfigurationNotificationsScreen.kt:52)");
            }
            // NotificationsScreen passes toolbarFocus, busProximityFocus and typeFocus, so the
            // toolbar's focusOrder lists its own requester first, then the bus proximity and type
            // rows.
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(ResourceIds2.notificationsTitle, composer, 0), null, null, null, false,
                    FocusOrderKt.focusOrder(Modifier.Companion, toolbarFocus, previousFocus, nextFocus), null, composer, 0, 94);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Public entry: rejects null callbacks, works out which callbacks changed and, when the body
     * runs, builds the scaffold with the two lambdas; it then registers a restart lambda so the
     * runtime can re-run this call on its own.
     */
    public static final void NotificationsScreen(final Function0<Unit> onNotificationsTypeClick,
            final Function0<Unit> onVelleLiaClick, final Function0<Unit> onBusProximityClick, Composer composer,
            final int changed) {
        // dirty starts from the caller's flags and gains a change state for each callback the
        // caller left undetermined.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onNotificationsTypeClick, "onNotificationsTypeClick");
        Intrinsics.checkNotNullParameter(onVelleLiaClick, "onVelleLiaClick");
        Intrinsics.checkNotNullParameter(onBusProximityClick, "onBusProximityClick");
        // The restart group key matches the trace key below; the group must be closed by
        // endRestartGroup on both the run path and the skip path.
        Composer restartComposer = composer.startRestartGroup(-840346055);
        // Masks 6, 48 and 384 hold the change state of the first, second and third callback;
        // changedInstance compares each with the stored one and writes the changed value (4, 32,
        // 256) or the same value (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onNotificationsTypeClick) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(onVelleLiaClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onBusProximityClick) ? 256 : 128;
        }
        // Worked case: caller flags 0 and no changed callback give 2|16|128 = 146, and 146 & 147 =
        // 146, so the first argument is false; a changed onVelleLiaClick gives 2|32|128 = 162, and
        // 162 & 147 = 130, so the body runs.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-840346055, dirty, -1,
                        "com.example.transit.ui.configuration.accesibility.notifications.main.composables.ConfigurationNotificationsScreenCO (ConfigurationNotificationsScreen.kt:46)");
            }
            // Focus refs are created only while the slot still holds Composer.Companion.getEmpty(), then reused, so
            // they keep their identity across passes.
            Object focusRefs = restartComposer.rememberedValue();
            if (focusRefs == Composer.Companion.getEmpty()) {
                // createRefs returns a FocusRequesterFactory, which is stored in the slot for
                // later passes.
                focusRefs = FocusRequester.Companion.createRefs();
                restartComposer.updateRememberedValue(focusRefs);
            }
            // Focus moves in a cycle: toolbar, type row, warning row, bus proximity row.
            FocusRequester.Companion.FocusRequesterFactory focusFactory = (FocusRequester.Companion.FocusRequesterFactory) focusRefs;
            // Only components 1, 4, 5 and 6 are read; the lambdas below capture them, so both
            // lambdas see the same four requesters from this pass.
            final FocusRequester toolbarFocus = focusFactory.component1();
            final FocusRequester typeFocus = focusFactory.component4();
            final FocusRequester warningFocus = focusFactory.component5();
            final FocusRequester busProximityFocus = focusFactory.component6();
            // Both lambdas are remembered under keys equal to their trace keys and marked tracked;
            // the first renders NotificationsScreenBody, and the second renders
            // NotificationsContent, which casts the scaffold's padding argument to PaddingValues.
            ScaffoldKt.f(null,
                    ComposableLambdaKt.rememberComposableLambda(-940349955, true,
                    (Function2) (topBarComposer, topBarChanged) -> NotificationsScreenBody(toolbarFocus,
                    busProximityFocus, typeFocus, (Composer) topBarComposer, (Integer) topBarChanged), restartComposer,
                    54), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(-601052408, true,
                    (Function3) (padding, contentComposer, contentChanged) -> NotificationsContent(onBusProximityClick,
                    busProximityFocus, warningFocus, toolbarFocus, onNotificationsTypeClick, onVelleLiaClick,
                    typeFocus, (PaddingValues) padding, (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path still reaches endRestartGroup below, so the restart group stays
            // balanced.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime needs no way to restart this group;
        // otherwise the scope is given a lambda that replays the call.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // The lambda keeps the original changed value and the three callbacks, ignores the
            // flags the runtime passes in, and goes through NotificationsScreenUpdate.
            scopeUpdate.updateScope((updateComposer, updateChanged) -> NotificationsScreenUpdate(onNotificationsTypeClick,
                    onVelleLiaClick, onBusProximityClick, changed, (Composer) updateComposer,
                    (Integer) updateChanged));
        }
    }

    /**
     * Semantics block for the warning label: it passes Role.Companion.a() to
     * SemanticsPropertiesKt.m0 on the receiver; the three semantics helpers have identical bodies
     * and differ only in which label uses them.
     */
    private static final Unit warningRowSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Adapts the type row callback to the Unit-returning lambda stored for the click; an exception
     * from the callback propagates to whatever invoked the click.
     */
    private static final Unit typeRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same body as warningRowSemantics, used by the type row label.
     */
    private static final Unit typeRowSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Forwards a warning row click to the onVelleLiaClick captured in NotificationsContent.
     */
    private static final Unit warningRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Forwards a bus proximity row click to onBusProximityClick.
     */
    private static final Unit busProximityRowClick(Function0<Unit> onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same body as the other two semantics helpers, used by the bus proximity label.
     */
    private static final Unit busProximityRowSemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, shrunk.androidx.compose.ui.semantics.Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered through updateScope: it replays NotificationsScreen with the
     * arguments from the last full call.
     */
    private static final Unit NotificationsScreenUpdate(Function0<Unit> onNotificationsTypeClick,
            Function0<Unit> onVelleLiaClick, Function0<Unit> onBusProximityClick, int changed,
            Composer composer, int ignoredChanged) {
        // changed | 1 sets bit 0, the force flag that reaches shouldExecute, before
        // updateChangedFlags adjusts the rest, so the replayed call is not skipped on its cached
        // result.
        NotificationsScreen(onNotificationsTypeClick, onVelleLiaClick, onBusProximityClick, composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
