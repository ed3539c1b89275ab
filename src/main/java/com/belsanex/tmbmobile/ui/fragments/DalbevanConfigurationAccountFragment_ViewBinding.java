/*
 * Connects the account settings fragment to its inflated layout. The constructor finds each
 * required view, stores the text views and separators in the fragment's fields, and gives each
 * clickable row a listener that calls one fragment method. Every clickable view is also kept here
 * so that unbind can remove its listener. After unbind the fragment's bound fields are null, and a
 * second unbind throws.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanConfigurationAccountFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private DalbevanConfigurationAccountFragment target;

  /**
   * Held only so unbind can remove the listener; the other view fields below serve the same
   * purpose.
   */
  private View viewDependents;

  private View viewUnlink;

  private View viewWusUnlink;

  private View viewDeleteAccount;

  private View viewSyncVirtualCard;

  private View viewPersonalInfo;

  private View viewBonus;

  private View viewSupportRequest;

  private View viewInfo;

  public DalbevanConfigurationAccountFragment_ViewBinding(final DalbevanConfigurationAccountFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this field and method, if the id is
    // missing from the layout. A layout change that drops a row therefore fails here at bind time,
    // not later with a null.
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_dependents, "field 'tvDalbeVanDependents' and method 'openDalbevanDependents'");
    // castView throws, quoting the field, unless the found view is a TextView, so this id must
    // stay on a TextView in the layout.
    target.tvDalbeVanDependents = Utils.castView(view, R.id.tv_t_mobilitat_dependents, "field 'tvDalbeVanDependents'", TextView.class);
    viewDependents = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has finished with the previous one, so a quick double tap runs the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDalbevanDependents();
      }
    });
    // Separators are plain View fields with no click handling, so no local reference is kept for
    // unbind.
    target.separator2 = Utils.findRequiredView(source, R.id.separator_2, "field 'separator2'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_unlink, "field 'tvDalbeVanUnlink' and method 'openDalbevanUnlinkDialog'");
    target.tvDalbeVanUnlink = Utils.castView(view, R.id.tv_t_mobilitat_unlink, "field 'tvDalbeVanUnlink'", TextView.class);
    viewUnlink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDalbevanUnlinkDialog();
      }
    });
    target.separator3 = Utils.findRequiredView(source, R.id.separator_3, "field 'separator3'");
    view = Utils.findRequiredView(source, R.id.tv_wus_unlink, "field 'tvWusUnlink' and method 'openWusUnlinkDialog'");
    target.tvWusUnlink = Utils.castView(view, R.id.tv_wus_unlink, "field 'tvWusUnlink'", TextView.class);
    viewWusUnlink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWusUnlinkDialog();
      }
    });
    target.separator4 = Utils.findRequiredView(source, R.id.separator_4, "field 'separator4'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_delete_account, "field 'tvDalbeVanDeleteAccount' and method 'openDeleteAccountDialog'");
    target.tvDalbeVanDeleteAccount = Utils.castView(view, R.id.tv_t_mobilitat_delete_account, "field 'tvDalbeVanDeleteAccount'", TextView.class);
    viewDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDeleteAccountDialog();
      }
    });
    target.separator5 = Utils.findRequiredView(source, R.id.separator_5, "field 'separator5'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_sync_virtual_card, "field 'tvDalbeVanSyncVirtualCard' and method 'openSyncVirtualCardDialog'");
    target.tvDalbeVanSyncVirtualCard = Utils.castView(view, R.id.tv_t_mobilitat_sync_virtual_card, "field 'tvDalbeVanSyncVirtualCard'", TextView.class);
    viewSyncVirtualCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSyncVirtualCardDialog();
      }
    });
    target.separator6 = Utils.findRequiredView(source, R.id.separator_6, "field 'separator6'");
    // This row and the next three are bound for clicks only. The fragment has no field for them,
    // so unbind clears only their listeners.
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_personal_info, "method 'openDalbevanPersonalInfo'");
    viewPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDalbevanPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_bonus, "method 'openDalbevanBonus'");
    viewBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDalbevanBonus();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_support_request, "method 'tvDalbeVanSupportRequest'");
    viewSupportRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDalbeVanSupportRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_info, "method 'tvDalbeVanInfo'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDalbeVanInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fragment fields can still be nulled
    // below while a second call already sees null and throws.
    DalbevanConfigurationAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDalbeVanDependents = null;
    target.separator2 = null;
    target.tvDalbeVanUnlink = null;
    target.separator3 = null;
    target.tvWusUnlink = null;
    target.separator4 = null;
    target.tvDalbeVanDeleteAccount = null;
    target.separator5 = null;
    target.tvDalbeVanSyncVirtualCard = null;
    target.separator6 = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    viewDependents.setOnClickListener(null);
    viewDependents = null;
    viewUnlink.setOnClickListener(null);
    viewUnlink = null;
    viewWusUnlink.setOnClickListener(null);
    viewWusUnlink = null;
    viewDeleteAccount.setOnClickListener(null);
    viewDeleteAccount = null;
    viewSyncVirtualCard.setOnClickListener(null);
    viewSyncVirtualCard = null;
    viewPersonalInfo.setOnClickListener(null);
    viewPersonalInfo = null;
    viewBonus.setOnClickListener(null);
    viewBonus = null;
    viewSupportRequest.setOnClickListener(null);
    viewSupportRequest = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
  }
}
