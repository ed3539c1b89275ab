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
     * Shows either the new-product empty card or the titled instance card. Bit 2 of i2 marks
     * modifier as defaulted: its slot is set to 48 and Modifier.Companion replaces the argument.
     * Callers passing (null, …, 0, 2) therefore get the plain companion.
     */
    public static final void renderWeldeRia(SupportCardState state, Modifier modifier, Function0 onRechargeClick, Function0 onChangeSupportClick, Function0 onActivateClick, Function0 onNewProductClick, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onRechargeClick, "onRechargeClick");
        Intrinsics.checkNotNullParameter(onChangeSupportClick, "onChangeSupportClick");
        Intrinsics.checkNotNullParameter(onActivateClick, "onActivateClick");
        Intrinsics.checkNotNullParameter(onNewProductClick, "onNewProductClick");
        Composer restartComposer = composer.startRestartGroup(-1001863756);
        if ((i & 6) == 0) {
            i3 |= restartComposer.changed(state) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else {
            if ((i & 48) == 0) {
                i3 |= restartComposer.changed(modifier) ? 32 : 16;
            }
        }
        if ((i & 384) == 0) {
            i3 |= restartComposer.changedInstance(onRechargeClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= restartComposer.changedInstance(onChangeSupportClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= restartComposer.changedInstance(onActivateClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= restartComposer.changedInstance(onNewProductClick) ? 131072 : 65536;
        }
        Modifier modifier2;
        // 74898 is bit 1 of each of the six argument slots (2+16+128+1024+8192+65536). The masked
        // flags equal it only when every slot holds its low value and bit 0 is clear.
        if (restartComposer.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            modifier2 = (i2 & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1001863756, i3, -1, "com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.composables.instance.WeldeRiaCO (WeldeRia.kt:16)");
            }
            // Empty slots show the new-product card, filled ones the instance details
            boolean emptyInstance = state.getEmptyInstance();
            if (emptyInstance) {
                restartComposer.startReplaceGroup(-718385915);
                // Flags are moved into EmptyCard's positions. (i3 >> 3) & 14 moves the modifier
                // slot (bits 4–6) down to bits 1–3, and (i3 >> 12) & 112 moves the
                // onNewProductClick slot (bits 16–18) down to bits 4–6.
                InstanceEmptyCard.EmptyCard(modifier2, onNewProductClick, restartComposer, (i3 >> 3) & 14 | ((i3 >> 12) & 112), 0);
                restartComposer.endReplaceGroup();
            } else {
                if (emptyInstance) {
                    restartComposer.startReplaceGroup(-718387041);
                    restartComposer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    restartComposer.startReplaceGroup(-718381560);
                    // i3 & 65534 keeps bits 1–15, the slots of state, modifier and the three
                    // action callbacks, in place. It drops bit 0 and the onNewProductClick slot,
                    // which this card does not take.
                    InstanceWithTitleCardKt.InstanceWithTitleCard(state, modifier2, onRechargeClick, onChangeSupportClick, onActivateClick, restartComposer, i3 & 65534, 0);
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
            // modifier but the original i and i2, so with bit 2 of i2 set the default is applied
            // again.
            Modifier resolvedModifier = modifier2;
            scope.updateScope((nextComposer, changed) -> renderWeldeRiaWithFlags(state, resolvedModifier, onRechargeClick, onChangeSupportClick, onActivateClick, onNewProductClick, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    private static final Unit renderWeldeRiaWithFlags(SupportCardState state, Modifier modifier, Function0 onRechargeClick, Function0 onChangeSupportClick, Function0 onActivateClick, Function0 onNewProductClick, int i, int i2, Composer composer, int i3) {
        renderWeldeRia(state, modifier, onRechargeClick, onChangeSupportClick, onActivateClick, onNewProductClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final float getSpacingSmall() {
        return spacingSmall;
    }

    public static final float getSpacingLarge() {
        return spacingLarge;
    }
}
