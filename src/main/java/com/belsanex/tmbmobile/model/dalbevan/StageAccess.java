/*
 * Holds an entry and an exit Access; hasEntry and hasExit count a side as present only when its
 * Access exists and has a non-null station interop value.
 */
package com.belsanex.tmbmobile.model.dalbevan;

import java.io.Serializable;

public class StageAccess implements Serializable {
    private Access entry;
    private Access exit;

    public Access getEntry() {
        return this.entry;
    }

    public Access getExit() {
        return this.exit;
    }

    public boolean hasEntry() {
        return entry != null && entry.getStationInterop() != null;
    }

    public boolean hasExit() {
        return exit != null && exit.getStationInterop() != null;
    }
}
