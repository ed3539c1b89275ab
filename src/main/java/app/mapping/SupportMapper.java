/*
 * Converts transport-support DTOs into business objects through static functions that only read
 * getters and call each other top-down. A card-content object maps its support list, and each
 * support maps its data. That data maps its sus record, passes, profiles, user, validation status
 * and last trip, down to instances, loads, stages and entry or exit accesses. Every function first
 * rejects a null receiver with an exception. Missing scalars become fixed defaults (mostly 0,
 * empty string or false), missing lists become empty read-only lists, and missing nested objects
 * and dates stay null. No fields are shared, so the functions can be called in any order.
 */
package app.mapping;

import com.melnenex.domain.repositories.models.dalbevan.supports.AccessDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.AtiuDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.InstanceDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.LastTripDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.LoadDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.PasseDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.RegularizationDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.StageAccessDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.StageDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SupportDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusDataDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusLocationEnumDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusProfileDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.SusUserDTO;
import com.melnenex.domain.repositories.models.dalbevan.supports.WusCardContentDTO;
import com.melnenex.domain.usecase.models.dalbevan.supports.AccessBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.AtiuBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.InstanceBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.LastTripBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.LoadBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.PasseBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.RegularizationBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageAccessBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.StageBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SupportBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusDataBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusLocationEnumBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.SusUserBO;
import com.melnenex.domain.usecase.models.dalbevan.supports.WusCardContentBO;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class SupportMapper {
    /**
     * Both numeric ids and the associated index default to 0 and both names to an empty string.
     * The datetime is passed through unchanged and may be null.
     */
    public static final AccessBO toAccessBO(AccessDTO accessDTO) {
        Intrinsics.checkNotNullParameter(accessDTO, "<this>");
        Integer stationInterop = accessDTO.getStationInterop();
        int stationInteropValue = stationInterop != null ? stationInterop.intValue() : 0;
        String stationInteropName = accessDTO.getStationInteropName();
        String stationInteropNameValue = stationInteropName == null ? "" : stationInteropName;
        Date datetime = accessDTO.getDatetime();
        Integer associatedIndex = accessDTO.getAssociatedIndex();
        int associatedIndexValue = associatedIndex != null ? associatedIndex.intValue() : 0;
        Integer railwayStation = accessDTO.getRailwayStation();
        int railwayStationValue = railwayStation != null ? railwayStation.intValue() : 0;
        String railwayStationName = accessDTO.getRailwayStationName();
        return new AccessBO(stationInteropValue, stationInteropNameValue, datetime, associatedIndexValue, railwayStationValue, railwayStationName == null ? "" : railwayStationName);
    }

    /**
     * Unlike the other mappers, a missing status defaults to 1 rather than 0, so a null status and
     * an explicit 1 produce the same AtiuBO.
     */
    public static final AtiuBO toAtiuBO(AtiuDTO atiuDTO) {
        Intrinsics.checkNotNullParameter(atiuDTO, "<this>");
        Integer status = atiuDTO.getStatus();
        int statusValue = status != null ? status.intValue() : 1;
        String statusDescription = atiuDTO.getStatusDescription();
        String statusDescriptionValue = statusDescription == null ? "" : statusDescription;
        Boolean valid = atiuDTO.isValid();
        return new AtiuBO(statusValue, statusDescriptionValue, valid != null ? valid.booleanValue() : false);
    }

    /**
     * Flattens an instance into InstanceBO's 26 positional constructor arguments. Many are
     * same-typed booleans, so swapping two of them still compiles but silently exchanges their
     * meaning.
     */
    public static final InstanceBO toInstanceBO(InstanceDTO instanceDTO) {
        Intrinsics.checkNotNullParameter(instanceDTO, "<this>");
        Integer index = instanceDTO.getIndex();
        int indexValue = index != null ? index.intValue() : 0;
        String code = instanceDTO.getCode();
        String codeValue = code == null ? "" : code;
        Integer owner = instanceDTO.getOwner();
        int ownerValue = owner != null ? owner.intValue() : 0;
        String ownerName = instanceDTO.getOwnerName();
        String ownerNameValue = ownerName == null ? "" : ownerName;
        String productName = instanceDTO.getProductName();
        String productNameValue = productName == null ? "" : productName;
        Integer status = instanceDTO.getStatus();
        int statusValue = status != null ? status.intValue() : 0;
        String statusDescription = instanceDTO.getStatusDescription();
        String statusDescriptionValue = statusDescription == null ? "" : statusDescription;
        Integer zones = instanceDTO.getZones();
        int zonesValue = zones != null ? zones.intValue() : 0;
        Boolean istripbased = instanceDTO.getIstripbased();
        boolean istripbasedValue = istripbased != null ? istripbased.booleanValue() : false;
        Boolean allowCompanion = instanceDTO.getAllowCompanion();
        boolean allowCompanionValue = allowCompanion != null ? allowCompanion.booleanValue() : false;
        RegularizationDTO regularizations = instanceDTO.getRegularizations();
        // A missing regularization stays null rather than being defaulted, so InstanceBO can carry
        // a null regularization.
        RegularizationBO regularizationBO = regularizations != null ? toRegularizationBO(regularizations) : null;
        String blockCompany = instanceDTO.getBlockCompany();
        String blockCompanyValue = blockCompany == null ? "" : blockCompany;
        Boolean valid = instanceDTO.isValid();
        boolean validValue = valid != null ? valid.booleanValue() : false;
        Boolean exhausted = instanceDTO.isExhausted();
        boolean exhaustedValue = exhausted != null ? exhausted.booleanValue() : false;
        Boolean canBeLoad = instanceDTO.getCanBeLoad();
        boolean canBeLoadValue = canBeLoad != null ? canBeLoad.booleanValue() : false;
        // Here a missing containerFree becomes false, whereas toLoadBO defaults the same flag to
        // true.
        Boolean containerFree = instanceDTO.getContainerFree();
        boolean containerFreeValue = containerFree != null ? containerFree.booleanValue() : false;
        Boolean canBeRemoved = instanceDTO.getCanBeRemoved();
        boolean canBeRemovedValue = canBeRemoved != null ? canBeRemoved.booleanValue() : false;
        Boolean canBeReload = instanceDTO.getCanBeReload();
        boolean canBeReloadValue = canBeReload != null ? canBeReload.booleanValue() : false;
        Boolean theActivePass = instanceDTO.isTheActivePass();
        boolean theActivePassValue = theActivePass != null ? theActivePass.booleanValue() : false;
        Boolean canActivateCompanion = instanceDTO.getCanActivateCompanion();
        boolean canActivateCompanionValue = canActivateCompanion != null ? canActivateCompanion.booleanValue() : false;
        // A null loads list becomes an empty list, so InstanceBO never receives null for loads.
        // For example, loads = null gives [], while loads = [a, b] gives two LoadBOs in the same
        // order.
        List<LoadDTO> loads = instanceDTO.getLoads();
        List<LoadBO> loadBOs = loads != null ? toLoadBOList(loads) : null;
        if (loadBOs == null) {
            loadBOs = CollectionsKt.emptyList();
        }
        // Both balances default to 0, so a missing balance cannot be told apart from a real zero
        // balance after mapping.
        Integer purseBalance = instanceDTO.getPurseBalance();
        int purseBalanceValue = purseBalance != null ? purseBalance.intValue() : 0;
        Integer tripBalance = instanceDTO.getTripBalance();
        int tripBalanceValue = tripBalance != null ? tripBalance.intValue() : 0;
        // The expiry date is copied as is and may be null; no default date is substituted.
        Date expDate = instanceDTO.getExpDate();
        Boolean exit = instanceDTO.isExit();
        boolean exitValue = exit != null ? exit.booleanValue() : false;
        Boolean transfer = instanceDTO.isTransfer();
        return new InstanceBO(indexValue, codeValue, ownerValue, ownerNameValue, productNameValue, statusValue, statusDescriptionValue, zonesValue, istripbasedValue, allowCompanionValue, regularizationBO, blockCompanyValue, validValue, exhaustedValue, canBeLoadValue, containerFreeValue, canBeRemovedValue, canBeReloadValue, theActivePassValue, canActivateCompanionValue, loadBOs, purseBalanceValue, tripBalanceValue, expDate, exitValue, transfer != null ? transfer.booleanValue() : false);
    }

    /**
     * Maps each instance in iteration order into a new list and leaves the input untouched. A null
     * element fails inside toInstanceBO's null check.
     */
    public static final List<InstanceBO> toInstanceBOList(List<InstanceDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // collectionSizeOrDefault returns the size of any Collection, falling back to 10 only for
        // other iterables. A three-element list therefore starts with capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<InstanceDTO> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toInstanceBO(it.next()));
        }
        return arrayList;
    }

    /**
     * Keeps firstStageDatetime as given, possibly null, and maps the stages in order; a null stage
     * list becomes an empty list.
     */
    public static final LastTripBO toLastTripBO(LastTripDTO lastTripDTO) {
        Intrinsics.checkNotNullParameter(lastTripDTO, "<this>");
        Date firstStageDatetime = lastTripDTO.getFirstStageDatetime();
        List<StageDTO> stages = lastTripDTO.getStages();
        List<StageBO> list = stages != null ? toStageBOList(stages) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new LastTripBO(firstStageDatetime, list);
    }

    /**
     * Counters default to 0 and flags to false, except containerFree, which defaults to true, so a
     * load with no value for it ends up marked free. The sale, init and end dates pass through
     * unchanged.
     */
    public static final LoadBO toLoadBO(LoadDTO loadDTO) {
        Intrinsics.checkNotNullParameter(loadDTO, "<this>");
        Integer index = loadDTO.getIndex();
        int indexValue = index != null ? index.intValue() : 0;
        Date saleDatetime = loadDTO.getSaleDatetime();
        Boolean cancelled = loadDTO.getCancelled();
        boolean cancelledValue = cancelled != null ? cancelled.booleanValue() : false;
        Integer owner = loadDTO.getOwner();
        int ownerValue = owner != null ? owner.intValue() : 0;
        Date initDate = loadDTO.getInitDate();
        Date endDate = loadDTO.getEndDate();
        Integer firstEntryZone = loadDTO.getFirstEntryZone();
        int firstEntryZoneValue = firstEntryZone != null ? firstEntryZone.intValue() : 0;
        Boolean containerFree = loadDTO.getContainerFree();
        boolean containerFreeValue = containerFree != null ? containerFree.booleanValue() : true;
        Boolean canBeReload = loadDTO.getCanBeReload();
        boolean canBeReloadValue = canBeReload != null ? canBeReload.booleanValue() : false;
        Boolean theActiveLoad = loadDTO.isTheActiveLoad();
        boolean theActiveLoadValue = theActiveLoad != null ? theActiveLoad.booleanValue() : false;
        Boolean exhausted = loadDTO.isExhausted();
        boolean exhaustedValue = exhausted != null ? exhausted.booleanValue() : false;
        Boolean expired = loadDTO.isExpired();
        boolean expiredValue = expired != null ? expired.booleanValue() : false;
        Boolean hasBeenValidated = loadDTO.getHasBeenValidated();
        boolean hasBeenValidatedValue = hasBeenValidated != null ? hasBeenValidated.booleanValue() : false;
        Integer tripBalance = loadDTO.getTripBalance();
        int tripBalanceValue = tripBalance != null ? tripBalance.intValue() : 0;
        return new LoadBO(indexValue, saleDatetime, cancelledValue, ownerValue, initDate, endDate, firstEntryZoneValue, containerFreeValue, canBeReloadValue, theActiveLoadValue, exhaustedValue, expiredValue, hasBeenValidatedValue, tripBalanceValue);
    }

    /**
     * Uses the same pre-sized, order-preserving loop as toInstanceBOList, applied to loads.
     */
    public static final List<LoadBO> toLoadBOList(List<LoadDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<LoadDTO> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toLoadBO(it.next()));
        }
        return arrayList;
    }

    /**
     * The pass holder carries only its instance list. Null instances become an empty list, so
     * PasseBO never receives null from this path.
     */
    public static final PasseBO toPasseBO(PasseDTO passeDTO) {
        Intrinsics.checkNotNullParameter(passeDTO, "<this>");
        List<InstanceDTO> instances = passeDTO.getInstances();
        List<InstanceBO> list = instances != null ? toInstanceBOList(instances) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new PasseBO(list);
    }

    /**
     * The balance is passed through unchanged, with no default substituted.
     */
    public static final RegularizationBO toRegularizationBO(RegularizationDTO regularizationDTO) {
        Intrinsics.checkNotNullParameter(regularizationDTO, "<this>");
        return new RegularizationBO(regularizationDTO.getBalance());
    }

    /**
     * Entry and exit are mapped independently, and each stays null when absent, so a stage can
     * have an entry without an exit.
     */
    public static final StageAccessBO toStageAccessBO(StageAccessDTO stageAccessDTO) {
        Intrinsics.checkNotNullParameter(stageAccessDTO, "<this>");
        AccessDTO entry = stageAccessDTO.getEntry();
        AccessBO accessBO = entry != null ? toAccessBO(entry) : null;
        AccessDTO exit = stageAccessDTO.getExit();
        return new StageAccessBO(accessBO, exit != null ? toAccessBO(exit) : null);
    }

    /**
     * companyName is copied without the empty-string default used elsewhere, so it may remain
     * null. A missing stage access also stays null.
     */
    public static final StageBO toStageBO(StageDTO stageDTO) {
        Intrinsics.checkNotNullParameter(stageDTO, "<this>");
        String companyName = stageDTO.getCompanyName();
        StageAccessDTO stageAccess = stageDTO.getStageAccess();
        return new StageBO(companyName, stageAccess != null ? toStageAccessBO(stageAccess) : null);
    }

    /**
     * Uses the same order-preserving, pre-sized mapping as toInstanceBOList, applied to stages.
     */
    public static final List<StageBO> toStageBOList(List<StageDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<StageDTO> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toStageBO(it.next()));
        }
        return arrayList;
    }

    /**
     * A support must carry susData. It goes straight into toSusDataBO, whose null check throws
     * otherwise instead of yielding a partial SupportBO.
     */
    public static final SupportBO toSupportBO(SupportDTO supportDTO) {
        Intrinsics.checkNotNullParameter(supportDTO, "<this>");
        SusDataBO susDataBO = toSusDataBO(supportDTO.getSusData());
        Long susExpiration = supportDTO.getSusExpiration();
        // Expiration here is a Long defaulting to 0L, whereas SusDataBO keeps its own expiration
        // as a Date.
        long susExpirationValue = susExpiration != null ? susExpiration.longValue() : 0L;
        SusLocationEnumDTO susLocation = supportDTO.getSusLocation();
        SusLocationEnumBO susLocationBO;
        // A null location falls back to Device. toSusLocationEnumBO returns a constant or throws,
        // so an unlisted constant raises an exception rather than reaching this fallback. Example:
        // with expiration and location null and uid 42, the result is SupportBO(data, 0L, Device,
        // 42L).
        if (susLocation == null || (susLocationBO = toSusLocationEnumBO(susLocation)) == null) {
            susLocationBO = SusLocationEnumBO.Device;
        }
        Long susUid = supportDTO.getSusUid();
        return new SupportBO(susDataBO, susExpirationValue, susLocationBO, susUid != null ? susUid.longValue() : 0L);
    }

    /**
     * Uses the same order-preserving, pre-sized mapping as toInstanceBOList, applied to supports.
     */
    public static final List<SupportBO> toSupportBOList(List<SupportDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SupportDTO> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toSupportBO(it.next()));
        }
        return arrayList;
    }

    /**
     * Number, issuer and template id are read as Long and default to 0L, names default to an empty
     * string and validity to false. The init and end dates pass through and may be null.
     */
    public static final SusBO toSusBO(SusDTO susDTO) {
        Intrinsics.checkNotNullParameter(susDTO, "<this>");
        Long number = susDTO.getNumber();
        long numberValue = number != null ? number.longValue() : 0L;
        Long issuer = susDTO.getIssuer();
        long issuerValue = issuer != null ? issuer.longValue() : 0L;
        String issuerName = susDTO.getIssuerName();
        String issuerNameValue = issuerName == null ? "" : issuerName;
        String templateName = susDTO.getTemplateName();
        String templateNameValue = templateName == null ? "" : templateName;
        Date initDate = susDTO.getInitDate();
        Date endDate = susDTO.getEndDate();
        Boolean valid = susDTO.isValid();
        boolean validValue = valid != null ? valid.booleanValue() : false;
        Long templateId = susDTO.getTemplateId();
        long templateIdValue = templateId != null ? templateId.longValue() : 0L;
        return new SusBO(numberValue, issuerValue, issuerNameValue, templateNameValue, initDate, endDate, validValue, templateIdValue);
    }

    /**
     * Assembles the central record from optional parts. Sus, passes, user, atiu and last trip stay
     * null when absent, and profiles become an empty list. The location here is a free String
     * defaulting to empty, not the enum used on SupportDTO.
     */
    public static final SusDataBO toSusDataBO(SusDataDTO susDataDTO) {
        Intrinsics.checkNotNullParameter(susDataDTO, "<this>");
        SusDTO sus = susDataDTO.getSus();
        SusBO susBO = sus != null ? toSusBO(sus) : null;
        PasseDTO passes = susDataDTO.getPasses();
        PasseBO passeBO = passes != null ? toPasseBO(passes) : null;
        Date susExpiration = susDataDTO.getSusExpiration();
        String susLocation = susDataDTO.getSusLocation();
        if (susLocation == null) {
            susLocation = "";
        }
        Long susUid = susDataDTO.getSusUid();
        long susUidValue = susUid != null ? susUid.longValue() : 0L;
        List<SusProfileDTO> profiles = susDataDTO.getProfiles();
        List<SusProfileBO> list = profiles != null ? toSusProfileBOList(profiles) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        SusUserDTO user = susDataDTO.getUser();
        SusUserBO susUserBO = user != null ? toSusUserBO(user) : null;
        AtiuDTO atiu = susDataDTO.getAtiu();
        AtiuBO atiuBO = atiu != null ? toAtiuBO(atiu) : null;
        LastTripDTO lastTrip = susDataDTO.getLastTrip();
        return new SusDataBO(susBO, passeBO, susExpiration, susLocation, susUidValue, list, susUserBO, atiuBO, lastTrip != null ? toLastTripBO(lastTrip) : null);
    }

    /**
     * Maps the two listed constants one-to-one by name, so Restoring gives
     * SusLocationEnumBO.Restoring. Any other constant reaches the default branch and throws
     * NoWhenBranchMatchedException, so a constant added to the DTO enum needs its own case here.
     */
    public static final SusLocationEnumBO toSusLocationEnumBO(SusLocationEnumDTO susLocationEnumDTO) {
        Intrinsics.checkNotNullParameter(susLocationEnumDTO, "<this>");
        switch (susLocationEnumDTO) {
            case Device:
                return SusLocationEnumBO.Device;
            case Restoring:
                return SusLocationEnumBO.Restoring;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Index, profile code and agency id default to 0, both names to an empty string, and valid and
     * expired to false. The validity dates pass through unchanged.
     */
    public static final SusProfileBO toSusProfileBO(SusProfileDTO susProfileDTO) {
        Intrinsics.checkNotNullParameter(susProfileDTO, "<this>");
        Integer index = susProfileDTO.getIndex();
        int indexValue = index != null ? index.intValue() : 0;
        Integer profileCode = susProfileDTO.getProfileCode();
        int profileCodeValue = profileCode != null ? profileCode.intValue() : 0;
        Integer agencyId = susProfileDTO.getAgencyId();
        int agencyIdValue = agencyId != null ? agencyId.intValue() : 0;
        String ownerName = susProfileDTO.getOwnerName();
        if (ownerName == null) {
            ownerName = "";
        }
        String name = susProfileDTO.getName();
        if (name == null) {
            name = "";
        }
        Date initValDate = susProfileDTO.getInitValDate();
        Date endValDate = susProfileDTO.getEndValDate();
        Boolean valid = susProfileDTO.isValid();
        boolean validValue = valid != null ? valid.booleanValue() : false;
        Boolean expired = susProfileDTO.isExpired();
        return new SusProfileBO(indexValue, profileCodeValue, agencyIdValue, ownerName, name, initValDate, endValDate, validValue, expired != null ? expired.booleanValue() : false);
    }

    /**
     * Uses the same order-preserving, pre-sized mapping as toInstanceBOList, applied to profiles.
     */
    public static final List<SusProfileBO> toSusProfileBOList(List<SusProfileDTO> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<SusProfileDTO> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(toSusProfileBO(it.next()));
        }
        return arrayList;
    }

    /**
     * Copies all six user fields as they are, with no defaults, so missing values are not
     * replaced.
     */
    public static final SusUserBO toSusUserBO(SusUserDTO susUserDTO) {
        Intrinsics.checkNotNullParameter(susUserDTO, "<this>");
        return new SusUserBO(susUserDTO.getIdentificationStatus(), susUserDTO.getIdentificationStatusText(), susUserDTO.getLanguage(), susUserDTO.getLanguageDesc(), susUserDTO.getSensoryAids(), susUserDTO.getSensoryAidsDesc());
    }

    /**
     * This is the outermost mapper in the chain. activeSusId and resultCode are read as primitive
     * ints and copied directly, and a null support list becomes an empty list. activeSusId is not
     * checked against the mapped supports.
     */
    public static final WusCardContentBO toWusCardContentBO(WusCardContentDTO wusCardContentDTO) {
        Intrinsics.checkNotNullParameter(wusCardContentDTO, "<this>");
        int activeSusId = wusCardContentDTO.getActiveSusId();
        int resultCode = wusCardContentDTO.getResultCode();
        List<SupportDTO> supportList = wusCardContentDTO.getSupportList();
        List<SupportBO> list = supportList != null ? toSupportBOList(supportList) : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return new WusCardContentBO(activeSusId, resultCode, list);
    }
}
