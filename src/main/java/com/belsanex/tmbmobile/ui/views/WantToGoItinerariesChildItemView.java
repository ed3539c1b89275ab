/*
 * One step of an itinerary in a route's expanded list: the starting walk, a walk between rides, a
 * metro or bus ride, or the arrival. Each configure variant sets the title and info text, chooses
 * between the plain icon (ivLine) and the line-code label (lctvLine), and colours the strip view.
 * Helpers share the same bound views, so where two calls touch one view, the later call wins. Ride
 * colours come from MapUtils per company, with a parsed colour string for other companies and
 * metro_red if anything throws.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Company;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse;
import com.belsanex.tmbmobile.model.SuggestedRoutesResponse.PlanInformation.RouteSegment;
import com.belsanex.tmbmobile.utils.MapUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;

public class WantToGoItinerariesChildItemView extends LinearLayout {

	@InjectView(R.id.tvTitle) TextView tvTitle;
	@InjectView(R.id.tvInfo) TextView tvInfo;
	@InjectView(R.id.iv_line) ImageView ivLine;
	@InjectView(R.id.lctv_line) LineCodeTextView lctvLine;
	@InjectView(R.id.vLineColor) View vLineColor;

	public static HashMap<LatLng, String> addressMap = new HashMap<LatLng, String>();

	public WantToGoItinerariesChildItemView(Context context) {
		super(context);
		// The layout is inflated into this view before binding, so the fields are ready when the
		// constructor returns.
		LayoutInflater.from(context).inflate(R.layout.want_to_go_itineraries_child, this);
		ButterKnife.inject(this);
	}

	public void configureFirstWalk(String address, String time) {
		tvTitle.setText(address);
		setWalkIcon(R.drawable.ic_itinerari_start);
		configureWalk(time);
		vLineColor.setBackgroundColor(getContext().getResources().getColor(android.R.color.black));
	}

	/**
	 * Order matters: setNumberLineIcon shows lctvLine and hides ivLine, so the visibility calls
	 * after configureWalk must come last for the walk circle to show.
	 */
	public void configureNormalWalk(SuggestedRoutesResponse.PlanInformation.RouteSegment previousSegment, String time) {
		tvTitle.setText(previousSegment.getDestinationName());
		setNumberLineIcon(previousSegment);
		configureWalk(time);
		lctvLine.setVisibility(View.GONE);
		ivLine.setImageResource(R.drawable.want_to_go_walk_circle);
		ivLine.setVisibility(View.VISIBLE);
		vLineColor.setBackgroundColor(getResources().getColor(R.color.want_go_gray));
	}

	public void configureEndWalk(String address) {
		tvTitle.setText(address);
		setWalkIcon(R.drawable.ic_itinerari_end);
		// The arrival row has neither duration text nor strip, so both are removed with GONE.
		tvInfo.setVisibility(View.GONE);
		vLineColor.setVisibility(View.GONE);
	}

	private void configureWalk(String time) {
		// The time arrives as text and is substituted into iti_min_walk; a 5-minute walk passes
		// "5".
		tvInfo.setText(String.format(getContext().getString(R.string.iti_min_walk), time));
		setLineTypeIcon(R.drawable.ic_itinerari_walk);
	}

	private void setWalkIcon(int drawableResource) {
		ivLine.setImageResource(drawableResource);
		ivLine.setVisibility(View.VISIBLE);
		lctvLine.setVisibility(View.GONE);
	}

	public void configure(RouteSegment segment) {
		tvTitle.setText(buildTitleText(segment));

		// Only metro and bus get a type icon; for other companies this switch sets no drawable on
		// tvInfo.
		switch (Company.getFromCode(segment.getCompany())) {
			case METRO:
				setLineTypeIcon(R.drawable.ic_itinerari_metro);
				break;

			case BUS:
				setLineTypeIcon(R.drawable.ic_itinerari_bus);
				break;

			default:
				break;
		}

		// iti_info receives the route time first, then the number of stops.
		tvInfo.setText(String.format(getContext().getString(R.string.iti_info), segment.getRouteTime(), segment.getNumStops()));
		setNumberLineIcon(segment);

		vLineColor.setBackgroundColor(getLineColor(segment));
	}

	/**
	 * Metro and bus colours are looked up by line code. Any other colour string has its "0x"
	 * replaced with "#" before parsing, so "0xFF8800" becomes "#FF8800". Any exception, including
	 * a null or unparseable string, falls back to metro_red.
	 */
	public int getLineColor(RouteSegment segment) {
		int initialColor;
		try {
			switch (Company.getFromCode(segment.getCompany())) {
				case METRO:
					initialColor = MapUtils.getMetroLineColor(getContext(), segment.getLineCode());
					break;
				case BUS:
					initialColor = MapUtils.getBusLineColor(getContext(), segment.getLineCode());
					break;
				default:
					initialColor = Color.parseColor(segment.getColor().replace("0x","#"));
					break;
			}
		} catch (Exception e) {
			initialColor = getResources().getColor(R.color.metro_red);
		}
		return initialColor;
	}

	private CharSequence buildTitleText(RouteSegment segment) {
		// The platform line separator splits the title into three lines: the description, then the
		// from label with the source name, then the to label with the destination name.
		String separator = System.getProperty("line.separator");
		return new StringBuilder()
				.append(segment.getDescription())
				.append(separator)
				.append(getResources().getString(R.string.from))
				.append(": ")
				.append(segment.getSourceName())
				.append(separator)
				.append(getResources().getString(R.string.to))
				.append(": ")
				.append(segment.getDestinationName());
	}

	private void setLineTypeIcon(int draId) {
		// The drawable is placed on the left of tvInfo at its intrinsic size; zeros clear the
		// other three sides.
		tvInfo.setCompoundDrawablesWithIntrinsicBounds(draId,0,0,0);
	}

	/**
	 * Metro and bus show their line code as text; any other company gets empty text and its
	 * company icon as background. In either case the label replaces the plain icon.
	 */
	private void setNumberLineIcon(RouteSegment segment) {
		Company company = Company.getFromCode(segment.getCompany());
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
		ivLine.setVisibility(View.GONE);
		lctvLine.setVisibility(View.VISIBLE);
	}
}
