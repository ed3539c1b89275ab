/*
 * Maps metro alert DTOs into business objects field by field. toMetroDataBO maps the alert list
 * through toMetroAlertBOList, which maps each alert with toMetroAlertBO. That method in turn
 * delegates to the per-type mappers for effect, dates, entities, publications and cause. Optional
 * parts stay null when absent instead of becoming empty lists, and the wrapped result passes
 * through MetroUtilsKt.filterActiveAlerts before it is returned.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.CauseDTO;
import com.melnenex.domain.repositories.models.transit.DisruptionDateDTO;
import com.melnenex.domain.repositories.models.transit.EffectDTO;
import com.melnenex.domain.repositories.models.transit.EntityDTO;
import com.melnenex.domain.repositories.models.transit.MetroAlertDTO;
import com.melnenex.domain.repositories.models.transit.MetroDataDTO;
import com.melnenex.domain.repositories.models.transit.PublicationDTO;
import com.melnenex.domain.usecase.models.transportInfo.CauseBO;
import com.melnenex.domain.usecase.models.transportInfo.DisruptionDateBO;
import com.melnenex.domain.usecase.models.transportInfo.EffectBO;
import com.melnenex.domain.usecase.models.transportInfo.EntityBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.MetroDataBO;
import com.melnenex.domain.usecase.models.transportInfo.PublicationBO;

import java.util.ArrayList;
import java.util.List;

import app.timing.MetroUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class MetroAlertMapperKt {
    public static final CauseBO toCauseBO(CauseDTO causeDTO) {
        Intrinsics.checkNotNullParameter(causeDTO, "<this>");
        return new CauseBO(causeDTO.getCode());
    }

    public static final DisruptionDateBO toDisruptionDateBO(DisruptionDateDTO disruptionDateDTO) {
        Intrinsics.checkNotNullParameter(disruptionDateDTO, "<this>");
        // Begin and end values are passed through as they are, with no parsing or checks, so a
        // missing or malformed date reaches the business object unchanged.
        return new DisruptionDateBO(disruptionDateDTO.getBegin_date(), disruptionDateDTO.getEnd_date());
    }

    /**
     * Maps each element in order into a list presized to the input size, since
     * collectionSizeOrDefault returns the size for any collection. An empty input gives an empty
     * list.
     */
    public static final List<DisruptionDateBO> toDisruptionDateBOList(List<DisruptionDateDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<DisruptionDateDTO> items = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (DisruptionDateDTO disruptionDateDTO : items) {
            arrayList.add(toDisruptionDateBO(disruptionDateDTO));
        }
        return arrayList;
    }

    public static final EffectBO toEffectBO(EffectDTO effectDTO) {
        Intrinsics.checkNotNullParameter(effectDTO, "<this>");
        return new EffectBO(effectDTO.getCode(), effectDTO.getStatus(), effectDTO.getType());
    }

    public static final EntityBO toEntityBO(EntityDTO entityDTO) {
        Intrinsics.checkNotNullParameter(entityDTO, "<this>");
        // All eight fields are passed in pairs of code and name for direction, entrance, line and
        // station.
        return new EntityBO(entityDTO.getDirection_code(), entityDTO.getDirection_name(), entityDTO.getEntrance_code(), entityDTO.getEntrance_name(), entityDTO.getLine_code(), entityDTO.getLine_name(), entityDTO.getStation_code(), entityDTO.getStation_name());
    }

    public static final List<EntityBO> toEntityBOList(List<EntityDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<EntityDTO> items = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (EntityDTO entityDTO : items) {
            arrayList.add(toEntityBO(entityDTO));
        }
        return arrayList;
    }

    /**
     * Each optional child is mapped only when present, so a null effect, cause or list stays null
     * in the result rather than turning into an empty value, and callers must tell null from
     * empty. The id, timestamp and three URL fields pass through untouched.
     */
    public static final MetroAlertBO toMetroAlertBO(MetroAlertDTO metroAlertDTO) {
        Intrinsics.checkNotNullParameter(metroAlertDTO, "<this>");
        Integer id = metroAlertDTO.getId();
        EffectDTO effect = metroAlertDTO.getEffect();
        EffectBO effectBO = effect != null ? toEffectBO(effect) : null;
        List<DisruptionDateDTO> disruption_dates = metroAlertDTO.getDisruption_dates();
        List<DisruptionDateBO> disruptionDateBOList = disruption_dates != null ? toDisruptionDateBOList(disruption_dates) : null;
        List<EntityDTO> entities = metroAlertDTO.getEntities();
        List<EntityBO> entityBOList = entities != null ? toEntityBOList(entities) : null;
        List<PublicationDTO> publications = metroAlertDTO.getPublications();
        List<PublicationBO> publicationBOList = publications != null ? toPublicationBOList(publications) : null;
        CauseDTO cause = metroAlertDTO.getCause();
        CauseBO causeBO = cause != null ? toCauseBO(cause) : null;
        return new MetroAlertBO(id, effectBO, disruptionDateBOList, entityBOList, publicationBOList, causeBO, metroAlertDTO.getTstamp(), metroAlertDTO.getUrlCa(), metroAlertDTO.getUrlEn(), metroAlertDTO.getUrlEs());
    }

    /**
     * Keeps input order and size, because any filtering happens afterwards in toMetroDataBO.
     */
    public static final List<MetroAlertBO> toMetroAlertBOList(List<MetroAlertDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<MetroAlertDTO> items = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MetroAlertDTO metroAlertDTO : items) {
            arrayList.add(toMetroAlertBO(metroAlertDTO));
        }
        return arrayList;
    }

    public static final MetroDataBO toMetroDataBO(MetroDataDTO metroDataDTO) {
        Intrinsics.checkNotNullParameter(metroDataDTO, "<this>");
        // A null alert list is wrapped as null, not as an empty list. The filter receives the
        // whole wrapper, and whatever it returns is what callers get.
        List<MetroAlertDTO> alerts = metroDataDTO.getAlerts();
        return MetroUtilsKt.filterActiveAlerts(new MetroDataBO(alerts != null ? toMetroAlertBOList(alerts) : null));
    }

    public static final PublicationBO toPublicationBO(PublicationDTO publicationDTO) {
        Intrinsics.checkNotNullParameter(publicationDTO, "<this>");
        // Both dates and the three header and three text variants pass through as given.
        return new PublicationBO(publicationDTO.getBegin_date(), publicationDTO.getEnd_date(), publicationDTO.getHeaderCa(), publicationDTO.getHeaderEn(), publicationDTO.getHeaderEs(), publicationDTO.getTextCa(), publicationDTO.getTextEn(), publicationDTO.getTextEs());
    }

    /**
     * The same order-preserving, element-wise mapping as the other list helpers, used by
     * toMetroAlertBO for publications.
     */
    public static final List<PublicationBO> toPublicationBOList(List<PublicationDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<PublicationDTO> items = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (PublicationDTO publicationDTO : items) {
            arrayList.add(toPublicationBO(publicationDTO));
        }
        return arrayList;
    }
}
