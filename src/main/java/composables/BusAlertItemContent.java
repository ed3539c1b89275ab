/*
 * Renders the bus alert at a given index of one group's list as a single lazy-list item. It checks
 * whether the item scope and index changed, then calls TransportInfoAlterationsItem.busItem with
 * the alert, the state's locale and a click handler that is kept in the composer across
 * recompositions. When nothing changed and no recomposition is forced, it skips the whole group.
 * invoke unboxes the four generic arguments and forwards them to renderItem.
 */
package composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsState;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsViewModel;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

public final class BusAlertItemContent implements Function4 {
    final List busAlertBOs;
    final TransportInfoAlterationsState state;
    final TransportInfoAlterationsViewModel viewModel;

    public BusAlertItemContent(List busAlertBOs, TransportInfoAlterationsState transportInfoAlterationsState, TransportInfoAlterationsViewModel transportInfoAlterationsViewModel) {
        this.busAlertBOs = busAlertBOs;
        this.state = transportInfoAlterationsState;
        this.viewModel = transportInfoAlterationsViewModel;
    }

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        // When bits 1–2 of changed are both clear, the caller does not know whether the scope
        // changed, so the composer is asked: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 play the same role for the index. For example, an index that moved from 3 to 4
        // sets 32, and an unchanged index sets 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Work is skipped only when the masked bits equal exactly 146, meaning the same-bits are
        // set and force bit 0 is clear. For example, dirty 146 skips, while 162 (index changed, 32
        // in place of 16) gives 162 & 147 = 130 and renders.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            BusAlertBO busAlertBO = (BusAlertBO) busAlertBOs.get(index);
            composer.startReplaceGroup(-1003524608);
            String locale = state.getLocale();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            // The handler is stored in the composer's slot, so the same instance is reused until
            // the view model instance changes; a new view model builds a new handler so taps never
            // reach the old one.
            Object onClick = composer.rememberedValue();
            if (viewModelChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new BusAlertClickHandler(viewModel);
                composer.updateRememberedValue(onClick);
            }
            // The locale is read fresh on every render. This means a state change alters the text
            // without rebuilding the click handler.
            TransportInfoAlterationsItem.busItem(busAlertBO, locale, (Function1) onClick, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
