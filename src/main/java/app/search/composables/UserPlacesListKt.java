/*
 * Renders saved user places as a vertical list: a header followed by one clickable row per place,
 * with dividers between rows, or nothing at all when the list is empty. userPlacesList builds the
 * column node. For each place it remembers a click callback that hands that place to onPlaceClick,
 * then calls showUserPlaceItem. showUserPlaceItem picks an icon from the place type and assembles
 * title, address and icon lambdas backed by userPlaceTitle, userPlaceAddress and userPlaceIcon.
 * Both public composables compute change flags to decide whether to run or skip, and register
 * restart lambdas so the composer can rerun them with the original arguments.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;
import app.resources.ResourceIds2;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.tripPlanner.PlaceBO;
import com.melnenex.domain.usecase.models.tripPlanner.PlaceTypeBO;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import java.util.List;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

public abstract class UserPlacesListKt {
    /**
     * i holds the caller's change flags and i2 the default mask; bit 0 of i2 means the modifier
     * argument was omitted.
     */
    public static final void showUserPlaceItem(Modifier modifier, final PlaceBO placeBO, Composer composer, final int i, final int i2) {
        int defaultsChanged = i;
        // The null check throws before any group is started, so a failed call leaves no open group
        // behind.
        Intrinsics.checkNotNullParameter(placeBO, "placeBO");
        // Every path from here reaches endRestartGroup below; leaving in between would leave the
        // restart group unbalanced.
        Composer $composer2 = composer.startRestartGroup(1375421382);
        int modifierDefault = i2 & 1;
        Modifier itemModifier;
        // Change flags: which arguments differ from the previous composition.
        if (modifierDefault != 0) {
            // A defaulted modifier cannot differ between calls, so its two flag bits are set to 6
            // without asking the composer.
            defaultsChanged = i | 6;
            itemModifier = modifier;
        } else if ((i & 6) == 0) {
            itemModifier = modifier;
            // The caller left these bits at 0, so the composer is asked: 4 means the modifier
            // differs from last time, 2 means it is the same.
            defaultsChanged = ($composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            itemModifier = modifier;
        }
        if ((i & 0x30) == 0) {
            // Same scheme for placeBO in bits 4 and 5, compared by instance: 32 changed, 16
            // unchanged.
            defaultsChanged |= $composer2.changedInstance(placeBO) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the "same" bits of both arguments; 18 means both unchanged
        // and not forced. Example: modifier unchanged (2) and placeBO changed (32) give 34, masked
        // to 2, not 18, so the body runs.
        if ($composer2.shouldExecute((defaultsChanged & 0x13) != 18, defaultsChanged & 1)) {
            // The default is substituted only in the executing branch; in the skip branch the
            // restart lambda still carries the default bit through i2.
            itemModifier = modifierDefault != 0 ? Modifier.Companion : itemModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1375421382, defaultsChanged, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.UserPlacesItem (UserPlacesList.kt:62)");
            }
            PlaceTypeBO type = placeBO.getType();
            int iconId;
            // HOME and WORK get their own icons; every other type falls back to the default icon.
            switch (type) {
                case HOME:
                    iconId = DrawableIds.placeHomeIcon;
                    break;
                case WORK:
                    iconId = DrawableIds.placeWorkIcon;
                    break;
                default:
                    iconId = DrawableIds.placeDefaultIcon;
                    break;
            }
            // rememberComposableLambda keeps one lambda per key across recompositions and updates
            // the captured placeBO, so the row content refreshes without new lambda instances.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(575407528, true,
                    (Function2) (given0, given1) -> userPlaceTitle(placeBO, (Composer) given0, (Integer) given1), $composer2, 54);
            ComposableLambda address = ComposableLambdaKt.rememberComposableLambda(296730501, true,
                    (Function2) (given0, given1) -> userPlaceAddress(placeBO, (Composer) given0, (Integer) given1), $composer2, 54);
            int placeIconId = iconId;
            // defaultsChanged << 3 & 0x70 moves bits 1 to 3 of the item's flags up to bits 4 to 6
            // and ORs them with the fixed 0x6c06; for example modifier changed (4) becomes 32.
            ListItemKt.f(title, itemModifier, null, address,
                    ComposableLambdaKt.rememberComposableLambda(1635493924, true,
                    (Function2) (given0, given1) -> userPlaceIcon(placeIconId, (Composer) given0, (Integer) given1), $composer2, 54), null,
                    null, 0.0F, 0.0F, $composer2, defaultsChanged << 3 & 0x70 | 0x6c06, 484);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null result means there is no scope to restart, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = itemModifier;
            // The restart lambda captures the caller's original i and i2, not the computed flags,
            // so each rerun recomputes them.
            endRestartGroup.updateScope((given0, given1) -> restartPlaceItem(restartModifier, placeBO, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit userPlaceTitle(PlaceBO placeBO, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(575407528, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.UserPlacesItem.<anonymous> (UserPlacesList.kt:71)");
            }
            // A null alias is replaced with an empty string before it is passed on.
            String alias = placeBO.getAlias();
            TextKt.j(alias == null ? "" : alias, PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null), 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleStyle($composer, 0), $composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit userPlaceAddress(PlaceBO placeBO, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(296730501, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.UserPlacesItem.<anonymous> (UserPlacesList.kt:86)");
            }
            String it = placeBO.getAddress();
            // A null address is handled the same way as the alias in the title.
            String text = it == null ? "" : it;
            Modifier modifier$iv = PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing8(), 7, null);
            TextStyle textStyle$iv = TypographyKt.getBodyLarge($composer, 0);
            TextKt.j(text, modifier$iv, ColorTokensKt.getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle$iv, $composer,
                    384, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit userPlaceIcon(int $iconId, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1635493924, $changed, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.UserPlacesItem.<anonymous> (UserPlacesList.kt:78)");
            }
            // Default mask 120 covers bits 3 to 6 only, so the padded modifier, the third Image
            // parameter, is used as supplied, unlike the 124 used in the action button icons.
            ImageKt.Image(PainterResources_androidKt.painterResource($iconId, $composer, 0), "", PaddingKt.r(Modifier.Companion, DimensionsKt.getSpacing16(), 0.0F, 0.0F, 0.0F, 14, null), null, null, 0.0F, null,
                    $composer, Painter.$stable | 0x30, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry: ORing 1 into the saved flags sets the force bit, so the item executes instead
     * of skipping; the composer's own i3 flags are not used.
     */
    private static final Unit restartPlaceItem(Modifier modifier, PlaceBO placeBO, int i, int i2, Composer composer, int i3) {
        showUserPlaceItem(modifier, placeBO, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * i carries the caller's flags: bits 1 and 2 for the list, bits 4 and 5 for the callback.
     */
    public static final void userPlacesList(final List<PlaceBO> list, final Function1<? super PlaceBO, Unit> function1, Composer composer, final int i) {
        int defaultsChanged = i;
        Intrinsics.checkNotNullParameter(list, "userPlaces");
        Intrinsics.checkNotNullParameter(function1, "onPlaceClick");
        Composer $composer3 = composer.startRestartGroup(-313448015);
        if ((i & 6) == 0) {
            defaultsChanged = ($composer3.changedInstance(list) ? 4 : 2) | i;
        }
        // Folds in the callback's state the same way: 32 if changedInstance reports a new
        // instance, 16 if not, and left as is when the caller already set bits 4 and 5.
        int dirty = (i & 0x30) == 0 ? defaultsChanged | ($composer3.changedInstance(function1) ? 32 : 16) : defaultsChanged;
        // Example: list unchanged (2) and callback unchanged (16) give 18, so the composer may
        // skip; a new list gives 4 | 16 = 20, masked to 16, so the body runs.
        if ($composer3.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-313448015, dirty, -1,
                        "com.belsanex.tmbmobile.ui.search.main.composables.UserPlacesListCO (UserPlacesList.kt:30)");
            }
            // An empty list emits nothing, neither header nor column node. The trace and restart
            // group are closed here because the early return bypasses the common ending below.
            if (list.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup2 = $composer3.endRestartGroup();
                if (endRestartGroup2 != null) {
                    endRestartGroup2.updateScope((given0, given1) -> restartPlacesListWithClick(list, function1, i, (Composer) given0, (Integer) given1));
                }
                return;
            }
            // Column layout node holding the header and the place rows.
            Modifier modifier = SizeKt.C(Modifier.Companion, null, false, 3, null);
            MeasurePolicy measurePolicy$iv = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer3, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer3, 0));
            CompositionLocalMap currentCompositionLocalMap$iv = $composer3.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier($composer3, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Creating a node requires an applier; invalidApplier fails when there is none.
            if ($composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new layout node is built from the constructor,
            // otherwise the existing node is reused; endNode after the loop closes it.
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(constructor);
            } else {
                $composer3.useNode();
            }
            // Each value gathered above is paired with its companion setter: measure policy,
            // resolved composition locals, composite key hash and modifier, plus the
            // deactivated-node assertion.
            Composer $composer = Updater.c($composer3);
            Updater.i($composer, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
            Updater.i($composer, currentCompositionLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer, materializeModifier, nodeCompanion.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The header is emitted once, before any row.
            SearchGroupHeaderKt.SearchGroupHeader(StringResources_androidKt.stringResource(ResourceIds2.userPlacesHeader, $composer3, 0), $composer3, 0);
            // All rows are emitted inside one replace group, closed right after the loop and
            // before the column node ends.
            $composer3.startReplaceGroup(-1853072447);
            for (PlaceBO placeBO3 : list) {
                Modifier.Companion companion = Modifier.Companion;
                // The callback counts as changed only when its flag is exactly 32. The
                // non-short-circuit | still calls changedInstance for every place, so the
                // composer's stored values are read in the same order on every composition.
                boolean invalid = (dirty & 0x70) == 32 | $composer3.changedInstance(placeBO3);
                Object onClick = $composer3.rememberedValue();
                // Empty marks a slot with nothing remembered yet, as on first composition; a new
                // click lambda that passes this place on is then stored for reuse.
                if (invalid || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0) () -> onPlaceClicked(function1, placeBO3);
                    $composer3.updateRememberedValue(onClick);
                }
                // Flags of 0 make the row ask the composer about both arguments itself, and a
                // default mask of 0 means the modifier is supplied.
                showUserPlaceItem(ClickableKt.p(companion, false, null, null, null, (Function0) onClick, 15, null), placeBO3, $composer3, 0,
                        0);
                // A divider separates the rows; none after the last one.
                if (!Intrinsics.areEqual(placeBO3, CollectionsKt.last(list))) {
                    // The two branches open groups with different keys, so a row gaining or losing
                    // its divider is seen as a different structure.
                    $composer3.startReplaceGroup(-1782855175);
                    DividerKt.e(PaddingKt.p(companion, DimensionsKt.getSpacing20(), 0.0F, 2, null), DimensionsKt.getSpacing1(), ColorsKt.getSurface(), $composer3, 0, 0);
                } else {
                    $composer3.startReplaceGroup(-1784671868);
                }
                $composer3.endReplaceGroup();
            }
            $composer3.endReplaceGroup();
            // The node closes after the rows' replace group, keeping the nesting order.
            $composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer3.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Registered on the normal path; the empty-list path registers an equivalent lambda before
        // its early return.
        endRestartGroup.updateScope((given0, given1) -> restartPlacesList(list, function1, i, (Composer) given0, (Integer) given1));
    }

    /**
     * Restart used by the empty-list path; like restartPlacesList it reruns with the force bit
     * set.
     */
    private static final Unit restartPlacesListWithClick(List list, Function1 function1, int i, Composer composer, int i2) {
        userPlacesList(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Runs on a row click; each click lambda captures its own place, so the callback receives the
     * row that was tapped.
     */
    private static final Unit onPlaceClicked(Function1 function1, PlaceBO placeBO) {
        function1.invoke(placeBO);
        return Unit.INSTANCE;
    }

    private static final Unit restartPlacesList(List list, Function1 function1, int i, Composer composer, int i2) {
        userPlacesList(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
