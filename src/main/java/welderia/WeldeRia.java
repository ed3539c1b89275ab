package welderia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import animation.DimensionsKt;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeldeRia {
    /**
     * Both values are read once at class load and returned unchanged by the getters below.
     */
    private static final float spacingSmall = DimensionsKt.getSpacing8();
    private static final float spacingLarge = DimensionsKt.getSpacing4();

    /**
     * Shows either the new-product empty card or the titled instance card. Bit 2 of defaults marks
     * modifier as defaulted: its slot is set to 48 and Modifier.Companion replaces the argument.
     * Callers passing (null, …, 0, 2) therefore get the plain companion.
     */
    public static final void renderWeldeRia(SupportCardState state, Modifier modifier, Function0 onRechargeClick, Function0 onChangeSupportClick, Function0 onActivateClick, Function0 onNewProductClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onRechargeClick, "onRechargeClick");
        Intrinsics.checkNotNullParameter(onChangeSupportClick, "onChangeSupportClick");
        Intrinsics.checkNotNullParameter(onActivateClick, "onActivateClick");
        Intrinsics.checkNotNullParameter(onNewProductClick, "onNewProductClick");
        Composer restartComposer = composer.startRestartGroup(-1001863756);
        if ((changed & 6) == 0) {
            dirty |= restartComposer.changed(state) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else {
            if ((changed & 48) == 0) {
                dirty |= restartComposer.changed(modifier) ? 32 : 16;
            }
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onRechargeClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onChangeSupportClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onActivateClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onNewProductClick) ? 131072 : 65536;
        }
        Modifier modifier2;
        // 74898 is bit 1 of each of the six argument slots (2+16+128+1024+8192+65536). The masked
        // flags equal it only when every slot holds its low value and bit 0 is clear.
        if (restartComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            modifier2 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1001863756, dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.WeldeRiaCO (WeldeRia.kt:16)");
            }
            // Empty slots show the new-product card, filled ones the instance details
            boolean emptyInstance = state.getEmptyInstance();
            if (emptyInstance) {
                restartComposer.startReplaceGroup(-718385915);
                // Flags are moved into EmptyCard's positions. (dirty >> 3) & 14 moves the modifier
                // slot (bits 4–6) down to bits 1–3, and (dirty >> 12) & 112 moves the
                // onNewProductClick slot (bits 16–18) down to bits 4–6.
                InstanceEmptyCard.EmptyCard(modifier2, onNewProductClick, restartComposer, (dirty >> 3) & 14 | ((dirty >> 12) & 112), 0);
                restartComposer.endReplaceGroup();
            } else {
                if (emptyInstance) {
                    restartComposer.startReplaceGroup(-718387041);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    restartComposer.startReplaceGroup(-718381560);
                    // dirty & 65534 keeps bits 1–15, the slots of state, modifier and the three
                    // action callbacks, in place. It drops bit 0 and the onNewProductClick slot,
                    // which this card does not take.
                    InstanceWithTitleCardKt.InstanceWithTitleCard(state, modifier2, onRechargeClick, onChangeSupportClick, onActivateClick, restartComposer, dirty & 65534, 0);
                    restartComposer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // On the skip path, the argument modifier is kept as given for the restart lambda.
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Copied to a final local so the lambda can capture it. The restart gets the resolved
            // modifier but the original changed and defaults, so with bit 2 of defaults set the
            // default is applied again.
            Modifier resolvedModifier = modifier2;
            scope.updateScope((nextComposer, nextChanged) -> renderWeldeRiaWithFlags(state, resolvedModifier, onRechargeClick, onChangeSupportClick, onActivateClick, onNewProductClick, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit renderWeldeRiaWithFlags(SupportCardState state, Modifier modifier, Function0 onRechargeClick, Function0 onChangeSupportClick, Function0 onActivateClick, Function0 onNewProductClick, int changed, int defaults, Composer composer, int force) {
        renderWeldeRia(state, modifier, onRechargeClick, onChangeSupportClick, onActivateClick, onNewProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final float getSpacingSmall() {
        return spacingSmall;
    }

    public static final float getSpacingLarge() {
        return spacingLarge;
    }
}
