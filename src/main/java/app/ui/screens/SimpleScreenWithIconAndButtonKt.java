/*
 * Builds a Compose screen with a title bar tied to an enter-always scroll behavior, a scrolling
 * body with an image, an optional card, a headline and a description, and a bottom button that
 * runs a handler the caller supplies. SimpleScreenWithIconAndButtonCO works out which arguments
 * changed and fills in defaults. It then creates the scroll behavior and two focus references, and
 * passes three remembered lambdas to ScaffoldKt.f. Those lambdas forward through the public
 * ...Lambda methods to the private content methods, and each of those skips its body when Compose
 * reports nothing changed. After each run, a restart callback is registered so Compose can call
 * the screen again with the same arguments.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.composables.ColorTokensKt;
import app.composables.ToolBarKt;

import animation.ButtonsKt;
import animation.DimensionsKt;
import animation.TypographyKt;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.card.CardsKt;

import shrunk.androidx.compose.material3.TextKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import shrunk.androidx.compose.material3.ScaffoldKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import shrunk.androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shrunk.androidx.compose.ui.unit.Dp;

import app.focus.FocusOrderKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import shrunk.androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static methods; the four public ...Lambda methods are the named targets that the
 * lambdas built below call, each returning what its private method returns.
 */
public abstract class SimpleScreenWithIconAndButtonKt {

    /**
     * Compose supplies only the composer and change flags here; the other four values are captured
     * when SimpleScreenWithIconAndButtonCO builds the top-bar lambda.
     */
    public static Unit topBarLambda(int titleRes, TopAppBarScrollBehavior colors, androidx.compose.ui.focus.FocusRequester onPrimaryColor, androidx.compose.ui.focus.FocusRequester onSurfaceColor,
            Composer $composer, int $changed) {

        return topBarContent(titleRes, colors, onPrimaryColor, onSurfaceColor, $composer, $changed);
    }

    /**
     * innerPadding is the lambda's only runtime argument besides the composer; the three resource
     * ids and showCard are captured when the outer method runs, so a new showCard reaches this
     * method only after that method runs again.
     */
    public static Unit screenContentLambda(int textRes, int descriptionRes, int imageRes, boolean showCard,
            PaddingValues innerPadding, Composer $composer, int $changed) {

        return screenContent(textRes, descriptionRes, imageRes, showCard, innerPadding, $composer, $changed);
    }

    public static Unit bottomBarLambda(int buttonTextRes, androidx.compose.ui.focus.FocusRequester onSurfaceColor, androidx.compose.ui.focus.FocusRequester onPrimaryColor,
            Function0 onButtonClick, Composer $composer, int $changed) {

        return bottomBarContent(buttonTextRes, onSurfaceColor, onPrimaryColor, onButtonClick, $composer, $changed);
    }

    /**
     * Argument order matches restartSimpleScreen, with the composer and force flag arriving last
     * from the restart callback.
     */
    public static Unit restartLambda(Modifier modifier, int titleRes, int imageRes, int textRes, int descriptionRes,
            int buttonTextRes, boolean showCard, Function0 onButtonClick, int $changed, int $default, Composer $composer,
            int $force) {

        return restartSimpleScreen(modifier, titleRes, imageRes, textRes, descriptionRes, buttonTextRes, showCard,
                onButtonClick, $changed, $default, $composer, $force);
    }

