/*
 * Builds a Compose dialog that confirms a vehicle unlock. It shows a header image, a title, and
 * the vehicle's code and type, with two text buttons wired to caller callbacks.
 * TelraFenUnlockSuccessDialog is the entry point: it checks its five arguments, folds their change
 * state into a dirty mask, and passes the alert dialog call two remembered lambdas, one running
 * DialogActions and one running DialogContent. DialogContent places DialogCard inside an outer
 * card, and DialogCard places DialogCardBody inside an inner card, so vehicleCode and vehicleType
 * travel down three levels through captured lambda arguments. Each private method emits layout
 * nodes directly on the Composer and must close every node it opens, innermost first. Apart from
 * the scroll state remembered in DialogContent, nothing mutable is held: the static fields are
 * final and the rest are resource ids.
 */
package app.telrafen.composables;

import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.AndroidAlertDialog_androidKt;
import shrunk.androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.DividerKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members, and being abstract it cannot be instantiated.
 */
abstract public class TelraFenSuccessDialogKt {
    /**
     * Final dimension values made by Dp.h from the literals 36, 28, 10 and 3. HorizontalPadding is
     * read only by DialogContent's outer card modifier, IconPadding and SmallSpacing only inside
     * DialogCard, and TinySpacing only inside DialogCardBody's two label columns.
     */
    static private final float HorizontalPadding = Dp.h(36);
    static private final float IconPadding = Dp.h(28);
    static private final float SmallSpacing = Dp.h(10);
    static private final float TinySpacing = Dp.h(3);

    /**
     * Callers pass two display strings, three callbacks, the current Composer and their change
     * flags. onDismissRequest goes straight to the dialog call, while the other two callbacks are
     * captured and forwarded through DialogActions to the two buttons.
     */
    static public final void TelraFenUnlockSuccessDialog(final String vehicleCode, final String vehicleType, final Function0 onDismissRequest, final Function0 onSeeCurrentTravelClick, final Function0 onAcceptClick, Composer $composer, final int $changed) {
        // A null argument fails here, before any composer group is started, so the restart group
        // below is never left open by a bad call.
        Intrinsics.checkNotNullParameter(vehicleCode, "vehicleCode");
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onSeeCurrentTravelClick, "onSeeCurrentTravelClick");
        Intrinsics.checkNotNullParameter(onAcceptClick, "onAcceptClick");

        // The key matches the one passed to traceEventStart below. The group opened here is closed
        // by endRestartGroup at the end of the method on both the executed and the skipped path.
        Composer $composer$iv = $composer.startRestartGroup(-1537637861);
        // Each parameter owns a three-bit slot in this word: vehicleCode bits 1-3, vehicleType
        // bits 4-6, onDismissRequest bits 7-9, onSeeCurrentTravelClick bits 10-12 and
        // onAcceptClick bits 13-15. A slot is filled here only when the caller left it zero: the
        // higher bit of the pair marks a change, the lower bit marks the same value.
        int $dirty$iv = $changed;
        // Example: if the caller passed 0 for this slot and vehicleCode differs from the last
        // composition, 4 is ORed in. If it is equal, 2 is ORed in.
        if (($changed & 6) == 0) {
            $dirty$iv |= $composer$iv.changed(vehicleCode) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty$iv |= $composer$iv.changed(vehicleType) ? 32 : 16;
        }
        // The three callbacks are compared with changedInstance, which compares by reference, so a
        // new lambda object with identical behaviour still counts as changed.
        if (($changed & 384) == 0) {
            $dirty$iv |= $composer$iv.changedInstance(onDismissRequest) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty$iv |= $composer$iv.changedInstance(onSeeCurrentTravelClick) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty$iv |= $composer$iv.changedInstance(onAcceptClick) ? 16384 : 8192;
        }

        // 9363 is 8192+1024+128+16+2+1: the "same" bit of every slot plus bit 0. The masked value
        // equals 9362 only when all five slots say "same" and bit 0 is clear. Example: a changed
        // vehicleCode sets 4 instead of 2, the mask drops bit 1, and the body runs.
        if ($composer$iv.shouldExecute(($dirty$iv & 9363) != 9362, $dirty$iv & 1)) {
            // Tracing calls are guarded so that they cost nothing unless a trace is being
            // recorded. Each start here has a matching end after the dialog call.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1537637861, $dirty$iv, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO (TelraFenSuccessDialog.kt:55)");
            }

