/*
 * Passes a WantToGoObject journey request to the PlanWrapper singleton and returns the
 * PlanResponse through the listener.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.PlanWrapper;
import com.belsanex.tmbmobile.model.WantToGoObject;
import com.belsanex.tmbmobile.model.api.PlanResponse;

public class PlanManager {

    public static void getPlan(WantToGoObject want, ApiListener<PlanResponse> listener){
        PlanWrapper.getInstance().getPlan(want,listener);
    }
}