    /**
     * $changed carries three bits per parameter in declaration order, starting at bit 1 (masks 6,
     * 48, 384, 3072, 24576, 196608, 1572864, 12582912), plus a force flag in bit 0. In $default,
     * bit 0 stands for modifier, bit 6 for showCard and bit 7 for onButtonClick. A parameter is
     * compared with its stored value only when the caller left its slot empty.
     */
    public static final void SimpleScreenWithIconAndButtonCO(Modifier modifier, int titleRes, int imageRes, int textRes,
            int descriptionRes, int buttonTextRes, boolean showCard, Function0 onButtonClick, Composer $composer, int $changed,
            int $default) {

        // $dirty starts from the caller's flags and gains, for each empty slot, a "changed" bit (4
        // shifted into the slot) or a "same" bit (2 shifted into the slot).
        int $dirty = $changed;

        Composer $composer2 = $composer.startRestartGroup(1833847003);

        int defaultModifier = $default & 1;

        Modifier modifier2;

        if (defaultModifier != 0) {

            // A defaulted modifier gets both slot bits (6); the skip test below masks only the
            // lower one, so this slot counts as unchanged.
            $dirty = $changed | 6;

            modifier2 = modifier;
        } else if (($changed & 6) == 0) {

            modifier2 = modifier;

            // An unchanged modifier with $changed 0 leaves $dirty at 2, and a changed one leaves
            // it at 4.
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {

            modifier2 = modifier;
        }

        // The same pattern moves up three bits per slot: titleRes adds 32 when changed and 16 when
        // not, imageRes 256 or 128, and so on.
        if (($changed & 48) == 0) {

            $dirty |= $composer2.changed(titleRes) ? 32 : 16;
        }

        if (($changed & 384) == 0) {

            $dirty |= $composer2.changed(imageRes) ? 256 : 128;
        }

        if (($changed & 3072) == 0) {

            $dirty |= $composer2.changed(textRes) ? 2048 : 1024;
        }

        if (($changed & 24576) == 0) {

            $dirty |= $composer2.changed(descriptionRes) ? 16384 : 8192;
        }

        if (($changed & 196608) == 0) {

            $dirty |= $composer2.changed(buttonTextRes) ? 131072 : 65536;
        }

        int defaultShowCard = $default & 64;

        if (defaultShowCard != 0) {

            // 1572864 fills both bits of showCard's slot, so a defaulted showCard is never
            // compared.
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {

            $dirty |= $composer2.changed(showCard) ? 1048576 : 524288;
        }

        int defaultOnButtonClick = $default & 128;

        Function0 onButtonClick2;

        if (defaultOnButtonClick != 0) {

            $dirty |= 12582912;

            onButtonClick2 = onButtonClick;
        } else {

            onButtonClick2 = onButtonClick;

            if (($changed & 12582912) == 0) {

                // changedInstance compares by identity, so a new lambda object passed on each
                // composition marks this slot dirty even if it behaves the same.
                $dirty |= $composer2.changedInstance(onButtonClick) ? 8388608 : 4194304;
            }
        }

        // 4793490 is the sum of every slot's "same" bit (2+16+128+1024+8192+65536+524288+4194304),
        // and 4793491 adds the force bit. The body is skipped only when every slot reports same
        // and bit 0 is clear. Example: all-same flags mask to 4793490 and the body is skipped; if
        // titleRes changed, its slot holds 32 instead of 16, the masked value becomes 4793474, and
        // the body runs.
        if ($composer2.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {

            // Defaults are resolved only inside the executing branch, so a skipped run leaves
            // modifier2, showCard and onButtonClick2 as they were passed.
            if (defaultModifier != 0) {

                modifier2 = Modifier.Companion;
            }

            if (defaultShowCard != 0) {

                showCard = false;
            }

            if (defaultOnButtonClick != 0) {

                // The empty handler is built only when the slot holds Composer.Companion.getEmpty(), then stored, so
                // later runs reuse the same instance.
                Object rememberedClick = $composer2.rememberedValue();

                if (rememberedClick == Composer.Companion.getEmpty()) {

                    rememberedClick = (Function0) () -> emptyOnButtonClick();

                    $composer2.updateRememberedValue(rememberedClick);
                }

                onButtonClick2 = (Function0) rememberedClick;
            }

            // The traceEventStart call here is paired with traceEventEnd at the end of the body; both sit behind
            // isTraceInProgress(), so they stay balanced.
            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(1833847003, $dirty, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO (SimpleScreenWithIconAndButton.kt:67)");
            }

            // The remembered top-app-bar state starts with all three values at 0; the trailing 7
            // and 30 are default masks for the two calls.
            TopAppBarScrollBehavior colors = TopAppBarDefaults.INSTANCE.enterAlwaysScrollBehavior(AppBarKt.rememberTopAppBarState(0.0F, 0.0F, 0.0F, $composer2, 0, 7), null, null, null, false, $composer2,
                    TopAppBarDefaults.$stable << 15, 30);

            // Two remembered focus references shared by the top bar and the bottom button
            Object rememberedRefs = $composer2.rememberedValue();

            if (rememberedRefs == Composer.Companion.getEmpty()) {

                // Only the first and fourth references of the factory are used, read through
                // component1 and component4.
                rememberedRefs = androidx.compose.ui.focus.FocusRequester.Companion.createRefs();

                $composer2.updateRememberedValue(rememberedRefs);
            }

            androidx.compose.ui.focus.FocusRequester.Companion.FocusRequesterFactory colorsInscreen = (androidx.compose.ui.focus.FocusRequester.Companion.FocusRequesterFactory) rememberedRefs;

            // onPrimaryColor and onSurfaceColor hold FocusRequester values; the top bar passes
            // them to focusOrder as (onPrimaryColor, onSurfaceColor, onSurfaceColor) and the
            // button as (onSurfaceColor, onPrimaryColor, onPrimaryColor).
            androidx.compose.ui.focus.FocusRequester onPrimaryColor = colorsInscreen.component1();

            androidx.compose.ui.focus.FocusRequester onSurfaceColor = colorsInscreen.component4();

            // modifier2 and the scroll behavior's nested-scroll connection go into
            // NestedScrollModifierKt.b; the result is the modifier passed to ScaffoldKt.f below.
            Modifier modifier3 = NestedScrollModifierKt.b(modifier2, colors.getNestedScrollConnection(), null, 2, null);

            // The key -1906203241 is repeated in the traceEventStart call inside topBarContent, and
            // -756370954 and 1916301548 likewise in their bodies; keep each pair equal.
            ComposableLambda function3 = ComposableLambdaKt.rememberComposableLambda(-1906203241, true,
                    (Function2) (given0, given1) -> topBarLambda(titleRes, colors, onPrimaryColor, onSurfaceColor,
                            (Composer) given0, (Integer) given1),
                    $composer2, 54);

            // onButtonClick2 is assigned more than once, so it cannot be captured by a lambda;
            // this final copy can.
            Function0 onButtonClick3 = onButtonClick2;

            ComposableLambda function32 = ComposableLambdaKt.rememberComposableLambda(-756370954, true,
                    (Function2) (given0, given1) -> bottomBarLambda(buttonTextRes, onSurfaceColor, onPrimaryColor,
                            onButtonClick3, (Composer) given0, (Integer) given1),
                    $composer2, 54);

            // showCard may be reassigned when defaulted, so the content lambda captures this copy
            // instead.
            boolean showCard2 = showCard;

            // The top-bar lambda, the bottom-bar lambda and a content lambda taking PaddingValues
            // go in together with modifier3; the trailing integers are flag masks for that call.
            ScaffoldKt.f(modifier3, function3, function32, null, null, 0, 0L, 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(1916301548, true,
                            (Function3) (given0, given1, given2) -> screenContentLambda(textRes, descriptionRes, imageRes,
                                    showCard2, (PaddingValues) given0, (Composer) given1, (Integer) given2),
                            $composer2, 54),
                    $composer2, 805306800, 504);

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();
            }

        } else {

            // Skipping keeps the output stored from the previous run, including the remembered
            // handler and focus references.
            $composer2.skipToGroupEnd();
        }

        // endRestartGroup returns null when Compose has no scope to restart; then no callback is
        // registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();

        if (endRestartGroup != null) {

            Modifier modifier4 = modifier2;

            boolean showCard3 = showCard;

            Function0 onButtonClick4 = onButtonClick2;

            // The callback passes the caller's original $changed and $default, not $dirty, so
            // defaults are resolved again when the screen restarts.
            endRestartGroup.updateScope((given0, given1) -> restartLambda(modifier4, titleRes, imageRes, textRes,
                    descriptionRes, buttonTextRes, showCard3, onButtonClick4, $changed, $default, (Composer) given0,
                    (Integer) given1));
        }
    }

    /**
     * Stands in for onButtonClick when the caller leaves it defaulted.
     */
    private static final Unit emptyOnButtonClick() {

        return Unit.INSTANCE;
    }

    /**
     * $changed | 1 sets the force flag, so the restarted call runs its body instead of skipping;
     * updateChangedFlags processes the flags before they are passed on.
     */
    private static final Unit restartSimpleScreen(Modifier modifier, int titleRes, int imageRes, int textRes,
            int descriptionRes, int buttonTextRes, boolean showCard, Function0 onButtonClick, int $changed, int $default,
            Composer $composer, int $force) {

        SimpleScreenWithIconAndButtonCO(modifier, titleRes, imageRes, textRes, descriptionRes, buttonTextRes, showCard,
                onButtonClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);

        return Unit.INSTANCE;
    }

    /**
     * The body runs unless $changed masked with 3 equals 2, that is, the lambda's inputs are
     * reported unchanged and no force bit is set.
     */
    private static final Unit topBarContent(int titleRes, TopAppBarScrollBehavior colors, androidx.compose.ui.focus.FocusRequester onPrimaryColor,
            androidx.compose.ui.focus.FocusRequester onSurfaceColor, Composer $composer, int $changed) {

        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(-1906203241, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:79)");
            }

            // The title string is read from titleRes on every run of this body; the toolbar also
            // gets the scroll behavior and a focusOrder modifier built from the two shared
            // references.
            ToolBarKt.ToolBar(StringResources_androidKt.stringResource(titleRes, $composer, 0), colors, null, null, false,
                    FocusOrderKt.focusOrder(Modifier.Companion, onPrimaryColor, onSurfaceColor, onSurfaceColor), null, $composer,
                    0, 92);

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();
            }

        } else {

            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Uses the same skip test as topBarContent: masked value 2 skips, anything else runs.
     */
    private static final Unit bottomBarContent(int buttonTextRes, androidx.compose.ui.focus.FocusRequester onSurfaceColor, androidx.compose.ui.focus.FocusRequester onPrimaryColor,
            Function0 onButtonClick, Composer $composer, int $changed) {

        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(-756370954, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:90)");
            }

            String stringResource = StringResources_androidKt.stringResource(buttonTextRes, $composer, 0);

            // The button modifier applies navigationBarsPadding, passes the result with Spacing20
            // values through the PaddingKt calls, and then wraps it with focusOrder using the
            // references in the reverse order from the top bar's.
            Modifier modifier = FocusOrderKt.focusOrder(
                    PaddingKt.r(PaddingKt.o(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.h(Modifier.Companion, 0.0F, 1, null)), DimensionsKt.getSpacing20(),
                            DimensionsKt.getSpacing20()), 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing20(), 7, null),
                    onSurfaceColor, onPrimaryColor, onPrimaryColor);