            // The two rememberComposableLambda keys, -1385944365 and -168260050, equal the trace
            // keys inside DialogActions and DialogContent. The last flags take onDismissRequest's
            // slot from bits 7-9 down to bits 1-3 with ">> 6 & 0xe", so a changed callback (256)
            // arrives as 4 in the slot of the call's first argument. That result is ORed with
            // 0x180c30.
            AndroidAlertDialog_androidKt.b(
                    onDismissRequest,
                    ComposableLambdaKt.rememberComposableLambda(-1385944365, true, (kotlin.jvm.functions.Function2) (it, i) -> DialogActions(onSeeCurrentTravelClick, onAcceptClick, (Composer) it, (Integer) i), $composer$iv, 54),
                    null,
                    TelraFenSuccessDialogSingletons.INSTANCE.getEmptyContent(),
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-168260050, true, (kotlin.jvm.functions.Function2) (it, i) -> DialogContent(vehicleCode, vehicleType, (Composer) it, (Integer) i), $composer$iv, 54),
                    null,
                    0L, 0L, 0L, 0L,
                    0f,
                    null,
                    $composer$iv,
                    $dirty$iv >> 6 & 0xe | 0x180c30, 0, 16308);
            // Closes the trace event opened before the dialog call, on the executed path only.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when all five arguments are unchanged and bit 0 is clear. The whole
            // dialog group is skipped and its previous output kept.
            $composer$iv.skipToGroupEnd();
        }

        // The restart callback reruns this method with the same five values and with $changed | 1
        // passed through updateChangedFlags. Bit 0 alone makes the masked value above differ from 9362.
        ScopeUpdateScope endRestartGroup = $composer$iv.endRestartGroup();
        // The restart lambda is registered only when a scope comes back from endRestartGroup.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((it, i) -> {
                TelraFenUnlockSuccessDialog(vehicleCode, vehicleType, onDismissRequest, onSeeCurrentTravelClick, onAcceptClick, (Composer) it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Row with the two dialog buttons.
    static private final Unit DialogActions(final Function0 onSeeCurrentTravelClick, final Function0 onAcceptClick, Composer $composer, final int $changed) {
        // Here $changed is the lambda's own flag word. Masked with 3, it equals 2 only when bit 1
        // is set and bit 0 is clear, which is the only case in which the button row is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                // The trace key is the same number used to remember this lambda in
                // TelraFenUnlockSuccessDialog.
                androidx.compose.runtime.ComposerKt.traceEventStart(-1385944365, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous> (TelraFenSuccessDialog.kt:60)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0f, 1, null);
            // SpaceBetween with three children (button, spacer, button) places the first button at
            // the row's start and the second at its end.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), $composer, 6);

            // The key hash, the composition locals and the materialized modifier are read before
            // the node is started, while the composer still sits at this call's position. They are
            // applied only after the node exists.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();

            // Emitting a node needs an applier. Without one, invalidApplier is called before any
            // node work begins.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            // On first composition getInserting is true and a fresh node is built by the
            // ComposeUiNode constructor factory. On later passes useNode takes the node already at
            // this position, so the row is reused rather than rebuilt.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // Each value is paired with its ComposeUiNode.Companion setter: measure policy,
            // resolved composition locals, composite key hash, the deactivated-node assertion,
            // then modifier. These run after the node is created or reused and before any child is
            // emitted.
            Composer $composer$iv2 = Updater.c($composer);
            Updater.i($composer$iv2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, modifier2, companion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TelraFenSuccessDialogSingletons singletons = TelraFenSuccessDialogSingletons.INSTANCE;
            // onSeeCurrentTravelClick is the click handler and the content comes from the shared
            // singleton. 0x1fe is 510, bits 1 to 8, covering the eight arguments between onClick
            // and the content, which are left at their defaults. The second button passes the same
            // two numbers in decimal: 805306368 is 0x30000000.
            ButtonKt.TextButton(
                    onSeeCurrentTravelClick,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    singletons.getFirstButtonContent(),
                    $composer,
                    0x30000000,
                    0x1fe);

            // The spacer between the two buttons is built from Spacing16 and is the row's middle
            // child.
            Modifier modifier3 = SizeKt.y(modifierCompanion, DimensionsKt.getSpacing16());
            SpacerKt.Spacer(modifier3, $composer, 0);

            // onAcceptClick drives the second button. Its content also comes from the singleton,
            // so neither button label is built in this file.
            ButtonKt.TextButton(onAcceptClick, null, false, null, null, null, null, null, null, singletons.getSecondButtonContent(), $composer, 805306368, 510);
            // Closes the row opened at startReusableNode. It has to follow both buttons, or the
            // second one would be emitted outside the row.
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Scrollable column holding the dialog card.
    static private final Unit DialogContent(final String vehicleCode, final String vehicleType, Composer $composer, final int $changed) {
        // The same skip rule as DialogActions: the column is skipped only when the flags masked
        // with 3 equal 2.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-168260050, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous> (TelraFenSuccessDialog.kt:89)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // rememberScrollState starts at offset 0 and is remembered, so the scroll position
            // survives recomposition of this lambda.
            Modifier modifier = ScrollKt.i(SizeKt.h(modifierCompanion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            // Top arrangement and Start alignment. The column's only child is the outer card.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);

            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv2 = Updater.c($composer);
            Updater.i($composer$iv2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, modifier2, companion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // HorizontalPadding is applied here only, on the outer card's modifier.
            Modifier modifier3 = PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), HorizontalPadding, 0.0f, 2, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // The shape comes from the theme's medium shape and the colours from CardDefaults.b
            // over a colour scheme entry. The content lambda's key, -1507155130, matches
            // DialogCard's trace key, and it captures both strings. The final 24 is 8+16, which
            // marks the two null arguments (slots 3 and 4) as defaults.
            shrunk.androidx.compose.material3.CardKt.Card(
                    modifier3,
                    materialTheme.getShapes($composer, stable).getMedium(),
                    CardDefaults.INSTANCE.b(shrunk.androidx.compose.material3.ColorScheme.Z(materialTheme.getColorScheme($composer, stable)), 0L, 0L, 0L, $composer, shrunk.androidx.compose.material3.CardDefaults.$stable << 12, 14),
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-1507155130, true, (kotlin.jvm.functions.Function3) (scope, it, i) -> DialogCard(vehicleCode, vehicleType, (ColumnScope) scope, (Composer) it, (Integer) i), $composer, 54),
                    $composer,
                    0x30000 | 6,
                    24);
            // Closes the scrolling column after the card has been emitted into it.
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Header image, title and the inner card with the vehicle details.
    static private final Unit DialogCard(final String vehicleCode, final String vehicleType, ColumnScope $this$Card, Composer $composer, final int $changed) {
        // The ColumnScope receiver handed in by Card is checked for null like an ordinary
        // argument.
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // 17 is 16+1. The body is skipped only when the masked flags equal 16, meaning bit 4 is
        // set and bit 0 is clear.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1507155130, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous>.<anonymous>.<anonymous> (TelraFenSuccessDialog.kt:101)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // CenterHorizontally centres the header image, the title and the inner card within the
            // column.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);

            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv2 = Updater.c($composer);
            Updater.i($composer$iv2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, modifier2, companion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // The image modifier is built from Spacing40, IconPadding and Spacing40. Mask 8 (bit
            // 3) leaves the fourth value at its default, so the 0.0f written there is not used.
            Modifier modifier3 = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing40(), IconPadding, DimensionsKt.getSpacing40(), 0.0f, 8, null);
            // The null content description gives accessibility services no text for the header
            // image.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.dialog_header_image, $composer, 0), null, modifier3, null, null, 0.0f, null, $composer, androidx.compose.ui.graphics.painter.Painter.$stable | 0x30, 120);

            // Title text from the successfully_unlocked string resource.
            String stringResource = StringResources_androidKt.stringResource(StringIds.successfully_unlocked, $composer, 0);
            Modifier modifier6 = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Modifier modifier7 = PaddingKt.r(modifier6, DimensionsKt.getSpacing24(), SmallSpacing, DimensionsKt.getSpacing24(), 0.0f, 8, null);
            int textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.a();
            // The style starts from the theme's titleMedium with bold weight. 16777211 is
            // 0xFFFFFB: every one of the low 24 bits except the one worth 4, which is the third
            // slot holding the bold weight.
            TextStyle styleSpec = shrunk.androidx.compose.ui.text.TextStyle.c(TypographyKt.getTitleMedium($composer, 0), 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777211, null);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;

            // The title's colour and alignment come from the theme colour scheme and TextAlign.
            // Its padding uses Spacing24 on both sides and SmallSpacing in the second slot.
            TextKt.j(stringResource, modifier7, shrunk.androidx.compose.material3.ColorScheme.I(materialTheme.getColorScheme($composer, stable)), null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign), 0L, 0, false, 0, 0,
                    null, styleSpec, $composer, 0, 0, 130040);
            // The inner card's modifier uses Spacing16 on both sides and SmallSpacing, with mask 8
            // again leaving the fourth value at its default.
            Modifier modifier9 = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null),
                    DimensionsKt.getSpacing16(), SmallSpacing, DimensionsKt.getSpacing16(), 0.0f, 8, null);
            shrunk.androidx.compose.material3.CardDefaults cardDefaults = shrunk.androidx.compose.material3.CardDefaults.INSTANCE;
            // The inner card's container colour is read from the theme's colour scheme, so it
            // follows theme changes on recomposition.
            long containerColor = shrunk.androidx.compose.material3.ColorScheme.i0(materialTheme.getColorScheme($composer, stable));
            int cardDefaultsStable = shrunk.androidx.compose.material3.CardDefaults.$stable;

            // Unlike the outer card, the shape is null and an elevation built from Dp.h(0) is
            // passed. The mask 18 (2+16) marks slots 1 and 4 as defaults, against 24 for the outer
            // card. The content key, -912824738, matches DialogCardBody's trace key.
            shrunk.androidx.compose.material3.CardKt.Card(modifier9, null,
                    cardDefaults.b(containerColor, 0L, 0L, 0L, $composer, cardDefaultsStable << 12, 14),
                    cardDefaults.c(Dp.h(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, cardDefaultsStable << 18 | 6, 62),
                    null,
                    ComposableLambdaKt.rememberComposableLambda(-912824738, true, (kotlin.jvm.functions.Function3) (scope, it, i) -> DialogCardBody(vehicleCode, vehicleType, (ColumnScope) scope, (Composer) it, (Integer) i), $composer, 54),
                    $composer, 0x30000, 18);
            // Closes the centred column. The header image, the title and the inner card must all
            // be emitted before it.
            $composer.endNode();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Two rows (vehicle code and vehicle type) separated by a divider.
    static private final Unit DialogCardBody(final String vehicleCode, final String vehicleType, ColumnScope $this$Card, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // The same receiver-lambda skip rule as DialogCard: skip only when the flags masked with
        // 17 equal 16.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-912824738, $changed, -1, "com.example.transitapp.ui.bikeshare.telraFenQR.composables.TelraFenUnlockSuccessDialogCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TelraFenSuccessDialog.kt:142)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // The outer column's modifier is built from Spacing16. The column holds the code row,
            // a spacer, the divider, a spacer and the type row.
            Modifier modifier2 = PaddingKt.n(modifier, DimensionsKt.getSpacing16());
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);

            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier2);

            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv2 = Updater.c($composer);
            Updater.i($composer$iv2, measurePolicy, companion.getSetMeasurePolicy());
            Updater.i($composer$iv2, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv2, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv2, modifier3, companion.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // The first row pairs the vehicle code icon with a label and value column.
            Modifier modifier4 = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);

            int compositeKeyHash3 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier4);

            Function0 factory2 = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }

            Composer composer = Updater.c($composer);
            Updater.i(composer, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(composer, localMap2, companion.getSetResolvedCompositionLocals());
            Updater.d(composer, compositeKeyHash3, companion.getSetCompositeKeyHash());
            Updater.g(composer, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(composer, modifier5, companion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // iconSize is 24 and is reused for the second icon, so both icons get the same size.
            androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(DrawableIds.vehicle_code_icon, $composer, 0);
            float iconSize = 24;
            Modifier modifier6 = SizeKt.t(modifierCompanion, Dp.h(iconSize));
            int painterStable = androidx.compose.ui.graphics.painter.Painter.$stable;
            // The flags combine the painter's stability bits with 0x1b0. The same value is used
            // for the second icon.
            ImageKt.Image(painter, null, modifier6, null, null, 0.0f, null, $composer, painterStable | 0x1b0, 120);

            // The label column's modifier passes 1.0f to RowScope.c, then Spacing12 and
            // TinySpacing. Mask 12 (bits 2 and 3) leaves the last two padding values at their
            // defaults.
            Modifier modifier7 = PaddingKt.r(
                    RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null),
                    DimensionsKt.getSpacing12(), TinySpacing, 0.0f, 0.0f, 12, null);
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);

            int compositeKeyHash5 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier8 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier7);

            Function0 factory3 = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory3);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv4 = Updater.c($composer);
            Updater.i($composer$iv4, measurePolicy2, companion.getSetMeasurePolicy());
            Updater.i($composer$iv4, localMap3, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv4, compositeKeyHash5, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv4, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv4, modifier8, companion.getSetModifier());

            // The label uses AzulRegular and one colour scheme entry, and the value below uses
            // BodyMedium and another. The type row repeats this pairing.
            String stringResource = StringResources_androidKt.stringResource(StringIds.vehicle_collaborative_label, $composer, 0);
            TextStyle labelStyle = TypographyKt.getAzulRegular($composer, 0);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;

            // 131066 and 131064 differ by 2, the modifier's bit. The label passes a null modifier
            // that falls back to its default, while the value supplies modifier10.
            TextKt.j(stringResource, null, shrunk.androidx.compose.material3.ColorScheme.J(materialTheme.getColorScheme($composer, stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    $composer, 0, 0, 131066);

            // Mask 13 (1+4+8) leaves slots 0, 2 and 3 at their defaults, so only Spacing4 in the
            // second slot takes effect.
            Modifier modifier10 = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            TextStyle valueStyle = TypographyKt.getBodyMedium($composer, 0);

            // vehicleCode is shown exactly as passed, with no formatting or length handling.
            TextKt.j(vehicleCode, modifier10, shrunk.androidx.compose.material3.ColorScheme.I(materialTheme.getColorScheme($composer, stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle,
                    $composer, 0, 0, 131064);

            // The two endNode calls close the label column and then the first row, innermost
            // first. Missing one would nest the divider inside the row.
            $composer.endNode();
            $composer.endNode();
            // Matching Spacing12 spacers surround the divider to separate the two rows.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing12()), $composer, 0);

            // The divider's colour comes from Color.Companion.e() and its thickness from Spacing1.
            long divider = Color.Companion.e();
            float spacing1 = DimensionsKt.getSpacing1();
            Modifier dividerModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            DividerKt.e(dividerModifier, spacing1, divider, $composer, 390, 0);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, DimensionsKt.getSpacing12()), $composer, 0);

            // The second row mirrors the first in layout, modifiers and flags, so a change to one
            // row's structure usually needs the same change in the other.
            Modifier modifier12 = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy rowMeasurePolicy12 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);

            int compositeKeyHash7 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap7 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier13 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier12);

            Function0 factory7 = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory7);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv7 = Updater.c($composer);
            Updater.i($composer$iv7, rowMeasurePolicy12, companion.getSetMeasurePolicy());
            Updater.i($composer$iv7, localMap7, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv7, compositeKeyHash7, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv7, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv7, modifier13, companion.getSetModifier());

            // The vehicle type icon uses the same iconSize and flags as the code icon.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.vehicle_type_icon, $composer, 0), null, SizeKt.t(modifierCompanion, Dp.h(iconSize)), null, null, 0.0f, null, $composer, painterStable | 0x1b0, 120);

            // Same modifier recipe as the first label column: 1.0f, Spacing12 and TinySpacing,
            // with mask 12.
            Modifier modifier17 = PaddingKt.r(RowScope.c(rowScope, modifierCompanion, 1.0f, false, 2, null), DimensionsKt.getSpacing12(), TinySpacing, 0.0f, 0.0f, 12, null);
            MeasurePolicy measurePolicy17 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);

            int compositeKeyHash17 = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap17 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier18 = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier17);

            Function0 factory17 = companion.getConstructor();

            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory17);
            } else {
                $composer.useNode();
            }

            Composer $composer$iv17 = Updater.c($composer);
            Updater.i($composer$iv17, measurePolicy17, companion.getSetMeasurePolicy());
            Updater.i($composer$iv17, localMap17, companion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv17, compositeKeyHash17, companion.getSetCompositeKeyHash());
            Updater.g($composer$iv17, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv17, modifier18, companion.getSetModifier());

            // The type label comes from the vehicle_type_label string resource.
            String typeLabel = StringResources_androidKt.stringResource(StringIds.vehicle_type_label, $composer, 0);
            TextStyle typeLabelStyle = TypographyKt.getAzulRegular($composer, 0);

            TextKt.j(typeLabel, null, shrunk.androidx.compose.material3.ColorScheme.J(materialTheme.getColorScheme($composer, stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeLabelStyle, $composer, 0, 0, 131066);

            Modifier modifier19 = PaddingKt.r(modifierCompanion, 0.0f, DimensionsKt.getSpacing4(), 0.0f, 0.0f, 13, null);
            TextStyle typeValueStyle = TypographyKt.getBodyMedium($composer, 0);

            // vehicleType is shown exactly as passed, styled like vehicleCode above.
            TextKt.j(vehicleType, modifier19, shrunk.androidx.compose.material3.ColorScheme.I(materialTheme.getColorScheme($composer, stable)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typeValueStyle, $composer, 0, 0, 131064);

            // Five nodes are opened in this method and these three calls close the last three: the
            // type column, the second row, then the outer column. That brings the start and end
            // counts to five each.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Returns Unit so the method fits the Function3 lambda passed to the inner card.
        return Unit.INSTANCE;
    }
}
