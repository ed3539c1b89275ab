/*
 * Draws one row of the bonus history lazy list. invoke unboxes the item scope, the index and the
 * flags and passes them to renderItem. renderItem checks whether the scope or index changed, lets
 * the composer skip when it may, and otherwise draws the entry at that index with
 * BonusHistoricItem.
 */
package bonus.historic.composables;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class HistoricItemRenderer implements Function4 {
    final List historicBonus;

    public HistoricItemRenderer(List list) {
        this.historicBonus = list;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int flags;
        // If the caller left mask 6 unset, the scope is compared: 4 if it changed, 2 if not.
        if ((changed & 6) == 0) {
            flags = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        // The same applies to the index in mask 48: 32 if it differs from the last pass, 16 if it
        // is equal.
        if ((changed & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Example: scope and index unchanged give 2 | 16, and with 128 set and bit 1 clear flags &
        // 147 is 146, so the row may be skipped.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        UserHistoricBonusBO userHistoricBonusBO = (UserHistoricBonusBO) this.historicBonus.get(index);
        composer.startReplaceGroup(-2121647543);
        BonusHistoricScreenCOKt.BonusHistoricItem(userHistoricBonusBO, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
