/*
 * Extension functions on CustomerCommunicationsChannelsBO that switch four kinds of notification
 * on or off and report whether each is on. Every kind is a type string paired with a channel, and
 * the private lookup at the end filters communicationChannels by both. A setter writes "ENABLED"
 * or "DISABLED" into every matching entry, or appends one new entry when none matches. A getter
 * returns true when any matching entry's status equals "ENABLED" in any letter case, so it sees a
 * setter's change at once.
 */
package com.melnenex.domain.usecase.models.customer

/**
 * When several entries match, all get the same status. The appended entry uses the same type and
 * "EMAIL" that the lookup searches for, so a second call updates that entry instead of adding
 * another one.
 */
fun CustomerCommunicationsChannelsBO.changeEventsAndAlertsChannelStatus(status: Boolean) {
    val customerList = getCustomerCommunicationChannelListForType("ESDEVENIMENTS_I_AVISOS")
    val channelStatus = if(status) "ENABLED" else "DISABLED"
    if (customerList.isNotEmpty()) {
        customerList.forEach {
            it.status = channelStatus
        }
    } else {
        communicationChannels.add(
            CustomerCommunicationsChannelBO("ESDEVENIMENTS_I_AVISOS", channelStatus, "EMAIL")
        )
    }
}

/**
 * Unlike the other three kinds, this one is read and created on "APP_PUSH". An "ALERTES" entry on
 * "EMAIL" is neither changed nor counted here.
 */
fun CustomerCommunicationsChannelsBO.changeFavoritesChannelStatus(status: Boolean) {
    val customerList =
        getCustomerCommunicationChannelListForType("ALERTES", "APP_PUSH")
    val channelStatus = if(status) "ENABLED" else "DISABLED"
    if (customerList.isNotEmpty()) {
        customerList.forEach {
            it.status = channelStatus
        }
    } else {
        communicationChannels.add(
            CustomerCommunicationsChannelBO("ALERTES", channelStatus, "APP_PUSH")
        )
    }
}

fun CustomerCommunicationsChannelsBO.changeNewsChannelStatus(status: Boolean) {
    val customerList =
        getCustomerCommunicationChannelListForType("NOVETATS")
    val channelStatus = if(status) "ENABLED" else "DISABLED"
    if (customerList.isNotEmpty()) {
        customerList.forEach {
            it.status = channelStatus
        }
    } else {
        communicationChannels.add(
            CustomerCommunicationsChannelBO("NOVETATS", channelStatus, "EMAIL")
        )
    }
}

fun CustomerCommunicationsChannelsBO.changeNewsLetterChannelStatus(status: Boolean) {
    val customerList =
        getCustomerCommunicationChannelListForType("NEWSLETTER")
    val channelStatus = if(status) "ENABLED" else "DISABLED"
    if (customerList.isNotEmpty()) {
        customerList.forEach {
            it.status = channelStatus
        }
    } else {
        communicationChannels.add(
            CustomerCommunicationsChannelBO("NEWSLETTER", channelStatus, "EMAIL")
        )
    }
}

/**
 * Example: matching statuses "disabled" and "Enabled" give true. No matching entry gives false, as
 * it does before any setter has run.
 */
fun CustomerCommunicationsChannelsBO.iseventsAndAlertsEnabled(): Boolean {
    val customerList =
        getCustomerCommunicationChannelListForType("ESDEVENIMENTS_I_AVISOS")
    return customerList.any { it.status.equals("ENABLED", true) }
}

fun CustomerCommunicationsChannelsBO.isFavoritesEnabled(): Boolean {
    val customerList =
        getCustomerCommunicationChannelListForType("ALERTES", "APP_PUSH")
    return customerList.any { it.status.equals("ENABLED", true) }
}

fun CustomerCommunicationsChannelsBO.isNewsEnabled(): Boolean {
    val customerList =
        getCustomerCommunicationChannelListForType("NOVETATS")
    return customerList.any { it.status.equals("ENABLED", true) }
}

fun CustomerCommunicationsChannelsBO.isNewsLetterEnabled(): Boolean {
    val customerList =
        getCustomerCommunicationChannelListForType("NEWSLETTER")
    return customerList.any { it.status.equals("ENABLED", true) }
}


// Case-insensitive match on both type and channel
private fun CustomerCommunicationsChannelsBO.getCustomerCommunicationChannelListForType(
    type: String,
    channel: String = "EMAIL"
): List<CustomerCommunicationsChannelBO> {
    // filter builds a new list that holds the same element objects, so setting status on its items
    // changes the entries inside communicationChannels.
    return communicationChannels.filter { it.type.equals(type, true) && it.channel.equals(channel, true) }
}