            // Without this check, a new onButtonClick would leave the remembered wrapper calling
            // the handler it captured first.
            boolean invalid = $composer.changed(onButtonClick);

            Object rememberedClick = $composer.rememberedValue();

            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {

                // A new wrapper is stored when the handler changed or on the first run, when the
                // slot still holds the empty marker.
                rememberedClick = (Function0) () -> invokeOnButtonClick(onButtonClick);

                $composer.updateRememberedValue(rememberedClick);
            }

            // The fourth argument is true, and 3072 marks that argument's slot as static.
            ButtonsKt.AppRedButtonWhiteText((Function0) rememberedClick, modifier, stringResource, true, $composer, 3072, 0);

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();
            }

        } else {

            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Invokes the handler captured when the wrapper was created and discards any result.
     */
    private static final Unit invokeOnButtonClick(Function0 onButtonClick) {

        onButtonClick.invoke();

        return Unit.INSTANCE;
    }

    private static final Unit screenContent(int textRes, int descriptionRes, int imageRes, boolean showCard,
            PaddingValues innerPadding, Composer $composer, int $changed) {

        // Throws a NullPointerException if a null innerPadding is passed in, before any
        // composition work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");

        // innerPadding is compared only when the caller left its slot empty: 4 if it differs from
        // the stored value, 2 if not.
        if (($changed & 6) == 0) {

            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }

        // 19 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. Example: $changed 18 skips; an
        // innerPadding change gives 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventStart(1916301548, $changed, -1,
                        "com.example.app.ui.baseComposables.screens.SimpleScreenWithIconAndButtonCO.<anonymous> (SimpleScreenWithIconAndButton.kt:109)");
            }

            Modifier.Companion companion = Modifier.Companion;

            // innerPadding goes through PaddingKt.padding, and a scroll state remembered at
            // position 0 is passed with the result into ScrollKt.i.
            Modifier modifier = ScrollKt.i(PaddingKt.padding(SizeKt.f(companion, 0.0F, 1, null), innerPadding),
                    ScrollKt.rememberScrollState(0, $composer, 0, 1), false, null, false, 14, null);

            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;

            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();

            // Children are stacked from the top and centered horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    $composer, 54);

            // The 64-bit composite key is folded into the int that the node setter takes.
            int compositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));

            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);

            ComposeUiNode.Companion node = ComposeUiNode.Companion;

            Function0 constructor = node.getConstructor();

            // invalidApplier is called if no applier is attached, before any node is created.
            if ($composer.getApplier() == null) {

                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            // On the first composition a new node is built from the constructor; on later runs the
            // existing node at this position is reused.
            $composer.startReusableNode();

            if ($composer.getInserting()) {

                $composer.createNode(constructor);
            } else {

                $composer.useNode();
            }

            Composer columnUpdater = Updater.c($composer);

            // The column's measure policy, resolved locals, key hash and materialized modifier are
            // passed here, each with the matching ComposeUiNode setter.
            Updater.i(columnUpdater, measurePolicy, node.getSetMeasurePolicy());

            Updater.i(columnUpdater, localMap, node.getSetResolvedCompositionLocals());

            Updater.d(columnUpdater, compositeKeyHash, node.getSetCompositeKeyHash());

            Updater.g(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());

            Updater.i(columnUpdater, materialized, node.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            Modifier boxModifier = SizeKt.h(companion, 0.0F, 1, null);

            // The box centers its children, and false leaves minimum constraints unpassed to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);

            int boxCompositeKeyHash = Long.hashCode(androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));

            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();

            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, boxModifier);

            Function0 boxConstructor = node.getConstructor();

            if ($composer.getApplier() == null) {

                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            $composer.startReusableNode();

            if ($composer.getInserting()) {

                $composer.createNode(boxConstructor);
            } else {

                $composer.useNode();
            }

            // The box node gets the same setters as the column, using its own policy, locals, hash
            // and modifier.
            Composer boxUpdater = Updater.c($composer);

            Updater.i(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());

            Updater.i(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());

            Updater.d(boxUpdater, boxCompositeKeyHash, node.getSetCompositeKeyHash());

            Updater.g(boxUpdater, node.getApplyOnDeactivatedNodeAssertion());

            Updater.i(boxUpdater, boxMaterialized, node.getSetModifier());

            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // The image is drawn from imageRes with Spacing32 padding above it and a fixed
            // content-description string.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageRes, $composer, 0), "Descripci\u00f3n de la imagen",
                    PaddingKt.r(companion, 0.0F, DimensionsKt.getSpacing32(), 0.0F, 0.0F, 13, null), null, null,
                    0.0F, null, $composer, Painter.$stable | 48, 120);

            // The two branches use different group keys, so when showCard flips, Compose can tell
            // the card's group from the empty one instead of matching them.
            if (showCard) {

                $composer.startReplaceGroup(1327500633);

                float radius = DimensionsKt.getSpacing12();

                long cardColor = ColorTokensKt.getCardBackgroundColor();

                float elevation = DimensionsKt.getSpacing8();

                // The card is aligned to the box's bottom center with Spacing12 above it, colored
                // from the card background token, with Spacing8 elevation and Spacing12 radius;
                // its content comes from SimpleScreenWithIconAndButtonSingletons.
                CardsKt.MaterialCard(
                        PaddingKt.r(boxScope.align(companion, alignmentCompanion.getBottomCenter()), 0.0F,
                                DimensionsKt.getSpacing12(), 0.0F, 0.0F, 13, null),
                        Color.j(cardColor), null, Dp.d(elevation), Dp.d(radius), null, null, null,
                        SimpleScreenWithIconAndButtonSingletons.INSTANCE.getButtonLambda(), $composer, 100663344, 228);

            } else {

                $composer.startReplaceGroup(1322173562);
            }

            // A single endReplaceGroup closes whichever group the branch opened.
            $composer.endReplaceGroup();

            // Closes the box node, so the headline and description below become children of the
            // column, placed under the image box.
            $composer.endNode();

            // The headline uses getHeadlineLargeBold and Spacing20 and Spacing32 padding values;
            // both texts share the same TextAlign value.
            String stringResource = StringResources_androidKt.stringResource(textRes, $composer, 0);

            Modifier modifier4 = PaddingKt.p(PaddingKt.r(SizeKt.h(companion, 0.0F, 1, null), 0.0F,
                    DimensionsKt.getSpacing32(), 0.0F, 0.0F, 13, null), DimensionsKt.getSpacing20(), 0.0F, 2, null);

            TextStyle headlineStyle = TypographyKt.getHeadlineLargeBold($composer, 0);

            shrunk.androidx.compose.ui.text.style.TextAlign.Companion textAlign = shrunk.androidx.compose.ui.text.style.TextAlign.Companion;

            TextKt.j(stringResource, modifier4, 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign.a()), 0L, 0,
                    false, 0, 0, null, headlineStyle, $composer, 0, 0, 130044);

            // The description uses getTitleMedium with Spacing20 and Spacing8 padding.
            String stringResource2 = StringResources_androidKt.stringResource(descriptionRes, $composer, 0);

            Modifier modifier5 = PaddingKt.o(companion, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing8());

            TextStyle titleStyle = TypographyKt.getTitleMedium($composer, 0);

            TextKt.j(stringResource2, modifier5, 0L, null, 0L, null, null, null, 0L, null, shrunk.androidx.compose.ui.text.style.TextAlign.h(textAlign.a()), 0L,
                    0, false, 0, 0, null, titleStyle, $composer, 0, 0, 130044);

            // Closes the column node opened above, balancing its startReusableNode call.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {

                ComposerKt.traceEventEnd();
            }

        } else {

            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
