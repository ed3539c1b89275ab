/*
 * Renders a support card that turns over between a front and a back face when tapped.
 * NtiuCardLayout derives the card number, issuer name, status, sensory-aid text, valid profiles
 * and template type from one SusDataBO and passes them to NtiuCardItem. NtiuCardItem keeps a
 * remembered flipped flag and animates a Y rotation toward 0 or 180 degrees. It draws
 * NtiuCardFront while the angle is at most 90 and NtiuCardBack past that. Both composables fold
 * per-parameter change bits into a dirty mask, skip their body when nothing changed, and register
 * a restart lambda that re-enters them with bit 0 set so the body runs.
 */
package ntiu.card;

import android.content.Context;

import shrunk.androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import shrunk.androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import animation.DimensionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.animation.core.AnimateAsStateKt;
import shrunk.androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class NtiuCardLayoutKt {
    /**
     * The restart scope registered at the end of NtiuCardLayout calls this; it replays the
     * original arguments and ORs 1 into the flags so the next run does not skip.
     */
    private static final Unit NtiuCardLayoutRecompose(Modifier modifier, SusDataBO susDataBO, int changed, int defaults, Composer composer, int recomposeChanged) {
        NtiuCardLayout(modifier, susDataBO, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The changed mask holds three flag bits per parameter starting at bit 1: modifier at bits
     * 1-3, cardNumber at 4-6, and so on up to the template at 19-21. In defaults, bit 0 marks an
     * omitted modifier and bit 6 an omitted template. A non-defaulted susTemplateTypeBO may be
     * null, and it then reaches the front and back faces as null.
     */
    public static final void NtiuCardItem(Modifier modifier, String cardNumber, String cardIssuer, SupportStatusBO cardStatus, String sensoryAids, List<SusProfileBO> profiles, SusTemplateTypeBO susTemplateTypeBO, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(cardIssuer, "cardIssuer");
        Intrinsics.checkNotNullParameter(cardStatus, "cardStatus");
        Intrinsics.checkNotNullParameter(sensoryAids, "sensoryAids");
        Intrinsics.checkNotNullParameter(profiles, "profiles");
        Composer restartComposer = composer.startRestartGroup(376989503);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier gets flags 6 so it counts as unchanged; the Modifier default itself
        // is only substituted inside the executing branch below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(cardNumber) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(cardIssuer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The status is compared by its ordinal, not by the enum object.
            dirty |= restartComposer.changed(cardStatus.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(sensoryAids) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // changedInstance compares by identity, so a new list with equal contents still counts
            // as changed.
            dirty |= restartComposer.changedInstance(profiles) ? 131072 : 65536;
        }
        int templateDefault = defaults & 0x40;
        // 1572864 is 0x180000, both flag bits of the template field, used as-is when the template
        // was defaulted.
        int templateFlags = 1572864;
        if (templateDefault == 0) {
            if ((0x180000 & changed) == 0) {
                // A null template is compared as ordinal -1, so a switch between null and a real
                // type is detected.
                templateFlags = restartComposer.changed(susTemplateTypeBO == null ? -1 : susTemplateTypeBO.ordinal()) ? 1048576 : 524288;
                dirty |= templateFlags;
            }
        } else {
            dirty |= templateFlags;
        }
        SusTemplateTypeBO currentTemplateType;
        // Mask 0x92493 keeps bit 0 plus the lower flag bit of each of the seven fields, and the
        // body is skipped only when all seven read "same" and bit 0 is clear. Example: if only
        // cardNumber changed, its field holds 32, bit 4 is clear, the masked value differs from
        // 599186, and the body runs.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (templateDefault != 0) {
                // PVC is used when the caller omits the template.
                currentTemplateType = SusTemplateTypeBO.PVC;
            } else {
                currentTemplateType = susTemplateTypeBO;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(376989503, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardItemCO (NtiuCardLayout.kt:62)");
            }
            // The context is needed later only for the status text shown on the back.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object flippedSlot = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The flipped flag is created once, starting false, and kept in the slot table across
            // recompositions; the click handler below toggles this same object.
            if (flippedSlot == companion.getEmpty()) {
                flippedSlot = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(flippedSlot);
            }
            MutableState flippedState = (MutableState) flippedSlot;
            boolean blocked = cardStatus == SupportStatusBO.BLOCKED;
            boolean canceled = cardStatus == SupportStatusBO.CANCELED;
            boolean inactive = cardStatus == SupportStatusBO.INACTIVE;
            // Blocked and canceled cards always show their front and cannot be flipped.
            boolean flipped = (blocked || canceled) ? false : isFlipped(flippedState);
            boolean clickable = (blocked || canceled) ? false : true;
            // Example: an inactive card tapped once has flipped true and a target of 180. A
            // blocked card always targets 0, even if the remembered flag is still true from an
            // earlier status.
            float targetRotation = flipped ? 180.0f : 0.0f;
            TweenSpec tweenSpec = AnimationSpecKt.l(1600, 0, EasingKt.getFastOutSlowInEasing(), 2, null);
            // animateFloatAsState starts at the first target and then moves toward each new target
            // with the tween spec above. Reading its value during composition further down
            // recomposes this card as the angle changes.
            State rotation = AnimateAsStateKt.animateFloatAsState(targetRotation, tweenSpec, 0.0f, "FlipAnimation", null, restartComposer, 3072, 20);
            Modifier fillWidth = SizeKt.h(currentModifier, 0.0f, 1, null);
            Modifier padded = PaddingKt.q(fillWidth, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16());
            Object onClickSlot = restartComposer.rememberedValue();
            // The handler is remembered without keys because the only thing it captures is the
            // remembered flag, whose identity never changes.
            if (onClickSlot == companion.getEmpty()) {
                onClickSlot = (Function0) () -> toggleFlipped(flippedState);
                restartComposer.updateRememberedValue(onClickSlot);
            }
            Modifier clickableModifier = ClickableKt.p(padded, clickable, null, null, null, (Function0) onClickSlot, 14, null);
            boolean rotationChanged = restartComposer.changed(rotation);
            Object layerSlot = restartComposer.rememberedValue();
            // The layer block is rebuilt only when the rotation State object itself differs, not
            // on each new angle; the angle is read whenever the block runs.
            if (rotationChanged || layerSlot == companion.getEmpty()) {
                layerSlot = (Function1) layerScope -> applyRotation(rotation, (GraphicsLayerScope) layerScope);
                restartComposer.updateRememberedValue(layerSlot);
            }
            Modifier layeredModifier = GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1) layerSlot);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, layeredModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // invalidApplier throws when no applier is attached to the composer.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // This opens the outer Box node, creating it on first insertion and reusing it
            // otherwise. The setters that follow push the measure policy, composition locals, key
            // hash and modifier into it, and the endNode after the face branch closes it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.i(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.d(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.g(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The front stays visible until the card has turned past its edge.
            if (getRotation(rotation) <= 90.0f) {
                // Distinct group keys for front and back make a switch of faces replace the
                // content instead of reusing the other face's slots.
                restartComposer.startReplaceGroup(1986036071);
                // The flags forward cardNumber's field (bits 4-6 shifted down to 1-3) and the
                // template field (bits 19-21 shifted to 4-6), matching the first two arguments.
                // The three booleans are passed as uncertain.
                NtiuCardFrontKt.NtiuCardFront(cardNumber, currentTemplateType, blocked, canceled, inactive, restartComposer, dirty >> 3 & 0xe | dirty >> 15 & 0x70);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1986323193);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // The back's layer block captures nothing, so it is built once and never rebuilt.
                Object backLayerSlot = restartComposer.rememberedValue();
                if (backLayerSlot == companion.getEmpty()) {
                    backLayerSlot = (Function1) layerScope -> applyBackRotation((GraphicsLayerScope) layerScope);
                    restartComposer.updateRememberedValue(backLayerSlot);
                }
                Modifier backLayeredModifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) backLayerSlot);
                MeasurePolicy backMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
                int backCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap backLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier backMaterializedModifier = ComposedModifierKt.materializeModifier(restartComposer, backLayeredModifier);
                Function0 backConstructor = nodeCompanion.getConstructor();
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                // A nested Box wraps the back so its extra turn applies only to the back content;
                // the endNode just before the group ends closes it.
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(backConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer backUpdater = Updater.c(restartComposer);
                Updater.i(backUpdater, backMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                Updater.i(backUpdater, backLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Updater.d(backUpdater, backCompositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
                Updater.g(backUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
                Updater.i(backUpdater, backMaterializedModifier, nodeCompanion.getSetModifier());
                // Shifting dirty right by 6 and masking with 0xff8e moves the cardIssuer,
                // sensoryAids, profiles and template fields into slots 0, 2, 3 and 4. Slot 1, the
                // status text built here, and the inactive flag are left uncertain.
                NtiuCardBackKt.NtiuCardBack(cardIssuer, SusDisplayKt.statusText(cardStatus, context), sensoryAids, profiles, currentTemplateType, inactive, restartComposer, dirty >> 6 & 0xff8e, 0);
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the template is kept exactly as passed, possibly null; the
            // defaults bit still makes a later restart substitute PVC.
            restartComposer.skipToGroupEnd();
            currentTemplateType = susTemplateTypeBO;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When endRestartGroup returns a scope, the lambda reruns the card with the original
        // changed and defaults values, resolved modifier and template.
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            SusTemplateTypeBO finalTemplateType = currentTemplateType;
            scope.updateScope((recomposer, recomposeChanged) -> NtiuCardItemRecompose(finalModifier, cardNumber, cardIssuer, cardStatus, sensoryAids, profiles, finalTemplateType, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * This block runs when the layer is drawn. It passes getSpacing32() and the layer to
     * Density.F1 for the camera distance, then sets the Y angle from the animated state.
     */
    private static final Unit applyRotation(State rotation, GraphicsLayerScope graphicsLayer) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setCameraDistance(shrunk.androidx.compose.ui.unit.Density.F1(graphicsLayer, DimensionsKt.getSpacing32()));
        graphicsLayer.setRotationY(getRotation(rotation));
        return Unit.INSTANCE;
    }

    // Turns the back face around so its content is not mirrored.
    private static final Unit applyBackRotation(GraphicsLayerScope graphicsLayer) {
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setRotationY(180.0f);
        return Unit.INSTANCE;
    }

    /**
     * Writing the snapshot state schedules a recomposition, which retargets the rotation to the
     * other side.
     */
    private static final Unit toggleFlipped(MutableState flippedState) {
        setFlipped(flippedState, !isFlipped(flippedState));
        return Unit.INSTANCE;
    }

    private static final Unit NtiuCardItemRecompose(Modifier modifier, String cardNumber, String cardIssuer, SupportStatusBO cardStatus, String sensoryAids, List profiles, SusTemplateTypeBO susTemplateTypeBO, int changed, int defaults, Composer composer, int recomposeChanged) {
        NtiuCardItem(modifier, cardNumber, cardIssuer, cardStatus, sensoryAids, profiles, susTemplateTypeBO, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The display values are rebuilt from susData on every run of the body. Only the modifier's
     * flags (dirty & 0xe) are forwarded; the other arguments are computed here, so they go in as
     * uncertain and are compared again inside NtiuCardItem.
     */
    public static final void NtiuCardLayout(Modifier modifier, SusDataBO susDataBO, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(susDataBO, "susData");
        Composer restartComposer = composer.startRestartGroup(-1291271069);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // susData is compared by identity, so an equal but new object still reruns the body.
            dirty |= restartComposer.changedInstance(susDataBO) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and the lower flag bit of both parameters; the body is skipped
        // only when the value is 18, meaning both parameters are unchanged and no run is forced.
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291271069, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardlLayoutCO (NtiuCardLayout.kt:41)");
            }
            String formattedNumber = SusDisplayKt.formattedNumber(susDataBO);
            String issuerName = SusDisplayKt.issuerName(susDataBO);
            SupportStatusBO susStatus = SusDataKt.getSusStatus(susDataBO);
            // sensoryAidsText needs the Android context read from LocalContext.
            String sensoryAids = SusDisplayKt.sensoryAidsText(susDataBO, (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            List<SusProfileBO> validProfiles = SusDisplayKt.getValidProfiles(susDataBO);
            SusTemplateTypeBO templateType = SusDisplayKt.templateType(susDataBO);
            NtiuCardItem(modifier, formattedNumber, issuerName, susStatus, sensoryAids, validProfiles, templateType, restartComposer, dirty & 0xe, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier;
            // The restart lambda carries susDataBO, the resolved modifier and the original
            // defaults, so an omitted modifier becomes Modifier again on the rerun.
            scope.updateScope((recomposer, recomposeChanged) -> NtiuCardLayoutRecompose(finalModifier, susDataBO, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    private static final boolean isFlipped(MutableState mutableState) {
        // The state always holds a Boolean, because it is created with Boolean.FALSE and is
        // written only through setFlipped.
        return (Boolean) mutableState.getValue();
    }

    private static final void setFlipped(MutableState mutableState, boolean flipped) {
        mutableState.setValue(flipped);
    }

    private static final float getRotation(State rotation) {
        // This is the animated angle in degrees, read both by the layer block and by the choice of
        // face.
        return ((Number) rotation.getValue()).floatValue();
    }
}
