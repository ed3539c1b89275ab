package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import com.belsanex.tmbmobile.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Seven clickable rows. Five are also bound as TextView fields, while personal info and bonus are
 * click-only. Separators 2 to 6 are bound as plain views with no handler.
 */
public class DalbevanConfigurationAccountActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanConfigurationAccountActivity target;

  private View dependentsView;

  private View unlinkView;

  private View wusUnlinkView;

  private View deleteAccountView;

  private View syncVirtualCardView;

  private View personalInfoView;

  private View bonusView;

  public DalbevanConfigurationAccountActivity_ViewBinding(
      DalbevanConfigurationAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DalbevanConfigurationAccountActivity_ViewBinding(
      final DalbevanConfigurationAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_dependents,
        "field 'tvDalbeVanDependents' and method 'openDalbevanDependents'");
    target.tvDalbeVanDependents = Utils.castView(view, R.id.tv_t_mobilitat_dependents, "field 'tvDalbeVanDependents'", TextView.class);
    dependentsView = view;
    // Every listener calls the captured constructor argument, not this.target. Only clearing the
    // listeners in unbind() stops them reaching the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDalbevanDependents();
      }
    });
    // Separators have no listener, so no view reference is kept for them. unbind() only nulls the
    // activity's field.
    target.separator2 = Utils.findRequiredView(source, R.id.separator_2, "field 'separator2'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_unlink,
        "field 'tvDalbeVanUnlink' and method 'openDalbevanUnlinkDialog'");
    target.tvDalbeVanUnlink = Utils.castView(view, R.id.tv_t_mobilitat_unlink, "field 'tvDalbeVanUnlink'", TextView.class);
    unlinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDalbevanUnlinkDialog();
      }
    });
    target.separator3 = Utils.findRequiredView(source, R.id.separator_3, "field 'separator3'");
    view = Utils.findRequiredView(source, R.id.tv_wus_unlink,
        "field 'tvWusUnlink' and method 'openWusUnlinkDialog'");
    target.tvWusUnlink = Utils.castView(view, R.id.tv_wus_unlink, "field 'tvWusUnlink'", TextView.class);
    wusUnlinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWusUnlinkDialog();
      }
    });
    target.separator4 = Utils.findRequiredView(source, R.id.separator_4, "field 'separator4'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_delete_account,
        "field 'tvDalbeVanDeleteAccount' and method 'openDeleteAccountDialog'");
    target.tvDalbeVanDeleteAccount = Utils.castView(view, R.id.tv_t_mobilitat_delete_account, "field 'tvDalbeVanDeleteAccount'", TextView.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeleteAccountDialog();
      }
    });
    target.separator5 = Utils.findRequiredView(source, R.id.separator_5, "field 'separator5'");
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_sync_virtual_card,
        "field 'tvDalbeVanSyncVirtualCard' and method 'openSyncVirtualCardDialog'");
    target.tvDalbeVanSyncVirtualCard = Utils.castView(view, R.id.tv_t_mobilitat_sync_virtual_card, "field 'tvDalbeVanSyncVirtualCard'", TextView.class);
    syncVirtualCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSyncVirtualCardDialog();
      }
    });
    target.separator6 = Utils.findRequiredView(source, R.id.separator_6, "field 'separator6'");
    // There is no activity field for this row, so unbind() only has its stored view to clear.
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_personal_info, "method 'openDalbevanPersonalInfo'");
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDalbevanPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_t_mobilitat_bonus, "method 'openDalbevanBonus'");
    bonusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDalbevanBonus();
      }
    });
  }

  @Override
  public void unbind() {
    DalbevanConfigurationAccountActivity target = this.target;
    // target is nulled immediately afterwards, so any second call throws here before touching the
    // views.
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

    // All seven stored views are always assigned in the constructor, so none can be null here on
    // the first call.
    dependentsView.setOnClickListener(null);
    dependentsView = null;
    unlinkView.setOnClickListener(null);
    unlinkView = null;
    wusUnlinkView.setOnClickListener(null);
    wusUnlinkView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    syncVirtualCardView.setOnClickListener(null);
    syncVirtualCardView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    bonusView.setOnClickListener(null);
    bonusView = null;

    super.unbind();
  }
}
