/*
 * Static facade over the GeneralWrapper singleton that fetches alerts from a given URL. It either
 * shows a service alert on a card or hands a splash alert to the caller.
 */
package com.belsanex.tmbmobile.api.managers;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.wrappers.GeneralWrapper;
import com.belsanex.tmbmobile.model.api.ServiceAlert;
import com.belsanex.tmbmobile.model.api.SplashAlert;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;

import com.belsanex.tmbmobile.utils.Logger;

public class GeneralManager {


    public static void loadDordeNexDialog(ServiceAlterationCard serviceAlterationCard, String url){
        GeneralWrapper.getInstance().getDordeNex(url, new ApiListener<ServiceAlert>() {
            @Override
            public void onResponse(ServiceAlert serviceAlert) {
                // A null alert leaves the card untouched. So does a failure, which is only logged,
                // and neither case gives the caller a callback.
                if (serviceAlert!=null) serviceAlterationCard.showAlert(serviceAlert);

            }

            @Override
            public void onFailed(String error, int code) {
                Logger.logError( "Error on loadDordeNexDialog");
            }
        });
    }

    /**
     * Unlike loadDordeNexDialog, both outcomes go straight to the caller's listener.
     */
    public static void getSplashAlert(String url, ApiListener<SplashAlert> alertsListener){
        GeneralWrapper.getInstance().getSplashAlert(url,alertsListener);
    }
}
