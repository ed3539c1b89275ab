package ntiu.card;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;

import e2.GraphicsLayerModifierKt;
import e2.GraphicsLayerScope;

import h1.ComposablesKt;
import h1.Composer;
import h1.ComposerKt;
import h1.CompositionLocalMap;
import h1.MutableState;
import h1.ScopeUpdateScope;
import h1.SnapshotStateKt;
import h1.State;
import h1.Updater;
import h1.o3_2;

import java.util.List;

import kotlin.Unit;

import s10.Function0;
import s10.Function1;

import t10.Intrinsics;

import animation.DimensionsKt;

import u2.MeasurePolicy;

import w.AnimateAsStateKt;
import w.AnimationSpecKt;
import w.EasingKt;
import w.TweenSpec;

import x1.Alignment;
import x1.ComposedModifierKt;
import x1.Modifier;

/**
 * NtiuCardLayout turns a SusDataBO into display values. NtiuCardItem draws one card that flips
 * between its front and back on tap.
 */
public abstract class NtiuCardLayoutKt {
    /**
     * Restart entry: calls NtiuCardLayout again with the caller's original changed and defaults,
     * plus bit 0.
     */
    private static final Unit NtiuCardLayoutRecompose(Modifier modifier, SusDataBO susDataBO, int changed, int defaults, Composer composer, int recomposeChanged) {
        NtiuCardLayout(modifier, susDataBO, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Change flags use one 3-bit group per parameter, starting at bit 1: modifier 1-3, cardNumber
     * 4-6, cardIssuer 7-9, cardStatus 10-12, sensoryAids 13-15, profiles 16-18, template 19-21.
     * Each group gets 4 on a true check and 2 on a false one.
     */
    public static final void NtiuCardItem(Modifier modifier, String cardNumber, String cardIssuer, SupportStatusBO cardStatus, String sensoryAids, List<String> profiles, SusTemplateTypeBO susTemplateTypeBO, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.j(cardNumber, "cardNumber");
        Intrinsics.j(cardIssuer, "cardIssuer");
        Intrinsics.j(cardStatus, "cardStatus");
        Intrinsics.j(sensoryAids, "sensoryAids");
        Intrinsics.j(profiles, "profiles");
        Composer restartComposer = composer.j(376989503);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.W(cardNumber) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(cardIssuer) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The status is checked by its ordinal, not by the object.
            dirty |= restartComposer.e(cardStatus.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.W(sensoryAids) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.E(profiles) ? 131072 : 65536;
        }
        int templateDefault = defaults & 0x40;
        // 1572864 is 0x180000, the two lower bits of the template group. A defaulted template
        // always gets this fixed value.
        int templateFlags = 1572864;
        if (templateDefault == 0) {
            if ((0x180000 & changed) == 0) {
                // A null template is checked as ordinal -1, which no constant has, so null stays
                // distinct from every real type.
                templateFlags = restartComposer.e(susTemplateTypeBO == null ? -1 : susTemplateTypeBO.ordinal()) ? 1048576 : 524288;
                dirty |= templateFlags;
            }
        } else {
            dirty |= templateFlags;
        }
        SusTemplateTypeBO currentTemplateType;
        // 0x92493 keeps bit 0 plus the low bit of all seven groups. 599186 is 0x92492: every group
        // holds 2 and bit 0 is clear. Only that exact value leads to the else branch.
        if (restartComposer.q((0x92493 & dirty) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.a_5;
            }
            if (templateDefault != 0) {
                // Defaults bit 0x40 belongs to the seventh parameter. When it is set, the template
                // falls back to PVC.
                currentTemplateType = SusTemplateTypeBO.PVC;
            } else {
                currentTemplateType = susTemplateTypeBO;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(376989503, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardItemCO (NtiuCardLayout.kt:62)");
            }
            Context context = (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d());
            // The flipped flag is created only when the slot is empty and is reused afterwards, so
            // it outlives changes to the card data.
            Object flippedSlot = restartComposer.C();
            Composer.Companion companion = Composer.a;
            if (flippedSlot == companion.a()) {
                flippedSlot = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
                restartComposer.u(flippedSlot);
            }
            MutableState flippedState = (MutableState) flippedSlot;
            boolean blocked = cardStatus == SupportStatusBO.BLOCKED;
            boolean canceled = cardStatus == SupportStatusBO.CANCELED;
            boolean inactive = cardStatus == SupportStatusBO.INACTIVE;
            // Blocked and canceled cards always show their front and cannot be flipped.
            boolean flipped = (blocked || canceled) ? false : isFlipped(flippedState);
            // The click is disabled for blocked and canceled cards, so the stored flag cannot
            // change while in those states. It shows again if the status changes back.
            boolean clickable = (blocked || canceled) ? false : true;
            float targetRotation = flipped ? 180.0f : 0.0f;
            // 1600 ms covers the whole 0 to 180 turn. Because of the easing, reaching 90 degrees
            // need not fall at 800 ms.
            TweenSpec tweenSpec = AnimationSpecKt.l(1600, 0, EasingKt.d(), 2, null);
            State rotation = AnimateAsStateKt.e(targetRotation, tweenSpec, 0.0f, "FlipAnimation", null, restartComposer, 3072, 20);
            Modifier fillWidth = SizeKt.h(currentModifier, 0.0f, 1, null);
            Modifier padded = PaddingKt.q(fillWidth, DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16(), DimensionsKt.getSpacing20(), DimensionsKt.getSpacing16());
            Object onClickSlot = restartComposer.C();
            if (onClickSlot == companion.a()) {
                // Built once. It only toggles the flag; the target angle follows on the next pass.
                onClickSlot = (Function0) () -> toggleFlipped(flippedState);
                restartComposer.u(onClickSlot);
            }
            Modifier clickableModifier = ClickableKt.p(padded, clickable, null, null, null, (Function0) onClickSlot, 14, null);
            // The layer lambda is rebuilt only when the rotation state object changes. It reads
            // the current angle itself, so new animation values need no rebuild.
            boolean rotationChanged = restartComposer.W(rotation);
            Object layerSlot = restartComposer.C();
            if (rotationChanged || layerSlot == companion.a()) {
                layerSlot = (Function1) layerScope -> applyRotation(rotation, (GraphicsLayerScope) layerScope);
                restartComposer.u(layerSlot);
            }
            Modifier layeredModifier = GraphicsLayerModifierKt.c(clickableModifier, (Function1) layerSlot);
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.i(alignmentCompanion.o(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.s();
            Modifier materializedModifier = ComposedModifierKt.f(restartComposer, layeredModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.l;
            Function0 constructor = nodeCompanion.b();
            if (restartComposer.l() == null) {
                ComposablesKt.d();
            }
            restartComposer.J();
            if (restartComposer.g()) {
                restartComposer.V(constructor);
            } else {
                restartComposer.t();
            }
            Composer updater = Updater.c(restartComposer);
            Updater.i(updater, measurePolicy, nodeCompanion.f());
            Updater.i(updater, localMap, nodeCompanion.h());
            Updater.d(updater, compositeKeyHash, nodeCompanion.c());
            Updater.g(updater, nodeCompanion.a());
            Updater.i(updater, materializedModifier, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The front stays visible until the card has turned past its edge.
            if (getRotation(rotation) <= 90.0f) {
                restartComposer.X(1986036071);
                // Shifting by 3 moves cardNumber's group (bits 4-6) to bits 1-3. Shifting by 15
                // moves the template group (19-21) to bits 4-6. Together they match
                // NtiuCardFront's first two parameters.
                NtiuCardFrontKt.NtiuCardFront(cardNumber, currentTemplateType, blocked, canceled, inactive, restartComposer, dirty >> 3 & 0xe | dirty >> 15 & 0x70);
                restartComposer.Q();
            } else {
                restartComposer.X(1986323193);
                Modifier.Companion modifierCompanion = Modifier.a_5;
                Object backLayerSlot = restartComposer.C();
                if (backLayerSlot == companion.a()) {
                    backLayerSlot = (Function1) layerScope -> applyBackRotation((GraphicsLayerScope) layerScope);
                    restartComposer.u(backLayerSlot);
                }
                Modifier backLayeredModifier = GraphicsLayerModifierKt.c(modifierCompanion, (Function1) backLayerSlot);
                MeasurePolicy backMeasurePolicy = BoxKt.i(alignmentCompanion.o(), false);
                int backCompositeKeyHash = Long.hashCode(ComposablesKt.b(restartComposer, 0));
                CompositionLocalMap backLocalMap = restartComposer.s();
                Modifier backMaterializedModifier = ComposedModifierKt.f(restartComposer, backLayeredModifier);
                Function0 backConstructor = nodeCompanion.b();
                if (restartComposer.l() == null) {
                    ComposablesKt.d();
                }
                restartComposer.J();
                if (restartComposer.g()) {
                    restartComposer.V(backConstructor);
                } else {
                    restartComposer.t();
                }
                Composer backUpdater = Updater.c(restartComposer);
                Updater.i(backUpdater, backMeasurePolicy, nodeCompanion.f());
                Updater.i(backUpdater, backLocalMap, nodeCompanion.h());
                Updater.d(backUpdater, backCompositeKeyHash, nodeCompanion.c());
                Updater.g(backUpdater, nodeCompanion.a());
                Updater.i(backUpdater, backMaterializedModifier, nodeCompanion.g());
                // Shifting by 6 maps cardIssuer, sensoryAids, profiles and template onto bits 1-3,
                // 7-9, 10-12 and 13-15. Mask 0xff8e clears bits 4-6, because the status text is
                // derived here and has no flags.
                NtiuCardBackKt.NtiuCardBack(cardIssuer, SusDisplayKt.statusText(cardStatus, context), sensoryAids, profiles, currentTemplateType, inactive, restartComposer, dirty >> 6 & 0xff8e, 0);
                restartComposer.w();
                restartComposer.Q();
            }
            restartComposer.w();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
            // The skipped path keeps the raw argument; on restart the unchanged defaults bit still
            // selects PVC.
            currentTemplateType = susTemplateTypeBO;
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            SusTemplateTypeBO finalTemplateType = currentTemplateType;
            // Restart passes the caller's changed and defaults, not dirty, so every check is made
            // again.
            scope.a((recomposer, recomposeChanged) -> NtiuCardItemRecompose(finalModifier, cardNumber, cardIssuer, cardStatus, sensoryAids, profiles, finalTemplateType, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    /**
     * Applies the animated angle to the whole card. The back face's own layer adds its 180 degrees
     * on top of this.
     */
    private static final Unit applyRotation(State rotation, GraphicsLayerScope graphicsLayer) {
        Intrinsics.j(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.t(graphicsLayer.F1(DimensionsKt.getSpacing32()));
        graphicsLayer.v(getRotation(rotation));
        return Unit.INSTANCE;
    }

    // Turns the back face around so its content is not mirrored.
    private static final Unit applyBackRotation(GraphicsLayerScope graphicsLayer) {
        Intrinsics.j(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.v(180.0f);
        return Unit.INSTANCE;
    }

    private static final Unit toggleFlipped(MutableState flippedState) {
        setFlipped(flippedState, !isFlipped(flippedState));
        return Unit.INSTANCE;
    }

    private static final Unit NtiuCardItemRecompose(Modifier modifier, String cardNumber, String cardIssuer, SupportStatusBO cardStatus, String sensoryAids, List profiles, SusTemplateTypeBO susTemplateTypeBO, int changed, int defaults, Composer composer, int recomposeChanged) {
        NtiuCardItem(modifier, cardNumber, cardIssuer, cardStatus, sensoryAids, profiles, susTemplateTypeBO, composer, o3_2.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Derives all display values from susDataBO on every pass. Only the modifier's group (dirty &
     * 0xe) is forwarded; the derived arguments carry no flags, so NtiuCardItem checks them itself.
     */
    public static final void NtiuCardLayout(Modifier modifier, SusDataBO susDataBO, Composer composer, int changed, int defaults) {
        Intrinsics.j(susDataBO, "susData");
        Composer restartComposer = composer.j(-1291271069);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.E(susDataBO) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the low bits of the modifier and susData groups. 18 (0x12) means
        // both groups hold 2 and bit 0 is clear.
        if (restartComposer.q((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.a_5;
            }
            if (ComposerKt.j()) {
                ComposerKt.n(-1291271069, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.card.NtiuCardlLayoutCO (NtiuCardLayout.kt:41)");
            }
            String formattedNumber = SusDisplayKt.formattedNumber(susDataBO);
            String issuerName = SusDisplayKt.issuerName(susDataBO);
            SupportStatusBO susStatus = SusDataKt.getSusStatus(susDataBO);
            String sensoryAids = SusDisplayKt.sensoryAidsText(susDataBO, (Context) restartComposer.o(AndroidCompositionLocals_androidKt.d()));
            List<String> validProfiles = SusDisplayKt.getValidProfiles(susDataBO);
            SusTemplateTypeBO templateType = SusDisplayKt.templateType(susDataBO);
            NtiuCardItem(modifier, formattedNumber, issuerName, susStatus, sensoryAids, validProfiles, templateType, restartComposer, dirty & 0xe, 0);
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        } else {
            restartComposer.N();
        }
        ScopeUpdateScope scope = restartComposer.m();
        if (scope != null) {
            Modifier finalModifier = modifier;
            scope.a((recomposer, recomposeChanged) -> NtiuCardLayoutRecompose(finalModifier, susDataBO, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged));
        }
    }

    private static final boolean isFlipped(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    private static final void setFlipped(MutableState mutableState, boolean flipped) {
        mutableState.setValue(flipped);
    }

    private static final float getRotation(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }
}
