/*
 * Renders the metro alert at a given index of one group's list as a lazy-list item through
 * TransportInfoAlterationsItem.metroItem. Its change checks and skipping follow the same bit rules
 * as the bus item. Unlike the bus item, it passes no click handler. Instead it passes a flag
 * saying whether the group these alerts came from is of type METRO_STATION.
 */
package composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.belsanex.tmbmobile.models.transportInfo.AlertTypeVO;
import com.belsanex.tmbmobile.models.transportInfo.MetroAlertVO;
import com.belsanex.tmbmobile.ui.lines.alterations.TransportInfoAlterationsState;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

public final class MetroAlertItemContent implements Function4 {
    final List metroAlertBOs;
    final TransportInfoAlterationsState state;
    /**
     * The group that owns metroAlertBOs; only its type is read, to build the station flag.
     */
    final MetroAlertVO metroAlert;

    public MetroAlertItemContent(List metroAlertBOs, TransportInfoAlterationsState transportInfoAlterationsState, MetroAlertVO metroAlertVO) {
        this.metroAlertBOs = metroAlertBOs;
        this.state = transportInfoAlterationsState;
        this.metroAlert = metroAlertVO;
    }

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // A render happens unless the masked bits are exactly 146 (scope and index reported the
        // same, force bit clear).
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            MetroAlertBO metroAlertBO = (MetroAlertBO) metroAlertBOs.get(index);
            composer.startReplaceGroup(-1539201353);
            // The station flag is the same for every item in one group, because each group gets
            // its own MetroAlertItemContent.
            TransportInfoAlterationsItem.metroItem(metroAlertBO, state.getLocale(), metroAlert.getType() == AlertTypeVO.METRO_STATION, composer, 0);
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
