/*
 * Connects ConfigurationActivity's view fields and click handlers to its layout. The constructor
 * finds each view by id, casts it into the activity field where one exists, and attaches a
 * debouncing listener that calls the matching handler. The clicked views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind clears everything and can run
 * only once per binding.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class ConfigurationActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private ConfigurationActivity target;

  private View accessibilitySectionView;

  private View loginView;

  private View notificationManagementView;

  private View userSectionView;

  private View startScreenView;

  private View closeSessionView;

  private View languageView;

  private View linkedServicesView;

  private View permissionsView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole window.
   */
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfigurationActivity_ViewBinding(final ConfigurationActivity target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each view that needs a listener; views that also have a field are found once,
    // then cast into that field.
    View view;
    // The findRequired lookups throw if the id is missing from the layout, so a layout change
    // without this binding fails when the screen opens.
    target.tvLanguageSelected = Utils.findRequiredViewAsType(source, R.id.language_selected, "field 'tvLanguageSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.configuration_login, "field 'llConfigurationLogin' and method 'onClickLogIn'");
    target.llConfigurationLogin = Utils.castView(view, R.id.configuration_login, "field 'llConfigurationLogin'", LinearLayout.class);
    loginView = view;
    // ButterKnife's debouncing listener ignores a second tap arriving before the first is handled,
    // so one tap can't start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogIn();
      }
    });
    target.llUserDataConfiguration = Utils.findRequiredViewAsType(source, R.id.layout_user_data_configuration, "field 'llUserDataConfiguration'", LinearLayout.class);
    target.llCloseSession = Utils.findRequiredViewAsType(source, R.id.layout_close_session, "field 'llCloseSession'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_user_section, "field 'llUserSection' and method 'onDeleteUserClicked'");
    target.llUserSection = Utils.castView(view, R.id.layout_user_section, "field 'llUserSection'", LinearLayout.class);
    userSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_accessibility_section, "field 'llAccessibilitySection' and method 'onAccessibilitySectionClicked'");
    target.llAccessibilitySection = Utils.castView(view, R.id.layout_accessibility_section, "field 'llAccessibilitySection'", LinearLayout.class);
    accessibilitySectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccessibilitySectionClicked();
      }
    });
    target.layoutLinkedServices = Utils.findRequiredViewAsType(source, R.id.layout_linked_services, "field 'layoutLinkedServices'", LinearLayout.class);
    // Start screen, notifications, language, close session, linked services and permissions get
    // only a listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.configuration_start_screen, "method 'onStartScreenClicked'");
    startScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartScreenClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_notification_management, "method 'onNotificationManagementClicked'");
    notificationManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationManagementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_language, "method 'onLanguageClicked'");
    languageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanguageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.configuration_close_session, "method 'onCloseSessionClicked'");
    closeSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseSessionClicked();
      }
    });
    // The linked-services click sits on tv_linked_services, while the field layoutLinkedServices
    // is the separate layout_linked_services view.
    view = Utils.findRequiredView(source, R.id.tv_linked_services, "method 'onClickLinkedServices'");
    linkedServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinkedServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_permissions, "method 'onClickPermissions'");
    permissionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissions();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw. Fields are nulled and listeners detached
   * before the parent bindings are released.
   */
  @Override
  public void unbind() {
    ConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguageSelected = null;
    target.llConfigurationLogin = null;
    target.llUserDataConfiguration = null;
    target.llCloseSession = null;
    target.llUserSection = null;
    target.llAccessibilitySection = null;
    target.layoutLinkedServices = null;

    loginView.setOnClickListener(null);
    loginView = null;
    userSectionView.setOnClickListener(null);
    userSectionView = null;
    accessibilitySectionView.setOnClickListener(null);
    accessibilitySectionView = null;
    startScreenView.setOnClickListener(null);
    startScreenView = null;
    notificationManagementView.setOnClickListener(null);
    notificationManagementView = null;
    languageView.setOnClickListener(null);
    languageView = null;
    closeSessionView.setOnClickListener(null);
    closeSessionView = null;
    linkedServicesView.setOnClickListener(null);
    linkedServicesView = null;
    permissionsView.setOnClickListener(null);
    permissionsView = null;

    super.unbind();
  }
}
