/*
 * Displays a confirmation dialog through CaldatroReturnDialog, which takes a dismiss callback and
 * a confirm callback. It remembers a wrapper around onDismissRequest and hands it, together with a
 * content lambda, to AlertDialogKt.BasicAlertDialog. That content emits a CardKt.Card, whose own
 * content builds a column holding a header image, a bold 20 sp title, a message in BodyMedium
 * style and a row with a confirm TextButton. The confirm wrapper is remembered against onConfirm,
 * and the button label comes from CaldatroReturnDialogComposables. Before returning, the
 * composable registers a restart scope that re-calls it with the same callbacks.
 */
package caldatro.composables;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;
import app.resources.DrawableIds;
import app.resources.StringIds;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import shrunk.androidx.compose.material3.ButtonKt;
import shrunk.androidx.compose.material3.CardDefaults;
import shrunk.androidx.compose.material3.CardKt;
import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.AlertDialogKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;
import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;
import shrunk.androidx.compose.foundation.ScrollKt;

public abstract class CaldatroReturnDialogKt {

    /**
     * Both callbacks are null-checked first. startRestartGroup is matched by the endRestartGroup
     * below, which runs on both the executed path and the skipped path.
     */
    public static final void CaldatroReturnDialog(final Function0 onDismissRequest, final Function0 onConfirm, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Composer $composer = composer.startRestartGroup(877687267);
        int $dirty;
        // When bits 1 and 2 of $changed are clear, the caller gave no information about
        // onDismissRequest, so changedInstance decides: 4 if it changed, 2 if not. For example,
        // $changed = 0 with an unchanged callback gives $dirty = 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onDismissRequest) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Same test for onConfirm in bits 4 and 5, adding 32 if it changed and 16 if not.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onConfirm) ? 32 : 16;
        }
        // With both callbacks unchanged, $dirty is 2 | 16 = 18, and 18 & 19 = 18, so the first
        // argument is false. A changed dismiss callback gives 4 | 16 = 20, and 20 & 19 = 16, so
        // the first argument is true.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(877687267, $dirty, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroReturnDialogCO (CaldatroReturnDialog.kt:41)");
            }
            // True only when onDismissRequest was found changed (4 in bits 1 to 3). In that case
            // the remembered wrapper is rebuilt so that it calls the new callback.
            boolean invalid = ($dirty & 14) == 4;
            Object dismissCallback = $composer.rememberedValue();
            // Composer.Companion.getEmpty() is what rememberedValue returns on the first
            // composition, before anything has been stored.
            if (invalid || dismissCallback == Composer.Companion.getEmpty()) {
                dismissCallback = (Function0) () -> invokeDismiss(onDismissRequest);
                $composer.updateRememberedValue(dismissCallback);
            }
            // The dialog content is a remembered composable lambda that captures onConfirm so that
            // renderDialogContent, and in turn the button, can reach it.
            AlertDialogKt.BasicAlertDialog((Function0) dismissCallback, null, null, ComposableLambdaKt.rememberComposableLambda(-882699543, true, (Function2) new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return CaldatroReturnDialogKt.renderDialogContent(onConfirm, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, $composer, 54), $composer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise, updateScope
        // stores a lambda that re-enters through restartDialog with the original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object innerComposer, Object innerChanged) {
                    return CaldatroReturnDialogKt.restartDialog(onDismissRequest, onConfirm, $changed, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            });
        }
    }

    /**
     * Calls the dismiss callback and returns Unit so the remembered lambda keeps a Unit result.
     */
    private static final Unit invokeDismiss(Function0 $onDismissRequest) {
        $onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Emits CardKt.Card with a modifier built by SizeKt.h and PaddingKt.p around getSpacing16, and
     * with the value of CardDefaults.INSTANCE.c given Dp.h(0). The card's content lambda captures
     * $onConfirm and forwards it to renderCardContent.
     */
    private static final Unit renderDialogContent(final Function0 $onConfirm, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-882699543, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroReturnDialogCO.<anonymous> (CaldatroReturnDialog.kt:47)");
            }
            CardKt.Card(PaddingKt.p(SizeKt.h(Modifier.Companion, 0.0f, 1, null), DimensionsKt.getSpacing16(), 0.0f, 2, null), null, null, CardDefaults.INSTANCE.c(Dp.h(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, $composer, (CardDefaults.$stable << 18) | 6, 62), null, ComposableLambdaKt.rememberComposableLambda(933500763, true, (Function3) new Function3() {
                @Override
                public final Object invoke(Object scope, Object innerComposer, Object innerChanged) {
                    return CaldatroReturnDialogKt.renderCardContent($onConfirm, (ColumnScope) scope, (Composer) innerComposer, ((Integer) innerChanged).intValue());
                }
            }, $composer, 54), $composer, 196608, 22);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one column node and, nested inside it, one row node for the button. Each is opened
     * with startReusableNode and closed with endNode in reverse order, so any child added between
     * them must keep that nesting.
     */
    private static final Unit renderCardContent(final Function0 $onConfirm, ColumnScope cardScope, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(933500763, $changed, -1, "com.example.transitapp.ui.caldatro.main.composables.CaldatroReturnDialogCO.<anonymous>.<anonymous> (CaldatroReturnDialog.kt:53)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // rememberScrollState(0) is remembered in this composition, so the state passed to
            // ScrollKt.i survives recomposition instead of restarting at 0 each pass.
            Modifier columnModifier = ScrollKt.i(SizeKt.h(modifier, 0.0f, 1, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Top vertical arrangement and start horizontal alignment for the column's children.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Emits the column layout node and applies its measure policy, locals, key hash and modifier
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, localMap, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, materializedModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Painter headerPainter = PainterResources_androidKt.painterResource(DrawableIds.returnDialogImage, $composer, 0);
            Modifier imageModifier = SizeKt.h(modifier, 0.0f, 1, null);
            float imageStart = DimensionsKt.getSpacing32();
            float imageEnd = DimensionsKt.getSpacing32();
            // Alignment.getCenter() is passed as the image alignment; getSpacing32 fills the first
            // three padding slots, and the last is 0.0f.
            ImageKt.Image(headerPainter, null, PaddingKt.r(imageModifier, imageStart, DimensionsKt.getSpacing32(), imageEnd, 0.0f, 8, null), alignment.getCenter(), null, 0.0f, null, $composer, Painter.$stable | 3120, 112);
            String title = StringResources_androidKt.stringResource(StringIds.returnDialogTitle, $composer, 0);
            Modifier titleBase = SizeKt.h(modifier, 0.0f, 1, null);
            float titleStart = DimensionsKt.getSpacing24();
            float titleEnd = DimensionsKt.getSpacing24();
            Modifier titleModifier = PaddingKt.r(titleBase, titleStart, DimensionsKt.getSpacing20(), titleEnd, 0.0f, 8, null);
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.a();
            // The title is 20 sp and bold, with its alignment taken from textAlign.a() and wrapped
            // with TextAlign.h; getSpacing24 sits on both sides and getSpacing20 above.
            TextKt.j(title, titleModifier, 0L, null, TextUnitKt.getSp(20), null, FontWeight.Companion.getBold(), null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, null, $composer, 1597440, 0, 261036);
            String message = StringResources_androidKt.stringResource(StringIds.returnDialogMessage, $composer, 0);
            Modifier messageBase = SizeKt.h(modifier, 0.0f, 1, null);
            float messageStart = DimensionsKt.getSpacing24();
            float messageEnd = DimensionsKt.getSpacing24();
            Modifier messageModifier = PaddingKt.r(messageBase, messageStart, DimensionsKt.getSpacing12(), messageEnd, 0.0f, 8, null);
            int messageAlign = textAlign.a();
            TextStyle messageStyle = TypographyKt.getBodyMedium($composer, 0);
            // Unlike the title, the message takes its color from ColorTokensKt.getSubtitleColor()
            // and its style from BodyMedium, and its top spacing is getSpacing12.
            TextKt.j(message, messageModifier, ColorTokensKt.getSubtitleColor(), null, 0L, null, null, null, 0L, null, TextAlign.h(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, $composer, 384, 0, 130040);
            // Only the second padding slot is set, to getSpacing20, spacing the row apart from the
            // message.
            Modifier rowModifier = PaddingKt.r(SizeKt.h(modifier, 0.0f, 1, null), 0.0f, DimensionsKt.getSpacing20(), 0.0f, 0.0f, 13, null);
            // End arrangement places the single TextButton at the trailing side of the full-width
            // row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), $composer, 6);
            // Read while the column node is still open, so the key hash and locals belong to the
            // row's own position.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the row as a child of the column, which stays open until the final endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Keyed by $composer.changed($onConfirm) because the callback reaches this lambda
            // through a closure, with no dirty bits of its own, unlike the dismiss wrapper above.
            boolean confirmChanged = $composer.changed($onConfirm);
            Object confirmCallback = $composer.rememberedValue();
            if (confirmChanged || confirmCallback == Composer.Companion.getEmpty()) {
                confirmCallback = (Function0) () -> invokeConfirm($onConfirm);
                $composer.updateRememberedValue(confirmCallback);
            }
            // getSpacing16 goes in the third padding slot. The content is the shared lambda that
            // draws the confirm label.
            ButtonKt.TextButton((Function0) confirmCallback, PaddingKt.r(modifier, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 0.0f, 11, null), false, null, null, null, null, null, null, CaldatroReturnDialogComposables.INSTANCE.getTextButtonContent(), $composer, 805306368, 508);
            // The first endNode closes the row and the second closes the column, mirroring the
            // order of the two startReusableNode calls.
            $composer.endNode();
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
     * Calls the confirm callback; the remembered button lambda wraps this so that it returns Unit.
     */
    private static final Unit invokeConfirm(Function0 $onConfirm) {
        $onConfirm.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of the original $changed, passes the result through
     * RecomposeScopeImplKt.updateChangedFlags, and calls CaldatroReturnDialog again with the same
     * two callbacks.
     */
    private static final Unit restartDialog(Function0 $onDismissRequest, Function0 $onConfirm, int $changed, Composer $composer, int force) {
        CaldatroReturnDialog($onDismissRequest, $onConfirm, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
