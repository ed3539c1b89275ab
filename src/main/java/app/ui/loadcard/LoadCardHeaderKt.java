/*
 * Draws the header row of a load card: an icon and a label chosen by load type, then an optional
 * status badge. HeaderCO checks whether loadDetails changed since the previous composition and
 * skips its body when it did not, unless a restart forces it. The row is emitted as a layout node,
 * opened with startReusableNode and closed with endNode, and the icon, label and badge composed in
 * between become its children. Each conditional composable call sits in its own keyed replace
 * group. A restart lambda re-enters through recompose with the caller's original $changed, so
 * loadDetails is compared again.
 */
package app.ui.loadcard;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.dalbevan.supports.LoadDetailsVO;
import com.belsanex.tmbmobile.models.dalbevan.supports.LoadTypeVO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.IconKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import app.resources.DrawableIds;
import app.resources.StringIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

public abstract class LoadCardHeaderKt {
    public static Unit invokeRecompose(LoadDetailsVO loadDetails, int $changed, androidx.compose.runtime.Composer composer, int changed) {
        return recompose(loadDetails, $changed, composer, changed);
    }

    public static final void HeaderCO(LoadDetailsVO loadDetails, androidx.compose.runtime.Composer composer, int $changed) {
        int $dirty = $changed;
        // loadDetails must be non-null. A null argument fails here, before any group is started.
        Intrinsics.checkNotNullParameter(loadDetails, "loadDetails");
        androidx.compose.runtime.Composer $composer = composer.startRestartGroup(-782928557);
        // With one argument only the 6 slot is used. If the caller left it at zero, the composer
        // is asked and the slot becomes 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(loadDetails) ? 4 : 2) | $changed;
        }
        // Example: an unchanged loadDetails gives $dirty & 3 == 2, so the body is skipped unless
        // bit 0 forces it. A changed value gives 4, which masks to 0, so the body runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-782928557, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.details.composables.HeaderCO (LoadCardHeader.kt:20)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.n(SizeKt.h(companion, 0.0F, 1, null), DimensionsKt.getSpacing16());
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer, 48);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // paired with the node's key-hash setter.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A node can only be emitted through an applier. invalidApplier is called before
            // startReusableNode when there is none.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first composition getInserting is true and a new node is built from the
            // ComposeUiNode constructor. On later passes the existing node is reused. The Updater
            // calls that follow pair the measure policy, locals, key hash and materialized
            // modifier with the ComposeUiNode setters.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.c($composer);
            Updater.i(updater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            LoadTypeVO loadType = loadDetails.getLoadType();
            LoadTypeVO charge = LoadTypeVO.CHARGE;
            // This is an enum identity test. Only CHARGE selects the charge icon; every other
            // type, null included, gets the other icon.
            int ico = loadType == charge ? DrawableIds.ic_load_charge : DrawableIds.ic_load_other;
            String loadTypeLbl;
            // The label repeats the same CHARGE test, so the icon and the label follow one rule.
            // stringResource is composable, so each branch gets its own keyed group.
            if (loadDetails.getLoadType() == charge) {
                $composer.startReplaceGroup(891255828);
                loadTypeLbl = StringResources_androidKt.stringResource(StringIds.load_type_charge, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(891355865);
                loadTypeLbl = StringResources_androidKt.stringResource(StringIds.load_type_other, $composer, 0);
                $composer.endReplaceGroup();
            }
            IconKt.d(PainterResources_androidKt.painterResource(ico, $composer, 0), null, PaddingKt.r(companion, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 0.0F, 11, null), 0L, $composer,
                    androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 8);
            TextStyle style = TypographyKt.getTitleMediumSemiBold($composer, 0);
            TextKt.j(loadTypeLbl, RowScope.c(rowScope, companion, 1.0F, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, $composer, 0, 0, 131068);
            // Status badge: in progress takes precedence over pending validation
            if (loadDetails.isInProgressLoad()) {
                $composer.startReplaceGroup(891832924);
                LoadStatusBadgeKt.LoadStatusBadge(StringResources_androidKt.stringResource(StringIds.load_in_progress, $composer, 0), false, null, $composer, 48, 4);
                $composer.endReplaceGroup();
            } else {
                // This is reached only when isInProgressLoad is false. When isPendingToValidate is
                // also false, no badge is drawn, and the empty group keeps the shared
                // endReplaceGroup balanced.
                if (loadDetails.isPendingToValidate()) {
                    $composer.startReplaceGroup(892057457);
                    LoadStatusBadgeKt.LoadStatusBadge(StringResources_androidKt.stringResource(StringIds.load_pending_validation, $composer, 0), true, null, $composer, 48, 4);
                } else {
                    $composer.startReplaceGroup(889846227);
                }
                $composer.endReplaceGroup();
            }
            // Closes the row node. The icon, label and badge above become its children, so this
            // call must stay after the last of them.
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, changed) -> invokeRecompose(loadDetails, $changed, (androidx.compose.runtime.Composer) restartComposer, (Integer) changed));
        }
    }

    /**
     * Restart entry point. The caller's $changed gets bit 0 set before going through updateChangedFlags.
     */
    private static final Unit recompose(LoadDetailsVO loadDetails, int $changed, androidx.compose.runtime.Composer composer, int changed) {
        HeaderCO(loadDetails, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
