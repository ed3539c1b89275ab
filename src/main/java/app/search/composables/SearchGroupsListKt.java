/*
 * Renders grouped search results as one column on the scrim color. SearchGroupsListCO walks each
 * group, draws its title with SearchGroupHeader, then calls SearchPoisItemCO for each point of
 * interest in that group. Each item is a clickable row with a title built from the POI's
 * description or name plus its code, an icon loaded from its icon URL, and a divider unless the
 * POI equals its group's last one. A tap calls onSearchPoiClick with that row's POI; the list only
 * forwards the callback. Both composables skip when their compared arguments are unchanged and
 * register a rerun with the original arguments.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import image.AsyncImageKt;
import app.resources.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import com.belsanex.tmbmobile.models.search.SearchGrupVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.BackgroundKt;

/**
 * Holds only static composables and helpers; being abstract, it is never instantiated.
 */
public abstract class SearchGroupsListKt {
    /**
     * $changed uses bits 1–2 for searchGroups and bits 4–5 for the callback; bit 0 is the force
     * flag. Groups are drawn in list order, each header followed directly by its rows.
     */
    public static final void SearchGroupsListCO(final List<SearchGrupVO> searchGroups, final Function1<? super NearbyPoiBO, Unit> onSearchPoiClick, Composer $composer, final int $changed) {
        int i;
        Composer composer;
        Intrinsics.checkNotNullParameter(searchGroups, "searchGroups");
        Intrinsics.checkNotNullParameter(onSearchPoiClick, "onSearchPoiClick");
        Composer $composer2 = $composer.startRestartGroup(1023786129);
        if (($changed & 6) == 0) {
            // The groups list is compared by instance, so a new list object with equal contents
            // still counts as changed (4 rather than 2).
            i = ($composer2.changedInstance(searchGroups) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changedInstance(onSearchPoiClick) ? 32 : 16;
        }
        // 19 is bit 0 plus both slots' low bits. The masked value equals 18 (2+16) only when both
        // arguments are unchanged and nothing forces a rerun, and then the column is skipped.
        if (!$composer2.shouldExecute((i & 19) != 18, i & 1)) {
            $composer2.skipToGroupEnd();
            composer = $composer2;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1023786129, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.SearchGroupsListCO (SearchGroupsList.kt:30)");
            }
            // The outer column sits on the scrim color, while each row paints its own white color,
            // so the gaps between rows show the scrim.
            Modifier modifier = BackgroundKt.d(SizeKt.C(Modifier.Companion, null, false, 3, null), ColorsKt.getScrim(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Emit the Column layout node
            if ($composer2.getApplier() == null) {
                // Emission needs an applier; without one the runtime's invalidApplier error path
                // runs.
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node at this slot
            // is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composer3 = Updater.c($composer2);
            Updater.i(composer3, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composer3, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composer3, $changed2, companion.getSetCompositeKeyHash());
            Updater.g(composer3, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, modifier2, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The outer replace group wraps all groups, and the inner one wraps each group's rows,
            // so both the number of groups and the rows per group can change between passes.
            $composer2.startReplaceGroup(-1496665385);
            for (SearchGrupVO searchGroup : searchGroups) {
                // A group whose POI list is empty still gets its header, with no rows under it.
                SearchGroupHeaderKt.SearchGroupHeader(searchGroup.getTitle(), $composer2, 0);
                $composer2.startReplaceGroup(-1496662698);
                for (NearbyPoiBO nearbyPoi : searchGroup.getPois()) {
                    // Within each group, a row equal to that group's last POI gets no divider.
                    // With groups [P, Q] and [R], P gets a divider but Q and R do not, so every
                    // header follows a row with no divider. (i << 3) & 896 moves the callback slot
                    // from bits 4–6 into SearchPoisItemCO's third slot: 16 becomes 128 (same) and
                    // 32 becomes 256 (changed).
                    SearchPoisItemCO(nearbyPoi, !Intrinsics.areEqual(CollectionsKt.last(searchGroup.getPois()), nearbyPoi), onSearchPoiClick, $composer2, (i << 3) & 896);
                }
                $composer2.endReplaceGroup();
            }
            $composer2.endReplaceGroup();
            // Closes the column node; all headers and rows emitted since startReusableNode are its
            // children.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = $composer2;
        }
        // A non-null scope means state read here can invalidate it, so the rerun captures the
        // original groups, callback and flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> rerenderSearchGroupsList(searchGroups, onSearchPoiClick, $changed, (Composer) composer2, ((Integer) changed2).intValue()));
        }
    }

    /**
     * Rerun entry. It sets bit 0 on the captured $changed before it goes through updateChangedFlags.
     */
    private static final Unit rerenderSearchGroupsList(List searchGroups, Function1 function1, int i, Composer composer, int $force) {
        SearchGroupsListCO(searchGroups, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one POI as a column on the white color holding the row and the optional divider.
     * $changed slots are bits 1–2 for poi, 4–5 for showDivider and 7–8 for onSearchPoiClick.
     */
    public static final void SearchPoisItemCO(final NearbyPoiBO poi, final boolean showDivider, final Function1<? super NearbyPoiBO, Unit> onSearchPoiClick, Composer $composer, final int $changed) {
        int i;
        Composer composer;
        Intrinsics.checkNotNullParameter(poi, "poi");
        Intrinsics.checkNotNullParameter(onSearchPoiClick, "onSearchPoiClick");
        Composer $composer2 = $composer.startRestartGroup(52797593);
        if (($changed & 6) == 0) {
            // poi is compared by instance and records 4 (changed) or 2 (same); showDivider is
            // compared by value and the callback by instance, in the following checks.
            i = (($composer2.changedInstance(poi) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(showDivider) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(onSearchPoiClick) ? 256 : 128;
        }
        // 147 masks bit 0 and each slot's low bit. The masked value equals 146 (2+16+128) only
        // when all three arguments are the same and the force bit is clear.
        if (!$composer2.shouldExecute((i & 147) != 146, i & 1)) {
            $composer2.skipToGroupEnd();
            composer = $composer2;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(52797593, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.SearchPoisItemCO (SearchGroupsList.kt:47)");
            }
            Modifier background = BackgroundKt.d(SizeKt.C(Modifier.Companion, null, false, 3, null), ColorsKt.getWhite(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, background);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Emit the Column layout node
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer composer3 = Updater.c($composer2);
            Updater.i(composer3, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composer3, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(composer3, $changed2, companion.getSetCompositeKeyHash());
            Updater.g(composer3, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer3, modifier2, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The click lambda is rebuilt when the callback slot says changed (256) or the poi
            // instance changed. The non-short-circuit | keeps changedInstance called on every
            // pass, so the composer reads the same slots each time.
            boolean invalid$iv = ((i & 896) == 256) | $composer2.changedInstance(poi);
            Object value$iv = $composer2.rememberedValue();
            // Empty means nothing is stored at this slot yet, so a lambda is created even if no
            // argument changed.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> invokePoiClick(onSearchPoiClick, poi);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onClick = (Function0) value$iv;
            // The remembered lambda is the click action, so a tap runs invokePoiClick with the POI
            // this row was built for.
            Modifier clickable$default = ClickableKt.p(Modifier.Companion, false, null, null, null, onClick, 15, null);
            // The title lambda fills the first content slot, the clickable modifier the second and
            // the icon lambda the fifth. Unlike the place row, the fourth slot stays null, so
            // there is no secondary line.
            ListItemKt.f(
                ComposableLambdaKt.rememberComposableLambda(2025207533, true, (Function2) (composer4, changed) -> PoiTitleText(poi, (Composer) composer4, (Integer) changed), $composer2, 54),
                clickable$default,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(-524639759, true, (Function2) (composer4, changed) -> PoiIcon(poi, (Composer) composer4, (Integer) changed), $composer2, 54),
                null,
                null,
                0.0f,
                0.0f,
                $composer2,
                24582,
                492
            );
            // Distinct group keys separate the with-divider and without-divider shapes; the empty
            // else group keeps the single endReplaceGroup balanced.
            if (showDivider) {
                $composer2.startReplaceGroup(-1432960192);
                // The divider uses the theme's divider padding, thickness and divider color.
                DividerKt.e(PaddingKt.p(Modifier.Companion, DimensionsKt.getDividerPadding(), 0.0f, 2, null), DimensionsKt.getDividerThickness(), ColorsKt.getDivider(), $composer2, 0, 0);
            } else {
                $composer2.startReplaceGroup(-1435839565);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = $composer2;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> rerenderSearchPoisItem(poi, showDivider, onSearchPoiClick, $changed, (Composer) composer2, ((Integer) changed2).intValue()));
        }
    }

    /**
     * Adapts the one-argument callback to the no-argument click action and returns Unit for the
     * lambda's type.
     */
    private static final Unit invokePoiClick(Function1 function1, NearbyPoiBO nearbyPoiBO) {
        function1.invoke(nearbyPoiBO);
        return Unit.INSTANCE;
    }

    /**
     * Draws the row title in bodyMedium style with no modifier. The lambda has no compared
     * arguments, so value 2 in bits 0–1 means unchanged and unforced, and it may skip.
     */
    private static final Unit PoiTitleText(NearbyPoiBO poi, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025207533, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.SearchPoisItemCO.<anonymous>.<anonymous> (SearchGroupsList.kt:66)");
            }
            // The replace group encloses the title building, including the stringResource read for
            // the code label.
            $composer.startReplaceGroup(604256113);
            String elementDescription = poi.getElementDescription();
            // An empty element description falls back to the name. With name "Museum", label L and
            // code "12", the title is "Museum (L 12)"; with description "North gate" it is "North
            // gate (L 12)".
            String codeAndDescription = (elementDescription.length() == 0 ? poi.getName() : elementDescription) + " (" + StringResources_androidKt.stringResource(ResourceIds.POI_CODE_LABEL, $composer, 0) + " " + poi.getCode() + ")";
            $composer.endReplaceGroup();
            TextKt.j(codeAndDescription, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($composer, 0), $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the row's icon, skipping under the same bit 0–1 rule as the title.
     */
    private static final Unit PoiIcon(NearbyPoiBO poi, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-524639759, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.SearchPoisItemCO.<anonymous>.<anonymous> (SearchGroupsList.kt:57)");
            }
            // The image gets the POI's icon URL, an empty content description and a modifier built
            // with the spacing32 value.
            AsyncImageKt.AsyncImage(poi.getIconUrl(), "", null, null, SizeKt.t(Modifier.Companion, DimensionsKt.getSpacing32()), null, $composer, 3504, 32);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry that sets bit 0 so SearchPoisItemCO's body runs even if every slot says same.
     */
    private static final Unit rerenderSearchPoisItem(NearbyPoiBO nearbyPoiBO, boolean z, Function1 function1, int i, Composer composer, int $force) {
        SearchPoisItemCO(nearbyPoiBO, z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
