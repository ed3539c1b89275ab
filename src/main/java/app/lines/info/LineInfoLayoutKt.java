/*
 * Renders a card holding a list item whose title is always shown and whose HTML description
 * appears only after the item is tapped. LineInfoLayout remembers one Boolean MutableState,
 * starting false, and hands it to three lambdas. The click handler built in lineInfoContent flips
 * it through toggleExpanded, while titleAndDescription and expandIcon read it through isExpanded
 * to pick what they show. Because those readers take the state during composition, each toggle
 * makes them compose again with the new value. When the restart scope exists,
 * rerenderLineInfoLayout is registered so the runtime can call LineInfoLayout again with the same
 * arguments.
 */
package app.lines.info;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import animation.DimensionsKt;
import animation.TypographyKt;

import app.composables.ColorTokensKt;

import app.resources.DrawableIds;

import shrunk.androidx.compose.material3.DividerKt;
import shrunk.androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemColors;
import shrunk.androidx.compose.material3.ListItemDefaults;
import shrunk.androidx.compose.material3.ListItemKt;
import shrunk.androidx.compose.material3.TextKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ui.card.CardsKt;

import ui.composables.html.HtmlTextKt;

/**
 * Holds only static composable functions; being abstract, it is never instantiated itself.
 */
public abstract class LineInfoLayoutKt {
    /**
     * Composable entry point. Setting bit 1 of $default means the caller left out modifier, and
     * Modifier.Companion is then used. title and descripcionHtml must be non-null and are checked
     * before any composer call is made.
     */
    public static final void LineInfoLayout(Modifier modifier,
                                            final String title,
                                            final String descripcionHtml,
                                            Composer composer,
                                            final int $changed,
                                            final int $default) {
        Modifier resolvedModifier;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(descripcionHtml, "descripcionHtml");
        // The restart group opened here is closed by endRestartGroup below on both the executed
        // and the skipped path, so the two calls always pair.
        Composer $composer = composer.startRestartGroup(-1892537423);
        int $dirty = $changed;
        // With the default bit set, $dirty gets 6 for the modifier's group, so the composer is
        // never asked whether the modifier changed.
        int defaultModifierBit = $default & 1;
        if (defaultModifierBit != 0) {
            $dirty |= 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            // The composer is asked only when the caller's $changed has neither bit of the
            // modifier group (mask 6) set. The answer adds 4 when the value differs from the
            // stored one and 2 when it is equal.
            $dirty |= $composer.changed(resolvedModifier) ? 4 : 2;
        } else {
            resolvedModifier = modifier;
        }
        if (($changed & 48) == 0) {
            // Same test for title with mask 48, adding 32 when it changed and 16 when it is equal.
            // descripcionHtml follows with mask 384, adding 256 or 128.
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(descripcionHtml) ? 256 : 128;
        }
        // Mask 147 keeps bit 1 plus the three equal bits 2, 16 and 128, which sum to 146. Example:
        // $changed = 0 and all three arguments equal gives $dirty = 146, so the first argument is
        // false and the body may be skipped. Any changed argument sets 4, 32 or 256 instead of the
        // equal bit, and the test becomes true.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            // When the default bit is set, the passed modifier is ignored in favour of
            // Modifier.Companion.
            Modifier modifier2 = defaultModifierBit != 0 ? Modifier.Companion : resolvedModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1892537423, $dirty, -1, "com.example.transitapp.ui.lines.details.composables.LineInfoLayoutCO (LineInfoLayout.kt:34)");
            }
            // Expanded flag kept across recompositions, collapsed at first
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The comparison with the empty sentinel limits creation to the first pass. Without
            // it, a fresh false state would be built on every recomposition and each tap would be
            // lost.
            if (it$iv == companion.getEmpty()) {
                it$iv = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(it$iv);
            }
            // This single state object is captured by every lambda below: toggleExpanded writes
            // it, while titleAndDescription and expandIcon read it.
            final MutableState arrowState = (MutableState) it$iv;
            float outTopEnd = Dp.h(0);
            // The card's content is lineInfoContent wrapped in rememberComposableLambda under a
            // fixed key, so the lambda is kept between passes. Only the modifier bits of $dirty
            // (mask 14) are forwarded; the rest of that flag word is a fixed value.
            CardsKt.MaterialCard(
                    modifier2,
                    Color.j(ColorTokensKt.getSurfaceColor()),
                    null,
                    null,
                    Dp.d(outTopEnd),
                    null,
                    null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(223564953, true, new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return LineInfoLayoutKt.lineInfoContent(arrowState, title, descripcionHtml, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    }, $composer, 54),
                    $composer,
                    ($dirty & 14) | 100687920,
                    236);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Stores the modifier actually used, so the restart lambda re-enters with the same
            // value.
            resolvedModifier = modifier2;
        } else {
            // Skipped path: nothing is emitted and the previously composed card stays as it was.
            $composer.skipToGroupEnd();
        }
        // When a scope comes back, the lambda registered on it is what the runtime calls to
        // compose this function again on its own, using the captured arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = resolvedModifier;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineInfoLayoutKt.rerenderLineInfoLayout(modifier3, title, descripcionHtml, $changed, $default, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Unboxes the Boolean held by the state. Calling it during composition makes the caller depend
     * on the state, and a null value fails in the cast and unboxing.
     */
    private static final boolean isExpanded(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    /**
     * Stores the value boxed as a Boolean, which is what isExpanded unboxes.
     */
    private static final void setExpanded(MutableState expandedState, boolean value) {
        expandedState.setValue(value);
    }

    /**
     * Builds the card content. It composes only when $changed does not report its bits 3 as 2, or
     * when the composer forces a run. Example: $changed = 2 with bit 1 clear lets it skip.
     */
    private static final Unit lineInfoContent(final MutableState arrowState, final String title, final String descripcionHtml, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(223564953, $changed, -1, "com.example.transitapp.ui.lines.details.composables.LineInfoLayoutCO.<anonymous> (LineInfoLayout.kt:43)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Click handler that toggles the expanded flag, created once
            Object it$iv = $composer.rememberedValue();
            Composer.Companion companion2 = Composer.Companion;
            // The toggle lambda is created once and remembered, so the same Function0 is passed on
            // every pass. The arrowState it captures is itself the remembered object, so the
            // reference stays valid.
            if (it$iv == companion2.getEmpty()) {
                it$iv = new Function0() {
                    @Override
                    public final Object invoke() {
                        return LineInfoLayoutKt.toggleExpanded(arrowState);
                    }
                };
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered toggle is the only lambda given here, and the resulting modifier is
            // what the list item below receives.
            Modifier clickableModifier = ClickableKt.p(companion, false, null, null, null, (Function0) it$iv, 15, null);
            // The surface colour token is the first argument, the same token the card gets; the
            // remaining colour arguments are 0L.
            ListItemColors listItemColorsColors = shrunk.androidx.compose.material3.ListItemDefaults.INSTANCE.b(ColorTokensKt.getSurfaceColor(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, (ListItemDefaults.$stable << 27) | 6, 510);
            // Three lambdas go in: titleAndDescription, the shared info icon lambda from
            // LineInfoLayoutComposables, and expandIcon. The first and last are remembered under
            // their own keys and capture the same arrowState.
            ListItemKt.f(
                    ComposableLambdaKt.rememberComposableLambda(-1451255813, true, new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return LineInfoLayoutKt.titleAndDescription(title, descripcionHtml, arrowState, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    }, $composer, 54),
                    clickableModifier,
                    null,
                    null,
                    LineInfoLayoutComposables.INSTANCE.getInfoIconLambda(),
                    ComposableLambdaKt.rememberComposableLambda(-233571498, true, new Function2() {
                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            return LineInfoLayoutKt.expandIcon(arrowState, (Composer) obj, ((Integer) obj2).intValue());
                        }
                    }, $composer, 54),
                    listItemColorsColors,
                    0.0f,
                    0.0f,
                    $composer,
                    221190,
                    396);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Flips the flag with one read and one write. Example: false becomes true, so the divider and
     * description get composed and the icon switches to expandedIndicator.
     */
    private static final Unit toggleExpanded(MutableState arrowState) {
        setExpanded(arrowState, !isExpanded(arrowState));
        return Unit.INSTANCE;
    }

    /**
     * Stacks the title and, when expanded, a divider and the HTML description inside a single
     * column node.
     */
    private static final Unit titleAndDescription(final String title, final String descripcionHtml, MutableState arrowState, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1451255813, $changed, -1, "com.example.transitapp.ui.lines.details.composables.LineInfoLayoutCO.<anonymous>.<anonymous> (LineInfoLayout.kt:57)");
            }
            Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, null);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // The column measure policy uses top arrangement and start alignment. It is built
            // before the node is started so it can be applied to that node below.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), $composer, 0);
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier($composer, columnModifier);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // A missing applier is reported through invalidApplier before any node work starts.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On the first pass getInserting is true and a new node is created from the
            // constructor. On later passes the existing node is reused and only its properties are
            // updated.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier computed above are
            // applied to the node through this composer before any child is emitted.
            Composer nodeComposer = Updater.c($composer);
            Updater.i(nodeComposer, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.i(nodeComposer, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Updater.d(nodeComposer, currentCompositeKeyHash, companion2.getSetCompositeKeyHash());
            Updater.g(nodeComposer, companion2.getApplyOnDeactivatedNodeAssertion());
            Updater.i(nodeComposer, modifierMaterialize, companion2.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is always emitted first, in the bodyMedium style.
            TextKt.j(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium($composer, 0), $composer, 0, 0, 131070);
            // The divider and the HTML description are only shown while expanded
            if (isExpanded(arrowState)) {
                // Each branch opens a replace group with its own key, and both share the single
                // endReplaceGroup below. The composer therefore keeps the expanded and collapsed
                // content in separate groups and swaps them whole when the flag changes.
                $composer.startReplaceGroup(-287551534);
                DividerKt.e(PaddingKt.p(Modifier.Companion, 0.0f, DimensionsKt.getSpacing4(), 1, null), 0.0f, 0L, $composer, 0, 6);
                // descripcionHtml goes to HtmlTextWithSpans unchanged, in the bodyMedium style.
                // While the flag is false it is not composed at all.
                HtmlTextKt.HtmlTextWithSpans(null, descripcionHtml, TypographyKt.getBodyMedium($composer, 0), $composer, 0, 1);
            } else {
                $composer.startReplaceGroup(-289914819);
            }
            $composer.endReplaceGroup();
            // Closes the column node. It must come after endReplaceGroup so that the groups nest
            // inside the node.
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
     * Picks expandedIndicator while the flag is true and collapsedIndicator otherwise, with an
     * empty string as the content description.
     */
    private static final Unit expandIcon(MutableState arrowState, Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-233571498, $changed, -1, "com.example.transitapp.ui.lines.details.composables.LineInfoLayoutCO.<anonymous>.<anonymous> (LineInfoLayout.kt:76)");
            }
            IconKt.d(PainterResources_androidKt.painterResource(isExpanded(arrowState) ? DrawableIds.expandedIndicator : DrawableIds.collapsedIndicator, $composer, 0), "", (Modifier) null, 0L, $composer, Painter.$stable | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls LineInfoLayout again with the captured arguments, setting bit 1 of $changed through
     * updateChangedFlags. With that bit set, ($dirty & 147) can never equal 146, so the body runs
     * instead of skipping.
     */
    private static final Unit rerenderLineInfoLayout(Modifier modifier, String title, String descripcionHtml, int $changed, int $default, Composer composer, int i) {
        LineInfoLayout(modifier, title, descripcionHtml, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
