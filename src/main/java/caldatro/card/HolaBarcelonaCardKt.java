/*
 * Renders a card by passing MaterialCard a shared content lambda from HolaBarcelonaCardComposables
 * and a modifier whose semantics merge the card's descendants into one node and set a role
 * property. HolaBarcelonaCard follows the restartable protocol: it skips when the modifier is
 * unchanged and registers a lambda that re-invokes it on restart.
 */
package caldatro.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import shrunk.androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import shrunk.androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import ui.card.CardsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class HolaBarcelonaCardKt {

    public static final void HolaBarcelonaCard(Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Object objRememberedValue;
        Composer composerStartRestartGroup = composer.startRestartGroup(218625744);
        // Bit 0 of defaults marks modifier as omitted; the slot is then set to 6 (static) and
        // Modifier.Companion is used.
        int modifierDefault = defaults & 1;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        // (dirty & 3) equals 2 when the modifier slot reads same or static and bit 0 is clear. For
        // example, dirty 6 gives 6 & 3 = 2, so the body is skipped unless forced, while dirty 4
        // gives 0 and runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(218625744, dirty, -1, "com.example.transit.ui.menu.main.composables.HolaBarcelonaCardCO (HolaBarcelonaCard.kt:42)");
            }
            // The properties lambda captures nothing, so it is created once while the slot is
            // empty and then reused.
            objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> HolaBarcelonaCard$lambda$0$lambda$0(receiver);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            // true merges descendant semantics into this node. 100663296 is 6 in the ninth slot,
            // marking the content lambda as static, and 254 marks the seven null arguments between
            // modifier and content as defaulted.
            CardsKt.MaterialCard(SemanticsModifierKt.semantics(modifier2, true, (Function1<SemanticsPropertyReceiver, Unit>) objRememberedValue), null, null, null, null, null, null, null, HolaBarcelonaCardComposables.INSTANCE.getHolaBarcelonaCardLambda$app_prodRelease(), composerStartRestartGroup, 100663296, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, changedFlags) -> HolaBarcelonaCard$lambda$1(modifier3, changed, defaults, scopeComposer, changedFlags));
        }
    }

    /**
     * Sets the role property on the card's merged semantics.
     */
    private static final Unit HolaBarcelonaCard$lambda$0$lambda$0(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        SemanticsPropertiesKt.m0($this$semantics, Role.Companion.a());
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: it forces execution by setting bit 0 of changed and passes the resolved
     * modifier back in.
     */
    private static final Unit HolaBarcelonaCard$lambda$1(Modifier modifier, int changed, int defaults, Composer composer, int force) {
        HolaBarcelonaCard(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
