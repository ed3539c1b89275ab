/*
 * Shows one profile entry as a column of two rows: a label with a number beside the profile name,
 * and a label beside a formatted expiry date. NtiuCardSusProfileItem reads the index, name and
 * end-validity date from a SusProfileBO. It converts the index to a one-based number and formats
 * the date, using an empty string when there is none. It then passes these plain values to
 * NtiuCardSusProfileLayout, which emits the nodes. Each of the two composables registers its own
 * restart lambda, which re-enters through its recompose and restart wrappers with the original
 * changed and defaults values.
 */
package ntiu.card;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.resources.StringIds;
import app.text.DateHelper;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;

import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.Date;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class NtiuCardSusProfileItemKt {
    /**
     * Restart entry for the item composable; it only forwards to restartNtiuCardSusProfileItem,
     * and the force argument goes unused.
     */
    public static Unit recomposeNtiuCardSusProfileItem(SusProfileBO profile, int changed, Composer composer,
            int force) {
        return restartNtiuCardSusProfileItem(profile, changed, composer, force);
    }

    /**
     * Restart entry for the layout composable; it forwards all arguments, including the original
     * defaults mask, to restartNtiuCardSusProfileLayout.
     */
    public static Unit recomposeNtiuCardSusProfileLayout(int index, String profileName, String expirationDate,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return restartNtiuCardSusProfileLayout(index, profileName, expirationDate, modifier, changed, defaults,
                composer, force);
    }

    /**
     * The only parameter is profile, tracked in bits 1-2 of changed; bit 0 forces execution.
     */
    public static final void NtiuCardSusProfileItem(SusProfileBO profile, Composer composer, int changed) {
        // A null profile is rejected here before any group is started, so no composition state is
        // touched.
        Intrinsics.checkNotNullParameter(profile, "profile");
        Composer restartComposer = composer.startRestartGroup(-143821857);
        int dirty;
        if ((changed & 6) == 0) {
            // The profile is compared by instance, so a new object with equal contents still
            // counts as changed and recomposes.
            dirty = (restartComposer.changedInstance(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when profile is reported unchanged (bits 0-1 equal 2), leaving the previously
        // emitted layout in place.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-143821857, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardSusProfileItemCO (NtiuCardSusProfileItem.kt:26)");
            }
            // The stored index is treated as zero-based: index 0 is shown as 1, index 4 as 5.
            int number = profile.getIndex() + 1;
            String name = profile.getName();
            Date endValDate = profile.getEndValDate();
            String formattedDate = null;
            // Without an end-validity date no formatting is attempted, and the layout receives ""
            // because its expirationDate must be non-null.
            if (endValDate != null) {
                formattedDate = DateHelper.formatDate$default(endValDate, null, 1, null);
            }
            // changed 0 makes the layout compare every argument itself, and defaults 8 marks the
            // null modifier as omitted, so the layout substitutes Modifier.Companion.
            NtiuCardSusProfileLayout(number, name, formattedDate == null ? "" : formattedDate, null, restartComposer,
                    0, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the profile from this call, so a restart redraws the same object
            // even if the caller has since stopped composing it.
            scope.updateScope((innerComposer, innerChanged) -> recomposeNtiuCardSusProfileItem(profile, changed,
                    (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    private static final Unit restartNtiuCardSusProfileItem(SusProfileBO profile, int changed, Composer composer,
            int force) {
        // Bit 0 set in changed makes dirty & 1 nonzero, so the rerun always executes.
        NtiuCardSusProfileItem(profile, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Change bits sit at 1-2 for index, 4-5 for profileName, 7-8 for expirationDate and 10-11 for
     * modifier. Only bit 3 of defaults is checked, and it marks the modifier as omitted.
     */
    public static final void NtiuCardSusProfileLayout(int index, String profileName, String expirationDate,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Both strings must be non-null; NtiuCardSusProfileItem maps a missing date to "" before
        // calling.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Composer restartComposer = composer.startRestartGroup(919861751);
        // Each parameter whose bits the caller left at zero is compared by the composer: index
        // gives 4 or 2, profileName 32 or 16, expirationDate 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(index) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(profileName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(expirationDate) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        // An omitted modifier gets 0xc00, whose masked part 0x400 matches the "same" pattern, so
        // the default never forces a run.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Example: all four unchanged gives 2 + 16 + 128 + 1024 = 1170, and with bit 0 clear dirty
        // & 0x493 equals 1170, so the body is skipped; any change or the force bit leads to a run.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(919861751, dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardSusProfileLayoutCO (NtiuCardSusProfileItem.kt:40)");
            }
            // Labels use the small label style and values use its bold variant; both are read once
            // and shared by the two rows.
            TextStyle labelStyle = TypographyKt.getLabelSmall(restartComposer, 0);
            TextStyle valueStyle = TypographyKt.getLabelSmallBold(restartComposer, 0);
            Modifier columnModifier = PaddingKt.r(SizeKt.h(currentModifier, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                    DimensionsKt.getItemSpacing(), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer column stacks its two rows from the top and aligns them to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The column node opened here stays open until the last endNode, so both rows become
            // its children.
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
            // The number label is built inside its own replaceable group: the resource text, a
            // space, then the index as received, which is already one-based when called from the
            // item.
            restartComposer.startReplaceGroup(-977346741);
            String profileLabel = StringResources_androidKt.stringResource(StringIds.profileLabel, restartComposer, 0) + " " + index;
            restartComposer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            // The name row applies PaddingKt.r with Dp.h(2) as the fourth float argument, while
            // the date row below uses only SizeKt.h and no padding call.
            Modifier nameRowModifier = PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, Dp.h(2), 7,
                    null);
            MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int nameRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap nameRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, nameRowModifier);
            Function0 nameRowFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The name row is a second node nested inside the open column node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nameRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nameRowUpdater = Updater.c(restartComposer);
            Updater.i(nameRowUpdater, nameRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(nameRowUpdater, nameRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(nameRowUpdater, nameRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(nameRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nameRowUpdater, nameRowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each label and value passes through RowScope.c with 0.5F, so the two texts in a row
            // use the same 0.5F value, separated by a spacer sized from
            // DimensionsKt.getItemSpacing().
            Modifier profileLabelModifier = RowScope.c(rowScope, companion, 0.5F, false, 2, null);
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int profileLabelAlign = textAlignCompanion.b();
            Color.Companion colorCompanion = Color.Companion;
            // The label text uses the colour from colorCompanion.c() and the alignment from
            // textAlignCompanion.b(); the value text on the next lines uses textAlignCompanion.f()
            // and passes no explicit colour.
            TextKt.j(profileLabel, profileLabelModifier, colorCompanion.c(), null, 0L, null, null, null, 0L, null,
                    TextAlign.h(profileLabelAlign), 0L, 0, false, 0, 0, null, labelStyle,
                    restartComposer, 384, 0, 130040);
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getItemSpacing()), restartComposer, 0);
            // dirty >> 3 & 0xe moves profileName's bits 4-5 down to bits 1-2, the same position
            // this file uses for a first parameter, so the text call can reuse the comparison
            // already made.
            TextKt.j(profileName, RowScope.c(rowScope, companion, 0.5F, false, 2, null), 0L, null, 0L, null, null,
                    null, 0L, null, TextAlign.h(textAlignCompanion.f()),
                    0L, 0, false, 0, 0, null, valueStyle, restartComposer, dirty >> 3 & 0xe, 0, 130044);
            // Closes only the name row; the column is still open, so the date row that follows
            // becomes its second child.
            restartComposer.endNode();
            Modifier dateRowModifier = SizeKt.h(companion, 0.0F, 1, null);
            MeasurePolicy dateRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), restartComposer, 0);
            int dateRowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap dateRowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier dateRowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, dateRowModifier);
            Function0 dateRowFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The date row repeats the name row's node setup with its own policy, locals, key hash
            // and materialized modifier.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(dateRowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer dateRowUpdater = Updater.c(restartComposer);
            Updater.i(dateRowUpdater, dateRowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(dateRowUpdater, dateRowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(dateRowUpdater, dateRowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(dateRowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(dateRowUpdater, dateRowMaterialized, nodeCompanion.getSetModifier());
            String expirationLabel = StringResources_androidKt.stringResource(StringIds.expirationDateLabel, restartComposer, 0);
            Modifier expirationLabelModifier = RowScope.c(rowScope, companion, 0.5F, false, 2, null);
            int expirationLabelAlign = textAlignCompanion.b();
            TextKt.j(expirationLabel, expirationLabelModifier, colorCompanion.c(), null, 0L, null, null, null, 0L,
                    null, TextAlign.h(expirationLabelAlign), 0L, 0, false, 0, 0, null, labelStyle,
                    restartComposer, 384, 0, 130040);
            SpacerKt.Spacer(SizeKt.y(companion, DimensionsKt.getItemSpacing()), restartComposer, 0);
            // dirty >> 6 & 0xe moves expirationDate's bits 7-8 into bits 1-2; an empty date still
            // emits a text node, just with no characters.
            TextKt.j(expirationDate, RowScope.c(rowScope, companion, 0.5F, false, 2, null), 0L, null, 0L, null, null,
                    null, 0L, null, TextAlign.h(textAlignCompanion.f()),
                    0L, 0, false, 0, 0, null, valueStyle, restartComposer, dirty >> 6 & 0xe, 0, 130044);
            // The first endNode closes the date row and the second closes the column; changing
            // this order would attach nodes to the wrong parent.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On skip the column and both rows keep their last emitted content.
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            // The resolved modifier is captured, but the original defaults still have bit 3 set,
            // so a restart substitutes Modifier.Companion again.
            scope.updateScope((innerComposer, innerChanged) -> recomposeNtiuCardSusProfileLayout(index, profileName,
                    expirationDate, finalModifier, changed, defaults, (Composer) innerComposer,
                    (Integer) innerChanged));
        }
    }

    private static final Unit restartNtiuCardSusProfileLayout(int index, String profileName, String expirationDate,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Sets bit 0 of changed before re-entering, forcing the body to run instead of comparing
        // all four arguments.
        NtiuCardSusProfileLayout(index, profileName, expirationDate, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
