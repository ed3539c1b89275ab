/*
 * Wraps catalog API calls behind a lazily created singleton. The constructor fills in its API
 * client and preferences from the application component. Most calls first refresh the auth token
 * through AuthenticationWrapper, then call the API, and report failures from either stage to the
 * caller's listener. The parent-variants catalog is cached in AppPreferences along with the
 * business-parameters version code it was fetched for. getParentVariantsCatalog and
 * initParentVariantsCatalog both look up the current version first and download the catalog again
 * only when the cached copy is missing or was stored under a different version.
 */
package com.belsanex.tmbmobile.api.wrappers;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.portlet.JournalResponse;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;
import com.belsanex.tmbmobile.model.api.ticket.BusinessParametersVersions;
import com.belsanex.tmbmobile.model.api.ticket.CatalogProduct;
import com.belsanex.tmbmobile.model.api.ticket.ProductParentVariantsResponse;

import java.util.List;

import javax.inject.Inject;

public class CatalogWrapper {

  @Inject
  TMBApi mTmbApi;

  @Inject
  AppPreferences mPreferences;

  /**
   * Shared instance, created on the first getInstance call and reused after that.
   */
  private static CatalogWrapper myInstance;

  /**
   * Injection runs here through the application component, so TMBApp must already be initialised
   * before the first getInstance call.
   */
  private CatalogWrapper() {
    TMBApp.getInstance().getComponent().inject(this);
  }

  public static CatalogWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new CatalogWrapper();
    }

    return myInstance;
  }

  /**
   * Refreshes the token, then fetches the business-parameters versions and passes on only the
   * first entry. For example, a response [v1, v2] delivers v1. A null or empty list is reported as
   * a failure with code 500.
   */
  private void getBusinessParametersVersions(final ApiListener<BusinessParametersVersions> listener) {

    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.getBusinessParametersVersions(new ApiListener<List<BusinessParametersVersions>>() {
          @Override
          public void onResponse(List<BusinessParametersVersions> response) {
            if (response != null && response.size() > 0) {
              if (listener != null) {
                listener.onResponse(response.get(0));
              }
            } else if (listener != null) {
              listener.onFailed("No s'ha trobat versió de business-parameters", 500);
            }
          }

          @Override
          public void onFailed(String msg, int code) {
            if (listener != null) {
              listener.onFailed(msg, code);
            }
          }
        });
      }

        @Override
        public void onFailed(String msg, int code) {
          listener.onFailed(msg, code);
        }
    });
  }

  /**
   * The caller's listener goes straight to the API, so the bonus ticket list arrives unchanged
   * once the token refresh succeeds.
   */
  public void getBonusProductsList(final ApiListener<List<AuthorizedActiveProduct>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.getBonusTickets(listener);
      }

      @Override
      public void onFailed(String msg, int code) {
        listener.onFailed(msg, code);
      }
    });
  }

  public void getParentVariantsCatalog(final ApiListener<ProductParentVariantsResponse> listener) {
    getBusinessParametersVersions(new ApiListener<BusinessParametersVersions>() {
      @Override
      public void onResponse(BusinessParametersVersions businessParametersVersions) {
        // Cached catalog and its version code are read together so the staleness check compares
        // the pair that was saved together.
        ProductParentVariantsResponse parentVariantsCatalog = mPreferences.getParentVariants();
        String parentVariantsVersion = mPreferences.getParentVariantsVersion();

        // Use the cached catalog only when it matches the current business-parameters version
        if (parentVariantsCatalog != null && !parentVariantsVersion.isEmpty() && parentVariantsVersion.equals(businessParametersVersions.getVersionCode())) {
          listener.onResponse(parentVariantsCatalog);
        } else {

          // Captured before the request so the version saved alongside the catalog is the one the
          // catalog was requested for.
          final String newVersionCode = businessParametersVersions.getVersionCode();

          mTmbApi.getParentVariantsCatalog(businessParametersVersions.getVersionCode(), new ApiListener<ProductParentVariantsResponse>() {
            @Override
            public void onResponse(ProductParentVariantsResponse response) {
              // Storing both catalog and version lets the next call with the same version code be
              // answered from preferences without downloading the catalog.
              mPreferences.saveParentVariants(response);
              mPreferences.saveParentVariantsVersion(newVersionCode);
              listener.onResponse(response);
            }

            @Override
            public void onFailed(String msg, int code) {
              if (listener != null) {
                listener.onFailed(msg, code);
              }
            }
          });
        }
      }

      @Override
      public void onFailed(String msg, int code) {
        if (listener != null) {
          listener.onFailed(msg, code);
        }
      }
    });
  }

  /**
   * Unlike the parent variants, the products catalog is not cached: every call fetches the version
   * code and then the catalog for it.
   */
  public void getProductsCatalog(final ApiListener<List<CatalogProduct>> listener) {
    getBusinessParametersVersions(new ApiListener<BusinessParametersVersions>() {
      @Override
      public void onResponse(BusinessParametersVersions businessParametersVersions) {
        mTmbApi.getProductsCatalog(businessParametersVersions.getVersionCode(), listener);
      }

      @Override
      public void onFailed(String msg, int code) {
        if (listener != null) {
          listener.onFailed(msg, code);
        }
      }
    });
  }

  /**
   * No token refresh happens here; the request goes straight to the API with the caller's
   * listener.
   */
  public void getTicketDetailWeb(String languageCode, String targetCode, ApiListener<List<JournalResponse>> listener) {
    mTmbApi.getTicketDetailWeb(languageCode, targetCode, listener);
  }

  /**
   * Background warm-up of the parent-variants cache using the inverse of the cache test in
   * getParentVariantsCatalog. Nothing is delivered and every failure is ignored. For example, if
   * version "A" is stored and the server reports "B", the catalog for "B" is downloaded and saved
   * together with "B".
   */
  public void initParentVariantsCatalog() {
    getBusinessParametersVersions(new ApiListener<BusinessParametersVersions>() {
      @Override
      public void onResponse(BusinessParametersVersions businessParametersVersions) {
        ProductParentVariantsResponse parentVariantsCatalog = mPreferences.getParentVariants();
        String parentVariantsVersion = mPreferences.getParentVariantsVersion();

        if (parentVariantsCatalog == null ||
            parentVariantsVersion.isEmpty() ||
            !parentVariantsVersion.equals(businessParametersVersions.getVersionCode())) {

          final String newVersionCode = businessParametersVersions.getVersionCode();

          mTmbApi.getParentVariantsCatalog(businessParametersVersions.getVersionCode(), new ApiListener<ProductParentVariantsResponse>() {
            @Override
            public void onResponse(ProductParentVariantsResponse response) {
              mPreferences.saveParentVariants(response);
              mPreferences.saveParentVariantsVersion(newVersionCode);
            }

            @Override
            public void onFailed(String msg, int code) {
              // Do nothing
            }
          });
        }
      }

      @Override
      public void onFailed(String msg, int code) {
        // Do nothing
      }
    });
  }
}
