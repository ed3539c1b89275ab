/*
 * Declares what a nearby-places screen must offer to whatever drives it, on top of StateHolder.
 * Command methods show places, details, routes, errors, warnings, messages and subscriptions,
 * toggle refresh, map and favorite visibility, and load the place and bike operator filters. Query
 * methods return the code, subtitle, address, zoom level, selected item and pictogram bitmap. The
 * rest return MutableLiveData holders for the screen's separate pieces of state.
 */
package nearby3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ui.base.StateHolder;

import com.belsanex.tmbmobile.models.nearby.NearbyBikeOperatorFilterVO;
import com.belsanex.tmbmobile.models.nearby.NearbyPoiFilterVO;
import com.melnenex.domain.usecase.models.nearby.NearbyPoiBO;
import com.melnenex.domain.usecase.models.nearby.NearbyTransitNamespaceBO;
import com.melnenex.domain.usecase.models.nearby.details.NearByDetailBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionContainerBO;

import java.util.List;

import profile.ProfilePersonalInfoEditViewModel;

import mandatoryinfo.EditMandatoryInfoViewModel;

public interface NearbyView extends StateHolder {
    void refresh();
    void resetFilters();
    /**
     * The search value is passed as EditMandatoryInfoViewModel; whether the returned NearbyPoiBO
     * may be null is not marked.
     */
    NearbyPoiBO findPoi(@NonNull EditMandatoryInfoViewModel search);
    void showPoi(NearbyPoiBO poiItem);
    /**
     * A Context is required in addition to the detail, so implementers do not need to hold one
     * themselves.
     */
    void showDetail(@NonNull NearByDetailBO nearbyDetail, @NonNull Context context);
    void showError(@NonNull String errorMessage);
    void showWarning(@NonNull String warning);
    void setRefreshEnabled(boolean enabled);
    void clearSelection();
    String getCode();
    void showTransitNamespace(String agencyID, NearbyTransitNamespaceBO transitNamespaceBO);
    void showSubscription(JotmbeSubscriptionContainerBO jotmbeSubscription);
    Bitmap getPictoBitmap();
    float getZoomLevel();

    void loadFilters(@NonNull Context context,
                     @NonNull ProfilePersonalInfoEditViewModel homeProfile,
                     List<NearbyPoiFilterVO> nearbyIconFilter,
                     boolean isFeederServicesFilterAvailable,
                     List<NearbyBikeOperatorFilterVO> filters);
    void setFavoriteVisible(boolean b);
    void setMapVisible(boolean isVisible);
    String getSubtitle();
    void showMessage(@NonNull String message, @NonNull String title);
    void showLabel(@NonNull String featureName);
    String getAddress();
    void showPoiDetails(@NonNull EditMandatoryInfoViewModel search, Context context, ProfilePersonalInfoEditViewModel homeProfileVO);
    void showPoiRoute(@NonNull EditMandatoryInfoViewModel search, Context context);
    EditMandatoryInfoViewModel getSelectedItem();

    /**
     * Each getter from here to the end returns a raw MutableLiveData with no element type.
     * Observers must cast the values they read, and the compiler does not check what is posted.
     */
    MutableLiveData getNetworkState();
    MutableLiveData getCameraState();
    MutableLiveData getMapState();
    MutableLiveData getTimeState();
    MutableLiveData getDistanceState();
    MutableLiveData getPoiState();
    MutableLiveData getPoiList();
    MutableLiveData getFilterState();
    MutableLiveData getStationState();
    MutableLiveData getBikeState();
    MutableLiveData getTransitState();
    MutableLiveData getRouteState();
    MutableLiveData getLineState();
    MutableLiveData getLocationState();
    MutableLiveData getVisibilityState();
    MutableLiveData getSearchState();
    MutableLiveData getDetailState();
    MutableLiveData getPictoState();
    MutableLiveData getAlertState();
    MutableLiveData getRefreshState();
    MutableLiveData getSubscriptionState();
    MutableLiveData getFavoritesState();
    MutableLiveData getSelectionState();
    MutableLiveData getErrorState();
    MutableLiveData getLoadingState();
}
