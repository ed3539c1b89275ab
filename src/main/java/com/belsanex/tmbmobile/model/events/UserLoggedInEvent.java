/*
 * Event that carries the User who just logged in, as given to the constructor.
 */
package com.belsanex.tmbmobile.model.events;

import com.belsanex.tmbmobile.model.User;

public class UserLoggedInEvent {

    private User mUser;

    public UserLoggedInEvent(User user) {
        mUser = user;
    }

    public User getUser() {
        return mUser;
    }
}
