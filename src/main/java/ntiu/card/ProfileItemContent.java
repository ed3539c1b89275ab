/*
 * Draws one item of the profile lazy list. The list hands over an item scope, an index, the
 * composer and change flags, and the profile at that index goes to NtiuCardSusProfileItem. It
 * shares the profile list with the lambda that registered the item count.
 */
package ntiu.card;

import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class ProfileItemContent implements Function4 {
    final List<SusProfileBO> $profiles;

    public ProfileItemContent(List<SusProfileBO> list) {
        this.$profiles = list;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        RenderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void RenderItem(LazyItemScope items, int i, Composer composer, int i2) {
        int i3;
        // The item scope and the index each get a three-bit slot: 4 for changed, 2 for same, asked
        // of the composer only when the caller left that slot at zero.
        if ((i2 & 6) == 0) {
            if (composer.changed(items)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 |= i3;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146 (bits 2, 16 and 128 set, bit 1 clear); a
        // changed index clears bit 16 and forces a redraw.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // List.get throws for an index outside the list, so the index must stay below the
            // count the items were registered with.
            SusProfileBO susProfileBO = this.$profiles.get(i);
            composer.startReplaceGroup(1766546961);
            NtiuCardSusProfileItemKt.NtiuCardSusProfileItem(susProfileBO, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
