package com.belsanex.tmbmobile.ui.views;

import android.view.View;

import butterknife6.ButterKnife;
import butterknife6.InjectorBinding;

import com.belsanex.tmbmobile.R;

/** What ButterKnife 10's bind finds for WantToGoItinerariesParentView: runs its ButterKnife 6 view injector, with the ids its fields name for the old R's numbers. */
public class WantToGoItinerariesParentView_ViewBinding extends InjectorBinding<com.belsanex.tmbmobile.ui.views.WantToGoItinerariesParentView> {
    public WantToGoItinerariesParentView_ViewBinding(com.belsanex.tmbmobile.ui.views.WantToGoItinerariesParentView target, View source) {
        super(ButterKnife.injector(WantToGoItinerariesParentView$$ViewInjector::inject, WantToGoItinerariesParentView$$ViewInjector::reset), target, source,
                2131624068, R.id.tv_title,
                2131624205, R.id.tvMore,
                2131624160, R.id.expandable_arrow,
                2131624204, R.id.lctv1,
                2131624206, R.id.lctv2,
                2131624133, R.id.btn_map);
    }
}
