/*
 * Renders a metro line row and reports taps on the favourite heart. The row shows the line's name,
 * line icon, alteration status, favourite heart and an alert marker for stations. from() binds one
 * controller per root view and keeps it in the view tag. bind() stores the listener, then fills
 * the views from the Metro, which is also kept for the click handler.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import listeners.FavoriteToggleListener;
import listeners.MetroLineListener;

public class MetroLineItemController {

  @BindView(R.id.view_line_icon)
  LineIconView mLineIconView;
  @BindView(R.id.tv_line_title)
  TextView mTvLineTitle;
  @BindView(R.id.iv_line_status)
  ImageView mIvLineStatus;
  @BindView(R.id.tv_line_status)
  TextView mTvLineStatus;
  @BindView(R.id.iv_favorite)
  ImageView mIvFavorite;
  @BindView(R.id.tv_item_header)
  TextView mTvHeader;
  @BindView(R.id.iv_stops_alert)
  ImageView mIvStopsAlert;

  private Metro metro;
  private MetroLineListener listener;

  public static int getLayoutResId() {
    return R.layout.list_item_metro_line;
  }

  public static int getHeaderLayoutResId() {
    return R.layout.list_item_metro_line_header;
  }

  private void bindMetro(Metro metro) {
    this.metro = metro;
    mTvLineTitle.setText(metro.getName());
    mLineIconView.setMetro(metro);

    // mTvHeader is optional. Where it exists, its text follows the favourite flag: favourites get
    // the favourites label, other lines get the other-lines label.
    if (mTvHeader != null) {
      mTvHeader.setText(metro.isFavorite()
        ? R.string.metro_lines_favorites_label : R.string.metro_lines_other_label);
    }
    // Red heart for favourites, grey otherwise. This same view is the tap target that toggles the
    // flag.
    mIvFavorite.setImageResource(metro.isFavorite()
      ? R.drawable.ic_fav_red_24: R.drawable.ic_fav_grey_24);
    // Status text and icon both come from the line's alteration level, so that level must be
    // non-null.
    mTvLineStatus.setText(metro.getAlertationLevel().getMetroAlterationStatusDescription());
    mIvLineStatus.setImageResource(metro.getAlertationLevel().getMetroAlterationStatusIcon());
    mIvStopsAlert.setVisibility(metro.hasStationsAlerts() ? View.VISIBLE : View.GONE);
  }

  public static MetroLineItemController from(View rootView) {
    MetroLineItemController controller = (MetroLineItemController) rootView.getTag();
    if (controller == null) {
      controller = new MetroLineItemController();
      ButterKnife.bind(controller, rootView);
      rootView.setTag(controller);
    }

    return controller;
  }

  public void bind(Metro metro, MetroLineListener listener) {
    this.listener = listener;

    bindMetro(metro);
  }

  @OnClick
  public void onViewClicked() {
    // MetroLineListener is used through its FavoriteToggleListener type, so it must extend that
    // interface. metro is the one stored by the last bind.
    FavoriteToggleListener favoritetoggleListener = listener;
    if (favoritetoggleListener != null) {
      favoritetoggleListener.onToggleFavorite(metro);
    }
  }
}
