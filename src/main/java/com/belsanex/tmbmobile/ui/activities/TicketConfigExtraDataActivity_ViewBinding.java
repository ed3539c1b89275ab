/*
 * Connects the ticket extra data screen's annotated fields to views in its layout and routes taps
 * on the Continue button to continueBtnClick. The constructor binds after the parent binding has
 * done its own work. unbind reverses everything: it clears fields, detaches the click listener,
 * then delegates to the parent.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.TmbAmountLayout;

public class TicketConfigExtraDataActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields. The first unbind sets it to null, which is
   * what makes a second call throw.
   */
  private TicketConfigExtraDataActivity target;

  /**
   * Kept apart from target.btnContinue so the listener can still be detached after that field has
   * been cleared.
   */
  private View btnContinueView;

  public TicketConfigExtraDataActivity_ViewBinding(TicketConfigExtraDataActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TicketConfigExtraDataActivity_ViewBinding(final TicketConfigExtraDataActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws with a message naming the field when the id is missing from the
    // layout or the view has another type.
    target.tvTicketName = Utils.findRequiredViewAsType(source, R.id.tv_ticket_name, "field 'tvTicketName'", TextView.class);
    target.tvTicketType = Utils.findRequiredViewAsType(source, R.id.tv_ticket_type, "field 'tvTicketType'", TextView.class);
    target.tvTicketTrips = Utils.findRequiredViewAsType(source, R.id.tv_tickets_trips, "field 'tvTicketTrips'", TextView.class);
    target.tvTicketValidity = Utils.findRequiredViewAsType(source, R.id.tv_tickets_validity, "field 'tvTicketValidity'", TextView.class);
    target.tmbLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_tmb_price, "field 'tmbLayoutPrice'", TmbAmountLayout.class);
    target.etUserDni = Utils.findRequiredViewAsType(source, R.id.et_user_dni, "field 'etUserDni'", EditText.class);
    target.spTicketBonusDni = Utils.findRequiredViewAsType(source, R.id.sp_ticket_bonus_config, "field 'spTicketBonusDni'", Spinner.class);
    target.llTicketBonusConfig = Utils.findRequiredViewAsType(source, R.id.ll_ticket_bonus_config, "field 'llTicketBonusConfig'", LinearLayout.class);
    target.llExtraDni = Utils.findRequiredViewAsType(source, R.id.layout_extra_dni, "field 'llExtraDni'", LinearLayout.class);
    target.ticketDataLayout = Utils.findRequiredViewAsType(source, R.id.ticket_data_layout, "field 'ticketDataLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueBtnClick'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not call
    // continueBtnClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueBtnClick();
      }
    });
    // Looked up as a plain View because the field is declared as View.
    target.toolbarSeparator = Utils.findRequiredView(source, R.id.view_green_separator, "field 'toolbarSeparator'");
    target.toolbarLogos = Utils.findRequiredViewAsType(source, R.id.toolbar_logos, "field 'toolbarLogos'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TicketConfigExtraDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicketName = null;
    target.tvTicketType = null;
    target.tvTicketTrips = null;
    target.tvTicketValidity = null;
    target.tmbLayoutPrice = null;
    target.etUserDni = null;
    target.spTicketBonusDni = null;
    target.llTicketBonusConfig = null;
    target.llExtraDni = null;
    target.ticketDataLayout = null;
    target.btnContinue = null;
    target.toolbarSeparator = null;
    target.toolbarLogos = null;

    // Detaching the listener stops a late tap from calling continueBtnClick on a released
    // activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;

    super.unbind();
  }
}
