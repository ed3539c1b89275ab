/*
 * Flattens a list of bus lines into one RecyclerView sequence: section headers, favorite rows,
 * collapsible group headers with their child line rows, and one trailing footer. buildItems turns
 * the sorted buses into the items list, and every position maps onto that list except the extra
 * last one, which is the footer. Group headers expand or collapse in place by inserting or
 * removing child rows, while refresh rebuilds the whole list and keeps each group's expanded flag.
 * toggleGroup can schedule a favorites tooltip through the tooltipPending, tooltipPosition and
 * tooltipItemCount fields, which a later child row bind consumes.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.ui.activities.TooltipsActivity;
import com.belsanex.tmbmobile.ui.controllers.BusLineItemController;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import tooltip.AnchorTarget;

import listeners.BusLineListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import utils.AccessLandingNavigator;

public class BusLinesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType; DEFAULT_VALUE marks a section header row, and
     * FOOTER_VALUE marks the position just past the items list.
     */
    private static final int DEFAULT_VALUE = 0;
    private static final int FAVORITE_VALUE = 1;
    private static final int LINE_VALUE = 2;
    private static final int GROUP_VALUE = 3;
    private static final int FOOTER_VALUE = 4;

    @Inject
    AppPreferences preferences;

	/**
	 * Name of the group last expanded through toggleGroup, or null; it is used to remove that
	 * group's rows when another group is opened.
	 */
	private String expandedGroupName;
	private final List<Bus> buses;
	private final List<AdapterItem> items;
	/**
	 * Expansion flags keyed by group name, filled only by refresh so that buildItems can restore
	 * them; if two groups share a name, the later one's flag wins.
	 */
	private final HashMap<String, Boolean> expandedGroups;
	private final BusLineListener listener;

	/**
	 * Set by toggleGroup while the favorites tooltip is still unshown; tooltipPosition is the
	 * first child row and tooltipItemCount the number of child rows the tooltip covers.
	 */
	private boolean tooltipPending;
	private int tooltipPosition;
	private int tooltipItemCount;

	public BusLinesRecyclerViewAdapter(List<Bus> buses, BusLineListener busLineListener) {
        // Injection fills preferences first, and buildItems runs last because it reads the buses
        // list and the expandedGroups map set just before it.
        TMBApp.getInstance().getAppComponent().inject(this);
		this.listener = busLineListener;
		this.buses = buses;
		this.items = new ArrayList<>();
		this.expandedGroups = new HashMap<>();
		buildItems();
	}

	/**
	 * Adds a group header, then places its child rows directly after it when the stored flag says
	 * expanded. A null or empty child list adds nothing, and a name with no stored flag starts
	 * collapsed.
	 */
	private void addGroup(String groupName, List<Bus> children) {
		if (children != null && children.size() > 0) {
			Boolean expanded = expandedGroups.get(groupName);
			if (expanded == null) {
				expanded = Boolean.FALSE;
			}
			items.add(new AdapterItem(groupName, children, expanded));
			if (expanded) {
				for (Bus line : children) {
					items.add(new AdapterItem(line));
				}
			}
		}
	}

	/**
	 * Walks the buses once. Each favorite becomes its own row, while consecutive non-favorites
	 * with equal group names are collected and flushed through addGroup when the name changes or
	 * the loop ends. Only adjacent runs merge, so a name that reappears later produces a second
	 * group.
	 */
	private void buildItems() {
		// Sort the lines before grouping them
        Bus.sortList(buses);

		// Build the list of items
		String currentGroupName = "";
		List<Bus> currentLines = null;
		int size = buses.size();
		for (int i = 0; i < size; i++) {
			Bus line = buses.get(i);
			if (line.isFavorite()) {
				// The favorites header appears only when the very first bus is a favorite.
				if (i == 0) {
					items.add(new AdapterItem(R.string.bus_lines_header_favorites));
				}
				items.add(new AdapterItem(line));
			} else {
				// The lines header goes before a non-favorite at the start of the list, and again
				// before any non-favorite that directly follows a favorite.
				if (i == 0 || buses.get(i-1).isFavorite()) {
					items.add(new AdapterItem(R.string.bus_lines_header_lines));
				}
				String lineGroupName = line.getGroupName();
				if (!lineGroupName.equals(currentGroupName)) {
					if (currentLines != null) {
						addGroup(currentGroupName, currentLines);
					}
					currentGroupName = line.getGroupName();
					currentLines = new ArrayList<>();
					currentLines.add(line);
				} else {
					// Reached when the first non-favorite's group name equals the initial
					// currentGroupName, so the list is created here instead of in the branch
					// above.
					if (currentLines == null) {
						currentLines = new ArrayList<>();
					}
					currentLines.add(line);
				}
			}
		}
		// Flushes the last open group, which no name change closed.
		if (currentLines != null) {
			addGroup(currentGroupName, currentLines);
		}
	}

	/**
	 * Copies each group row's expanded flag into expandedGroups before clearing, so the rebuilt
	 * list reopens the same groups; expandedGroupName is left as it was.
	 */
	public void refresh() {
		expandedGroups.clear();
		for (AdapterItem item : items) {
			if (item.getViewType() == GROUP_VALUE) {
				expandedGroups.put(item.getGroupName(), item.isExpanded());
			}
		}
		items.clear();
		buildItems();
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// One extra position for the footer
		return items.size() + 1;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The footer type matches no case below, so its holder receives no data.
		int viewType = getItemViewType(position);
		switch (viewType) {
			case FAVORITE_VALUE:
			case LINE_VALUE:
				ViewHolder castedHolder = (ViewHolder) holder;
				castedHolder.bind(items.get(position).getBus(), position);
				updateDividers(castedHolder, position, viewType);
				break;
			case GROUP_VALUE:
				((GroupHeaderViewHolder) holder).bind(items.get(position));
				break;
			case DEFAULT_VALUE:
				((HeaderViewHolder) holder).bindText(items.get(position).getHeaderResId());
				break;
		}
	}

	/**
	 * Favorite rows show the thin divider when the next row is also a favorite and the section
	 * divider otherwise. For example, a last favorite before the lines header, or before the
	 * footer at position items.size(), gets the section divider. Line rows hide both dividers.
	 */
	private void updateDividers(ViewHolder holder, int position, int viewType) {
		if (viewType != FAVORITE_VALUE) {
			holder.mViewDividerNormal.setVisibility(View.GONE);
			holder.mViewDividerSection.setVisibility(View.GONE);
		} else {
			if (getItemViewType(position + 1) == FAVORITE_VALUE) {
				holder.mViewDividerNormal.setVisibility(View.VISIBLE);
				holder.mViewDividerSection.setVisibility(View.GONE);
			} else {
				holder.mViewDividerNormal.setVisibility(View.GONE);
				holder.mViewDividerSection.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		if (position < items.size()) {
			return items.get(position).getViewType();
		} else {
			return FOOTER_VALUE;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			// Favorite and line rows share the ViewHolder class but inflate different layouts; any
			// type not listed here, which in practice is only FOOTER_VALUE, gets the footer view.
			case FAVORITE_VALUE :
				return new ViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.list_item_bus_line, parent, false));
			case LINE_VALUE :
				return new ViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.list_item_bus_line_group, parent, false));
			case GROUP_VALUE :
				return new GroupHeaderViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.list_item_bus_line_group_header, parent, false));
			case DEFAULT_VALUE :
				return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.list_item_line_header, parent, false));
		}
		return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(
				R.layout.list_item_bus_lines_footer, parent, false));
	}

	/**
	 * Represent an adapter item (could be a header, a group or a line)
	 */
	private class AdapterItem {

		/**
		 * Only the fields for the item's kind are set: headerResId for headers, bus for favorite
		 * and line rows, and groupName, children and expanded for group rows. The rest keep their
		 * defaults.
		 */
		private int headerResId;
		private final int viewType;
		private Bus bus;
		private List<Bus> children;
		private boolean expanded;
		private String groupName;

		/**
		 * The row type follows the bus's favorite flag at the moment the item is created.
		 */
		AdapterItem(Bus line) {
			this.expanded = false;
			this.bus = line;
			if (line.isFavorite()) {
				viewType = FAVORITE_VALUE;
			} else {
				viewType = LINE_VALUE;
			}
		}

		AdapterItem(int headerResId) {
			this.expanded = false;
			this.headerResId = headerResId;
			viewType = DEFAULT_VALUE;
		}

		AdapterItem(String groupName, List<Bus> children, boolean expanded) {
			this.groupName = groupName;
			this.children = children;
			this.expanded = expanded;
			viewType = GROUP_VALUE;
		}

		Bus getBus() {
			return bus;
		}

		List<Bus> getChildren() {
			return children;
		}

		String getGroupName() {
			return groupName;
		}

		int getHeaderResId() {
			return headerResId;
		}

		int getViewType() {
			return viewType;
		}

		boolean isExpanded() {
			return expanded;
		}

		void setExpanded(boolean expanded) {
			this.expanded = expanded;
		}
	}

	class HeaderViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_item_header) TextView mTvItemHeader;

		HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void bindText(int headerResId) {
			mTvItemHeader.setText(headerResId);
		}
	}

	/**
	 * Holder shared by favorite and line rows; ButterKnife.bind in the constructor fills the four
	 * annotated views.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.view_divider_normal) View mViewDividerNormal;
		@BindView(R.id.view_divider_section) View mViewDividerSection;
		@BindView(R.id.iv_favorite) View mViewFavorite;
		@BindView(R.id.iv_special_schedule) View ivSpecialSchedule;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Binds the row content through BusLineItemController and wires clicks to the listener. If
		 * this is the row toggleGroup marked for the tooltip, it also waits for the next draw to
		 * measure the row on screen.
		 */
		void bind(final Bus bus, final int position) {

			BusLineItemController.fromView(itemView).bind(bus, listener);

			itemView.setOnClickListener(v -> onItemClicked(bus, v));

			ivSpecialSchedule.setVisibility(bus.hasSpecialSchedule() ? View.VISIBLE : View.GONE);

			// Only buses with a special schedule get a click listener on the schedule icon.
			if (bus.hasSpecialSchedule()) {
				ivSpecialSchedule.setOnClickListener(v -> onScheduleClicked(bus, v));
			}

			if (tooltipPending && position == tooltipPosition) {
				itemView.getViewTreeObserver().addOnPreDrawListener(
						new ViewTreeObserver.OnPreDrawListener() {
					@Override
					public boolean onPreDraw() {
						// Removed at once so the measurement runs for a single draw only.
						itemView.getViewTreeObserver().removeOnPreDrawListener(this);
						final Context context = mViewFavorite.getContext();
						int[] locationItem = new int[2];
						int[] locationFavorite = new int[2];
						itemView.getLocationOnScreen(locationItem);
						mViewFavorite.getLocationOnScreen(locationFavorite);
						DisplayMetrics displayMetrics = AccessLandingNavigator.getDisplayMetrics(context);
						int height = displayMetrics.heightPixels;
						int marginTop = (int) AccessLandingNavigator.dpToPx(120);
						// The tooltip shows only when the favorite icon's top lies above the
						// bottom 120dp of the screen. Otherwise tooltipPending stays true, and a
						// later bind of the same position tries again.
						if (locationFavorite[1] < height - marginTop) {
							// The anchor runs from 16px left of the favorite icon to 16px right of
							// it, and from the row's top down across all child rows. For example,
							// with a 100px row and 3 children, the height is (100 + 1) * 3 =
							// 303px.
							AnchorTarget anchorTarget = new AnchorTarget(
									locationFavorite[0] - 16,
									locationItem[1],
									mViewFavorite.getWidth() + 2 * 16,
									(itemView.getHeight() + 1) * tooltipItemCount);
							anchorTarget.textRes = R.string.favorites_tooltip_add;
							final Intent i = TooltipsActivity.createTooltipLeftIntent(
									context, anchorTarget);
							context.startActivity(i);
							// Storing this flag stops toggleGroup from scheduling the tooltip
							// again.
							preferences.putBoolean(
									"preferences:tooltip_favorites_list", true);
							tooltipPending = false;
						}
						// Returning false cancels the current drawing pass.
						return false;
					}
				});
			}
		}

		/**
		 * Called when a bus line item has been clicked
		 */
		private void onItemClicked(final Bus bus, final View view) {
			// Clicks do nothing when no listener was given.
			if (listener != null) {
				listener.onBusLineSelected(bus);
			}
		}

		/**
		 * Called when the schedule line icon is clicked
		 */
		private void onScheduleClicked(final Bus bus, final View view) {
			// Forwards the bus to the listener's special-schedule callback.
			listener.onSpecialScheduleSelected(bus);
		}
	}

	class GroupHeaderViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_group_title) TextView mTvGroupTitle;
		@BindView(R.id.iv_group_expand) ImageView mIvGroupExpand;
		@BindView(R.id.cardview_group_line) CardView mCardView;

		GroupHeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * The click listener captures this AdapterItem, so each rebind points the toggle at the
		 * item now in this position.
		 */
		void bind(final AdapterItem item) {
			mTvGroupTitle.setText(item.getGroupName());
			mIvGroupExpand.setImageResource(item.isExpanded() ? R.drawable.ic_arrow_up
					: R.drawable.ic_arrow_down);
			mCardView.setContentDescription(TMBApp.getInstance().getString(
					R.string.accessibility_group_name_bus) + " " + item.getGroupName());
			itemView.setOnClickListener(view -> toggleGroup(item, view));
		}

		/**
		 * Flips the group's flag, edits the items list in place, then redraws the whole list.
		 */
		private void toggleGroup(AdapterItem item, View view) {
			item.setExpanded(!item.isExpanded());
			mIvGroupExpand.setImageResource(item.isExpanded() ? R.drawable.ic_arrow_up :
					R.drawable.ic_arrow_down);
			if (item.isExpanded()) {
				// Collapse the previous expanded group if there is one
				if (expandedGroupName != null) {
					// Removes the previously expanded group's child rows by matching non-favorite
					// buses on group name, ignoring case, and marks every other group row
					// collapsed. Favorites and headers have no group name, so they are skipped.
					Iterator iterator = items.iterator();
					while (iterator.hasNext()) {
						AdapterItem adapterItem = (AdapterItem) iterator.next();
						if (adapterItem.getBus() != null && !adapterItem.getBus().isFavorite() &&
								adapterItem.getBus().getGroupName().equalsIgnoreCase(
									expandedGroupName)) {
							iterator.remove();
						} else {
							if (adapterItem.getGroupName() != null
									&& item.getGroupName() != null && !adapterItem.getGroupName()
									.equalsIgnoreCase(item.getGroupName())) {
								adapterItem.setExpanded(false);
							}
						}
					}
				}
				expandedGroupName = item.getGroupName();
				// AdapterItem does not override equals, so this finds this exact item. The index
				// is taken after the removals above, so it already reflects the rows they shifted.
				int index = items.lastIndexOf(item);
				for (int i = 0; i < item.getChildren().size(); i++) {
					items.add(index + i + 1, new AdapterItem(item.getChildren().get(i)));
				}

				// Schedule tooltip
				if (!preferences.getBoolean("preferences:tooltip_favorites_list",
						false)) {
					// Targets the first inserted child row, which ViewHolder.bind matches by
					// position.
					tooltipPending = true;
					tooltipPosition = index + 1;
					tooltipItemCount = item.getChildren().size();
				}
			} else {
				// Child rows sit directly after their header, so removing at index + 1 once per
				// child drops exactly those rows.
				int index = items.lastIndexOf(item);
				for (int i = 0; i < item.getChildren().size(); i++) {
					items.remove(index + 1);
				}

				expandedGroupName = null;
			}
			notifyDataSetChanged();
		}
	}

	/**
	 * Has no bound views; it only fills the extra last position that getItemCount adds.
	 */
	private class FooterViewHolder extends RecyclerView.ViewHolder {

		FooterViewHolder(View itemView) {
			super(itemView);
		}
	}
}
