/*
 * Collapsed summary row of one suggested route. Views are bound once inflation finishes. configure
 * stores the route, shows one or two line labels taken from the route name, formats the total
 * duration and sets the arrow angle from the expanded flag. A map-button click hands the stored
 * route to the registered OnMapClickListener, so a click before configure passes null.
 */
package com.belsanex.tmbmobile.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.Route;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.RouteSegment;
import com.nineoldandroids.view.ViewHelper;

public class WantToGoItinerariesParentView extends LinearLayout {

	@InjectView(R.id.tv_title) TextView textViewTitle;
	@InjectView(R.id.tvMore) TextView tvMore;
	@InjectView(R.id.expandable_arrow) ImageView expandableArrow;
	@InjectView(R.id.lctv1) LineCodeTextView lctvFirst;
	@InjectView(R.id.lctv2) LineCodeTextView lctvSecond;

	/**
	 * Receives the route last passed to configure when the map button is clicked.
	 */
	public interface OnMapClickListener {
		void onMapClicked(Route route);
	}

	private SuggestedRoutesResponse.PlanInformation.Route mRoute;

	private OnMapClickListener mListener;

	public WantToGoItinerariesParentView(Context context) {
		super(context);

	}

	public WantToGoItinerariesParentView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WantToGoItinerariesParentView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// None of the constructors bind, because the views exist only once the XML has been
		// inflated.
		ButterKnife.inject(this);
	}

	public WantToGoItinerariesParentView configure(final Route route, boolean IsItineraryExpanded) {
		mRoute = route;

		final String name = route.getName();
		// A name containing "+" has its spaces removed and is split on "+", so "A + B" gives
		// labels "A" and "B". The first two non-walking segments then style those labels.
		if (name.contains("+")) {
			final String[] tits = name.replace(" ","").split("\\+");
			lctvFirst.setText(tits[0]);
			lctvSecond.setText(tits[1]);
			setNumberLineIcon(route.getNonWalkingSegment(0), lctvFirst);
			setNumberLineIcon(route.getNonWalkingSegment(1), lctvSecond);
			tvMore.setVisibility(VISIBLE);
			lctvSecond.setVisibility(VISIBLE);
		} else {
			lctvFirst.setText(name);
			setNumberLineIcon(route.getNonWalkingSegment(0), lctvFirst);
			// INVISIBLE rather than GONE keeps the unused marker and second label taking up their
			// space in the layout.
			tvMore.setVisibility(INVISIBLE);
			lctvSecond.setVisibility(INVISIBLE);
		}

		final int time = route.getTotalTimeInMinutes();

		// Durations over 60 minutes use the hour format, so 135 gives 2 and 15; exactly 60 still
		// uses the minutes format, with 60.
		if (time > 60) {
			textViewTitle.setText(String.format(getContext().getString(R.string.iti_hour_min), time / 60, time % 60));
		} else {
			textViewTitle.setText(String.format(getContext().getString (R.string.iti_min), time));
		}

		// The rotation is set directly, not animated, so each configure call puts the arrow at 270
		// degrees when expanded and 90 when collapsed.
		ViewHelper.setRotation(expandableArrow, IsItineraryExpanded ? 270f : 90f);
		return this;
	}

	/**
	 * A null segment leaves the label as the caller set it. Metro and bus overwrite the name text
	 * with the segment's line code; otherwise the text is cleared and the company icon becomes the
	 * background.
	 */
	private void setNumberLineIcon(RouteSegment segment, LineCodeTextView lctvLine) {
		if (segment != null) {
			final Company company = Company.getFromCode(segment.getCompany());
			switch (company) {
				case METRO:
				case BUS:
					lctvLine.setText(segment.getLineCode());
					break;
				default:
					lctvLine.setText("");
					lctvLine.setBackgroundResource(company.getIconResource());
					break;
			}
		}
	}

	@OnClick(R.id.btn_map) public void onMapRequested() {
		// With no listener registered, the click does nothing.
		if (mListener != null) mListener.onMapClicked(mRoute);
	}

	public void setOnMapClickedListener(OnMapClickListener listener) {
		mListener = listener;
	}
}
