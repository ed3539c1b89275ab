/*
 * Builds a Row, aligned to its end and centred vertically, that holds an optional Material Button
 * wired to onManualCodeClick, then a Spacer, then a circular white MaterialCard whose click calls
 * onFlashToggle and whose content is buildFlashIcon. TelraFenBottomButtonsContent checks its
 * arguments against the caller's change flags to decide whether to run its body. It then opens one
 * layout node, emits the three children inside it, and closes the node. Finally it registers
 * recomposeBottomButtons so the runtime can rerun it later with the same arguments.
 */
package app.telrafen.composables;

import shrunk.androidx.compose.foundation.ClickableKt;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import shrunk.androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material3.ButtonColors;
import shrunk.androidx.compose.material3.ButtonDefaults;
import shrunk.androidx.compose.material3.ButtonKt;

import shrunk.androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import shrunk.androidx.compose.runtime.Updater;

import animation.ColorsKt;
import animation.DimensionsKt;

import ui.card.CardsKt;
import ui.card.CardShape;

import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shrunk.androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import shrunk.androidx.compose.ui.unit.Dp;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.DrawableIds;

import kotlin.jvm.functions.Function2;

/**
 * Every member is static and the class holds no state, so it is reached only through
 * TelraFenBottomButtonsContent.
 */
