/*
 * Wraps a customer's list of communication channels in a holder whose list can be read or
 * replaced.
 */
package com.melnenex.domain.usecase.models.customer;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class CustomerCommunicationsChannelsBO {

    private ArrayList<CustomerCommunicationsChannelBO> communicationChannels;

    public CustomerCommunicationsChannelsBO(ArrayList<CustomerCommunicationsChannelBO> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this holder.
     */
    public final ArrayList<CustomerCommunicationsChannelBO> getCommunicationChannels() {
        return this.communicationChannels;
    }

    public final void setCommunicationChannels(ArrayList<CustomerCommunicationsChannelBO> communicationChannels) {
        this.communicationChannels = communicationChannels;
    }
}
