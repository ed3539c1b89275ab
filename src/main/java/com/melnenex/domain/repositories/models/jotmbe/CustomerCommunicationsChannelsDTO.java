/*
 * Mutable wrapper around the list of communication channels, which Gson reads from the JSON key
 * "channelNotifications" rather than from the field's own name.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomerCommunicationsChannelsDTO {
    @SerializedName("channelNotifications")
    private List<CustomerCommunicationsChannelDTO> communicationChannels;

    /**
     * Delegates with null, so the list stays null until it is set or deserialized, and
     * getCommunicationChannels can return null rather than an empty list.
     */
    public CustomerCommunicationsChannelsDTO() {
        this(null);
    }

    public CustomerCommunicationsChannelsDTO(List<CustomerCommunicationsChannelDTO> list) {
        this.communicationChannels = list;
    }

    public final List<CustomerCommunicationsChannelDTO> getCommunicationChannels() {
        return this.communicationChannels;
    }

    public final void setCommunicationChannels(List<CustomerCommunicationsChannelDTO> list) {
        this.communicationChannels = list;
    }
}
