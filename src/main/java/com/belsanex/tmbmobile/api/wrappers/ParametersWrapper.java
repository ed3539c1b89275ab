/*
 * Looks up a technical parameter by code through a chain of three asynchronous steps: refresh the
 * token, ask TMBApi for the current parameters version code, then fetch the parameter list for
 * that version and search it. Each step starts only from the previous step's success callback. A
 * failure at any step goes to the caller's listener and ends the chain. Nothing is cached, so
 * every lookup repeats all three requests.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.text.TextUtils;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.BusinessParametersVersions;
import com.belsanex.tmbmobile.model.api.ticket.TechnicalParameter;

import java.util.List;

import javax.inject.Inject;

/**
 * Wrapper that gets the application's parameters from the API, taking care of the parameters version.
 */

public class ParametersWrapper {

   /**
    * Parameter codes for getTechnicalParameter's name argument; matching uses String.equals
    * against TechnicalParameter.getCode(), so case and spelling must be exact.
    */
   public static final String PARAM_RSA_PUBLIC_KEY = "GLB_DA_PUBLIC_KEY";
   public static final String PARAM_HPP_URL = "ECR_URL_HPP";

   public static final String PARAM_MAX_QUANTITY_PRODUCT = "ECR_NUMERO_MAXIM_ARTICLES_ORDRE_VENDA";
   public static final String PARAM_MAX_AMOUNT_ORDER = "ECR_IMPORT_MAXIM_ORDRE_VENDA";
   public static final String PARAM_NUMBER_DAYS_PERIOD_PRODUCT = "ECR_NUMERO_DIES_REVISIO_COMPRA_POSTVENDA";

   private static ParametersWrapper myInstance;

    @Inject
    TMBApi mTmbApi;

   public static ParametersWrapper getInstance() {
      if (myInstance == null) myInstance = new ParametersWrapper();
      return myInstance;
   }

   private ParametersWrapper() {
      TMBApp.getInstance().getAppComponent().inject(this);
   }

   /**
    * Gets the technical parameters for the current parameters version.
    */
   private void getTechnicalParameters(final ApiListener<List<TechnicalParameter>> listener) {
      getTechnicalParametersVersion(new ApiListener<String>() {
         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }

         @Override
         public void onResponse(String result) {
            // The version code from the previous step is the argument for the list request, which
            // is why the list can only be fetched inside this callback.
            mTmbApi.getTechnicalParameters(result, listener);
         }
      });

   }

   private void getTechnicalParametersVersion(final ApiListener<String> listener) {
      AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
         @Override
         public void onFailed(String error, int code) {
            listener.onFailed(error, code);
         }

         @Override
         public void onResponse(Void result) {
            mTmbApi.getTechnicalParametersVersion(new ApiListener<BusinessParametersVersions>() {
               @Override
               public void onFailed(String error, int code) {
                  listener.onFailed(error, code);
               }

               @Override
               public void onResponse(BusinessParametersVersions result) {
                  // TextUtils.isEmpty is true for null as well as for an empty string, so a reply
                  // without a version code ends as onFailed with code -1 instead of a request for
                  // parameters with no version.
                  if (!TextUtils.isEmpty(result.getVersionCode())) {
                     listener.onResponse(result.getVersionCode());
                  } else {
                     listener.onFailed("", -1);
                  }
               }
            });
         }
      });
   }

   /**
    * Returns the first parameter in list order whose code equals name, and onResponse(null) when
    * none match or name is null. For example, codes [ECR_URL_HPP, GLB_DA_PUBLIC_KEY] with name
    * GLB_DA_PUBLIC_KEY give the second item, and with name X they give null, so callers must treat
    * null as not found rather than failure.
    */
   public void getTechnicalParameter(final String name, final ApiListener<TechnicalParameter> listener) {
      getTechnicalParameters(new ApiListener<List<TechnicalParameter>>() {
         @Override
         public void onResponse(List<TechnicalParameter> code) {
            // With a null listener the requests still run, but both outcomes are dropped.
            if (listener != null) {
               for (TechnicalParameter item : code) {
                  if (name != null && name.equals(item.getCode())) {
                     listener.onResponse(item);
                     return;
                  }
               }
               listener.onResponse(null);
            }
         }

         @Override
         public void onFailed(String error, int code) {
            if (listener != null) listener.onFailed(error, code);
         }
      });
   }

}
