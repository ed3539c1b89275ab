/*
 * Base class for station and stop list rows. Subclasses supply isCollapsed and may override
 * filterBusTransfers, and the generated ViewBinding fills the view fields. bindStation draws a
 * row: the name, the favourite star, the adapted icon, the path segments above and below the dot,
 * and the dot's shape and colour; it then calls updateConnections, which shows one LineIconView
 * per transfer. bind is the entry point for stop rows: it takes mStop and mListener as the
 * subscription and favourite listener, may drop bus transfers, and draws the stop as a middle
 * station.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.TransitManager;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.listeners.BaseSubscriptionListener;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.flexbox.FlexboxLayout;

import listeners.FavoriteToggleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains all the logic related to the view and data binding of an individual station item
 * on recyclerview or listview
 */
public abstract class BaseStationItemController {

    @BindView(R.id.view_path_from)
    View mViewPathFrom;

    @BindView(R.id.iv_station_icon)
    ImageView mIvStationIcon;

    @BindView(R.id.view_path_to)
    View mViewPathTo;

    @BindView(R.id.tv_station_name)
    TextView mTvStationName;

    @BindView(R.id.layout_connections)
    FlexboxLayout mLayoutConnections;

    @BindView(R.id.iv_favorite)
    ImageView mIvFavorite;

    @BindView(R.id.iv_adapted)
    ImageView mIvAdapted;

    /**
     * onViewClicked reads both fields; bindStation calls subscription.isFavorite(), so
     * subscription must be set before bindStation runs.
     */
    protected FavoriteToggleListener listener;
    protected SubscriptionInterface subscription;

    @OnClick(R.id.iv_favorite)
    public void onViewClicked() {
        // A tap on the star with no listener set does nothing.
        if (listener != null) {
            listener.onToggleFavorite(subscription);
        }
    }

    protected abstract boolean isCollapsed();

    public static int getLayoutResource() {
        return R.layout.list_item_station;
    }

    protected void bindStation(final List<? extends LineTransfer> connections, boolean isFirst, boolean isLast, Color color, final String name, boolean isAdapted) {
        mTvStationName.setText(name);
        mTvStationName.setContentDescription(name);
        mIvFavorite.setImageResource((subscription.isFavorite()) ? R.drawable.ic_fav_red_24 : R.drawable.ic_fav_grey_24);
        mIvAdapted.setVisibility(isAdapted ? View.VISIBLE : View.GONE);

        // INVISIBLE rather than GONE keeps the space of the missing segment, so the dot of an end
        // row keeps the same position.
        mViewPathFrom.setVisibility((isFirst) ? View.INVISIBLE : View.VISIBLE);
        mViewPathTo.setVisibility((isLast) ? View.INVISIBLE : View.VISIBLE);

        boolean hasConnections = connections != null && connections.size() > 0;
        int drawableIcon;
        // Picks one of four dot shapes, ends versus middle and with or without transfers. For
        // example, a first station with two transfers gets shape_circle_station_start_connection.
        if ((isFirst || isLast)) {
            if (hasConnections) {
                drawableIcon = R.drawable.shape_circle_station_start_connection;
            } else {
                drawableIcon = R.drawable.shape_circle_station_start;
            }
        } else {
            if (hasConnections) {
                drawableIcon = R.drawable.shape_circle_station_connection;
            } else {
                drawableIcon = R.drawable.shape_circle_station_normal;
            }
        }

        mIvStationIcon.setImageResource(drawableIcon);

        // With a null colour, the dot keeps the resource's own colours and the path views keep
        // whatever background they already had.
        if (color != null) {
            // The cast expects the station shapes to load as GradientDrawable. mutate() stops the
            // colour change from reaching other views that share the same drawable state.
            GradientDrawable gradientDrawable = (GradientDrawable) mIvStationIcon.getDrawable().mutate();
            if (hasConnections) {
                // Converts 2 dp to pixels with the system density; for example, density 3.0 gives
                // a 6 px ring. With transfers only the ring is coloured, and otherwise the whole
                // dot is filled.
                float borderSize = (2 * Resources.getSystem().getDisplayMetrics().density);
                gradientDrawable.setStroke((int) borderSize, color.getIntValue());
            } else {
                gradientDrawable.setColor(color.getIntValue());
            }
            mViewPathFrom.setBackgroundColor(color.getIntValue());
            mViewPathTo.setBackgroundColor(color.getIntValue());
        }

        updateConnections(connections);
    }

