/*
 * Stacks two caller-supplied cards in one top-centred box: one sits in front and the other sits
 * behind it, raised and smaller. Tapping the card behind swaps them. stackedTitlesLayout remembers
 * one boolean state, starting true with the front card on top. It wraps each card in
 * animatedTitleContainer, which animates that card's vertical offset and scale toward its in-front
 * or behind targets and lifts the one in front with zIndex. A tap on the card behind flips the
 * state, and both containers animate to their new places. A tap on the card already in front goes
 * to onCardClick, with index 0 for frontCard and 1 for backCard. The wrapper methods let the
 * runtime rerun either composable with its last arguments.
 */
package ntiu.card;

import android.content.Context;

import androidx.compose.animation.core.AnimateAsStateKt;
import shrunk.androidx.compose.animation.core.AnimationSpecKt;
import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.OffsetKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static composables and helpers and is never instantiated.
 */
public abstract class StackedTitlesLayoutKt {
    /**
     * Wraps one card. isFront picks the targets: offset 0 and scale 1.0, or -offset and scale
     * 0.92. durationMillis sets the length of both animations, and onClick fires on a tap anywhere
     * in the box.
     */
    private static final void animatedTitleContainer(final boolean isFront, final float offset, final int durationMillis, final Function0 onClick, final Function2 content, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-1735287968);
        // There are five slots of three bits each. A value is compared only when the caller left
        // its slot empty; the higher bit means changed and the lower bit means same. The lambdas
        // onClick and content are compared by instance.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isFront) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(offset) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(durationMillis) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the 'same' bits 2, 16, 128, 1024 and 8192, and 9362 is the same
        // without bit 0. The body is skipped only when all five parameters reported unchanged.
        if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1735287968, dirty, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.card.NtiuAnimatedTitleContainerCO (NtiuStackedTitlesLayout.kt:100)");
            }
            // The card behind is lifted by the offset and slightly shrunk.
            State<Dp> offsetState = shrunk.androidx.compose.animation.core.AnimateAsStateKt.d(isFront ? shrunk.androidx.compose.ui.unit.Dp.h(0) : shrunk.androidx.compose.ui.unit.Dp.h(-offset), AnimationSpecKt.l(durationMillis, 0, null, 6, null), "offsetY", null, restartComposer, 384, 8);
            // Both animations get a spec built from the same durationMillis, so offset and scale
            // finish together.
            State<Float> scaleState = AnimateAsStateKt.animateFloatAsState(isFront ? 1.0f : 0.92f, AnimationSpecKt.l(durationMillis, 0, null, 6, null), 0.0f, "scale", null, restartComposer, 3072, 20);
            // The card in front gets zIndex 1 and the other 0, so the front one draws above its
            // sibling in the shared box whatever order they were emitted in.
            float zIndex = isFront ? 1.0f : 0.0f;
            // readOffset reads the animated offset during composition, so each animation frame
            // recomposes this container. The scale, by contrast, is read when the layer block
            // runs.
            Modifier layered = ZIndexModifierKt.zIndex(OffsetKt.f(Modifier.Companion, 0.0f, readOffset(offsetState), 1, null), zIndex);
            // The layer lambda is cached in the slot table and rebuilt only when a different State
            // object arrives or nothing is stored yet. Across frames the same lambda keeps reading
            // the latest scale from that State.
            boolean scaleChanged = restartComposer.changed(scaleState);
            Object scaleBlock = restartComposer.rememberedValue();
            if (scaleChanged || scaleBlock == Composer.Companion.getEmpty()) {
                scaleBlock = (Function1) scope -> applyScaleLayer(scaleState, (GraphicsLayerScope) scope);
                restartComposer.updateRememberedValue(scaleBlock);
            }
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(layered, (Function1) scaleBlock);
            // 7168 masks onClick's slot, and 2048 is its 'changed' bit. A new onClick instance
            // rebuilds the click lambda, while slot value 1024 (same) keeps the cached one.
            Object clickBlock = restartComposer.rememberedValue();
            if ((dirty & 7168) == 2048 || clickBlock == Composer.Companion.getEmpty()) {
                clickBlock = (Function0) () -> invokeAction(onClick);
                restartComposer.updateRememberedValue(clickBlock);
            }
            Modifier clickable = ClickableKt.p(scaled, false, null, null, null, (Function0) clickBlock, 15, null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, clickable);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The box node is created on first composition and reused afterwards. Its properties
            // are written before content is invoked, so the card is composed inside this node.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // (dirty >> 12) & 14 moves content's slot bits (8192/16384) down to the first slot, so
            // 16384 (changed) becomes 4.
            content.invoke(restartComposer, Integer.valueOf((dirty >> 12) & 14));
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When the runtime keeps a scope, the lambda reruns this container with the same six
        // arguments through animatedTitleContainerWrapper.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2) (nextComposer, force) -> animatedTitleContainerWrapper(isFront, offset, durationMillis, onClick, content, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Returns the float inside the current animated Dp. Calling it during composition subscribes
     * the caller to the State.
     */
    private static final float readOffset(State<Dp> state) {
        return state.getValue().getValue();
    }

    /**
     * Returns the current animated scale. It is called only inside applyScaleLayer.
     */
    private static final float readScale(State<Float> state) {
        return state.getValue().floatValue();
    }

    /**
     * Layer block: it applies the same scale to both axes, so the card shrinks evenly, for example
     * to 0.92 when it is behind.
     */
    private static final Unit applyScaleLayer(State scaleState, GraphicsLayerScope layerScope) {
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        layerScope.setScaleX(readScale(scaleState));
        layerScope.setScaleY(readScale(scaleState));
        return Unit.INSTANCE;
    }

    /**
     * Adapts a no-argument action to the click lambda's Unit-returning shape.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it sets bit 0 of changed so the rerun does not skip on stale 'unchanged'
     * bits.
     */
    private static final Unit animatedTitleContainerWrapper(boolean isFront, float offset, int durationMillis, Function0 onClick, Function2 content, int changed, Composer composer, int force) {
        animatedTitleContainer(isFront, offset, durationMillis, onClick, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * In defaults, bits 1, 8, 16 and 32 mark modifier, offset, durationMillis and onCardClick as
     * omitted. frontCard and backCard must be non-null, and each is composed once per run.
     */
    public static final void stackedTitlesLayout(Modifier modifier, final Function2 frontCard, final Function2 backCard, float offset, int durationMillis, Function1 onCardClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier currentModifier;
        Function1 currentOnCardClick;
        Intrinsics.checkNotNullParameter(frontCard, "frontCard");
        Intrinsics.checkNotNullParameter(backCard, "backCard");
        Composer restartComposer = composer.startRestartGroup(593128075);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(currentModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(frontCard) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(backCard) ? 256 : 128;
        }
        // Bit 8 covers the fourth slot (offset) and bit 16 the fifth (durationMillis). An omitted
        // value marks its slot with both bits (3072 or 24576), so it is not compared.
        int offsetDefault = defaults & 8;
        if (offsetDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(offset) ? 2048 : 1024;
        }
        int durationDefault = defaults & 16;
        if (durationDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(durationMillis) ? 16384 : 8192;
        }
        // An omitted onCardClick sets its slot to 196608 (65536+131072). That value never equals
        // 131072, so the click lambdas further down are not rebuilt on its account.
        int clickDefault = defaults & 32;
        if (clickDefault != 0) {
            dirty |= 196608;
            currentOnCardClick = onCardClick;
        } else if ((196608 & changed) == 0) {
            currentOnCardClick = onCardClick;
            dirty |= restartComposer.changedInstance(onCardClick) ? 131072 : 65536;
        } else {
            currentOnCardClick = onCardClick;
        }
        // 74899 is bit 0 plus the 'same' bits of all six slots (2, 16, 128, 1024, 8192, 65536).
        // The body runs unless every slot reported unchanged and bit 0 is clear.
        if (!restartComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Defaults are applied only after the skip check: offset is built from 60 and
            // durationMillis becomes 500. The restart lambda carries defaults along, so a rerun
            // applies them again.
            if (offsetDefault != 0) {
                offset = shrunk.androidx.compose.ui.unit.Dp.h(60);
            }
            if (durationDefault != 0) {
                durationMillis = 500;
            }
            // The no-op handler is remembered, so the same instance is used on every recomposition
            // rather than a new lambda each time.
            if (clickDefault != 0) {
                Object defaultClick = restartComposer.rememberedValue();
                if (defaultClick == Composer.Companion.getEmpty()) {
                    defaultClick = (Function1) index -> ignoreIndex((Integer) index);
                    restartComposer.updateRememberedValue(defaultClick);
                }
                currentOnCardClick = (Function1) defaultClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593128075, dirty, -1, "com.example.transitapp.ui.dalbevan.supports.ntiu.card.composables.card.NtiuStackedTitlesLayoutCO (NtiuStackedTitlesLayout.kt:48)");
            }
            // The flag lives in the slot table. It is created once with TRUE, then returned on
            // every recomposition, so the stacking order survives recomposition but is not kept
            // once this composable leaves the composition.
            Object stateHolder = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateHolder == composerCompanion.getEmpty()) {
                stateHolder = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
                restartComposer.updateRememberedValue(stateHolder);
            }
            // true while the front card is the one on top
            MutableState frontOnTop = (MutableState) stateHolder;
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier padded = PaddingKt.r(SizeKt.C(SizeKt.h(currentModifier, 0.0f, 1, null), null, false, 3, null), 0.0f, offset, 0.0f, 0.0f, 13, null);
            // Both cards are aligned top-centre in one box. Only their animated offsets, scales
            // and zIndex tell them apart.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, hashCode, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Reading the flag here subscribes this composable. A writeFlag in either click
            // handler therefore recomposes the layout and hands both containers new isFront
            // values.
            boolean frontVisible = readFlag(frontOnTop);
            // 458752 masks onCardClick's slot, and 131072 means a new callback instance. For
            // example, a repeated callback gives 65536 and an omitted one 196608, and neither
            // rebuilds the lambdas.
            int clickFlags = dirty & 458752;
            Object frontClick = restartComposer.rememberedValue();
            if (clickFlags == 131072 || frontClick == composerCompanion.getEmpty()) {
                // Copied into a final local for the lambda. frontOnTop is the same remembered
                // object on every run, so the cached lambda keeps writing the live flag.
                Function1 frontCallback = currentOnCardClick;
                frontClick = (Function0) () -> onFrontClick(frontCallback, frontOnTop);
                restartComposer.updateRememberedValue(frontClick);
            }
            Function0 onFront = (Function0) frontClick;
            // Shifting right by 6 moves the offset and durationMillis slots (bits 10-15) to the
            // container's second and third slots (bits 4-9), and 1008 keeps only those. For
            // example, 2048 (offset changed) becomes 32.
            int sharedFlags = (dirty >> 6) & 1008;
            // frontCard's slot (bits 4-6) shifted left by 9 lands in the container's fifth slot
            // (57344), so 32 becomes 16384. The isFront and onClick slots are left empty, so the
            // container compares those itself.
            animatedTitleContainer(frontVisible, offset, durationMillis, onFront, frontCard, restartComposer, sharedFlags | ((dirty << 9) & 57344));
            // The back card is always visible as the negation of the same flag, so at any moment
            // exactly one container has isFront true.
            boolean backVisible = !readFlag(frontOnTop);
            Object backClick = restartComposer.rememberedValue();
            if (clickFlags == 131072 || backClick == composerCompanion.getEmpty()) {
                Function1 backCallback = currentOnCardClick;
                backClick = (Function0) () -> onBackClick(backCallback, frontOnTop);
                restartComposer.updateRememberedValue(backClick);
            }
            Function0 onBack = (Function0) backClick;
            // (dirty << 6) & 57344 moves backCard's slot (bits 7-9) into the content slot, so 256
            // becomes 16384.
            animatedTitleContainer(backVisible, offset, durationMillis, onBack, backCard, restartComposer, sharedFlags | ((dirty << 6) & 57344));
            // endNode is called after both containers are emitted, so they become children of this
            // box.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Java lambdas need effectively final variables, and onCardClick, modifier, offset and
        // durationMillis may have been reassigned above.
        Function1 finalOnCardClick = currentOnCardClick;
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = currentModifier;
            float finalOffset = offset;
            int finalDuration = durationMillis;
            updateScope.updateScope((Function2) (nextComposer, force) -> stackedTitlesLayoutWrapper(finalModifier, frontCard, backCard, finalOffset, finalDuration, finalOnCardClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Default onCardClick: it accepts the index and does nothing, so taps on the card in front
     * have no effect unless a callback is given.
     */
    private static final Unit ignoreIndex(int index) {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it sets bit 0 of changed and keeps defaults, so omitted arguments are
     * resolved again on the rerun.
     */
    private static final Unit stackedTitlesLayoutWrapper(Modifier modifier, Function2 frontCard, Function2 backCard, float offset, int durationMillis, Function1 onCardClick, int changed, int defaults, Composer composer, int force) {
        stackedTitlesLayout(modifier, frontCard, backCard, offset, durationMillis, onCardClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final boolean readFlag(MutableState<Boolean> state) {
        return state.getValue().booleanValue();
    }

    /**
     * Writing the snapshot state invalidates every scope that read it through readFlag, which here
     * is stackedTitlesLayout.
     */
    private static final void writeFlag(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    // Brings the front card on top, or reports a tap on it (index 0) when it already is.
    private static final Unit onFrontClick(Function1 onCardClick, MutableState frontOnTop) {
        // For example, with the front card behind (flag false), a first tap sets the flag to true
        // and both cards animate. A second tap, with the flag now true, invokes onCardClick(0).
        if (!readFlag(frontOnTop)) {
            writeFlag(frontOnTop, true);
        } else {
            onCardClick.invoke(0);
        }
        return Unit.INSTANCE;
    }

    // Brings the back card on top, or reports a tap on it (index 1) when it already is.
    private static final Unit onBackClick(Function1 onCardClick, MutableState frontOnTop) {
        // The mirror case: flag true means this card is behind, so the first tap only flips the
        // flag to false. onCardClick(1) is reached only on a later tap while the flag is still
        // false.
        if (readFlag(frontOnTop)) {
            writeFlag(frontOnTop, false);
        } else {
            onCardClick.invoke(1);
        }
        return Unit.INSTANCE;
    }
}
