/*
 * Login, subscription and rental states for the user of a bike detail.
 */
package com.melnenex.domain.usecase.models.nearby.details;

import androidx.annotation.Keep;

@Keep
public enum NearbyBikeDetailTypeBO {
    LOGGED_AND_SUBSCRIBED,
    LOGGED_AND_NOT_SUBSCRIBED,
    NOT_LOGGED,
    IN_RENT
}
