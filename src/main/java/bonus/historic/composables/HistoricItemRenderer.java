package bonus.historic.composables;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserHistoricBonusBO;

import f0.LazyItemScope;

import h1.Composer;
import h1.ComposerKt;

import java.util.List;

import kotlin.Unit;

import s10.r_2;

/**
 * Draws one historic row from the same list the row count came from.
 */
public final class HistoricItemRenderer implements r_2 {
    final List historicBonus;

    public HistoricItemRenderer(List list) {
        this.historicBonus = list;
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }

    public final void renderItem(LazyItemScope lazyItemScope, int index, Composer composer, int changed) {
        int flags;
        // Scope and index are compared only when their change bits are unset; 4 and 32 mark
        // changed, 2 and 16 mark unchanged.
        if ((changed & 6) == 0) {
            flags = (composer.W(lazyItemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // 146 means every checked slot is unchanged; only then may the row be skipped.
        if (!composer.q((flags & 147) != 146, flags & 1)) {
            composer.N();
            return;
        }
        if (ComposerKt.j()) {
            ComposerKt.n(802480018, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        UserHistoricBonusBO userHistoricBonusBO = (UserHistoricBonusBO) this.historicBonus.get(index);
        composer.X(-2121647543);
        BonusHistoricScreenCOKt.BonusHistoricItem(userHistoricBonusBO, composer, 0);
        composer.Q();
        if (ComposerKt.j()) {
            ComposerKt.m();
        }
    }
}
