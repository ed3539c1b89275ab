/*
 * Renders one row of the bonus LazyColumn. Given the item scope and an index, it reads the
 * UserProfileBO at that index from the captured list and draws it with BonusCard, skipping the
 * work when Compose reports that nothing changed.
 */
package bonus.layout;

import com.melnenex.domain.usecase.models.dalbevan.customer.UserProfileBO;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class BonusItemContent implements Function4 {
    /**
     * BonusList builds this from the same list whose size it passes as the item count. List.get
     * throws for an index outside 0 to size − 1.
     */
    final List $items;

    public BonusItemContent(List list) {
        this.$items = list;
    }

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int $dirty1 = changed;
        // Bits 6 carry the caller's report for itemScope; when they are unset, the composer is
        // asked: 4 means changed, 2 means the same. The index uses bits 48 the same way, with 32
        // and 16.
        if ((changed & 6) == 0) {
            $dirty1 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty1 |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146. For example, changed 0 with
        // both inputs the same gives 2 | 16 = 18, and 18 & 147 = 18 ≠ 146, so the body still runs.
        if (composer.shouldExecute(($dirty1 & 147) != 146, $dirty1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, $dirty1, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            UserProfileBO profile = (UserProfileBO) this.$items.get(index);
            composer.startReplaceGroup(1139112156);
            BonusCardKt.BonusCard(profile, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3, Object o4) {
        renderItem((LazyItemScope) o1, ((Number) o2).intValue(), (Composer) o3, ((Number) o4).intValue());
        return Unit.INSTANCE;
    }
}
