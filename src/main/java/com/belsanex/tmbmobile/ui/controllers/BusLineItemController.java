/*
 * Binds one bus-line row from a Bus: title, line icon, optional section header, favorite heart and
 * up to three alteration icons. fromView caches the controller in the row view's tag so that
 * recycled rows reuse it. bind stores the listener and redraws the row from scratch. A tap on the
 * favorite icon passes the last bound bus to the listener's onToggleFavorite.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusAlert;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import listeners.BusLineListener;

public class BusLineItemController {

    @BindView(R.id.view_line_icon)
    LineIconView mLineIconView;
    @BindView(R.id.tv_line_title)
    TextView mTvLineTitle;
    @BindView(R.id.iv_line_warning)
    ImageView mIvLineWarning;
    @BindView(R.id.iv_line_deviation)
    ImageView mIvLineDeviation;
    @BindView(R.id.iv_line_stopped)
    ImageView mIvLineStopped;
    @BindView(R.id.iv_favorite)
    ImageView mIvFavorite;
    @BindView(R.id.tv_item_header)
    TextView mTvHeader;

    /**
     * Both are set on each bind and read by the click handler.
     */
    private BusLineListener lineListener;
    private Bus bus;

    private void bindBus(Bus bus) {
        this.bus = bus;
        // Title
        mTvLineTitle.setText(bus.getName());

        // Rows for buses with alerts get the accessibility suffix added to the spoken title. For
        // rows without alerts the description is cleared, so the visible text is read instead.
        if (bus.hasAlerts()) {
            mTvLineTitle.setContentDescription(bus.getName() + " " +
                    TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_bus_lines_row));
        } else {
            mTvLineTitle.setContentDescription(null);
        }

        // Line icon
        mLineIconView.setBus(bus);

        // Header
        if (mTvHeader != null) {
            // The header view exists only in some layouts, hence the null check. Favorite buses
            // get the favorites header and all others get the lines header.
            mTvHeader.setText((bus.isFavorite()) ? R.string.bus_lines_header_favorites : R.string.bus_lines_header_lines);
        }

        // Favorite icon
        mIvFavorite.setImageResource((bus.isFavorite()) ? R.drawable.ic_fav_red_24 : R.drawable.ic_fav_grey_24);

        // Alteration icons
        mIvLineWarning.setVisibility(View.GONE);
        // All icons are hidden and their descriptions cleared before the loop, so a row reused for
        // another bus doesn't keep the previous bus's icons.
        mIvLineDeviation.setVisibility(View.GONE);
        mIvLineStopped.setVisibility(View.GONE);
        mIvLineWarning.setContentDescription(null);
        mIvLineDeviation.setContentDescription(null);
        mIvLineStopped.setContentDescription(null);

        if (bus.getAlerts() != null) {
            // Counts the alerts handled so far across all three icons; after the first one, every
            // description gets the "and" prefix. For example, WARNING then STOP gives the warning
            // icon the plain warning text and the stop icon the and-text plus the stop text. A
            // second alert of the same kind replaces that icon's description with the prefixed
            // form rather than appending to it.
            int contentDescriptionCounter = 0;
            for (BusAlert busAlert : bus.getAlerts()) {
                switch (busAlert.getAlterationLevel()) {
                    // WARNING and ALERT share the warning icon. Levels not listed in this switch
                    // leave all icons unchanged.
                    case WARNING:
                    case ALERT:
                        mIvLineWarning.setVisibility(View.VISIBLE);
                        if ((mIvLineWarning.getContentDescription() != null && !mIvLineWarning.getContentDescription().toString().isEmpty()) || contentDescriptionCounter > 0) {
                            mIvLineWarning.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_and_text) +
                                    TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_warning_alteration_bus_line));
                        } else {
                            mIvLineWarning.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_warning_alteration_bus_line));
                        }
                        contentDescriptionCounter++;
                        break;

                    case DEVIATION:
                        mIvLineDeviation.setVisibility(View.VISIBLE);
                        if ((mIvLineDeviation.getContentDescription() != null && !mIvLineDeviation.getContentDescription().toString().isEmpty()) || contentDescriptionCounter > 0) {
                            mIvLineDeviation.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_and_text) +
                                    TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_deviation_bus_line));
                        } else {
                            mIvLineDeviation.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_deviation_bus_line)
                            );
                        }
                        contentDescriptionCounter++;
                        break;

                    case STOP:
                        mIvLineStopped.setVisibility(View.VISIBLE);
                        mIvLineStopped.setVisibility(View.VISIBLE);
                        if ((mIvLineStopped.getContentDescription() != null && !mIvLineStopped.getContentDescription().toString().isEmpty()) || contentDescriptionCounter > 0) {
                            mIvLineStopped.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_and_text) +
                                    TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_stop_line_bus));
                        } else {
                            mIvLineStopped.setContentDescription(TMBApp.getInstance().getApplicationContext().getString(R.string.accessibility_stop_line_bus));
                        }
                        contentDescriptionCounter++;

                        break;

                }
            }
        }

    }

    /**
     * Reuses the controller from the view tag, so a fresh view is bound by ButterKnife only once.
     * The tag must be empty or hold this controller type.
     */
    public static BusLineItemController fromView(View view) {
        BusLineItemController busLineItemController = (BusLineItemController) view.getTag();
        if (busLineItemController == null) {
            busLineItemController = new BusLineItemController();
            ButterKnife.bind(busLineItemController, view);
            view.setTag(busLineItemController);
        }
        return busLineItemController;
    }

    /**
     * Layout the caller inflates for a row before passing it to fromView.
     */
    public static int getLayoutId() {
        return R.layout.list_item_bus_line;
    }

    /**
     * The listener is stored before drawing, so clicks after this bind go to the current listener.
     */
    public void bind(Bus bus, BusLineListener lineListener) {
        this.lineListener = lineListener;
        bindBus(bus);
    }

    /**
     * No ids are given here; the binding attaches this handler to the favorite icon. A null
     * listener ignores the tap, and bus is whatever the latest bind set, or null before any bind.
     */
    @OnClick
    public void onViewClicked() {
        if (lineListener != null) {
            lineListener.onToggleFavorite(bus);
        }
    }
}
