/*
 * Two Compose confirmation dialogs are built here: a text variant with two text buttons, and a
 * variant with an optional image and filled buttons. Both public entry points use the Compose
 * calling convention of a Composer plus bit masks for changes and defaults. Each entry point keeps
 * a remembered boolean state that starts at true and shows a platform Dialog only while that state
 * is true. The state is passed down through a surface function and a content function to the
 * button and dismiss handlers, which set it to false and invoke the caller's callback. The content
 * functions emit a column node holding the optional title and subtitle, then a row node holding
 * the buttons, and each button label is its own remembered composable lambda.
 */
package dialogs;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import shrunk.androidx.compose.ui.text.style.TextAlign;
import shrunk.androidx.compose.ui.unit.Dp;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members and is abstract, so it is never instantiated; the two public functions
 * are the entry points and every other member is a private helper they call.
 */
public abstract class ConfirmDialogKt {

    /**
     * Dialog with two buttons.
     *
     * @param title Dialog title.
     * @param subTitle Dialog sub-title.
     * @param acceptText Accept button text.
     * @param cancelText Cancel button text.
     */
    public static final void ConfirmTextDialog(final String title, final String subTitle, final String acceptText, final String cancelText, final Function0<Unit> onAccept, final Function0<Unit> onCancel, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // Starts as the passed modifier; after a run that had the modifier defaulted it becomes
        // Modifier.Companion, and the restart lambda captures that final value.
        Modifier modifier2;
        Composer $composer2;
        // These null checks run before startRestartGroup, so a null argument throws before any
        // group is opened and nothing is left unbalanced in the composer.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(acceptText, "acceptText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        // Opens the restart group under this function's fixed key; both the execute path and the
        // skip path fall through to endRestartGroup below, which keeps groups balanced.
        Composer composerStartRestartGroup = $composer.startRestartGroup(1218440265);
        // $dirty2 collects 3-bit slots per parameter, starting at bit 1. For each slot the caller
        // left undecided, the composer is asked, and the slot gets its 'different' value (4
        // shifted) or its 'same' value (2 shifted). For example, a changed title sets 4 in the
        // first slot.
        int $dirty2 = $changed;
        if (($changed & 6) == 0) {
            $dirty2 |= composerStartRestartGroup.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= composerStartRestartGroup.changed(subTitle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= composerStartRestartGroup.changed(acceptText) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty2 |= composerStartRestartGroup.changed(cancelText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // Lambdas are compared with changedInstance, which compares by identity, so passing a
            // new lambda object on every recomposition marks onAccept as different each time.
            $dirty2 |= composerStartRestartGroup.changedInstance(onAccept) ? 16384 : 8192;
        }
        // onCancel occupies bits 16 to 18; its 'different' value, 131072, is the value the
        // dismiss-lambda check further down looks for.
        if ((196608 & $changed) == 0) {
            $dirty2 |= composerStartRestartGroup.changedInstance(onCancel) ? 131072 : 65536;
        }
        // Bit 6 of $default marks the modifier as omitted. Its slot is then filled with 1572864
        // (both slot bits), so it is never compared, and the real default is substituted only
        // inside the execute branch.
        int modifierDefault = $default & 64;
        if (modifierDefault != 0) {
            $dirty2 |= 1572864;
            modifier2 = modifier;
        } else if (($changed & 1572864) == 0) {
            modifier2 = modifier;
            $dirty2 |= composerStartRestartGroup.changed(modifier2) ? 1048576 : 524288;
        } else {
            modifier2 = modifier;
        }
        // The body runs unless every one of the seven slots carries its 'same' bit and bit 0
        // (force) is clear. The mask 599187 keeps bit 0 plus the 'same' bit of each slot, and
        // 599186 is exactly the sum of the seven 'same' bits, so an all-unchanged call yields
        // 599186 and goes to skipToGroupEnd.
        if (composerStartRestartGroup.shouldExecute(($dirty2 & 599187) != 599186, $dirty2 & 1)) {
            // The default is substituted after the skip decision, so a skipped pass never applies
            // it; the restart lambda re-sends $default, so the next run substitutes it again.
            final Modifier modifier3 = modifierDefault != 0 ? Modifier.Companion : modifier2;
            // Trace start and end are both guarded by the same check, so they pair up within this
            // branch whether or not tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1218440265, $dirty2, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithTextCO (ConfirmDialog.kt:62)");
            }
            // On first composition this reads the Empty sentinel and stores a new state holding
            // true. Later passes get the same object back, so visibility survives recomposition
            // but belongs to this call site only.
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedState == companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            // Nothing in this file sets the state back to true: once a button or a dismissal hides
            // the dialog, it stays hidden while this call site remains composed.
            final MutableState isVisible$delegate = (MutableState) rememberedState;
            // Each branch opens a replace group with its own key, and the single endReplaceGroup
            // after the if closes whichever one was opened; the distinct keys let the composer
            // drop the dialog's slots when visibility flips to false.
            if (isTextDialogVisible(isVisible$delegate)) {
                composerStartRestartGroup.startReplaceGroup(1785812803);
                // Mask 458752 isolates onCancel's slot. A value equal to 131072 means 'different',
                // so a new onCancel forces a fresh dismiss lambda instead of reusing one that
                // captured the old callback.
                boolean invalid = ($dirty2 & 458752) == 131072;
                // Reads the next remembered slot; this read has to sit at the same position on
                // every pass within this replace group, or the remembered values would be matched
                // to the wrong slots.
                Object rememberedDismiss = composerStartRestartGroup.rememberedValue();
                if (invalid || rememberedDismiss == companion.getEmpty()) {
                    rememberedDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ConfirmDialogKt.dismissTextDialog(onCancel, isVisible$delegate);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                // Creates the platform Dialog. Its dismiss request (for example back press or
                // outside tap under Compose's default dialog properties) calls the remembered
                // lambda. Properties are left to their default through the trailing 2, and the
                // content lambda is remembered under its own key, so it is not rebuilt on each
                // pass.
                AndroidDialog_androidKt.Dialog((Function0) rememberedDismiss, null, ComposableLambdaKt.rememberComposableLambda(601111291, true, new Function2() {
                    @Override
                    public final Object invoke(Object composer, Object changed) {
                        // The content lambda captures the resolved modifier, all four texts, both
                        // callbacks and the visibility state, so the nested composables write to
                        // the same state object this function reads.
                        return ConfirmDialogKt.TextDialogSurface(modifier3, title, subTitle, onCancel, onAccept, isVisible$delegate, cancelText, acceptText, (Composer) composer, ((Integer) changed).intValue());
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, 384, 2);
                $composer2 = composerStartRestartGroup;
            } else {
                $composer2 = composerStartRestartGroup;
                // Hidden branch: opens an empty group under a different key, so nothing is emitted
                // while the state is false.
                $composer2.startReplaceGroup(1783132729);
            }
            $composer2.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the possibly defaulted modifier, so the restart lambda below captures the
            // resolved value rather than the raw argument.
            modifier2 = modifier3;
        } else {
            $composer2 = composerStartRestartGroup;
            // Skip path: the previously emitted content stays as it is; no default is substituted
            // here, so modifier2 still holds the passed argument.
            $composer2.skipToGroupEnd();
        }
        final Modifier restartModifier = modifier2;
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition; otherwise the returned scope is given a lambda that re-runs this function
        // with the same arguments.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    // Passes the original $changed and $default rather than $dirty2, so change
                    // detection and default substitution are redone on the restarted call.
                    return ConfirmDialogKt.updateConfirmTextDialog(title, subTitle, acceptText, cancelText, onAccept, onCancel, restartModifier, $changed, $default, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * The state is read during composition, so the entry point is subscribed to it; a later write
     * of false recomposes the entry point and removes the dialog.
     */
    private static final boolean isTextDialogVisible(MutableState isVisible) {
        return (Boolean) isVisible.getValue();
    }

    /**
     * Surface layer of the text dialog, reached only through the remembered content lambda handed
     * to Dialog.
     */
    private static final Unit TextDialogSurface(final Modifier $modifier, final String title, final String subTitle, final Function0<Unit> onCancel, final Function0<Unit> $onAccept, final MutableState $isVisible$delegate, final String $cancelText, final String $acceptText, Composer $composer, final int $changed) {
        // Composable-lambda skip check: the body runs unless the flags masked with 3 equal 2 (bit
        // 1 set, force bit 0 clear); 2 skips, while 0, 1 or 3 run.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(601111291, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithTextCO.<anonymous> (ConfirmDialog.kt:74)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // Shape comes from the theme's medium shapes and color from the theme color scheme.
            // The caller's modifier lands on this surface, so any sizing or padding the caller
            // passes applies here, not to the Dialog call, which gets no modifier.
            SurfaceKt.c($modifier, materialTheme.getShapes($composer, stable).getMedium(), shrunk.androidx.compose.material3.ColorScheme.a(materialTheme.getColorScheme($composer, stable)), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(116104982, true, new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    // The inner content lambda is remembered under its own key and receives the
                    // same captured values as this function, minus the modifier.
                    return ConfirmDialogKt.TextDialogContent(title, subTitle, onCancel, $onAccept, $isVisible$delegate, $cancelText, $acceptText, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 12582912, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the text dialog body by hand as a column node with a nested row node. Each node goes
     * through an applier check, startReusableNode, create-or-reuse, property writes, and a
     * matching endNode at the very end.
     */
    private static final Unit TextDialogContent(final String title, final String subTitle, final Function0<Unit> onCancel, final Function0<Unit> onAccept, final MutableState $isVisible$delegate, final String $cancelText, final String $acceptText, Composer $composer, final int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(116104982, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithTextCO.<anonymous>.<anonymous> (ConfirmDialog.kt:79)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The padding built from Spacing8 and Spacing24 wraps the whole column; the caller's
            // modifier is not used at this level.
            Modifier paddedModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing24());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // The column uses top arrangement and start horizontal alignment, so the texts and the
            // button row stack from the top at the start edge.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), $composer, 0);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // A null applier means there is no UI tree to attach nodes to; that case is reported
            // through invalidApplier before any node is started.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node. The first of the two endNode calls at the end closes the row
            // and the second closes this column, so the nodes must stay nested in that order.
            $composer.startReusableNode();
            // Inserting is true on first composition, when a new node is built from the
            // constructor; on later passes the existing node is reused and receives the property
            // writes again.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            // Pairs the measure policy, resolved composition locals, key hash and materialized
            // modifier with the matching ComposeUiNode setters for the column.
            Updater.i(columnUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(columnUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // An empty title emits nothing. Both branches open a replace group, so the single
            // endReplaceGroup below always has exactly one group to close.
            if (title.length() > 0) {
                $composer.startReplaceGroup(-1256057327);
                TextStyle titleMedium = TypographyKt.getTitleMedium($composer, 0);
                long titleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                // The title uses titleMedium style and a color from the theme color scheme, with a
                // modifier chain built from Spacing8 and Spacing16 values.
                TextKt.j(title, PaddingKt.p(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), 0.0f, DimensionsKt.getSpacing16(), 1, null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, $composer, 0, 0, 131064);
            } else {
                $composer.startReplaceGroup(-1259152894);
            }
            $composer.endReplaceGroup();
            // Unlike the title branch, each subtitle branch closes its own group; the effect is
            // the same, with exactly one group per pass whether the subtitle is empty or not.
            if (subTitle.length() > 0) {
                $composer.startReplaceGroup(-1255515664);
                TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
                long subTitleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                // The subtitle uses bodyLarge style and a color from the theme color scheme; its
                // modifier chain ends with a Spacing24 value, where the title's used Spacing16.
                TextKt.j(subTitle, PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0f, 1, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing24(), 7, null), subTitleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 131064);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1259152894);
                $composer.endReplaceGroup();
            }
            // The button row has start arrangement and vertically centred children, and is built
            // with the same node sequence as the column.
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 constructor2 = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            // Same pairing of measure policy, locals, key hash and modifier with the ComposeUiNode
            // setters, this time for the row node.
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(rowUpdater, compositionLocalMapCurrentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, modifierMaterialize2, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Rebuilds the cancel handler when onCancel compares unequal or nothing is stored yet.
            // The changed call and the remembered read both run on every pass, which keeps the
            // slot order fixed.
            boolean cancelChanged = $composer.changed(onCancel);
            Object rememberedCancel = $composer.rememberedValue();
            if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                rememberedCancel = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ConfirmDialogKt.cancelTextDialog(onCancel, $isVisible$delegate);
                    }
                };
                $composer.updateRememberedValue(rememberedCancel);
            }
            // Cancel text button with weight 1f. The accept button also has weight 1f, so the two
            // split the row width left after the spacer equally.
            shrunk.androidx.compose.material3.ButtonKt.TextButton((Function0) rememberedCancel, shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(989929119, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composer, Object changed) {
                    return ConfirmDialogKt.TextDialogCancelLabel($cancelText, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 805306368, 508);
            // A spacer sized from Spacing4 sits between the buttons; cancel is always emitted
            // first, at the start side, and accept second.
            SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getSpacing4()), $composer, 0);
            // Same remember pattern for accept: a new handler is stored when onAccept compares
            // unequal or the slot is empty.
            boolean acceptChanged = $composer.changed(onAccept);
            Object rememberedAccept = $composer.rememberedValue();
            if (acceptChanged || rememberedAccept == Composer.Companion.getEmpty()) {
                rememberedAccept = new Function0() {
                    @Override
                    public final Object invoke() {
                        return ConfirmDialogKt.acceptTextDialog(onAccept, $isVisible$delegate);
                    }
                };
                $composer.updateRememberedValue(rememberedAccept);
            }
            shrunk.androidx.compose.material3.ButtonKt.TextButton((Function0) rememberedAccept, shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(89006536, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composer, Object changed) {
                    return ConfirmDialogKt.TextDialogAcceptLabel($acceptText, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 805306368, 508);
            // Closes the row node, then the column node opened before it.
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
     * Label for the accept text button, with RowScope as the button's content receiver; the
     * receiver null check throws if the lambda is invoked without one.
     */
    private static final Unit TextDialogAcceptLabel(String $acceptText, RowScope $this$TextButton, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The body runs unless the flags masked with 17 equal 16, that is bit 4 set and force bit
        // 0 clear; for example 16 skips, while 0 or 17 runs.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(89006536, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithTextCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:137)");
            }
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            // Accept label in bodyLarge style, with a color-scheme color and a TextAlign.Companion
            // alignment value; the cancel label differs only in its text and in which color-scheme
            // member it uses.
            TextKt.j($acceptText, null, shrunk.androidx.compose.material3.ColorScheme.Q(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 130042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancel counterpart of the label above, called from the cancel text button's remembered
     * content lambda.
     */
    private static final Unit TextDialogCancelLabel(String $cancelText, RowScope $this$TextButton, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(989929119, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithTextCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:119)");
            }
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            TextKt.j($cancelText, null, shrunk.androidx.compose.material3.ColorScheme.I(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 130042);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes through the snapshot state, which schedules recomposition of whatever read it during
     * composition, here ConfirmTextDialog.
     */
    private static final void setTextDialogVisible(MutableState<Boolean> $this$setValue, boolean value) {
        $this$setValue.setValue(Boolean.valueOf(value));
    }

    // Recomposes the text dialog with the forced changed flag.
    private static final Unit updateConfirmTextDialog(String title, String subTitle, String acceptText, String cancelText, Function0 onAccept, Function0 onCancel, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        // ORing 1 into the original flags sets the force bit, so the restarted call runs its body
        // instead of skipping; the result is passed through updateChangedFlags before reuse.
        ConfirmTextDialog(title, subTitle, acceptText, cancelText, onAccept, onCancel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Dialog with two buttons(accept and cancel),subtitle and icon or image.
     *
     * @param title Dialog title.
     * @param subTitle Dialog sub-title.
     * @param acceptText Accept button text.
     * @param cancelText Cancel button text.
     * onAccept Action when accept button is pressed.
     * onCancel Action when cancel button is pressed.
     * image  Icon or image shown above the title, or null.
     */
    public static final void ConfirmButtonsDialog(Painter image, final String title, final String subTitle, final String acceptText, final String cancelText, final Function0<Unit> onAccept, final Function0<Unit> onCancel, Modifier modifier, Composer $composer, final int $changed, final int $default) {
        // image2 is the image actually used; it becomes null after a run where the image argument
        // was defaulted.
        Painter image2 = image;
        Modifier modifier2;
        // Same 3-bit slot scheme as the text dialog, shifted one slot because image comes first:
        // the title slot is 48, subTitle 384, onCancel 1572864 and the modifier 12582912.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(acceptText, "acceptText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Composer composerStartRestartGroup = $composer.startRestartGroup(-1540927538);
        // Bit 0 of $default marks the image as omitted. Its slot is forced to 6, so it is never
        // compared, and null is substituted inside the execute branch.
        int imageDefault = $default & 1;
        if (imageDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Bit 8 of the caller's flags chooses the comparison: clear uses changed (equality)
            // and set uses changedInstance (identity). For example, $changed 0 compares with
            // changed and $changed 8 with changedInstance.
            boolean imageChanged = ($changed & 8) == 0 ? composerStartRestartGroup.changed(image) : composerStartRestartGroup.changedInstance(image);
            // The result is ORed onto $changed itself, so either 4 (different) or 2 (same) lands
            // in the image slot.
            $dirty = (imageChanged ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= composerStartRestartGroup.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composerStartRestartGroup.changed(subTitle) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composerStartRestartGroup.changed(acceptText) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composerStartRestartGroup.changed(cancelText) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composerStartRestartGroup.changedInstance(onAccept) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composerStartRestartGroup.changedInstance(onCancel) ? 1048576 : 524288;
        }
        // The modifier is the eighth parameter, so bit 7 of $default (value 128) marks it as
        // omitted; its slot is then forced to 12582912.
        int modifierDefault = $default & 128;
        if (modifierDefault != 0) {
            $dirty |= 12582912;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            if (($changed & 12582912) == 0) {
                $dirty |= composerStartRestartGroup.changed(modifier) ? 8388608 : 4194304;
            }
        }
        // The eight 'same' bits sum to 4793490, and the mask 4793491 adds the force bit. A call
        // with every parameter unchanged and no force gives 4793490 and skips.
        if (composerStartRestartGroup.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
            // Defaults are resolved only when the body executes. On a skipped pass image2 and
            // modifier2 keep the passed values, and the restart lambda re-sends $default so they
            // are resolved again.
            if (imageDefault != 0) {
                image2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1540927538, $dirty, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithButtonsCO (ConfirmDialog.kt:272)");
            }
            // This per-call-site visibility state is set to true on first composition, as in the
            // text dialog, but it is a separate object.
            Object rememberedState = composerStartRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedState == companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(rememberedState);
            }
            final MutableState isVisible$delegate = (MutableState) rememberedState;
            // Reading the state during composition subscribes this function to it, so a handler
            // setting it to false removes the dialog on the next recomposition.
            if (isButtonsDialogVisible(isVisible$delegate)) {
                composerStartRestartGroup.startReplaceGroup(-1161248277);
                // Mask 3670016 isolates onCancel's slot (bits 19 to 21). The value 1048576 there
                // means 'different', which forces a new dismiss lambda capturing the current
                // onCancel.
                boolean invalid = ($dirty & 3670016) == 1048576;
                Object rememberedDismiss = composerStartRestartGroup.rememberedValue();
                if (invalid || rememberedDismiss == companion.getEmpty()) {
                    rememberedDismiss = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ConfirmDialogKt.dismissButtonsDialog(onCancel, isVisible$delegate);
                        }
                    };
                    composerStartRestartGroup.updateRememberedValue(rememberedDismiss);
                }
                // These final copies let the anonymous content lambda capture the resolved
                // modifier and image.
                final Modifier modifier3 = modifier2;
                final Painter dialogImage = image2;
                // A dismissal of the platform dialog goes to dismissButtonsDialog through the
                // remembered lambda; the properties argument is left to its default.
                AndroidDialog_androidKt.Dialog((Function0) rememberedDismiss, null, ComposableLambdaKt.rememberComposableLambda(-94683684, true, new Function2() {
                    @Override
                    public final Object invoke(Object composer, Object changed) {
                        return ConfirmDialogKt.ButtonsDialogSurface(modifier3, dialogImage, title, subTitle, cancelText, onCancel, acceptText, onAccept, isVisible$delegate, (Composer) composer, ((Integer) changed).intValue());
                    }
                }, composerStartRestartGroup, 54), composerStartRestartGroup, 384, 2);
            } else {
                // Hidden branch: an empty group under a distinct key, closed by the shared
                // endReplaceGroup that follows.
                composerStartRestartGroup.startReplaceGroup(-1171769708);
            }
            composerStartRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped pass: the previously emitted dialog, or its absence, stays as it is.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart lambda captures image2 and modifier2 as they stand at this point, whether or
        // not their defaults were resolved.
        ScopeUpdateScope endRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Painter painter2 = image2;
            final Modifier restartModifier = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    // The original $changed and $default are passed, so the skip check and default
                    // substitution run again on restart.
                    return ConfirmDialogKt.updateConfirmButtonsDialog(painter2, title, subTitle, acceptText, cancelText, onAccept, onCancel, restartModifier, $changed, $default, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Same read as isTextDialogVisible, applied to the buttons dialog's own state object.
     */
    private static final boolean isButtonsDialogVisible(MutableState isVisible) {
        return (Boolean) isVisible.getValue();
    }

    /**
     * Stores a boxed boolean; every handler in this file passes false.
     */
    private static final void setButtonsDialogVisible(MutableState<Boolean> $this$setValue, boolean value) {
        $this$setValue.setValue(Boolean.valueOf(value));
    }

    /**
     * Surface layer of the buttons dialog. The caller's modifier applies to this surface, with
     * shape and color taken from the theme.
     */
    private static final Unit ButtonsDialogSurface(final Modifier $modifier, final Painter image, final String title, final String subTitle, final String $cancelText, final Function0<Unit> onCancel, final String $acceptText, final Function0<Unit> $onAccept, final MutableState $isVisible$delegate, Composer $composer, final int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-94683684, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithButtonsCO.<anonymous> (ConfirmDialog.kt:284)");
            }
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            SurfaceKt.c($modifier, materialTheme.getShapes($composer, stable).getMedium(), shrunk.androidx.compose.material3.ColorScheme.a(materialTheme.getColorScheme($composer, stable)), 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1194969825, true, new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    // Passes the image and texts to the content function, together with the
                    // visibility state shared with the entry point.
                    return ConfirmDialogKt.ButtonsDialogContent(image, title, subTitle, $cancelText, onCancel, $acceptText, $onAccept, $isVisible$delegate, (Composer) composer, ((Integer) changed).intValue());
                }
            }, $composer, 54), $composer, 12582912, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a centred column with an optional image, title and subtitle, then a row with up to two
     * buttons. Each optional part is its own replace group, so adding or removing one leaves the
     * slots of the others in place.
     */
    private static final Unit ButtonsDialogContent(final Painter image, final String title, final String subTitle, final String $cancelText, final Function0<Unit> onCancel, final String $acceptText, final Function0<Unit> onAccept, final MutableState $isVisible$delegate, Composer $composer, final int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1194969825, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithButtonsCO.<anonymous>.<anonymous> (ConfirmDialog.kt:289)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Uses the same outer padding values as the text dialog.
            Modifier paddedModifier = PaddingKt.o(modifierCompanion, DimensionsKt.getSpacing8(), DimensionsKt.getSpacing24());
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal horizontal = companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column is horizontally centred, unlike the text dialog's start alignment, so the
            // image and texts sit in the middle.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontal, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the column node, which is closed by the second endNode at the end.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Updater.c($composer);
            Updater.i(columnUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(columnUpdater, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, compositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(columnUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // With no image, an empty group is emitted under key -363574423; an image uses the
            // neighbouring key, so switching between null and a painter replaces that group.
            if (image == null) {
                $composer.startReplaceGroup(-363574423);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-363574422);
                // The image has no content description and a size derived from Spacing40; the
                // spacer after it uses a Spacing16 value.
                ImageKt.Image(image, null, SizeKt.t(modifierCompanion, DimensionsKt.getSpacing40()), null, null, 0.0f, null, $composer, Painter.$stable | 48, 120);
                SpacerKt.Spacer(PaddingKt.r(modifierCompanion, 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing16(), 7, null), $composer, 0);
                Unit unit = Unit.INSTANCE;
                $composer.endReplaceGroup();
            }
            // An empty title emits nothing; otherwise the title uses titleMedium style, a
            // color-scheme color and a TextAlign.Companion alignment value.
            if (title.length() > 0) {
                $composer.startReplaceGroup(-363146591);
                TextStyle titleMedium = TypographyKt.getTitleMedium($composer, 0);
                long titleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
                int titleAlign = TextAlign.Companion.a();
                TextKt.j(title, PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing8(), 7, null), titleColor, null, 0L, null, null, null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleMedium, $composer, 0, 0, 130040);
            } else {
                $composer.startReplaceGroup(-374564821);
            }
            $composer.endReplaceGroup();
            // The subtitle uses titleMedium like the title, but passes 0L as its color argument
            // where the title passes a theme color.
            if (subTitle.length() > 0) {
                $composer.startReplaceGroup(-362645817);
                TextStyle titleMedium = TypographyKt.getTitleMedium($composer, 0);
                int subTitleAlign = TextAlign.Companion.a();
                TextKt.j(subTitle, PaddingKt.r(SizeKt.h(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, DimensionsKt.getSpacing24(), 7, null), 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(subTitleAlign), 0L, 0, false, 0, 0, null, titleMedium, $composer, 0, 0, 130044);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-374564821);
                $composer.endReplaceGroup();
            }
            // The button row has vertically centred children and start arrangement, and follows
            // the same node sequence as the column.
            Modifier rowModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier($composer, rowModifier);
            Function0 constructor2 = companion2.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor2);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Updater.c($composer);
            Updater.i(rowUpdater, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(rowUpdater, compositionLocalMapCurrentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, compositeKeyHash2, companion2.getSetCompositeKeyHash());
            Updater.g(rowUpdater, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, modifierMaterialize2, companion2.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The cancel button is emitted only when cancelText is non-empty. With an empty
            // cancelText, the accept button is alone in the row and its weight gives it the full
            // width left by its padding.
            if ($cancelText.length() > 0) {
                $composer.startReplaceGroup(1942743528);
                // The rounded shape is built from Spacing8, and the colors from the primary color
                // token and white.
                RoundedCornerShape shape = RoundedCornerShapeKt.c(DimensionsKt.getSpacing8());
                Modifier cancelModifier = PaddingKt.p(shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), DimensionsKt.getSpacing8(), 0.0f, 2, null);
                ButtonColors cancelColors = ButtonDefaults.INSTANCE.b(ColorTokensKt.getPrimaryColor(), ColorsKt.getWhite(), 0L, 0L, $composer, ButtonDefaults.$stable << 12 | 6, 12);
                // Stores a new handler when onCancel compares unequal or nothing is stored yet;
                // the changed call and the remembered read run on every pass that reaches this
                // group.
                boolean cancelChanged = $composer.changed(onCancel);
                Object rememberedCancel = $composer.rememberedValue();
                if (cancelChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                    rememberedCancel = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ConfirmDialogKt.cancelButtonsDialog(onCancel, $isVisible$delegate);
                        }
                    };
                    $composer.updateRememberedValue(rememberedCancel);
                }
                // Filled Button for cancel; its label comes from a remembered lambda whose key
                // differs from the accept label's.
                shrunk.androidx.compose.material3.ButtonKt.Button((Function0) rememberedCancel, cancelModifier, false, shape, cancelColors, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1701505210, true, new Function3() {
                    @Override
                    public final Object invoke(Object scope, Object composer, Object changed) {
                        return ConfirmDialogKt.ButtonsDialogCancelLabel($cancelText, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                    }
                }, $composer, 54), $composer, 805306368, 484);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1930091591);
                $composer.endReplaceGroup();
            }
            // The accept button is emitted only when acceptText is non-empty; if both texts are
            // empty, the row node is still emitted but has no children.
            if ($acceptText.length() > 0) {
                $composer.startReplaceGroup(1943880174);
                boolean acceptChanged = $composer.changed(onAccept);
                Object rememberedAccept = $composer.rememberedValue();
                if (acceptChanged || rememberedAccept == Composer.Companion.getEmpty()) {
                    rememberedAccept = new Function0() {
                        @Override
                        public final Object invoke() {
                            return ConfirmDialogKt.acceptButtonsDialog(onAccept, $isVisible$delegate);
                        }
                    };
                    $composer.updateRememberedValue(rememberedAccept);
                }
                // Elevated button with the same shape and colors as cancel, plus a content-padding
                // argument built from Dp.h(0).
                shrunk.androidx.compose.material3.ButtonKt.ElevatedButton((Function0) rememberedAccept, PaddingKt.p(shrunk.androidx.compose.foundation.layout.RowScope.weight$default(rowScope, modifierCompanion, 1.0f, false, 2, null), DimensionsKt.getSpacing8(), 0.0f, 2, null), false, RoundedCornerShapeKt.c(DimensionsKt.getSpacing8()), ButtonDefaults.INSTANCE.b(ColorTokensKt.getPrimaryColor(), ColorsKt.getWhite(), 0L, 0L, $composer, ButtonDefaults.$stable << 12 | 6, 12), null, null, PaddingKt.e(Dp.h(0)), null, ComposableLambdaKt.rememberComposableLambda(830997319, true, new Function3() {
                    @Override
                    public final Object invoke(Object scope, Object composer, Object changed) {
                        return ConfirmDialogKt.ButtonsDialogAcceptLabel($acceptText, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
                    }
                }, $composer, 54), $composer, 817889280, 356);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1930091591);
                $composer.endReplaceGroup();
            }
            // Closes the row, then the column, mirroring the order of the startReusableNode calls.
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
     * Cancel label for the filled Button: bodyLarge style, color argument 0L and a
     * TextAlign.Companion alignment value.
     */
    private static final Unit ButtonsDialogCancelLabel(String $cancelText, RowScope $this$Button, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Same skip rule as the text dialog labels: skip only when bit 4 is set and bit 0 is
        // clear.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1701505210, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithButtonsCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:348)");
            }
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            TextKt.j($cancelText, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 130046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Accept label for the ElevatedButton; identical to the cancel label apart from the text it
     * shows.
     */
    private static final Unit ButtonsDialogAcceptLabel(String $acceptText, RowScope $this$ElevatedButton, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$ElevatedButton, "$this$ElevatedButton");
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(830997319, $changed, -1, "com.example.app.ui.baseComposables.dialogs.DialogWithButtonsCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmDialog.kt:373)");
            }
            TextStyle bodyLarge = TypographyKt.getBodyLarge($composer, 0);
            TextKt.j($acceptText, null, 0L, null, 0L, null, null, null, 0L, null, TextAlign.h(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, bodyLarge, $composer, 0, 0, 130046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Dismiss request: runs the callback first, then hides the dialog.
    private static final Unit dismissTextDialog(Function0 onCancel, MutableState isVisible) {
        // If onCancel throws, the state is never set to false and the dialog stays up; the button
        // handlers below hide it before calling out.
        onCancel.invoke();
        setTextDialogVisible(isVisible, false);
        return Unit.INSTANCE;
    }

    // Button clicks hide the dialog before running the callback.
    private static final Unit cancelTextDialog(Function0 onCancel, MutableState isVisible) {
        // Because the state is set first, the dialog is already hidden even if onCancel throws.
        setTextDialogVisible(isVisible, false);
        onCancel.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Handler for the text dialog's accept button, stored in the remembered slot that is rebuilt
     * when onAccept changes.
     */
    private static final Unit acceptTextDialog(Function0 onAccept, MutableState isVisible) {
        setTextDialogVisible(isVisible, false);
        onAccept.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the buttons dialog, with the same callback-then-hide order as
     * dismissTextDialog, acting on the buttons dialog's own state.
     */
    private static final Unit dismissButtonsDialog(Function0 onCancel, MutableState isVisible) {
        onCancel.invoke();
        setButtonsDialogVisible(isVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Used by the filled cancel Button through its remembered lambda; it is reached only when
     * cancelText is non-empty.
     */
    private static final Unit cancelButtonsDialog(Function0 onCancel, MutableState isVisible) {
        setButtonsDialogVisible(isVisible, false);
        onCancel.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Used by the ElevatedButton through its remembered lambda; it is reached only when acceptText
     * is non-empty.
     */
    private static final Unit acceptButtonsDialog(Function0 onAccept, MutableState isVisible) {
        setButtonsDialogVisible(isVisible, false);
        onAccept.invoke();
        return Unit.INSTANCE;
    }

    // Recomposes the buttons dialog with the forced changed flag.
    private static final Unit updateConfirmButtonsDialog(Painter image, String title, String subTitle, String acceptText, String cancelText, Function0 onAccept, Function0 onCancel, Modifier modifier, int $changed, int $default, Composer composer, int force) {
        // ORing 1 into the original flags sets the force bit, so the restarted call re-runs its
        // body; image and modifier are re-resolved from $default.
        ConfirmButtonsDialog(image, title, subTitle, acceptText, cancelText, onAccept, onCancel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

}
