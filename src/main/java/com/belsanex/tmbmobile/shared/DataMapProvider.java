/*
 * Common contract for objects that serialize themselves into a DataMap.
 */
package com.belsanex.tmbmobile.shared;

import com.google.android.gms.wearable.DataMap;

public interface DataMapProvider {
    public DataMap getDataMap();
}
