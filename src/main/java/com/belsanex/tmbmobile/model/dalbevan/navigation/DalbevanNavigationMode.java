/*
 * Two navigation modes, NORMAL and UNLINK, declared Serializable.
 */
package com.belsanex.tmbmobile.model.dalbevan.navigation;

import java.io.Serializable;

public enum DalbevanNavigationMode implements Serializable {
    NORMAL,
    UNLINK
}
