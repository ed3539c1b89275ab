/*
 * Contract for a state holder that exposes product, loading and empty LiveData and takes a
 * navigation listener.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import app.dalbevan.wus.DalbeVanUserState;

import ui.base.StateHolder;

public interface ProductListView extends StateHolder {
    MutableLiveData getProductsState();
    MutableLiveData getLoadingState();
    MutableLiveData getEmptyState();

    void setNavigationListener(DalbeVanUserState listener);
}
