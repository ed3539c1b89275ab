/*
 * Lists metro lines. A header-style row starts the list and starts a new section wherever a
 * favorite line is followed by a non-favorite one. Both view types use the same holder, and
 * MetroLineItemController fills the row's content. The adapter sets the click handler and chooses
 * which divider to show from the row's position and the next row's type. On the first bind after
 * construction, if the favorites tooltip preference is still false, it records the tooltip as
 * shown. It then opens the tooltip activity, anchored on the favorite icon, once the row is about
 * to draw.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.activities.TooltipsActivity;
import com.belsanex.tmbmobile.ui.controllers.MetroLineItemController;

import tooltip.AnchorTarget;

import listeners.MetroLineListener;

import com.belsanex.tmbmobile.preferences.AppPreferences;

import java.util.List;

import javax.inject.Inject;

import utils.AccessLandingNavigator;

public class MetroLinesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private final MetroLineListener listener;
    private final List<Metro> metros;
    /**
     * True only until the first bind. The constructor derives it from the stored preference, so a
     * new adapter shows the tooltip again only while the preference is still false.
     */
    private boolean showFavoritesTooltip;
    @Inject
    AppPreferences preferences;

    public MetroLinesRecyclerViewAdapter(List<Metro> metros, MetroLineListener listener) {
        // Injection must come before the next line because it is what fills preferences; reading
        // preferences first would throw a NullPointerException.
        TMBApp.getInstance().getComponent().inject(this);
        showFavoritesTooltip = !preferences.getBoolean("preferences:tooltip_favorites_list", false);
        this.listener = listener;
        this.metros = metros;
    }

    /**
     * The last row shows no divider, a row followed by a header shows the section divider, and any
     * other row shows the normal one. For example, with [favorite A, favorite B, C], position 2 is
     * a header, so B gets the section divider, A the normal one and C none.
     */
    private void updateDividers(ViewHolder holder, int position) {
        if (position == metros.size() - 1) {
            holder.mViewDividerNormal.setVisibility(View.GONE);
            holder.mViewDividerSection.setVisibility(View.GONE);
        } else if (getItemViewType(position + 1) == VIEW_TYPE_HEADER) {
            holder.mViewDividerNormal.setVisibility(View.GONE);
            holder.mViewDividerSection.setVisibility(View.VISIBLE);
        } else {
            holder.mViewDividerNormal.setVisibility(View.VISIBLE);
            holder.mViewDividerSection.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return metros.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position 0 check runs first, so metros.get(position - 1) is never called with -1.
        // With [favorite A, B, C], positions 0 and 1 are headers and position 2 is an item.
        if (position == 0 || (metros.get(position - 1).isFavorite() && !metros.get(position).isFavorite())) {
            return VIEW_TYPE_HEADER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A single holder class serves both view types, so this cast holds for headers too.
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.bind(metros.get(position));
        updateDividers(viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            // The header layout is inflated into the same ViewHolder, so it must also hold the
            // four bound ids.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(MetroLineItemController.getHeaderLayoutResId(), parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(MetroLineItemController.getLayoutResId(), parent, false));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_normal)
        View mViewDividerNormal;
        @BindView(R.id.view_divider_section)
        View mViewDividerSection;
        @BindView(R.id.iv_favorite)
        View mViewFavorite;
        @BindView(R.id.layout_item)
        View mLayoutItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClick(Metro metro, View v) {
            // The listener may be null here, and then a tap does nothing.
            if (listener != null) {
                listener.onMetroLineClicked(metro);
            }
        }

        void bind(Metro metro) {
            // The controller fills the line's own content from the row view and also receives the
            // listener.
            MetroLineItemController.from(itemView).bind(metro, listener);
            mLayoutItem.setOnClickListener(v -> onItemClick(metro, v));
            // The preference is written and the flag cleared before the draw listener runs, so
            // only the first row bound schedules the tooltip.
            if (showFavoritesTooltip) {
                preferences.putBoolean("preferences:tooltip_favorites_list", true);
                showFavoritesTooltip = false;
                mLayoutItem.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first so the tooltip starts once,
                                // not on every later draw of this row.
                                mLayoutItem.getViewTreeObserver().removeOnPreDrawListener(this);
                                Context context = mViewFavorite.getContext();
                                int[] favoritiesIconLocation = new int[2];
                                int[] layoutItemLocation = new int[2];
                                mViewFavorite.getLocationOnScreen(favoritiesIconLocation);
                                mLayoutItem.getLocationOnScreen(layoutItemLocation);

                                DisplayMetrics displayMetrics = AccessLandingNavigator.getDisplayMetrics(context);
                                int screenHeight = displayMetrics.heightPixels;
                                int screenWidth = displayMetrics.widthPixels;

                                // targetX is the horizontal center of the favorite icon, and
                                // mirrorX is its distance to the right screen edge. The anchor
                                // rectangle is centered on the icon with width 2 * mirrorX: on a
                                // 1080-pixel-wide screen with the icon centered at 1000, mirrorX
                                // is 80, so the rectangle starts at 920 and is 160 wide.
                                int targetX = favoritiesIconLocation[0] + (mViewFavorite.getWidth() / 2);
                                int mirrorX = screenWidth - targetX;

                                // The anchor's vertical extent runs from the item's top on screen
                                // to the bottom of the screen.
                                AnchorTarget tooltipTarget = new AnchorTarget(
                                        targetX - mirrorX,
                                        layoutItemLocation[1],
                                        mirrorX * 2,
                                        screenHeight - layoutItemLocation[1]
                                );
                                tooltipTarget.textRes = R.string.favorites_tooltip_add;
                                context.startActivity(TooltipsActivity.createTooltipLeftIntent(
                                        context,
                                        tooltipTarget
                                ));
                                // Returning false cancels this draw pass; the tooltip activity is
                                // being started at this point.
                                return false;
                            }
                        }
                );
            }
        }

    }
}
