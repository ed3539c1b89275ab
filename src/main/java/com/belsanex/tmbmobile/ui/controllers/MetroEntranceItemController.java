/*
 * Fills a metro entrance list item from a MetroEntrance and forwards taps to a listener. from()
 * creates and binds one controller per root view and caches it in the view tag. bind() stores the
 * entrance and listener, then writes the name, line icon, optional line description and the
 * elevator and adapted icons. A tap on the optional show-in-map view passes the stored entrance to
 * the listener.
 */
package com.belsanex.tmbmobile.ui.controllers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import com.belsanex.tmbmobile.ui.listeners.MetroEntranceListener;

public class MetroEntranceItemController {

  @BindView(R.id.iv_elevator)
  ImageView mIvElevator;
  @BindView(R.id.iv_adapted)
  ImageView mIvAdapted;
  @BindView(R.id.tv_entrance_name)
  TextView mTvEntranceName;
  @BindView(R.id.tv_line_name)
  TextView mTvLineName;
  @BindView(R.id.line_icon)
  LineIconView mLineIcon;

  private MetroEntrance entrance;
  private MetroEntranceListener listener;

  public static int getLayoutResId() {
    return R.layout.list_item_card_entrance;
  }

  /**
   * Expects bind to have set entrance. Only mTvLineName is optional; the other views are required
   * bindings.
   */
  private void bindViews() {
    mTvEntranceName.setText(entrance.getName());
    mLineIcon.setMetroEntrance(entrance);


    if (mTvLineName != null) {
      mTvLineName.setText(entrance.getLineDescription());
    }
    // GONE rather than INVISIBLE, so a hidden icon takes no space in the row.
    mIvElevator.setVisibility(entrance.hasElevators() ? View.VISIBLE : View.GONE);
    mIvAdapted.setVisibility(entrance.isAdapted() ? View.VISIBLE : View.GONE);
  }

  public static MetroEntranceItemController from(View rootView) {
    MetroEntranceItemController controller = (MetroEntranceItemController) rootView.getTag();
    if (controller == null) {
      controller = new MetroEntranceItemController();
      ButterKnife.bind(controller, rootView);
      rootView.setTag(controller);
    }

    return controller;
  }

  public void bind(MetroEntrance entrance, MetroEntranceListener listener) {
    this.entrance = entrance;
    this.listener = listener;

    bindViews();
  }

  /**
   * The click target may be absent from the layout, and the listener may be null; in either case
   * taps do nothing.
   */
  @Optional
  @OnClick
  public void onViewClicked() {
    if (listener != null) listener.onShowEntranceInMap(entrance);
  }
}
