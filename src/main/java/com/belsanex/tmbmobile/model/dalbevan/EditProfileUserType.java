/*
 * Two constants, NOT_MANAGED and MANAGED, that pick which profile-editing variant applies.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public enum EditProfileUserType implements Serializable {
    NOT_MANAGED,
    MANAGED
}
