package mapper;

import android.content.Context;

import com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu.card.SupportCardState;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBOKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;

import formatters.InstanceFormatter;

/**
 * A title (instance) of a read NTIU card as its title card (welderia/WeldeRia) shows it: the
 * product's name, its state, the bar of trips left (or full for a title not counted in trips), the
 * trips left or the date it expires on, and whether it is blocked, active or the card's active pass.
 * Written from its caller (welderia/InstancesLayout) over the card's formatters.
 */
public final class SupportCardStateMapperKt {
    private SupportCardStateMapperKt() {
    }

    public static SupportCardState toSupportCardState(InstanceBO instance, Context context, SupportTypeBO supportType) {
        float max = InstanceFormatter.getMaxProgress(instance);
        return new SupportCardState(
                instance.getContainerFree(),
                InstanceFormatter.getTitle(instance),
                instance.getStatusDescription(),
                InstanceFormatter.getProgress(instance) / max,
                1f,
                InstanceFormatter.getRechargeDetail(instance, context),
                InstanceBOKt.isBlocked(instance),
                InstanceBOKt.isActive(instance),
                instance.isTheActivePass(),
                instance.isExhausted());
    }
}
