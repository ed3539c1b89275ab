/*
 * Callback for handing back a WearConfiguration once a configuration request succeeds.
 */
package com.belsanex.tmbmobile.wear.classes.communication;

import com.belsanex.tmbmobile.shared.WearConfiguration;

public interface RequestWearConfigurationListener {
    public void onRequestWearConfigurationSucceed(WearConfiguration result);
}
