/*
 * Converts a customer's communication-channel settings between the domain BO form and the
 * transport DTO form, both for a whole collection and for a single channel entry. The collection
 * converters hand each element to the single-entry converter and keep the original order. From DTO
 * to BO, a null list becomes an empty list and each null string field becomes an empty string.
 * From BO to DTO, values are copied unchanged.
 */
package mapper;

import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelDTO;
import com.melnenex.domain.repositories.models.jotmbe.CustomerCommunicationsChannelsDTO;
import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelBO;
import com.melnenex.domain.usecase.models.customer.CustomerCommunicationsChannelsBO;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommunicationsChannelMapper {
    /**
     * Maps the whole BO collection; the BO's channel list is iterated directly, with no null
     * check.
     */
    public static final CustomerCommunicationsChannelsDTO toCommunicationsChannelsDTO(CustomerCommunicationsChannelsBO customerCommunicationsChannelsBO) {
        Intrinsics.checkNotNullParameter(customerCommunicationsChannelsBO, "<this>");
        Iterable communicationChannels = customerCommunicationsChannelsBO.getCommunicationChannels();
        // collectionSizeOrDefault gives the size when the iterable is a Collection and 10
        // otherwise; the result is only the initial capacity.
        ArrayList<CustomerCommunicationsChannelDTO> channelDTOs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communicationChannels, 10));
        for (CustomerCommunicationsChannelBO channelBO : (Iterable<CustomerCommunicationsChannelBO>) communicationChannels) {
            channelDTOs.add(toCommunicationsChannelDTO(channelBO));
        }
        return new CustomerCommunicationsChannelsDTO(channelDTOs);
    }

    public static final CustomerCommunicationsChannelsBO toCommunicationsChannelsBO(CustomerCommunicationsChannelsDTO customerCommunicationsChannelsDTO) {
        Intrinsics.checkNotNullParameter(customerCommunicationsChannelsDTO, "<this>");
        ArrayList<CustomerCommunicationsChannelBO> communicationChannelBOList = new ArrayList<>();
        List<CustomerCommunicationsChannelDTO> communicationChannelDTOList = customerCommunicationsChannelsDTO.getCommunicationChannels();
        // A missing DTO list yields a BO with an empty list instead of failing; otherwise each
        // entry is mapped in order.
        if (communicationChannelDTOList != null) {
            ArrayList<CustomerCommunicationsChannelBO> mappedChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(communicationChannelDTOList, 10));
            for (CustomerCommunicationsChannelDTO channelDTO : communicationChannelDTOList) {
                mappedChannels.add(toCommunicationsChannelBO(channelDTO));
            }
            communicationChannelBOList = mappedChannels;
        }
        return new CustomerCommunicationsChannelsBO(communicationChannelBOList);
    }

    public static final CustomerCommunicationsChannelBO toCommunicationsChannelBO(CustomerCommunicationsChannelDTO customerCommunicationsChannelDTO) {
        Intrinsics.checkNotNullParameter(customerCommunicationsChannelDTO, "<this>");
        // Each null field is replaced by the empty string. For example, a DTO with type "EMAIL",
        // status null and channel "APP" becomes a BO of ("EMAIL", "", "APP").
        String empty = "";
        String type = customerCommunicationsChannelDTO.getType();
        if (type == null) {
            type = empty;
        }
        String status = customerCommunicationsChannelDTO.getStatus();
        if (status == null) {
            status = empty;
        }
        String channel = customerCommunicationsChannelDTO.getChannel();
        if (channel == null) {
            channel = empty;
        }
        return new CustomerCommunicationsChannelBO(type, status, channel);
    }

    /**
     * Fields pass through with no empty-string substitution, so a BO value reaches the DTO exactly
     * as it is.
     */
    public static final CustomerCommunicationsChannelDTO toCommunicationsChannelDTO(CustomerCommunicationsChannelBO customerCommunicationsChannelBO) {
        Intrinsics.checkNotNullParameter(customerCommunicationsChannelBO, "<this>");
        return new CustomerCommunicationsChannelDTO(customerCommunicationsChannelBO.getType(), customerCommunicationsChannelBO.getStatus(), customerCommunicationsChannelBO.getChannel());
    }
}