    private void updateConnections(List<? extends LineTransfer> connections) {
        // Transfers are sorted before they are collapsed, and count is taken from the collapsed
        // list.
        connections = TransitManager.sortTransfers(connections);
        connections = TransitManager.collapseTransferList(connections, isCollapsed());
        int count = connections.size();

        int views = mLayoutConnections.getChildCount();
        // Icon views are added when too few exist and are never removed. For example, with 3 views
        // and count 5, two views are added; with count 1, the extra two are hidden below.
        for (int i = 0; i < count - views; i++) {
            Context ctx = mLayoutConnections.getContext();
            LineIconView lineIconView = new LineIconView(ctx);
            // The layout params are read through a context themed with the ViewTransferIcon style.
            lineIconView.setLayoutParams(new LinearLayout.LayoutParams(new ContextThemeWrapper(ctx, R.style.ViewTransferIcon), null));
            lineIconView.setTextSizeLine(ctx.getResources().getDimension(R.dimen.line_icon_small_text_size));
            lineIconView.setMinSize((int) ctx.getResources().getDimension(R.dimen.line_icon_small_size));
            mLayoutConnections.addView(lineIconView);
        }

        views = mLayoutConnections.getChildCount();
        for (int i = 0; i < views; i++) {
            LineIconView lineIconView = (LineIconView) mLayoutConnections.getChildAt(i);
            if (i < count) {
                lineIconView.setLineTransfer(connections.get(i));
                lineIconView.setVisibility(View.VISIBLE);
                // Each shown transfer appends a space and its accessibility text to the
                // description. The description starts from the name only because bindStation
                // resets it just before calling this method.
                mTvStationName.setContentDescription(mTvStationName.getContentDescription() + " " + connections.get(i).getAccessibilityText());
            } else {
                // Hidden rather than removed, so the view can be reused on the next bind.
                lineIconView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The stop or station lists' rows (BusStopItemController, MetroStationItemController): the
     * stop shown and who hears its star. configure sets them before bind.
     */
    protected BaseSubscriptionListener mListener;
    protected SubscriptionInterface mStop;

    /** Whether bind leaves the bus transfers out of the row; the metro rows do. */
    protected boolean filterBusTransfers() {
        return false;
    }

    /**
     * Binds a stop row: the stop (mStop) with its name and transfers in the given colour, its star
     * shown when showFavButton. The rows have no SMS button, so showSmsButton changes nothing.
     */
    protected void bind(List<? extends LineTransfer> transfers, boolean showSmsButton, boolean showFavButton, Color color, String name) {
        // Wraps mListener in a FavoriteToggleListener, so a tap on the star calls onToogleFavorite
        // with mStop. The listener is captured here, so a later change to mListener takes effect
        // only at the next bind.
        subscription = mStop;
        final BaseSubscriptionListener stopListener = mListener;
        listener = stopListener == null ? null : item -> stopListener.onToogleFavorite(item);
        List<LineTransfer> shown = new ArrayList<>();
        if (transfers != null) {
            for (LineTransfer transfer : transfers) {
                // Keeps a transfer unless filtering is on and its operator is BUS; a null
                // transfers list leaves the row with no connections.
                if (!filterBusTransfers() || transfer.getOperator() != Operator.BUS) {
                    shown.add(transfer);
                }
            }
        }
        // Stop rows are always drawn as middle stations with the adapted icon hidden, and with no
        // transfers left they get the plain dot.
        bindStation(shown, false, false, color, name, false);
        // Set after bindStation, which changes only the star's image and not its visibility.
        mIvFavorite.setVisibility(showFavButton ? View.VISIBLE : View.GONE);
    }
}
