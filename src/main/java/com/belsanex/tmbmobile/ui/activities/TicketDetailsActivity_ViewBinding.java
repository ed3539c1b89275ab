/*
 * Connects a TicketDetailsActivity to its layout. The constructor finds each required view under
 * the source view, stores it in the activity's fields, and attaches click listeners that call the
 * activity's handler methods. This object also keeps its own references to the clickable views so
 * that unbind can remove their listeners later. unbind may run only once: it clears the activity
 * fields, removes the listeners and then lets the parent binding clear its own views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import com.belsanex.tmbmobile.R;

public class TicketDetailsActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private TicketDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's own field for this view is
   * cleared separately.
   */
  private View buyProductButton;

  private View linkOneView;

  private View linkTwoView;

  private View linkThreeView;

  /**
   * Binds against the activity window's decor view, so every lookup searches the whole window.
   */
  public TicketDetailsActivity_ViewBinding(TicketDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketDetailsActivity_ViewBinding(final TicketDetailsActivity target, View source) {
    // The parent binding runs first, so the views it handles are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvProductDescrip = ViewFinder.findRequiredViewAsType(source, R.id.tv_ticket_details_descrip, "field 'tvProductDescrip'", TextView.class);
    target.pricesPerZoneLayout = ViewFinder.findRequiredViewAsType(source, R.id.layout_info_price_per_zone, "field 'pricesPerZoneLayout'", LinearLayout.class);
    // One lookup serves both a field and a click handler. The description names both uses, so the
    // error for a missing view reports what needed it.
    view = ViewFinder.findRequiredView(source, R.id.btn_buy_product, "field 'btnBuyProduct' and method 'onBuyProductClicked'");
    target.btnBuyProduct = ViewFinder.castView(view, R.id.btn_buy_product, "field 'btnBuyProduct'", Button.class);
    buyProductButton = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyProductClicked();
      }
    });
    target.llDigitalTicket = ViewFinder.findRequiredViewAsType(source, R.id.ll_detail_digital_ticket, "field 'llDigitalTicket'", LinearLayout.class);
    target.ticketDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.ticket_data_layout, "field 'ticketDataLayout'", LinearLayout.class);
    // No type is given, so this view is stored as a plain View without a cast.
    target.toolbarSeparator = ViewFinder.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.toolbarLogos = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
    // The link views have no field on the activity. They are looked up only to attach click
    // handlers.
    view = ViewFinder.findRequiredView(source, R.id.tv_ticket_details_link_one, "method 'onClickLinkOne'");
    linkOneView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLinkOne();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_ticket_details_link_two, "method 'onClickLinkTwo'");
    linkTwoView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLinkTwo();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.tv_ticket_details_link_three, "method 'onClickLinkThree'");
    linkThreeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLinkThree();
      }
    });
  }

  @Override
  public void unbind() {
    TicketDetailsActivity target = this.target;
    // After the first unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductDescrip = null;
    target.pricesPerZoneLayout = null;
    target.btnBuyProduct = null;
    target.llDigitalTicket = null;
    target.ticketDataLayout = null;
    target.toolbarSeparator = null;
    target.toolbarLogos = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    buyProductButton.setOnClickListener(null);
    buyProductButton = null;
    linkOneView.setOnClickListener(null);
    linkOneView = null;
    linkTwoView.setOnClickListener(null);
    linkTwoView = null;
    linkThreeView.setOnClickListener(null);
    linkThreeView = null;

    // Parent cleanup runs last, the reverse of the constructor, where it runs first.
    super.unbind();
  }
}
