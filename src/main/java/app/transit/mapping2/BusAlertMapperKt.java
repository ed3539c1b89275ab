/*
 * Turns a bus alert payload into business objects along the nesting BusDataBO, alerts, affected
 * lines, their ways and each way's stops. Each level has a list helper that calls the matching
 * single converter. Unlike the other converters, these do no explicit null checks, so a null
 * object or list anywhere in the tree throws at the first access to it.
 */
package app.transit.mapping2;

import com.melnenex.domain.repositories.models.transit.BusAlertDTO;
import com.melnenex.domain.repositories.models.transit.BusDataDTO;
import com.melnenex.domain.repositories.models.transit.ChannelInfoDTO;
import com.melnenex.domain.repositories.models.transit.LinesAffectedDTO;
import com.melnenex.domain.repositories.models.transit.StopDTO;
import com.melnenex.domain.repositories.models.transit.WayDTO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineBO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedLineWayBO;
import com.melnenex.domain.usecase.models.transportInfo.AffectedStopBO;
import com.melnenex.domain.usecase.models.transportInfo.BusAlertBO;
import com.melnenex.domain.usecase.models.transportInfo.BusDataBO;
import com.melnenex.domain.usecase.models.transportInfo.ChannelInfoBO;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BusAlertMapperKt {

  /**
   * Only the stop id is kept from each affected stop.
   */
  public static final AffectedStopBO toAffectedStopBO(StopDTO dto) {
    return new AffectedStopBO(
        dto.getStopId()
    );
  }

  public static final AffectedLineWayBO toAffectedLineWayBO(WayDTO dto) {
    return new AffectedLineWayBO(
        toAffectedStopBOList(dto.getStops())
    );
  }

  /**
   * Keeps the line id and maps every way, so each affected line carries its stops grouped by way.
   */
  public static final AffectedLineBO toAffectedLineBO(LinesAffectedDTO dto) {
    return new AffectedLineBO(
        dto.getLineId(),
        toAffectedLineWayBOList(dto.getWays())
    );
  }

  /**
   * Copies the three text variants and the begin and end values unchanged.
   */
  public static final ChannelInfoBO toChannelInfoBO(ChannelInfoDTO dto) {
    return new ChannelInfoBO(
        dto.getTextCa(),
        dto.getTextEs(),
        dto.getTextEn(),
        dto.getBegin(),
        dto.getEnd()
    );
  }

  /**
   * The channel info and the affected-lines list must both be present, since their converters read
   * from them directly.
   */
  public static final BusAlertBO toBusAlertBO(BusAlertDTO dto) {
    return new BusAlertBO(
        dto.getCode(),
        dto.getBegin(),
        dto.getEnd(),
        dto.getTypeId(),
        dto.getTypeName(),
        toChannelInfoBO(dto.getChannelInfoTO()),
        toAffectedLineBOList(dto.getLinesAffected())
    );
  }

  /**
   * Entry point for a whole alert response: the version is copied and each alert is converted in
   * order.
   */
  public static final BusDataBO toBusDataBO(BusDataDTO dto) {
    return new BusDataBO(
        toBusAlertBOList(dto.getAlerts()),
        dto.getVersion()
    );
  }

  // Extensions list

  public static final List<AffectedStopBO> toAffectedStopBOList(List<StopDTO> dtoList) {
    // Presized to the input size, or to 10 if the input were not a Collection. The same pattern
    // repeats in the three list helpers below, and each one keeps the input order.
    ArrayList<AffectedStopBO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
    for (StopDTO dto : dtoList) {
      result.add(toAffectedStopBO(dto));
    }
    return result;
  }

  public static final List<AffectedLineWayBO> toAffectedLineWayBOList(List<WayDTO> dtoList) {
    ArrayList<AffectedLineWayBO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
    for (WayDTO dto : dtoList) {
      result.add(toAffectedLineWayBO(dto));
    }
    return result;
  }

  public static final List<AffectedLineBO> toAffectedLineBOList(List<LinesAffectedDTO> dtoList) {
    ArrayList<AffectedLineBO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
    for (LinesAffectedDTO dto : dtoList) {
      result.add(toAffectedLineBO(dto));
    }
    return result;
  }

  public static final List<BusAlertBO> toBusAlertBOList(List<BusAlertDTO> dtoList) {
    ArrayList<BusAlertBO> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtoList, 10));
    for (BusAlertDTO dto : dtoList) {
      result.add(toBusAlertBO(dto));
    }
    return result;
  }
}
