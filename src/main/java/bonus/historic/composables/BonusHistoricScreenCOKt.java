/*
 * Renders a bonus history screen with Jetpack Compose by calling the Composer directly.
 * BonusHistoricScreenCO is the entry point. It keeps one remembered boolean state and passes
 * BaseScreen the view model, a callback that sends the Start intent, an effect listener and the
 * content from BonusHistoricComposables. While that state is true it also shows an error dialog.
 * The listener sets the state when it receives the Start effect, and the dialog's dismiss callback
 * clears it. BonusHistoricEmptyView shows an image with a title and subtitle taken from resources,
 * and BonusHistoricItem lays out one UserHistoricBonusBO as an operation heading above a block
 * with a labels column and a values column. All three composables open a restart group, emit their
 * nodes in nested start/end pairs, and register a lambda that reruns them when their scope is
 * invalidated.
 */
package bonus.historic.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricEffect;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricIntent;
import com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.BonusHistoricViewModel;
import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import shrunk.androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.base.BaseScreenKt;

import dialogs.ErrorDialogKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.text.DateHelper;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;

/**
 * Groups the screen's composables and their helpers as static methods. The class is abstract and
 * has no instance members.
 */
public abstract class BonusHistoricScreenCOKt {
    /**
     * Emits one horizontally centred column holding an image, a title and a subtitle. It takes no
     * data parameters, so its output depends only on resources, theme typography and DimensionsKt
     * spacing values.
     */
    public static final void BonusHistoricEmptyView(Composer composer, int changed) {
        // The group key must be the same number on every call so the runtime can match this group
        // across recompositions. traceEventStart reuses the same key so trace events line up with
        // the group.
        Composer restartComposer = composer.startRestartGroup(103909322);
        // There are no parameters, so only whether changed is non-zero and its force bit (changed
        // & 1) are handed to shouldExecute. When it returns false, the else branch calls
        // skipToGroupEnd and nothing is emitted in this pass.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(103909322, changed, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricEmptyView (BonusHistoricScreenCO.kt:109)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Children stack from the top and are centred horizontally. The policy is built before
            // the node exists so it can be handed to the node's setter once the node is created or
            // reused.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            // The 64-bit composite key is folded to an int with Long.hashCode, which XORs its
            // upper and lower halves. For example 0x1_0000_0001 becomes 1 ^ 1 = 0.
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            // Emitting a node needs an applier on this composer. If none is attached,
            // invalidApplier is called before any node is started.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This startReusableNode is matched by the endNode after the subtitle. On the first
            // composition (inserting) a new node is created from the ComposeUiNode constructor,
            // and on later passes useNode reuses the node already in this slot.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            // The Updater calls pair each value with the matching ComposeUiNode setter in a fixed
            // sequence: measure policy, resolved composition locals, composite key hash, the
            // deactivated-node assertion, and finally the materialized modifier.
            Composer columnUpdater = Updater.c(restartComposer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The image is the column's first child, so it sits above the two texts. Its modifier
            // call takes the spacing32 value from DimensionsKt.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.img_bonus_historic_empty, restartComposer, 0), "",
                    PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing32(), 1, null), null, null, 0.0F, null,
                    restartComposer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);
            // The title and subtitle blocks differ only in their string resource and text style
            // (headline small versus body large). A layout change made to one is not picked up by
            // the other.
            String title = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_empty_title, restartComposer, 0);
            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;
            int titleAlign = textAlign.a();
            TextStyle titleStyle = TypographyKt.getHeadlineSmall(restartComposer, 0);
            TextKt.j(title, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null,
                    shrunk.androidx.compose.ui.text.style.TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 130044);
            String subtitle = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_empty_subtitle, restartComposer, 0);
            int subtitleAlign = textAlign.a();
            TextStyle subtitleStyle = TypographyKt.getBodyLarge(restartComposer, 0);
            TextKt.j(subtitle, PaddingKt.r(PaddingKt.p(modifierCompanion, DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F,
                    0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null, null, null, 0L, null,
                    shrunk.androidx.compose.ui.text.style.TextAlign.h(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 130044);
            // Closes the column node. Everything emitted since its startReusableNode, namely the
            // image and both texts, became its children.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when the body may be skipped. No node calls run, and the group's stored
            // contents stay as they were.
            restartComposer.skipToGroupEnd();
        }
        // A null result means there is no scope to update, so no recompose lambda is registered.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original changed value. emptyViewRecompose adds the
            // force bit itself before calling back in.
            endRestartGroup.updateScope((nextComposer, force) -> emptyViewRecompose(changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reruns BonusHistoricEmptyView for an invalidated scope. changed | 1 sets the force bit so
     * the body executes, and updateChangedFlags normalizes the remaining bits. The force argument
     * is not read.
     */
    private static final Unit emptyViewRecompose(int changed, Composer composer, int force) {
        BonusHistoricEmptyView(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out one history entry: an outer column containing a heading row with the operation text
     * and a details row split into a labels column and a values column. user must be non-null. Its
     * operation, start validity and end validity may each be null and then show as empty text.
     */
    public static final void BonusHistoricItem(UserHistoricBonusBO user, Composer composer, int changed) {
        // A null user throws here, before startRestartGroup runs, so no group is left open on the
        // composer.
        Intrinsics.checkNotNullParameter(user, "user");
        Composer restartComposer = composer.startRestartGroup(-1852048397);
        int dirty;
        // Bits 1–2 of changed describe user. A value of 0 means the caller did not know, so
        // changedInstance decides, giving 4 for a different instance and 2 for the same one. For
        // example, changed = 0 with the same user as last time gives dirty = 2, and (dirty & 3) ==
        // 2 lets the body skip. A new user gives dirty = 4 and the body runs.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changedInstance(user) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852048397, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricItem (BonusHistoricScreenCO.kt:140)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier chain is built inside-out. The PaddingKt.r call on the companion comes
            // first, then BackgroundKt.d with ColorsKt's white, then SizeKt.h. Modifier order
            // matters in Compose, so reordering these nesting levels changes the result.
            Modifier itemModifier = SizeKt.h(BackgroundKt.d(PaddingKt.r(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 0.0F,
                    DimensionsKt.getSpacing12(), 5, null), ColorsKt.getWhite(), null, 2, null), 0.0F, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Outer item column: its children stack from the top and align to the start edge. The
            // operation row and the details row below are its two children.
            MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), restartComposer, 0);
            int itemKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap itemLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier itemMaterialized = ComposedModifierKt.materializeModifier(restartComposer, itemModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 itemConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // Same create-or-reuse step as every node in this file: a new node on first
            // composition, the existing slot's node afterwards.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(itemConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer itemUpdater = Updater.c(restartComposer);
            Updater.i(itemUpdater, itemPolicy, node.getSetMeasurePolicy());
            Updater.i(itemUpdater, itemLocals, node.getSetResolvedCompositionLocals());
            Updater.d(itemUpdater, itemKeyHash, node.getSetCompositeKeyHash());
            Updater.g(itemUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(itemUpdater, itemMaterialized, node.getSetModifier());
            ColumnScopeInstance itemScope = ColumnScopeInstance.INSTANCE;

            // Row holding the operation name
            Modifier operationRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null),
                    DimensionsKt.getSpacing20(), DimensionsKt.getSpacing12(), 0.0F, 0.0F, 12, null);
            // First child of the item column. It holds only the operation text and is closed
            // straight after that text, before the details row opens.
            MeasurePolicy operationRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int operationRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap operationRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier operationRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, operationRowModifier);
            Function0 operationRowConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(operationRowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer operationRowUpdater = Updater.c(restartComposer);
            Updater.i(operationRowUpdater, operationRowPolicy, node.getSetMeasurePolicy());
            Updater.i(operationRowUpdater, operationRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(operationRowUpdater, operationRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(operationRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(operationRowUpdater, operationRowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null operation is shown as empty text instead of failing.
            String operation = user.getOperation();
            // endDateText starts empty. It is overwritten further down only when the end validity
            // date is present and formats to a non-null string.
            String endDateText = "";
            String operationText = operation == null ? "" : operation;
            TextStyle operationStyle = TypographyKt.getBodyLargeBold(restartComposer, 0);
            TextKt.j(operationText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, operationStyle,
                    restartComposer, 0, 0, 131068);
            // Closes the operation row, so the next node opened becomes the item column's second
            // child rather than a child of this row.
            restartComposer.endNode();

            // Row with the label column and the value column side by side
            Modifier detailsRowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getSpacing8(), 7, null);
            // Second child of the item column: a row whose two children are the labels column and
            // then the values column.
            MeasurePolicy detailsRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int detailsRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap detailsRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier detailsRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, detailsRowModifier);
            Function0 detailsRowConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(detailsRowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer detailsRowUpdater = Updater.c(restartComposer);
            Updater.i(detailsRowUpdater, detailsRowPolicy, node.getSetMeasurePolicy());
            Updater.i(detailsRowUpdater, detailsRowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(detailsRowUpdater, detailsRowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(detailsRowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(detailsRowUpdater, detailsRowMaterialized, node.getSetModifier());

            // The labels column and the values column both receive RowScope.c with rowScope and
            // 0.5F, so they are set up symmetrically inside the details row. Keep the two calls in
            // step when editing either one.
            Modifier labelsModifier = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 0.5F, false, 2, null),
                    DimensionsKt.getSpacing20(), 0.0F, 0.0F, 0.0F, 14, null);
            // Labels are start-aligned. Their emission order (bonus, date, amount, state) sets
            // their top-to-bottom order.
            MeasurePolicy labelsPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 0);
            int labelsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap labelsLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier labelsMaterialized = ComposedModifierKt.materializeModifier(restartComposer, labelsModifier);
            Function0 labelsConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(labelsConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer labelsUpdater = Updater.c(restartComposer);
            Updater.i(labelsUpdater, labelsPolicy, node.getSetMeasurePolicy());
            Updater.i(labelsUpdater, labelsLocals, node.getSetResolvedCompositionLocals());
            Updater.d(labelsUpdater, labelsKeyHash, node.getSetCompositeKeyHash());
            Updater.g(labelsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(labelsUpdater, labelsMaterialized, node.getSetModifier());
            // The four labels share the body-small style. Each one reads its string resource
            // during composition.
            String bonusLabel = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_label_bonus, restartComposer, 0);
            TextStyle bonusLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(bonusLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bonusLabelStyle,
                    restartComposer, 0, 0, 131068);
            String dateLabel = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_label_date, restartComposer, 0);
            TextStyle dateLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(dateLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateLabelStyle,
                    restartComposer, 0, 0, 131068);
            String amountLabel = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_label_amount, restartComposer, 0);
            TextStyle amountLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(amountLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountLabelStyle,
                    restartComposer, 0, 0, 131068);
            String stateLabel = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_label_state, restartComposer, 0);
            TextStyle stateLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(stateLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateLabelStyle,
                    restartComposer, 0, 0, 131068);
            // Closes the labels column, so the values column opened next becomes the details row's
            // second child.
            restartComposer.endNode();

            Modifier valuesModifier = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 0.5F, false, 2, null), 0.0F, 0.0F,
                    DimensionsKt.getSpacing20(), 0.0F, 11, null);
            androidx.compose.ui.Alignment.Horizontal endAlignment = alignment.getEnd();
            // Values align to the end edge, mirroring the start-aligned labels column.
            MeasurePolicy valuesPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), endAlignment, restartComposer, 48);
            int valuesKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap valuesLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier valuesMaterialized = ComposedModifierKt.materializeModifier(restartComposer, valuesModifier);
            Function0 valuesConstructor = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(valuesConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer valuesUpdater = Updater.c(restartComposer);
            Updater.i(valuesUpdater, valuesPolicy, node.getSetMeasurePolicy());
            Updater.i(valuesUpdater, valuesLocals, node.getSetResolvedCompositionLocals());
            Updater.d(valuesUpdater, valuesKeyHash, node.getSetCompositeKeyHash());
            Updater.g(valuesUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(valuesUpdater, valuesMaterialized, node.getSetModifier());
            // The first entry in the values column is itself a string resource, not a field of
            // user. The values column emits four texts, matching the four labels by position.
            String detailLabel = StringResources_androidKt.stringResource(ResourceIds2.bonus_historic_label_detail, restartComposer, 0);
            TextStyle detailLabelStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(detailLabel, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, detailLabelStyle,
                    restartComposer, 0, 0, 131068);
            TextStyle dateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j("23/04/2022  08:03:25", PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7,
                    null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle,
                    restartComposer, 6, 0, 131068);
            // Start validity is formatted with DateHelper.formatDateMadrid. The result is either
            // the formatted string or empty text, so startDateText is never null when it is
            // displayed.
            Date startValidity = user.getStartValidity();
            String startDateText;
            // For example, a null startValidity short-circuits the || so the formatter is not
            // called and the text becomes "". A date the helper formats to null also ends as "".
            if (startValidity == null || (startDateText = DateHelper.formatDateMadrid(startValidity)) == null) {
                startDateText = "";
            }
            TextStyle startDateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(startDateText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, startDateStyle,
                    restartComposer, 0, 0, 131068);
            // End validity follows the same null rules as the start date. It uses nested ifs that
            // leave the earlier empty default in place when either step yields null.
            Date endValidity = user.getEndValidity();
            if (endValidity != null) {
                String formattedEndDate = DateHelper.formatDateMadrid(endValidity);
                if (formattedEndDate != null) {
                    endDateText = formattedEndDate;
                }
            }
            TextStyle endDateStyle = TypographyKt.getBodySmall(restartComposer, 0);
            TextKt.j(endDateText, PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null),
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, endDateStyle,
                    restartComposer, 0, 0, 131068);
            // These three endNode calls close, in order, the values column, the details row and
            // the outer item column. They must mirror the nesting of the startReusableNode calls,
            // or later nodes attach to the wrong parent.
            restartComposer.endNode();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in the empty view, a non-null scope gets a lambda that reruns the item with the same
        // user and the caller's original flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, force) -> itemRecompose(user, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Recomposition entry for BonusHistoricItem. The captured user is passed back in, and changed
     * | 1 forces the body to run. force is not read.
     */
    private static final Unit itemRecompose(UserHistoricBonusBO user, int changed, Composer composer, int force) {
        BonusHistoricItem(user, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Screen entry: passes the view model to BaseScreen and owns the boolean state that decides
     * whether the error dialog is shown. viewModel must be non-null.
     */
    public static final void BonusHistoricScreenCO(BonusHistoricViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-830217910);
        // Same dirty-bit scheme as BonusHistoricItem, applied here to viewModel. dirty starts as
        // changed, so bits the caller already supplied in positions 1–2 are kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-830217910, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.config.userProfile.bonus.historic.composables.BonusHistoricScreenCO (BonusHistoricScreenCO.kt:51)");
            }
            // rememberedValue returns Composer's Empty marker only while this slot has never been
            // filled. The state, starting at FALSE, is therefore created on the first composition
            // and reused afterwards. Without this step every recomposition would reset it to
            // false.
            Object rememberedLoading = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedLoading == composerCompanion.getEmpty()) {
                rememberedLoading = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedLoading);
            }
            MutableState loadingState = (MutableState) rememberedLoading;
            // Reading the state here ties this restart scope to it. When handleEffect sets it to
            // true, the screen recomposes and takes the dialog branch.
            if (isLoading(loadingState)) {
                // The two branches use different replace-group keys so the runtime can tell the
                // dialog branch from the empty branch. Both are closed by the shared
                // endReplaceGroup after the if.
                restartComposer.startReplaceGroup(1695130566);
                Object rememberedDismiss = restartComposer.rememberedValue();
                if (rememberedDismiss == composerCompanion.getEmpty()) {
                    // The dismiss callback is remembered once. It captures only loadingState,
                    // which is itself remembered, so the capture stays current. Calling it sets
                    // the state to false, and the dialog is left out on the next recomposition.
                    rememberedDismiss = (Function0) () -> dismissLoading(loadingState);
                    restartComposer.updateRememberedValue(rememberedDismiss);
                }
                // The dialog is emitted only while the state is true. Its dismiss argument is the
                // remembered callback above.
                ErrorDialogKt.ShowMaterialErrorLoadInfoDialog(null, (Function0) rememberedDismiss, restartComposer, 48, 1);
            } else {
                // Empty group for the case where the state is false, keeping the group structure
                // balanced against the dialog branch.
                restartComposer.startReplaceGroup(1692416888);
            }
            restartComposer.endReplaceGroup();
            // Unlike the other remembered lambdas, this one is rebuilt whenever viewModel is a
            // different instance. The callback therefore targets the view model passed in the
            // latest composition.
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object rememberedBack = restartComposer.rememberedValue();
            if (viewModelChanged || rememberedBack == composerCompanion.getEmpty()) {
                // Each call sends BonusHistoricIntent.Start to the captured view model. The
                // callback is passed as BaseScreen's second argument.
                rememberedBack = (Function0) () -> sendDefaultIntent(viewModel);
                restartComposer.updateRememberedValue(rememberedBack);
            }
            Function0 onBack = (Function0) rememberedBack;
            Object rememberedListener = restartComposer.rememberedValue();
            if (rememberedListener == composerCompanion.getEmpty()) {
                // The effect listener captures only loadingState, not viewModel. It is therefore
                // remembered without a key and kept across view model changes.
                rememberedListener = (kotlin.jvm.functions.Function1) effect -> handleEffect(loadingState, (BonusHistoricEffect) effect);
                restartComposer.updateRememberedValue(rememberedListener);
            }
            // dirty & 0xe forwards the viewModel change bits to BaseScreen. The other supplied
            // arguments are onBack, the listener and the content from BonusHistoricComposables;
            // the remaining positions are passed as null.
            BaseScreenKt.BaseScreen(viewModel, onBack, null, null, null, null, null, null, (kotlin.jvm.functions.Function1) rememberedListener,
                    BonusHistoricComposables.INSTANCE.getContent(), restartComposer, dirty & 0xe | 0x36000000, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the screen's recompose lambda with the same viewModel and the caller's
            // original flags.
            endRestartGroup.updateScope((nextComposer, force) -> screenRecompose(viewModel, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the remembered state. It is created as Boolean.FALSE and written here only through
     * setLoading with a boolean, so the cast holds for every value this class stores.
     */
    private static final boolean isLoading(MutableState loadingState) {
        return (Boolean) loadingState.getValue();
    }

    /**
     * Writing a snapshot state invalidates the scopes that read it. This is how handleEffect and
     * dismissLoading make the screen recompose.
     */
    private static final void setLoading(MutableState loadingState, boolean loading) {
        loadingState.setValue(loading);
    }

    /**
     * Body of the dialog's dismiss callback. It returns Unit so the lambda fits Function0.
     */
    private static final Unit dismissLoading(MutableState loadingState) {
        setLoading(loadingState, false);
        return Unit.INSTANCE;
    }

    /**
     * Body of the callback passed as onBack. It sends the Start intent and returns Unit to fit
     * Function0.
     */
    private static final Unit sendDefaultIntent(BonusHistoricViewModel viewModel) {
        viewModel.handleIntent(BonusHistoricIntent.Start.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Handles effects given to the BaseScreen listener. Only BonusHistoricEffect.Start is
     * accepted, and it sets the state to true so the dialog appears on the next recomposition. Any
     * other effect object throws NoWhenBranchMatchedException, so a new effect type needs its own
     * branch here before it is sent.
     */
    private static final Unit handleEffect(MutableState loadingState, BonusHistoricEffect effect) {
        // A null effect throws here, before the comparison is made.
        Intrinsics.checkNotNullParameter(effect, "effect");
        if (!Intrinsics.areEqual(effect, BonusHistoricEffect.Start.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        setLoading(loadingState, true);
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for the screen. changed | 1 forces the body to run with the captured
     * view model, and force is not read.
     */
    private static final Unit screenRecompose(BonusHistoricViewModel viewModel, int changed, Composer composer, int force) {
        BonusHistoricScreenCO(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
