/*
 * Callback interface with two no-argument void methods, one for each fragment kind.
 */
package com.belsanex.tmbmobile.model.dalbevan.fragmentLoad;

public interface OnDalbevanFragmentLoadListener {
    void onFragmentLoad();

    void onSupportFragmentLoad();
}
