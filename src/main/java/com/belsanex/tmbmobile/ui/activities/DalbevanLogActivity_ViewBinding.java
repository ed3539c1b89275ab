/*
 * Connects the log screen's layout to DalbevanLogActivity: it finds the text view and five buttons
 * in the given root, stores the text view in the activity's field and routes each button's click
 * to the matching activity method. Each button is kept in a field so unbind can later detach its
 * listener. unbind clears this class's references and then calls the parent's unbind; a second
 * call throws.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class DalbevanLogActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
  private DalbevanLogActivity activity;

  private View linkLogView;

  private View wusLogView;

  private View ntiuLogView;

  private View clipboardView;

  private View shareView;

  public DalbevanLogActivity_ViewBinding(DalbevanLogActivity activity) {
    // The window's decor view is the root, so the lookups search the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public DalbevanLogActivity_ViewBinding(final DalbevanLogActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // Throws if the layout lacks the id or the view is not a TextView; the description string
    // names the field in that error.
    activity.tvLogs = Utils.findRequiredViewAsType(source, R.id.tv_logs, "field 'tvLogs'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_link_log, "method 'btLinkClick'");
    linkLogView = view;
    // The debouncing listener drops a repeated click that arrives before the earlier one has been
    // handled, so a quick double tap reloads the log once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.btLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_link_wus, "method 'btWusClick'");
    wusLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.btWusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_link_ntiu, "method 'btNtiuClick'");
    ntiuLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.btNtiuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clipboard, "method 'btClipboardClick'");
    clipboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.btClipboardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_share, "method 'btShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.btShare();
      }
    });
  }

  @Override public void unbind() {
    DalbevanLogActivity activity = this.activity;
    // A null activity marks bindings that are already cleared, so calling unbind twice fails
    // instead of touching null fields.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.tvLogs = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the views no
    // longer keep it reachable.
    linkLogView.setOnClickListener(null);
    linkLogView = null;
    wusLogView.setOnClickListener(null);
    wusLogView = null;
    ntiuLogView.setOnClickListener(null);
    ntiuLogView = null;
    clipboardView.setOnClickListener(null);
    clipboardView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    // The parent's unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
