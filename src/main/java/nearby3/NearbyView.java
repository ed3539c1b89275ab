package nearby3;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.a0_2;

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

/**
 * Contract for the nearby screen. Presenters call these methods and read screen state through the
 * getters below.
 */
public interface NearbyView extends StateHolder {
    void refresh();
    void resetFilters();
    NearbyPoiBO findPoi(@NonNull EditMandatoryInfoViewModel search);
    void showPoi(NearbyPoiBO poiItem);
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
     * Every state getter returns the same a0_2 type, so callers choose a slice of state by method
     * name and not by type. Keep new getters in that form.
     */
    a0_2 getNetworkState();
    a0_2 getCameraState();
    a0_2 getMapState();
    a0_2 getTimeState();
    a0_2 getDistanceState();
    a0_2 getPoiState();
    a0_2 getPoiList();
    a0_2 getFilterState();
    a0_2 getStationState();
    a0_2 getBikeState();
    a0_2 getTransitState();
    a0_2 getRouteState();
    a0_2 getLineState();
    a0_2 getLocationState();
    a0_2 getVisibilityState();
    a0_2 getSearchState();
    a0_2 getDetailState();
    a0_2 getPictoState();
    a0_2 getAlertState();
    a0_2 getRefreshState();
    a0_2 getSubscriptionState();
    a0_2 getFavoritesState();
    a0_2 getSelectionState();
    a0_2 getErrorState();
    a0_2 getLoadingState();
}
