/*
 * Shows a modal dialog with an optional image, a title, a subtitle, a separator and a row of one
 * or two text buttons, and hides it after any button click or dismiss request. dialogWithSeparator
 * remembers a visibility flag that starts at true, and it emits the dialog only while that flag
 * holds. The dialog content passes through dialogSurface into dialogLayout, which builds a column
 * and a button row directly through the Composer. The click and dismiss handlers set the flag to
 * false and call the caller's callbacks, and nothing in this file sets it back to true.
 * dialogWithSeparatorRecomposed re-enters the entry point whenever its restart scope is
 * invalidated.
 */
package dialogs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import shrunk.androidx.compose.ui.window.AndroidDialog_androidKt;

import animation.ColorsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import shrunk.androidx.compose.material3.TextKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import shrunk.androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import shrunk.androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members, and dialogWithSeparator is the entry point.
 */
public abstract class DialogWithSeparatorKt {
    /**
     * painter and modifier are optional: bit 1 of defaults selects a null painter and bit 128
     * selects Modifier.Companion. The other object arguments must be non-null and are checked
     * below. changed carries the caller's per-argument change flags.
     */
    public static final void dialogWithSeparator(Painter painter, final String title, final String subTitle,
            final String acceptText, final String cancelText, final kotlin.jvm.functions.Function0 onAccept, final kotlin.jvm.functions.Function0 onCancel,
            Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags and gains, for each argument the caller left
        // undecided, a bit saying whether the Composer sees that argument as changed; it then
        // drives both skipping and rebuilding of remembered lambdas.
        int dirty = changed;
        int onCancelChanged;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(acceptText, "acceptText");
        Intrinsics.checkNotNullParameter(cancelText, "cancelText");
        Intrinsics.checkNotNullParameter(onAccept, "onAccept");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        // The restart group must be closed by endRestartGroup at the end of this method on every
        // path, including the skip path, so the runtime can later re-run just this call.
        Composer restartComposer = composer.startRestartGroup(562798875);
        int painterDefault = defaults & 1;
        // A defaulted painter needs no comparison, so its field in dirty is filled outright.
        if (painterDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When bit 8 of changed is set, the painter is compared by instance; otherwise it is
            // compared by equality. A changed painter adds 4 and an unchanged one adds 2.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(painter) : restartComposer.changedInstance(painter)) ? 4 : 2) | changed;
        }
        // Each check below runs only when the caller gave no flag for that argument. For example,
        // a title the Composer reports as changed adds 32 and an unchanged one adds 16, so each
        // argument owns its own two-bit field.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(subTitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(acceptText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(cancelText) ? 16384 : 8192;
        }
        // Callbacks are compared by instance, so a new lambda object counts as a change even if it
        // behaves the same.
        if ((changed & 196608) == 0) {
            dirty |= restartComposer.changedInstance(onAccept) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        // As with painter, a defaulted modifier fills its field without a comparison.
        int modifierDefault = defaults & 128;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(modifier) ? 8388608 : 4194304;
        }
        // The body runs unless the masked dirty value equals the value it is compared with and bit
        // 1 is clear; otherwise the Composer skips to the group end and keeps what it emitted last
        // time.
        if (restartComposer.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            // Defaults are applied only inside the executing branch, after the change checks, so
            // those checks never see the substituted values.
            if (painterDefault != 0) {
                painter = null;
            }
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Tracing calls are paired: this start is closed by traceEventEnd before the executing
            // branch ends.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(562798875, dirty, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO (DialogWithSeparator.kt:67)");
            }
            // The flag is created once for this position in the composition, starting at TRUE, and
            // is reused on recomposition, so a hidden dialog stays hidden.
            Object stateValue = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (stateValue == companion.getEmpty()) {
                stateValue = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                restartComposer.updateRememberedValue(stateValue);
            }
            final MutableState visible = (MutableState) stateValue;
            // Reading the flag here subscribes this scope to it, so setting the flag to false
            // recomposes this call and drops the dialog.
            if (isVisible(visible)) {
                // Both branches open a replace group, each with its own key, and they share the
                // single endReplaceGroup after the if; this keeps the groups balanced and lets the
                // runtime tell the shown state from the hidden one.
                restartComposer.startReplaceGroup(-1210473358);
                // This flag is set only when the instance check above stored 1048576 for onCancel,
                // and then the dismiss lambda is rebuilt so it never calls a stale onCancel.
                if ((3670016 & dirty) != 1048576) {
                    onCancelChanged = 0;
                } else {
                    onCancelChanged = 1;
                }
                Object dismissRequest = restartComposer.rememberedValue();
                // Otherwise the lambda stored on first composition is reused, which keeps the
                // Dialog's dismiss callback stable across recompositions.
                if (onCancelChanged != 0 || dismissRequest == companion.getEmpty()) {
                    // Dismissing the dialog runs the cancel action.
                    dismissRequest = new kotlin.jvm.functions.Function0() {
                        @Override
                        public final Object invoke() {
                            return acceptAndHide(onCancel, visible);
                        }
                    };
                    restartComposer.updateRememberedValue(dismissRequest);
                }
                // These final locals let the content lambda capture painter and modifier after
                // defaults were applied.
                final Modifier dialogModifier = modifier;
                final Painter dialogPainter = painter;
                // The content lambda passes cancelText and onCancel into dialogSurface's
                // acceptText and onAccept slots, and it passes acceptText and onAccept into its
                // cancelText and onCancel slots. As a result, in dialogLayout the first button
                // shows the caller's cancel label and runs onCancel, while the second shows the
                // accept label and runs onAccept.
                AndroidDialog_androidKt.Dialog((kotlin.jvm.functions.Function0) dismissRequest, null, ComposableLambdaKt.rememberComposableLambda(1336910121, true,
                        (kotlin.jvm.functions.Function2) (surfaceComposer, surfaceChanged) -> dialogSurface(dialogModifier, dialogPainter, title,
                        subTitle, cancelText, onCancel, onAccept, visible, acceptText, (Composer) surfaceComposer,
                        (Integer) surfaceChanged), restartComposer, 54), restartComposer, 384, 2);
            } else {
                restartComposer.startReplaceGroup(-1213417273);
            }
            restartComposer.endReplaceGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped call emits nothing new, and the dialog shown before stays as it was.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this call read state that could invalidate
        // it; otherwise the scope receives a lambda that re-runs the whole call.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Painter finalPainter = painter;
            final Modifier finalModifier = modifier;
            // The original changed and defaults are passed rather than dirty, so on restart the
            // defaults are applied again and the change checks run anew.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> dialogWithSeparatorRecomposed(finalPainter, title,
                    subTitle, acceptText, cancelText, onAccept, onCancel, finalModifier, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * The cast holds because the state only ever stores Boolean.TRUE or a Boolean.valueOf result.
     */
    private static final boolean isVisible(MutableState visible) {
        return (Boolean) visible.getValue();
    }

