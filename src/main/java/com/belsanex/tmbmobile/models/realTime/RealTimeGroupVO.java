/*
 * Base type for real-time groups; each subclass returns its own typed stop list from getLineStops.
 */
package com.belsanex.tmbmobile.models.realTime;

import java.util.List;

public abstract class RealTimeGroupVO {
    public static final int $stable = 0;

    public abstract List getLineStops();
}
