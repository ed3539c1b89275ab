/*
 * Fills a favorite row from a FavoriteEntityModel, whose type the switch handles as bus, bus stop,
 * metro or metro station, and manages the expand arrow next to it. get caches the controller in
 * the row view's tag so recycled rows skip the view lookups. configure hides the arrow, so
 * setIsExpandable and setIsExpanded must be called after it for the arrow to show and rotate;
 * setArrowOnClickListener attaches the expand handler.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.BusAlteration;
import com.belsanex.tmbmobile.model.MetroAlteration;
import com.belsanex.tmbmobile.provider.helpers.FavoriteEntityModel;
import com.belsanex.tmbmobile.ui.views.LineCodeTextView;
import com.nineoldandroids.view.ViewHelper;

/**
 * Favorite Row Controller
 */
public class FavoriteRowController {

    /**
     * Outlets
     */
    @InjectView(R.id.tv_bus_stop_number)
    LineCodeTextView mNumber;

    @InjectView(R.id.tv_bus_stop_name)
    TextView mName;

    @InjectView(R.id.img_alteration_icon)
    ImageView mAlterationIcon;

    @InjectView(R.id.expandable_arrow)
    ImageView mExpandableArrow;
    /**
     * Constructor
     */
    public FavoriteRowController() {
        // Empty
    }

    /**
     * The root's tag must be unset or a FavoriteRowController, otherwise the cast throws.
     */
    public static FavoriteRowController get(View root) {
        FavoriteRowController c = (FavoriteRowController) root.getTag();
        if (c == null) {
            c = new FavoriteRowController();
            ButterKnife.inject(c, root);
            root.setTag(c);
        }

        return c;
    }

    public FavoriteRowController configure(FavoriteEntityModel model) {
        // Only bus stops set the station flag; every other entity type clears it, which matters
        // when a row is recycled.
        mNumber.setIsBusStation(model.getEntityType() == FavoriteEntityModel.EntityType.BUS_STOP);
        mNumber.setText(model.getCode());
        mName.setText(model.getDisplayName());
        // Reset on every configure so a recycled row never keeps the arrow of a previous,
        // expandable entry.
        mExpandableArrow.setVisibility(View.INVISIBLE);
        switch (model.getEntityType()) {
            case BUS_STOP:
            case BUS:
                // Bus and bus stop share the bus levels: the icon is hidden only for
                // NO_ALTERATION, and 2 or more alterations swap in the bus warning drawable.
                final BusAlteration.Level busLevel = BusAlteration.Level.fromInt(model.getAlterationLevel());
                mAlterationIcon.setVisibility(busLevel == BusAlteration.Level.NO_ALTERATION ? View.GONE : View.VISIBLE);
                if (model.getAlterationNumber() > 1) {
                    mAlterationIcon.setImageResource(R.drawable.ic_bus_alteration_warning);
                } else {
                    mAlterationIcon.setImageResource(busLevel.getIconResource());
                }
                break;
            case METRO:
            case METRO_STATION:
                final MetroAlteration.Level metroLevel = MetroAlteration.Level.fromInt(model.getAlterationLevel());
                // Metro entries always show the icon, picking the metro warning for 2 or more
                // alterations and the level's own icon otherwise.
                mAlterationIcon.setVisibility(View.VISIBLE);
                if (model.getAlterationNumber() > 1) {
                    mAlterationIcon.setImageResource(R.drawable.ic_metro_alteration_warning);
                } else {
                    mAlterationIcon.setImageResource(metroLevel.getIconResource());
                }
                break;
            // Other entity types leave the alteration icon untouched.
            default:
                break;
        }
        return this;
    }

    public FavoriteRowController setIsExpandable(boolean expandable) {
        mExpandableArrow.setVisibility(expandable ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public FavoriteRowController setIsExpanded(boolean expanded) {
        // Expanded turns the arrow by -90 degrees and collapsed returns it to 0; ViewHelper
        // applies the rotation on older Android versions too.
        ViewHelper.setRotation(mExpandableArrow, expanded ? -90f : 0);
        return this;
    }

    public FavoriteRowController setArrowOnClickListener(View.OnClickListener onClickListener) {
        mExpandableArrow.setOnClickListener(onClickListener);
        return this;
    }
}
