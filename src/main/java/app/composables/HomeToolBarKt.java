/*
 * Draws a toolbar whose logo acts as a home button. logoToolbar resolves its defaults and the
 * theme-specific logo, and remembers a Boolean focus state. It then hands toolbarContent to
 * SurfaceKt.c as a composable lambda. toolbarContent lays out a full-width column holding a
 * Divider and an AppBarKt.o call, into which it nests logoButton. logoButton invokes
 * goToHomeButton through a remembered onClick lambda, writes focus changes into the shared state
 * and picks its background color from that state. restartLogoToolbar lets the runtime re-run
 * logoToolbar alone after an invalidation.
 */
package app.composables;

import shrunk.androidx.compose.foundation.BackgroundKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import shrunk.androidx.compose.material3.AppBarKt;
import shrunk.androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TopAppBarColors;
import shrunk.androidx.compose.material3.TopAppBarDefaults;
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
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import shrunk.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import shrunk.androidx.compose.ui.unit.Dp;

import animation.DimensionsKt;

import com.belsanex.tmbmobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import widgets.DividerKt;

/**
 * Stateless holder of static composable functions; the only shared state is the per-instance
 * MutableState that logoToolbar remembers and passes down.
 */
public abstract class HomeToolBarKt {
    /**
     * Composable entry point. composer, changed and defaults carry the runtime's change and
     * default flags; callers must pass defaults bits for any argument they omit.
     */
    public static final void logoToolbar(
            boolean isDarkTheme,
            boolean showDivider,
            boolean isLogoVisible,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> toolBarTitleContent,
            Function0<Unit> goToHomeButton,
            Composer composer,
            final int changed,
            final int defaults) {
        // dirty starts as the caller's flags and collects one slot per parameter: 2, 16, 128, 1024
        // and 8192 mean unchanged, and twice those values mean changed.
        int dirty = changed;
        // The group key -48532629 must match the trace key so both refer to the same call site.
        Composer startRestartGroup = composer.startRestartGroup(-48532629);
        // Compose changed-flag bookkeeping: each parameter is either defaulted or checked for changes
        final int darkThemeDefaulted = defaults & 1;
        if (darkThemeDefaulted != 0) {
            // Overwriting dirty with changed | 6 is equivalent to or-ing here, because dirty still
            // equals changed at this point.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Comparison is skipped when the caller already supplied bits in the 6 mask; otherwise
            // 4 records a new value and 2 a repeated one.
            dirty = (startRestartGroup.changed(isDarkTheme) ? 4 : 2) | changed;
        }
        final int showDividerDefaulted = defaults & 2;
        if (showDividerDefaulted != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(showDivider) ? 32 : 16;
        }
        final int logoVisibleDefaulted = defaults & 4;
        if (logoVisibleDefaulted != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(isLogoVisible) ? 256 : 128;
        }
        final int titleContentDefaulted = defaults & 8;
        Function3<? super RowScope, ? super Composer, ? super Integer, Unit> titleContent;
        // The lambda parameters are compared with changedInstance, i.e. by identity, so a new
        // lambda object counts as changed even if it behaves the same.
        if (titleContentDefaulted != 0) {
            dirty |= 3072;
            titleContent = toolBarTitleContent;
        } else if ((changed & 3072) == 0) {
            titleContent = toolBarTitleContent;
            dirty |= startRestartGroup.changedInstance(toolBarTitleContent) ? 2048 : 1024;
        } else {
            titleContent = toolBarTitleContent;
        }
        final int homeButtonDefaulted = defaults & 16;
        Function0<Unit> homeButton;
        if (homeButtonDefaulted != 0) {
            dirty |= 24576;
            homeButton = goToHomeButton;
        } else if ((changed & 24576) == 0) {
            homeButton = goToHomeButton;
            dirty |= startRestartGroup.changedInstance(goToHomeButton) ? 16384 : 8192;
        } else {
            homeButton = goToHomeButton;
        }
        // Only the low bit of each slot plus bit 0 is tested; for example all five unchanged gives
        // 2+16+128+1024+8192 = 9362, so the body may be skipped, while any slot reporting 4, 32,
        // 256, 2048 or 16384 clears its low bit and forces execution.
        if (startRestartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are applied only inside the executing branch, so skipped compositions keep
            // the previously drawn values.
            if (darkThemeDefaulted != 0) {
                isDarkTheme = true;
            }
            if (showDividerDefaulted != 0) {
                showDivider = false;
            }
            if (logoVisibleDefaulted != 0) {
                isLogoVisible = true;
            }
            if (titleContentDefaulted != 0) {
                titleContent = HomeToolBarSingletons.instance.getToolBarTitleContent();
            }
            if (homeButtonDefaulted != 0) {
                // Remembering the no-op lambda keeps one instance across recompositions, so
                // logoButton's changed(goToHomeButton) check does not rebuild its onClick each
                // time.
                Object emptyHomeButton = startRestartGroup.rememberedValue();
                if (emptyHomeButton == Composer.Companion.getEmpty()) {
                    emptyHomeButton = (Function0<Unit>) () -> defaultGoToHome();
                    startRestartGroup.updateRememberedValue(emptyHomeButton);
                }
                homeButton = (Function0<Unit>) emptyHomeButton;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-48532629, dirty, -1, "com.example.transit.ui.baseComposables.LogoToolbarCO (HomeToolBar.kt:44)");
            }
            final float dp = DimensionsKt.getSpacing32();
            final Painter logoPainter;
            // Separate replace-group keys keep each branch's painterResource slots apart when
            // isDarkTheme flips between compositions.
            if (isDarkTheme) {
                startRestartGroup.startReplaceGroup(1568771695);
                logoPainter = PainterResources_androidKt.painterResource(R.drawable.between_logo_dark, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(1568848947);
                logoPainter = PainterResources_androidKt.painterResource(R.drawable.between_logo, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            }
            // Created once with false and then reused. The same instance reaches logoButton, where
            // onLogoFocusChanged writes it and isFocused reads it.
            Object nextSlot = startRestartGroup.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(nextSlot);
            }
            final MutableState<Boolean> mutableState = (MutableState<Boolean>) nextSlot;
            // Visible logo gives spacing4; hidden gives Dp.h(0). Both arguments of SurfaceKt.c
            // below receive this same value.
            final float dp2 = isLogoVisible ? DimensionsKt.getSpacing4() : Dp.h(0);
            long primaryColor = ColorTokensKt.getPrimaryColor();
            // These copies exist because Java lambdas may capture only effectively final locals,
            // and showDivider, titleContent and homeButton are reassigned above.
            final boolean dividerVisible = showDivider;
            final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions = titleContent;
            final Function0<Unit> onLogoClick = homeButton;
            // The remembered lambda key -1173538128 matches toolbarContent's trace key; its body
            // is re-run with the captured values whenever this lambda is invoked.
            SurfaceKt.c(null, null, primaryColor, 0L, dp2, dp2, null,
                    ComposableLambdaKt.rememberComposableLambda(-1173538128, true,
                            (Function2<Composer, Integer, Unit>) (composer2, changed2) -> toolbarContent(dividerVisible, actions, dp, onLogoClick, mutableState, logoPainter, composer2, changed2),
                            startRestartGroup, 54),
                    startRestartGroup, 12583296, 75);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted content in this group is kept as is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A null scope means no restart was registered for this composition, so no re-entry
        // callback is needed.
        if (endRestartGroup != null) {
            final boolean isDarkThemeValue = isDarkTheme;
            final boolean showDividerValue = showDivider;
            final boolean isLogoVisibleValue = isLogoVisible;
            final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> toolBarTitleContentValue = titleContent;
            final Function0<Unit> goToHomeButtonValue = homeButton;
            // The restart callback passes the original changed and defaults, so defaulted
            // parameters are resolved again when the scope recomposes.
            endRestartGroup.updateScope((composer2, changed2) -> restartLogoToolbar(isDarkThemeValue, showDividerValue, isLogoVisibleValue, toolBarTitleContentValue, goToHomeButtonValue, changed, defaults, composer2, changed2));
        }
    }

    /**
     * No-op used as goToHomeButton when the caller omits it.
     */
    private static final Unit defaultGoToHome() {
        return Unit.INSTANCE;
    }

    /**
     * Body of the surface lambda: a full-width, top-arranged, horizontally centered column with
     * the divider first and the app bar second.
     */
    private static final Unit toolbarContent(
            boolean showDivider,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> toolBarTitleContent,
            float logoWidth,
            Function0<Unit> goToHomeButton,
            MutableState<Boolean> focusedState,
            Painter logoPainter,
            Composer composer2,
            int changed) {
        // Low two bits of changed decide skipping: value 2 means the lambda was asked to skip if
        // possible, and bit 0 forces execution.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1173538128, changed, -1, "com.example.transit.ui.baseComposables.LogoToolbarCO.<anonymous> (HomeToolBar.kt:62)");
            }
            // Under Kotlin's $default convention, mask 1 makes the fraction argument take its
            // default, so the 0.0F passed here is ignored.
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 0);
            // The composite key hash is set on the node so saved state can be matched to this
            // position.
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer2, 0));
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxWidth$default);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion3.getConstructor();
            // A node can only be emitted through an applier, so its absence is reported before
            // startReusableNode.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition the column node is created; on later ones the existing node is
            // reused and only updated.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.c(composer2);
            Updater.i(updater, measurePolicy, companion3.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, companion3.getSetCompositeKeyHash());
            Updater.g(updater, companion3.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier, companion3.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Called before the app bar, so whatever the Divider emits sits above it in the
            // column; showDivider is passed straight through.
            DividerKt.Divider(showDivider, ColorTokensKt.getDividerColor(), Color.j(ColorTokensKt.getPrimaryColor()), composer2, 432, 0);
            // Primary color fills the first two color arguments, and the result is passed to
            // AppBarKt.o below.
            TopAppBarColors topAppBarColors = TopAppBarDefaults.INSTANCE.c(ColorTokensKt.getPrimaryColor(), ColorTokensKt.getPrimaryColor(), 0L, 0L, 0L, composer2, TopAppBarDefaults.$stable << 15 | 0x36, 28);
            // Receives the icon content from HomeToolBarSingletons, the logo lambda keyed
            // -517305203 and the caller's title content.
            AppBarKt.o(HomeToolBarSingletons.instance.getToolBarIconContent(), null,
                    ComposableLambdaKt.rememberComposableLambda(-517305203, true,
                            (Function2<Composer, Integer, Unit>) (composer3, changed3) -> logoButton(logoWidth, goToHomeButton, focusedState, logoPainter, composer3, changed3),
                            composer2, 54),
                    toolBarTitleContent, 0.0F, null, topAppBarColors, null, composer2, 390, 178);
            // Closes the node opened by startReusableNode; the two calls must stay paired or the
            // slot table gets out of step.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the round logo box. Its modifiers stack the sizing, the remembered click handler,
     * focus tracking, focusability and a focus-dependent background before the Box layout is
     * applied.
     */
    private static final Unit logoButton(
            float logoWidth,
            Function0<Unit> goToHomeButton,
            MutableState<Boolean> focusedState,
            Painter logoPainter,
            Composer composer3,
            int changed) {
        if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-517305203, changed, -1, "com.example.transit.ui.baseComposables.LogoToolbarCO.<anonymous>.<anonymous>.<anonymous> (HomeToolBar.kt:78)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // logoWidth is spacing32 as computed in logoToolbar and feeds SizeKt.t; spacing8 feeds
            // PaddingKt.r.
            Modifier sizedModifier = SizeKt.t(PaddingKt.r(modifierCompanion, DimensionsKt.getSpacing8(), 0.0F, 0.0F, 0.0F, 14, null), logoWidth);
            // The click lambda is rebuilt only when goToHomeButton changes or on first
            // composition, so a click never calls a stale callback.
            boolean homeButtonChanged = composer3.changed(goToHomeButton);
            Object onClick = composer3.rememberedValue();
            if (homeButtonChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> invokeGoToHome(goToHomeButton);
                composer3.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = ClickableKt.p(sizedModifier, false, null, null, null, (Function0<Unit>) onClick, 15, null);
            // Remembered once with no key, which holds because focusedState is itself a single
            // remembered instance for the toolbar's lifetime.
            Object onFocusChanged = composer3.rememberedValue();
            if (onFocusChanged == Composer.Companion.getEmpty()) {
                onFocusChanged = (Function1<FocusState, Unit>) focusState -> onLogoFocusChanged(focusedState, focusState);
                composer3.updateRememberedValue(onFocusChanged);
            }
            // Reading isFocused during composition subscribes this scope to the state, so a focus
            // change recomposes logoButton and swaps the background.
            Modifier background = BackgroundKt.c(
                    FocusableKt.focusable$default(FocusChangedModifierKt.onFocusChanged(clickableModifier, (Function1<FocusState, Unit>) onFocusChanged), false, null, 3, null),
                    isFocused(focusedState) ? Color.n(ColorTokensKt.getFocusColor(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null) : ColorTokensKt.getBackgroundColor(),
                    shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            Alignment.Companion alignment = Alignment.Companion;
            // Box measure policy centers the single image child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0));
            CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
            Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composer3, background);
            ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor2 = companion4.getConstructor();
            if (composer3.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer3.startReusableNode();
            if (composer3.getInserting()) {
                composer3.createNode(constructor2);
            } else {
                composer3.useNode();
            }
            Composer updater = Updater.c(composer3);
            Updater.i(updater, measurePolicy, companion4.getSetMeasurePolicy());
            Updater.i(updater, currentCompositionLocalMap2, companion4.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode2, companion4.getSetCompositeKeyHash());
            Updater.g(updater, companion4.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializeModifier2, companion4.getSetModifier());
            // RowScopeInstance.align on a bare Modifier produces a center-vertical alignment
            // modifier for the image.
            Modifier imageModifier = RowScopeInstance.INSTANCE.align(modifierCompanion, alignment.getCenterVertically());
            // Mask 120 leaves Image's alignment, contentScale, alpha and colorFilter at their
            // defaults; the content description comes from a string resource.
            ImageKt.Image(logoPainter, StringResources_androidKt.stringResource(R.string.logo_content_description, composer3, 0), imageModifier, null, null, 0.0F, null, composer3, Painter.$stable, 120);
            composer3.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Indirection so the remembered onClick lambda captures only goToHomeButton.
     */
    private static final Unit invokeGoToHome(Function0<Unit> goToHomeButton) {
        goToHomeButton.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Mirrors the reported focus into the shared state, which triggers logoButton's recomposition.
     */
    private static final Unit onLogoFocusChanged(MutableState<Boolean> focusedState, FocusState focusState) {
        setFocused(focusedState, focusState.isFocused());
        return Unit.INSTANCE;
    }

    private static final Unit restartLogoToolbar(
            boolean isDarkTheme,
            boolean showDivider,
            boolean isLogoVisible,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> toolBarTitleContent,
            Function0<Unit> goToHomeButton,
            int changed,
            int defaults,
            Composer composer2,
            int force) {
        // Or-ing 1 sets the force bit, so the restarted call executes its body even when every
        // parameter compares unchanged.
        logoToolbar(isDarkTheme, showDivider, isLogoVisible, toolBarTitleContent, goToHomeButton, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state value; reading it inside a composable registers a recomposition
     * dependency.
     */
    private static final boolean isFocused(MutableState<Boolean> mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writing the snapshot state invalidates every scope that read it via isFocused.
     */
    private static final void setFocused(MutableState<Boolean> mutableState, boolean focused) {
        mutableState.setValue(focused);
    }
}
