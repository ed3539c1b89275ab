/*
 * Renders a titled column of place predictions and reports taps back to the caller.
 * GooglePlacesListCO draws a header from the GOOGLE_PLACES_TITLE string, then calls
 * GooglePlaceItem once for each prediction in list order. Each item draws a clickable row with a
 * main and a secondary line, plus a divider unless the prediction equals the list's last element.
 * A tap calls onGooglePlaceClick with that row's prediction, so the caller decides what a
 * selection does. Both composables compare their arguments with the previous pass, skip when
 * nothing changed, and register a rerun lambda that recalls them with the same arguments.
 */
package app.search.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.resources.ResourceIds;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.tripPlanner.GooglePlaceResultBO;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.DividerKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.TextStyle;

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
 * Holds only static composables and their helpers; being abstract, it is never instantiated.
 */
public abstract class GooglePlaceListKt {
    /**
     * Draws one prediction as a column on the white color that holds the row and the optional
     * divider. $changed gives three bits per argument: bits 1–2 for googlePlace, 4–5 for
     * showDivider and 7–8 for onGooglePlaceClick. Bit 0 is the force flag, and a zero slot means
     * the composer must compare that value itself.
     */
    public static final void GooglePlaceItem(final GooglePlaceResultBO.GooglePlacePredictionBO googlePlace, final boolean showDivider, final Function1<? super GooglePlaceResultBO.GooglePlacePredictionBO, Unit> onGooglePlaceClick, Composer $composer, final int $changed) {
        int i;
        Composer composer;
        Intrinsics.checkNotNullParameter(googlePlace, "googlePlace");
        Intrinsics.checkNotNullParameter(onGooglePlaceClick, "onGooglePlaceClick");
        Composer $composer2 = $composer.startRestartGroup(254694006);
        // The caller left the googlePlace slot empty, so the composer compares the instance with
        // the last pass and records 4 (changed) or 2 (same).
        if (($changed & 6) == 0) {
            int i2 = ($composer2.changedInstance(googlePlace) ? 4 : 2) | $changed;
            i = i2;
        } else {
            i = $changed;
        }
        // showDivider is compared by value and records 32 (changed) or 16 (same).
        if (($changed & 48) == 0) {
            i |= $composer2.changed(showDivider) ? 32 : 16;
        }
        // The callback is compared by instance and records 256 (changed) or 128 (same).
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(onGooglePlaceClick) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each slot. The masked value equals 146 (2+16+128) only
        // when all three arguments are the same and the force bit is clear. In that case, if the
        // composer allows it, the body is skipped and the previous output is kept.
        if (!$composer2.shouldExecute((i & 147) != 146, i & 1)) {
            $composer2.skipToGroupEnd();
            composer = $composer2;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing start and end are paired, and both run only while a trace is active, so
                // normal composition does not pay for them.
                ComposerKt.traceEventStart(254694006, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.GooglePlaceItem (GooglePlaceList.kt:56)");
            }
            // The column's modifier chain ends with the white color from ColorsKt, which keeps
            // rows opaque over the list's scrim.
            Modifier background = BackgroundKt.d(SizeKt.C(Modifier.Companion, null, false, 3, null), ColorsKt.getWhite(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            // Key hash, composition locals and the materialized modifier are all read before the
            // node starts, so they describe this call site and not the children.
            int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, background);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Emit the Column layout node
            if ($composer2.getApplier() == null) {
                // A node can only be emitted when the composer has an applier; otherwise the
                // runtime's invalidApplier error path runs.
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor. On later
            // passes the node already at this slot is reused, so the values below are handed to it
            // in both cases.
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
            // The remembered click lambda is rebuilt when the callback slot says changed (256) or
            // the prediction instance changed. The non-short-circuit | keeps changedInstance
            // called on every pass, so the composer reads the same slots each time.
            boolean invalid$iv = ((i & 896) == 256) | $composer2.changedInstance(googlePlace);
            Object value$iv = $composer2.rememberedValue();
            // Empty means this slot has no stored value yet, as on first composition, so a lambda
            // must be created even if no argument changed.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = (Function0) () -> invokeGooglePlaceClick(onGooglePlaceClick, googlePlace);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onClick = (Function0) value$iv;
            // The remembered lambda is the click action, so a tap runs invokeGooglePlaceClick with
            // the prediction this row was built for.
            Modifier clickable$default = ClickableKt.p(Modifier.Companion, false, null, null, null, onClick, 15, null);
            // The main-text lambda goes in the first content slot, the clickable modifier in the
            // second, the secondary-text lambda in the fourth, and a shared composable from
            // GooglePlaceListComposables in the fifth. rememberComposableLambda keeps each
            // lambda's identity stable across passes under its numeric key.
            ListItemKt.f(
                ComposableLambdaKt.rememberComposableLambda(-1400500278, true, (Function2) (composer4, changed) -> GooglePlaceMainText(googlePlace, (Composer) composer4, (Integer) changed), $composer2, 54),
                clickable$default,
                null,
                ComposableLambdaKt.rememberComposableLambda(-1031788467, true, (Function2) (composer4, changed) -> GooglePlaceSecondaryText(googlePlace, (Composer) composer4, (Integer) changed), $composer2, 54),
                GooglePlaceListComposables.INSTANCE.getComposable(),
                null,
                null,
                0.0f,
                0.0f,
                $composer2,
                27654,
                484
            );
            // Two different group keys let the composer tell the with-divider and without-divider
            // shapes apart when showDivider flips. The empty else group keeps start and end
            // balanced with the single endReplaceGroup below.
            if (showDivider) {
                $composer2.startReplaceGroup(-1373325117);
                // The divider uses the theme's divider padding, thickness and divider color.
                DividerKt.e(PaddingKt.p(Modifier.Companion, DimensionsKt.getDividerPadding(), 0.0f, 2, null), DimensionsKt.getDividerThickness(), ColorsKt.getDivider(), $composer2, 0, 0);
            } else {
                $composer2.startReplaceGroup(-1376495146);
            }
            $composer2.endReplaceGroup();
            // Closes the column node, so everything emitted since startReusableNode becomes its
            // children.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = $composer2;
        }
        // endRestartGroup returns null when no state read in the body can invalidate it. Otherwise
        // the rerun lambda captures the original arguments and the caller's $changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> rerenderGooglePlaceItem(googlePlace, showDivider, onGooglePlaceClick, $changed, (Composer) composer2, ((Integer) changed2).intValue()));
        }
    }

    /**
     * Adapts the one-argument callback to the no-argument click action and returns Unit to satisfy
     * the lambda's type.
     */
    private static final Unit invokeGooglePlaceClick(Function1 function1, GooglePlaceResultBO.GooglePlacePredictionBO googlePlacePredictionBO) {
        function1.invoke(googlePlacePredictionBO);
        return Unit.INSTANCE;
    }

    /**
     * Draws the row's main line in bodyMedium style with a spacing8-based modifier. A null main
     * text becomes an empty string, so the row still renders.
     */
    private static final Unit GooglePlaceMainText(GooglePlaceResultBO.GooglePlacePredictionBO googlePlace, Composer $composer, int $changed) {
        // The lambda has no compared arguments of its own. A value of 2 in bits 0–1 means
        // unchanged and not forced, so it may skip.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1400500278, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.GooglePlaceItem.<anonymous>.<anonymous> (GooglePlaceList.kt:64)");
            }
            String text = googlePlace.getMainText();
            if (text == null) {
                text = "";
            }
            String mainText = text;
            Modifier $this$GooglePlaceMainText_u24lambda_u240_u240_u240 = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            TextStyle bodyMedium = TypographyKt.getBodyMedium($composer, 0);
            TextKt.j(mainText, $this$GooglePlaceMainText_u24lambda_u240_u240_u240, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the secondary line with the same null-to-empty fallback, in bodyLarge style and the
     * secondary text color from ColorTokensKt, unlike the main line's default color.
     */
    private static final Unit GooglePlaceSecondaryText(GooglePlaceResultBO.GooglePlacePredictionBO googlePlace, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1031788467, $changed, -1, "com.belsanex.tmbmobile.ui.search.main.composables.GooglePlaceItem.<anonymous>.<anonymous> (GooglePlaceList.kt:77)");
            }
            String text = googlePlace.getSecondaryText();
            if (text == null) {
                text = "";
            }
            String secondaryText = text;
            Modifier $this$GooglePlaceSecondaryText_u24lambda_u240_u240_u240 = PaddingKt.r(Modifier.Companion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null);
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            long secondaryTextColor = ColorTokensKt.secondaryTextColor();
            TextKt.j(secondaryText, $this$GooglePlaceSecondaryText_u24lambda_u240_u240_u240, secondaryTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 384, 0, 131064);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Rerun entry for updateScope. Setting bit 0 on the captured flags forces GooglePlaceItem's
     * body to run even if every slot says same.
     */
    private static final Unit rerenderGooglePlaceItem(GooglePlaceResultBO.GooglePlacePredictionBO googlePlacePredictionBO, boolean z, Function1 function1, int i, Composer composer, int $force) {
        GooglePlaceItem(googlePlacePredictionBO, z, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the prediction list as a column on the scrim color. $changed uses bits 1–2 for
     * googlePlaces and bits 4–5 for the callback. A list with no entries still shows the header.
     */
    public static final void GooglePlacesListCO(final List<GooglePlaceResultBO.GooglePlacePredictionBO> googlePlaces, final Function1<? super GooglePlaceResultBO.GooglePlacePredictionBO, Unit> onGooglePlaceClick, Composer $composer, final int $changed) {
        int i;
        Composer composer;
        Intrinsics.checkNotNullParameter(googlePlaces, "googlePlaces");
        Intrinsics.checkNotNullParameter(onGooglePlaceClick, "onGooglePlaceClick");
        Composer $composer2 = $composer.startRestartGroup(1056883406);
        if (($changed & 6) == 0) {
            // The list is compared by instance, not by contents, so a new list object with the
            // same entries still counts as changed (4).
            i = ($composer2.changedInstance(googlePlaces) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changedInstance(onGooglePlaceClick) ? 32 : 16;
        }
        // 19 is bit 0 plus both slots' low bits. The masked value equals 18 (2+16) only when both
        // arguments are the same and no rerun is forced.
        if (!$composer2.shouldExecute((i & 19) != 18, i & 1)) {
            $composer2.skipToGroupEnd();
            composer = $composer2;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1056883406, i, -1, "com.belsanex.tmbmobile.ui.search.main.composables.GooglePlacesListCO (GooglePlaceList.kt:33)");
            }
            Modifier modifier = BackgroundKt.d(SizeKt.C(Modifier.Companion, null, false, 3, null), ColorsKt.getScrim(), null, 2, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            int $changed2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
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
            // The header text is read from string resources on each pass, before any item, so it
            // always sits first in the column.
            SearchGroupHeaderKt.SearchGroupHeader(StringResources_androidKt.stringResource(ResourceIds.GOOGLE_PLACES_TITLE, $composer2, 0), $composer2, 0);
            // A replace group wraps all item calls, so a change in how many predictions there are
            // stays inside this one group.
            $composer2.startReplaceGroup(747438166);
            for (GooglePlaceResultBO.GooglePlacePredictionBO place : googlePlaces) {
                // showDivider is false for any place equal to the list's last element. For [A, B,
                // C], A and B get dividers and C does not, and an earlier duplicate equal to C
                // would also get none. last() is never reached for an empty list because the loop
                // body does not run. (i << 3) & 896 moves this function's callback slot (bits 4–6)
                // into GooglePlaceItem's third slot: 16 becomes 128 (same) and 32 becomes 256
                // (changed). The other slots are zero, so each item checks its own place and
                // divider flag.
                GooglePlaceItem(place, !Intrinsics.areEqual(CollectionsKt.last(googlePlaces), place), onGooglePlaceClick, $composer2, (i << 3) & 896);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer = $composer2;
        }
        // Registers a rerun with the same list, callback and original flags, for when state read
        // here is invalidated.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer2, changed2) -> rerenderGooglePlacesList(googlePlaces, onGooglePlaceClick, $changed, (Composer) composer2, ((Integer) changed2).intValue()));
        }
    }

    /**
     * Rerun entry that forces GooglePlacesListCO's body by setting bit 0 before
     * updateChangedFlags.
     */
    private static final Unit rerenderGooglePlacesList(List list, Function1 function1, int i, Composer composer, int $force) {
        GooglePlacesListCO(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
