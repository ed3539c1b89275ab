/*
 * Four constants naming version states: mandatory, recommended, outdated, and not loaded.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public enum WusVersionState implements Serializable {
    MANDATORY_VERSION,
    RECOMMENDED_VERSION,
    OUTDATED_VERSION,
    NOT_LOADED
}
