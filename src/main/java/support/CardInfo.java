package support;

import android.content.Context;

import com.belsanex.tmbmobile.R;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.PasseBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportStatusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusKt;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusUserBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A read NTIU card as the view-based card screens show it: its SUS data (number, template, user,
 * profiles) and its titles (instances). The other names of this class (cardinfo.CardInfo,
 * cards.CardInfo) are subclasses of it.
 */
public class CardInfo {
    private final SusDataBO susData;

    public CardInfo(SusDataBO susData) {
        this.susData = susData;
    }

    public final SusDataBO getSusData() {
        return susData;
    }

    /** The card's titles in the order the card holds them; empty without passes. */
    public final List<InstanceBO> getInstances() {
        PasseBO passes = susData.getPasses();
        return passes == null ? Collections.emptyList() : passes.getInstances();
    }

    private List<InstanceBO> getNonFreeInstances() {
        List<InstanceBO> list = new ArrayList<>();
        for (InstanceBO instance : getInstances()) {
            if (!instance.getContainerFree()) {
                list.add(instance);
            }
        }
        return list;
    }

    public final boolean isMultiInstance() {
        return getNonFreeInstances().size() > 1;
    }

    public final boolean isSingleInstance() {
        return getNonFreeInstances().size() == 1;
    }

    /** The titles the card uses now (the active pass). */
    public final List<InstanceBO> getPrimaryInstances() {
        List<InstanceBO> list = new ArrayList<>();
        for (InstanceBO instance : getNonFreeInstances()) {
            if (instance.isTheActivePass()) {
                list.add(instance);
            }
        }
        return list;
    }

    /** The other titles the card holds. */
    public final List<InstanceBO> getSecondaryInstances() {
        List<InstanceBO> list = new ArrayList<>();
        for (InstanceBO instance : getNonFreeInstances()) {
            if (!instance.isTheActivePass()) {
                list.add(instance);
            }
        }
        return list;
    }

    public final boolean isActive() {
        return SusDataKt.getSusStatus(susData) == SupportStatusBO.ACTIVE;
    }

    public final boolean isAvailable() {
        return isActive();
    }

    /** The card's face, from its template (PVC without SUS). */
    public final SusTemplateTypeBO getImage() {
        SusBO sus = susData.getSus();
        return sus == null ? SusTemplateTypeBO.PVC : SusKt.getSusTemplateType(sus);
    }

    /** The card number followed by its two control letters; empty without SUS. */
    public final String getCardNumber() {
        SusBO sus = susData.getSus();
        return sus == null ? "" : sus.getNumber() + SupportKt.getSusControlCharacters(sus.getNumber());
    }

    public final String getStatus(Context context) {
        SupportStatusBO status = SusDataKt.getSusStatus(susData);
        if (status == SupportStatusBO.ACTIVE) {
            return context.getString(R.string.ntiu_card_activated);
        }
        return context.getString(status == SupportStatusBO.BLOCKED ? R.string.ntiu_card_blocked : R.string.ntiu_card_unavailable);
    }

    public final String getStatusText(Context context) {
        return getStatus(context);
    }

    public final String getSensoryAids(Context context) {
        SusUserBO user = susData.getUser();
        String aids = user == null ? null : user.getSensoryAidsDesc();
        return aids == null || aids.isEmpty() ? context.getString(R.string.t_mobilitat_registration_sensorial_aids_no_aids) : aids;
    }

    public final String getSensoryAidsText(Context context) {
        return getSensoryAids(context);
    }

    public final List<SusProfileBO> getProfiles() {
        return susData.getProfiles();
    }

    /** The support type the analytics events name (the card's template). */
    public final String getSupportType() {
        switch (getImage()) {
            case PVC: return "T-mobilitat PVC";
            case CARTRO: return "T-mobilitat cartro";
            case T_16: return "T-mobilitat T-16";
            case T_EMPRESA: return "T-mobilitat T-empresa";
            case AMB: return "T-mobilitat amb";
            default: return null;
        }
    }

    /** The card's name (its template's name). */
    public final String getName() {
        SusBO sus = susData.getSus();
        return sus == null ? null : sus.getTemplateName();
    }

    // The forms the view-based activation screens (ntiu/activationCard and
    // ntiu/inactiveCard NtiuActivationCardFragment, Kotlin) call.

    public final SusDataBO susData() {
        return susData;
    }

    public final List<SusProfileBO> profiles() {
        return getProfiles();
    }

    public final String supportType() {
        return getSupportType();
    }

    public final String cardStatus(Context context) {
        return getStatus(context);
    }

    public final String statusText(Context context) {
        return getStatus(context);
    }

    public final String sensoryAids(Context context) {
        return getSensoryAids(context);
    }

    public final String sensoryAidsText(Context context) {
        return getSensoryAids(context);
    }

    /** The card's number, which the support API knows the card by (its PIN, its holder); null without SUS. */
    public final String id() {
        SusBO sus = susData.getSus();
        return sus == null ? null : String.valueOf(sus.getNumber());
    }

    public final String uuid() {
        return id();
    }

    /** The card's type (its template), the analytics' last card used. */
    public final SusTemplateTypeBO cardCode() {
        return getImage();
    }
}
