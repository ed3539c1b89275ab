package app.catalog;

import androidx.lifecycle.a0_2;

import app.dalbevan.wus.DalbeVanUserState;

import ui.base.StateHolder;

/**
 * Exposes products, loading and empty states separately, plus a navigation listener.
 */
public interface ProductListView extends StateHolder {
    a0_2 getProductsState();
    a0_2 getLoadingState();
    a0_2 getEmptyState();

    void setNavigationListener(DalbeVanUserState listener);
}
