/*
 * Two-valued flag that chooses whether a profile edit covers the mandatory or the optional fields.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public enum EditProfileDataType implements Serializable {
    MANDATORY_FIELDS,
    OPTIONAL_FIELDS
}