    /**
     * Composes the dialog surface and hands the inner layout to it as a remembered lambda, with a
     * shape built from getSpacing16 and a color taken from the MaterialTheme color scheme. The
     * parameter order differs from the call site, so here acceptText and onAccept carry the
     * caller's cancel label and action, and cancelText and onCancel carry the accept ones.
     */
    private static final Unit dialogSurface(final Modifier modifier, final Painter painter, final String title, final String subTitle, final String acceptText, final kotlin.jvm.functions.Function0 onAccept, final kotlin.jvm.functions.Function0 onCancel, final MutableState visible, final String cancelText, Composer composer, int changed) {
        // Runs unless the two low bits of changed equal 2, and then traces around the surface
        // call.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1336910121, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous> (DialogWithSeparator.kt:79)");
            }
            SurfaceKt.c(modifier, RoundedCornerShapeKt.c(DimensionsKt.getSpacing16()), shrunk.androidx.compose.material3.ColorScheme.a(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1963415854, true,
                    (kotlin.jvm.functions.Function2) (layoutComposer, layoutChanged) -> dialogLayout(painter, title, subTitle, acceptText,
                    onAccept, onCancel, visible, cancelText, (Composer) layoutComposer, (Integer) layoutChanged),
                    composer, 54), composer, 12582912, 120);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a column containing an optional image and spacer, the title if it is non-empty, the
     * subtitle if it is non-empty, a separator, and then a row of buttons. The column and row
     * nodes are emitted by hand, so each startReusableNode needs its own endNode at the end.
     */
    private static final Unit dialogLayout(final Painter painter, final String title, final String subTitle,
            final String acceptText, final kotlin.jvm.functions.Function0 onAccept, final kotlin.jvm.functions.Function0 onCancel, final MutableState visible,
            final String cancelText, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1963415854, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous> (DialogWithSeparator.kt:84)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing16(), 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // Children stack from the top and align to the start edge, unless a child sets its own
            // alignment, as the image does.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            // The composite key hash identifies this position in the composition and is stored on
            // the node below.
            int columnHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // Emitting a node needs an applier, and without one invalidApplier is called before
            // any node is touched.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, which happens on first composition, a new layout node is built from
            // ComposeUiNode's constructor; on recomposition the existing node at this slot is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and materialized modifier are
            // handed to the node through the setters from ComposeUiNode.Companion.
            Composer columnUpdater = Updater.c(composer);
            Updater.i(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.i(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.d(columnUpdater, columnHash, node.getSetCompositeKeyHash());
            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // With no painter, an empty group keeps the slot structure consistent; with one, the
            // image is centered horizontally and followed by a spacer built from getSpacing16.
            if (painter == null) {
                composer.startReplaceGroup(-1726770149);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1726770148);
                // The image is given a null content description.
                ImageKt.Image(painter, null, columnScope.align(SizeKt.t(modifierCompanion, DimensionsKt.getSpacing16()), alignment.getCenterHorizontally()),
                        null, null, 0.0F, null, composer, Painter.$stable | 0x30, 120);
                SpacerKt.Spacer(PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null), composer, 0);
                composer.endReplaceGroup();
            }
            // An empty title emits no text, and the shared endReplaceGroup after the branch closes
            // whichever group was opened.
            if (title.length() > 0) {
                composer.startReplaceGroup(-1726338101);
                TextStyle titleStyle = TypographyKt.getTitleStyle(composer, 0);
                long titleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                TextKt.j(title, PaddingKt.p(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(),
                        0.0F, 2, null), 0.0F, DimensionsKt.getSpacing16(), 1, null), titleColor, null, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064);
            } else {
                composer.startReplaceGroup(-1730063650);
            }
            composer.endReplaceGroup();
            // Unlike the title branch, each subtitle branch closes its own group.
            if (subTitle.length() > 0) {
                composer.startReplaceGroup(-1725794547);
                // The subtitle uses BodyLarge together with the subtitle-specific bottom spacing
                // from DimensionsKt.
                TextStyle subTitleStyle = TypographyKt.getBodyLarge(composer, 0);
                long subTitleColor = shrunk.androidx.compose.material3.ColorScheme.x(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                TextKt.j(subTitle,
                        PaddingKt.r(PaddingKt.p(SizeKt.h(modifierCompanion, 0.0F, 1, null), DimensionsKt.getSpacing16(), 0.0F,
                        2, null), 0.0F, 0.0F, 0.0F, DimensionsKt.getSubtitleBottomSpacing(), 7, null), subTitleColor, null,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, composer, 0, 0,
                        131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1730063650);
                composer.endReplaceGroup();
            }
            // This separator sits between the texts and the buttons and takes its color from
            // getDividerColor.
            DividerKt.e(shrunk.androidx.compose.foundation.BackgroundKt.d(SizeKt.h(SizeKt.i(modifierCompanion, Dp.h(1)), 0.0F, 1, null), ColorsKt.getDividerColor(), null, 2,
                    null), 0.0F, 0L, composer, 0, 6);
            Modifier rowModifier = PaddingKt.r(SizeKt.h(modifierCompanion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getButtonRowTopSpacing(), 0.0F, 0.0F, 13, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Buttons pack at the row's end and are centered vertically, and the row is emitted as
            // its own node, in the same way as the column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.c(composer);
            Updater.i(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Updater.i(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Updater.d(rowUpdater, rowHash, node.getSetCompositeKeyHash());
            Updater.g(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.i(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The first button appears only when acceptText is non-empty, and here that holds the
            // caller's cancelText; when it is empty, only the second button remains and no spacer
            // is added.
            if (acceptText.length() > 0) {
                composer.startReplaceGroup(1616486305);
                // The click lambda is remembered and rebuilt only when onAccept changes, so the
                // button receives a stable callback.
                boolean acceptChanged = composer.changed(onAccept);
                Object acceptClick = composer.rememberedValue();
                if (acceptChanged || acceptClick == Composer.Companion.getEmpty()) {
                    // A click hides the dialog first and then runs the callback.
                    acceptClick = (kotlin.jvm.functions.Function0) () -> onAcceptClick(onAccept, visible);
                    composer.updateRememberedValue(acceptClick);
                }
                ButtonKt.TextButton((kotlin.jvm.functions.Function0) acceptClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null,
                        null, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-2029208736, true,
                        (Function3) (labelScope, labelComposer, labelChanged) -> acceptLabel(acceptText, (RowScope) labelScope,
                        (Composer) labelComposer, (Integer) labelChanged), composer, 54), composer, 805306368, 508);
                // The spacer sized by getButtonSpacing separates the two buttons, and it exists
                // only together with the first button.
                SpacerKt.Spacer(SizeKt.y(modifierCompanion, DimensionsKt.getButtonSpacing()), composer, 0);
            } else {
                composer.startReplaceGroup(1611134682);
            }
            composer.endReplaceGroup();
            // The second button is always shown, and its callback is cached in the same way as the
            // first.
            boolean cancelChanged = composer.changed(onCancel);
            Object cancelClick = composer.rememberedValue();
            if (cancelChanged || cancelClick == Composer.Companion.getEmpty()) {
                cancelClick = (kotlin.jvm.functions.Function0) () -> onCancelClick(onCancel, visible);
                composer.updateRememberedValue(cancelClick);
            }
            // Its label comes from cancelLabel with cancelText, and here that holds the caller's
            // acceptText.
            ButtonKt.TextButton((kotlin.jvm.functions.Function0) cancelClick, shrunk.androidx.compose.foundation.layout.RowScope.c(rowScope, modifierCompanion, 1.0F, false, 2, null), false, null, null,
                    null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1782107387, true,
                    (Function3) (labelScope, labelComposer, labelChanged) -> cancelLabel(cancelText, (RowScope) labelScope,
                    (Composer) labelComposer, (Integer) labelChanged), composer, 54), composer, 805306368, 508);
            // The first endNode closes the row and the second closes the column; dropping or
            // reordering either one unbalances the node tree.
            composer.endNode();
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used by the second button. The dialog is hidden before the callback runs, so a callback that
     * throws still leaves it hidden.
     */
    private static final Unit onCancelClick(kotlin.jvm.functions.Function0 function0, MutableState visible) {
        setVisible(visible, false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Renders the second button's label in BodyMedium with getBorderStrong, using a TextAlign from
     * its Companion and a modifier built with getSpacing16.
     */
    private static final Unit cancelLabel(final String str, RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Runs unless changed & 17 equals 16, that is, when bit 16 is set and bit 1 is clear.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1782107387, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DialogWithSeparator.kt:162)");
            }
            TextStyle style = TypographyKt.getBodyMedium(composer, 0);
            long color = ColorsKt.getBorderStrong();
            // Despite its name, this local holds a TextAlign value, which is wrapped by
            // TextAlign.h when passed.
            int overflow = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.b();
            TextKt.j(str, PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0F, 1, null), 0.0F, 0.0F, DimensionsKt.getSpacing16(), 0.0F, 11, null),
                    color, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(overflow), 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 130040);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writing the state invalidates every scope that read it, including dialogWithSeparator
     * through isVisible.
     */
    private static final void setVisible(MutableState visible, boolean z) {
        visible.setValue(Boolean.valueOf(z));
    }

    /**
     * Used for the dismiss request with onCancel. Unlike the click handlers, it calls the callback
     * before hiding, so a callback that throws leaves the dialog visible.
     */
    private static final Unit acceptAndHide(kotlin.jvm.functions.Function0 function0, MutableState visible) {
        function0.invoke();
        setVisible(visible, false);
        return Unit.INSTANCE;
    }

    /**
     * Used by the first button, which receives the caller's onCancel; it hides the dialog first
     * and then calls the callback.
     */
    private static final Unit onAcceptClick(kotlin.jvm.functions.Function0 function0, MutableState visible) {
        setVisible(visible, false);
        function0.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Renders the first button's label, which holds the caller's cancel text, in BodyMedium with
     * getBorderStrong. Unlike cancelLabel, it passes 48 in the flags and a modifier without the
     * spacing argument.
     */
    private static final Unit acceptLabel(String str, RowScope $this$TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-2029208736, changed, -1, "com.belsanex.tmbmobile.ui.baseComposables.dialogs.DialogWithSeparatorCO.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DialogWithSeparator.kt:143)");
            }
            TextStyle style = TypographyKt.getBodyMedium(composer, 0);
            long color = ColorsKt.getBorderStrong();
            int overflow = shrunk.androidx.compose.ui.text.style.TextAlign.Companion.b();
            TextKt.j(str, SizeKt.h(Modifier.Companion, 0.0F, 1, null), color, null, 0L, null, null, null, 0L, null,
                    shrunk.androidx.compose.ui.text.style.TextAlign.h(overflow), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the restart entry set in dialogWithSeparator: changed | 1 is passed through
     * updateChangedFlags, so bit 1 reaches shouldExecute through dirty & 1.
     */
    private static final Unit dialogWithSeparatorRecomposed(Painter painter, String title, String subTitle, String acceptText, String cancelText, kotlin.jvm.functions.Function0 onAccept, kotlin.jvm.functions.Function0 onCancel, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        dialogWithSeparator(painter, title, subTitle, acceptText, cancelText, onAccept, onCancel, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
