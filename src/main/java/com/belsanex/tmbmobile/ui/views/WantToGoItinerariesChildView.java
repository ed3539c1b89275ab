/*
 * Expanded body of one route. configure rebuilds a vertical list with one item per segment, then
 * adds a closing arrival item. A walk becomes the start row when it is first and otherwise a row
 * labelled with the previous segment's destination; metro and bus segments get the full ride row.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.Route;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.RouteSegment;
import com.belsanex.tmbmobile.utils.Utils;

public class WantToGoItinerariesChildView extends LinearLayout {

	public WantToGoItinerariesChildView(Context context) {
		super(context);
		setBackgroundColor(getContext().getResources().getColor(R.color.collapsable_background));
		setOrientation(VERTICAL);
		final int padding = Utils.dpToPixels(getContext(), 15);
		setPadding(padding, padding, padding, padding);
	}

	public void configure(Route route, String addressOrigin, String addressDestination) {

		// Clearing first lets one view be reconfigured for another route without stacking old
		// rows.
		removeAllViews();

		RouteSegment previousSegment = null;
		Boolean isFirst = true;

		for (RouteSegment segment : route.getSegments()) {
			WantToGoItinerariesChildItemView sectionItem = new WantToGoItinerariesChildItemView(getContext());

			switch (segment.getMode()) {
				case WALK:
					if (isFirst)
						sectionItem.configureFirstWalk(addressOrigin, String.format("%d", segment.getRouteTime()));
					else
						sectionItem.configureNormalWalk(previousSegment, String.format("%d", segment.getRouteTime()));
					break;
				case METRO:
				case BUS:
					sectionItem.configure(segment);
					break;
				default:
					break;
			}
			addView(sectionItem);
			// Both trackers advance after every segment, including modes the switch ignores, so a
			// later walk still refers to that segment.
			isFirst = false;
			previousSegment = segment;
		}

		WantToGoItinerariesChildItemView sectionItem = new WantToGoItinerariesChildItemView(getContext());
		sectionItem.configureEndWalk(addressDestination);
		addView(sectionItem);
	}
}