public abstract class TelraFenBottomButtons {
    /**
     * Callers pass the composer and their change flags in changed. Each of the first four
     * parameters owns a slot there, masked by 6, 48, 384 and 3072, and a zero slot means the
     * caller does not know whether that argument changed.
     */
    public static final void TelraFenBottomButtonsContent(
        Function0<Unit>     onManualCodeClick,
        Function0<Unit>     onFlashToggle,
        boolean             flashOn,
        boolean             showManualCode,
        Composer            composer,
        int                 changed
    ) {
        // invalid starts from changed and gains this call's own comparison results for every slot
        // the caller left at zero.
        int invalid;
        // Both callbacks are required, so a null one throws here before any group is opened.
        Intrinsics.checkNotNullParameter(onManualCodeClick, "onManualCodeClick");
        Intrinsics.checkNotNullParameter(onFlashToggle, "onFlashToggle");

        // Opens the restart group that endRestartGroup closes below; both the execute path and the
        // skip path reach that close, so the group stays balanced.
        Composer qC = composer.startRestartGroup(1014051499);
        // When slot 6 is empty, the onManualCodeClick instance is compared with the stored one,
        // recording 4 if it differs or 2 if not. Example: changed = 0 with a new lambda gives
        // invalid = 4.
        if ((changed & 6) == 0) {
            invalid = (qC.changedInstance(onManualCodeClick) ? 4 : 2) | changed;
        } else {
            invalid = changed;
        }
        // The other slots follow the same pattern: onFlashToggle by instance (32 or 16), and the
        // two booleans by value (256/128 and 2048/1024).
        if ((changed & 48) == 0) {
            invalid |= qC.changedInstance(onFlashToggle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            invalid |= qC.changed(flashOn) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            invalid |= qC.changed(showManualCode) ? 2048 : 1024;
        }

        // 1171 keeps the "same" bit of every slot plus bit 1, so the body is skipped only when all
        // four slots read "same" and bit 1 is clear. Example: 2|16|128|1024 = 1170 skips, but a
        // changed flashOn gives 2|16|256|1024 = 1298, whose masked value 1042 differs, so the body
        // runs.
        if (qC.shouldExecute((invalid & 1171) != 1170, invalid & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1014051499, invalid, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenBottomButtonsCO (TelraFenBottomButtons.kt:39)");
            }

            Modifier modNoFlex = PaddingKt.r(SizeKt.h(Modifier.Companion, 0.0f, 1, null), 
                                    DimensionsKt.getSpacing24(), 
                                    0.0f, 
                                    DimensionsKt.getSpacing20(),
                                    Dp.h(44),
                                    2, 
                                    null
                                );

            // Arrangement.End pushes the children to the row's end, and CenterVertically centres
            // them across its height.
            final MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                                                        Arrangement.INSTANCE.getEnd(), 
                                                        Alignment.Companion.getCenterVertically(), 
                                                        qC, 
                                                        54
                                                    );

            // The key hash, locals and materialized modifier are gathered before the node is
            // started because they are applied to it right after.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(qC, 0));
            CompositionLocalMap localMap = qC.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer so the node receives a
            // resolved chain.
            final Modifier materializeMod = ComposedModifierKt.materializeModifier(qC, modNoFlex);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // A missing applier is reported through invalidApplier before any node is started.
            if (qC.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with endNode at the end of the body. On the first
            // composition a node is built from the factory; on later passes the existing node is
            // reused.
            qC.startReusableNode();
            if (qC.getInserting()) {
                qC.createNode(factory);
            } else {
                qC.useNode();
            }

            // The next calls hand the row policy, the locals, the key hash and the modifier to the
            // node setters taken from ComposeUiNode.Companion.
            Composer fC = Updater.c(qC);
            Updater.i(fC, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(fC, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(fC, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(fC, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(fC, materializeMod, companion.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch opens a replace group under its own key, and the shared endReplaceGroup
            // closes whichever one was opened. The distinct keys let the runtime tell the two
            // layouts apart when showManualCode flips.
            if (showManualCode) {
                qC.startReplaceGroup(-1966579671);
                // Colors for the manual button come from ButtonDefaults.b with white first and
                // Color.Companion.a() second; the other two colors are left at 0L.
                ButtonColors manualButtonColors = ButtonDefaults.INSTANCE.b(
                                        ColorsKt.getWhite(), 
                                        Color.Companion.a(), 
                                        0L, 0L, qC,
                                        ButtonDefaults.$stable << 12 | 0x30, 12
                                    );

                RoundedCornerShape manualButtonShape = RoundedCornerShapeKt.c(DimensionsKt.getSpacing8());
                ButtonKt.Button(
                    onManualCodeClick,
                    RowScope.c(
                        rowScope,
                        Modifier.Companion,
                        1.0f, 
                        false, 
                        2, 
                        null
                    ),

                    false,
                    manualButtonShape,
                    manualButtonColors,
                    null, 
                    null, 
                    null, 
                    null,
                    TelraFenBottomButtonsSingletons.INSTANCE.getButtonContent(), 
                    qC,

                    (invalid & 14) | 805306368,
                    484
                );
            } else {
                // This empty group keeps the begin and end calls balanced when the button is
                // hidden.
                qC.startReplaceGroup(-1968518349);
            }
            qC.endReplaceGroup();
            
            // The Spacer is emitted in both states, and only its modifier changes: it is built
            // from 10 when the button shows and is the bare Modifier otherwise.
            SpacerKt.Spacer(showManualCode ? SizeKt.y(Modifier.Companion, Dp.h(10)) : Modifier.Companion, qC, 0);

            CardShape circleShape = CardShape.CIRCLE;
            long flashButtonColors = ColorsKt.getWhite();
            float flashButtonPadding  = DimensionsKt.getSpacing4();
            Modifier flashModifier = SizeKt.E(Modifier.Companion, null, false, 3, null);

            // 112 masks the onFlashToggle slot, and 32 is its "changed" value.
            int onFlashToggleChanged = (invalid & 112) == 32 ? 1 : 0;
            Object rememberedFlashCallback = qC.rememberedValue();

            // The wrapper is rebuilt when onFlashToggle changed or nothing is stored yet.
            // Otherwise the stored one is reused, so the click modifier receives the same instance
            // across recompositions and still calls the current callback.
            if (onFlashToggleChanged != 0 || rememberedFlashCallback == Composer.Companion.getEmpty()) {
                rememberedFlashCallback = (Function0) (() -> invokeAction(onFlashToggle));
                qC.updateRememberedValue(rememberedFlashCallback);
            }

            // The card's content lambda is remembered under key 1080627239 and captures flashOn;
            // buildFlashIcon uses the same key for its trace event.
            CardsKt.MaterialCard(
                ClickableKt.p(
                    flashModifier, 
                    false, 
                    null, 
                    null, 
                    null, 
                    (Function0) rememberedFlashCallback,
                    15, 
                    null
                ),
                
                Color.j(flashButtonColors), 
                null, 
                null, 
                Dp.d(flashButtonPadding),
                null, 
                null, 
                circleShape, 
                ComposableLambdaKt.rememberComposableLambda(1080627239, true,
                    (Function2) ((composer2, changed2) 
                        -> buildFlashIcon(flashOn, (Composer) composer2, (Integer) changed2)),
                (Composer) qC,
                54), 
                (Composer) qC, 
                113246208,
                108
            );

            // Closes the row node opened by startReusableNode.
            qC.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When nothing changed and no run is forced, the stored contents of the group are kept
            // unchanged.
            qC.skipToGroupEnd();
        }

        // Re-runs this composable with the original arguments when its scope is invalidated.
        ScopeUpdateScope upd = qC.endRestartGroup();
        // When endRestartGroup returns null there is no scope to update, so no restart lambda is
        // registered.
        if (upd != null) {
        upd.updateScope((composer2, changed2) -> recomposeBottomButtons(
                onManualCodeClick, 
                onFlashToggle, 
                flashOn, 
                showManualCode, 
                changed, 
                (Composer) composer2, 
                (Integer) changed2)
        );
        }
    }
    
    /**
     * Adapts a callback to the Unit-returning shape that the remembered Function0 expects.
     */
    private static final Unit invokeAction(Function0<Unit> action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Content of the flash card. Flags masked by 3 and equal to 2 skip it; otherwise it picks
     * flashOnIcon or flashOffIcon from flashOn and passes it to Image with a null content
     * description.
     */
    private static final Unit buildFlashIcon(boolean flashOn, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1080627239, changed, -1, "com.belsanex.tmbmobile.ui.caldatro.telraFenQR.composables.TelraFenBottomButtonsCO.<anonymous>.<anonymous> (TelraFenBottomButtons.kt:77)");
            }

            ImageKt.Image(
                PainterResources_androidKt.painterResource(
                    flashOn ? DrawableIds.flashOnIcon : DrawableIds.flashOffIcon, 
                    composer, 
                    0
                ),
                
                null,
                SizeKt.t(
                    PaddingKt.n(Modifier.Companion, DimensionsKt.getSpacing12()), 
                    DimensionsKt.getSpacing24()
                ),
                
                null, 
                null, 
                0.0f, 
                null,
                composer, 
                48 | Painter.$stable, 120
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the runtime. It ignores changed2 and reruns with the original flags plus
     * bit 1, which makes the masked check in TelraFenBottomButtonsContent differ from 1170, so the
     * body runs.
     */
    private static final Unit recomposeBottomButtons(
        Function0<Unit> onManualCodeClick, 
        Function0 onFlashToggle, boolean flashOn, 
        boolean showManualCode, 
        int changed,
        Composer composer, 
        int changed2) 
    {
        TelraFenBottomButtonsContent(onManualCodeClick, onFlashToggle, 
                                        flashOn, showManualCode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));

        return Unit.INSTANCE;
    }
}
