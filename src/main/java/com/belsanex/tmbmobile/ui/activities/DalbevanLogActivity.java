/*
 * Shows one of three log lists from DalbevanLogManager in a single text view and lets the user
 * copy or share whatever text is on screen. Each of the three button handlers reads its list and
 * writes either a fixed "no records" message or a heading followed by one line per entry, so the
 * view always holds the last list chosen. onCreate binds the views before calling btLinkClick,
 * because that call writes to tvLogs; the link list is therefore what the screen shows first. Copy
 * and share both read tvLogs at the moment of the click.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.DalbevanLogManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.dalbevan.log.DalbeVanLog;

import java.util.List;

public class DalbevanLogActivity extends BaseAppActivity {

  /**
   * Filled by ButterKnife.bind in onCreate; null before that and again after unbind.
   */
  @BindView(R.id.tv_logs)
  TextView tvLogs;

  /**
   * Carries no extras, since the screen needs no arguments.
   */
  public static Intent createIntent(Activity activity) {
    Intent intent = new Intent(activity, DalbevanLogActivity.class);
    return intent;
  }

  /**
   * Adds the entry's text and a newline, so entries "a" and "b" after the heading give
   * "WUS:\n\na\nb\n".
   */
  private static void appendWusLog(StringBuilder stringBuilder, DalbeVanLog log) {
    stringBuilder.append(log.getTxtLog());
    stringBuilder.append("\n");
  }

  private static void appendNtiuLog(StringBuilder stringBuilder, DalbeVanLog log) {
    stringBuilder.append(log.getTxtLog());
    stringBuilder.append("\n");
  }

  private static void appendLinkLog(StringBuilder stringBuilder, DalbeVanLog log) {
    stringBuilder.append(log.getTxtLog());
    stringBuilder.append("\n");
  }

  @SuppressLint("SetTextI18n")
  @OnClick(R.id.bt_link_wus)
  void btWusClick() {
    List<DalbeVanLog> wusLog = DalbevanLogManager.getWusLog();
    // An empty list shows the message rather than a bare heading.
    if (wusLog.isEmpty()) {
      tvLogs.setText("Sin registros de wus");
    } else {
      tvLogs.setText("");
      StringBuilder stringBuilder = new StringBuilder("WUS:\n\n");
      // The builder starts with the heading and a blank line, and each entry then adds one line in
      // list order.
      wusLog.forEach(log -> appendWusLog(stringBuilder, log));
      tvLogs.setText(stringBuilder.toString());
    }
  }

  @SuppressLint("SetTextI18n")
  @OnClick(R.id.bt_link_ntiu)
  void btNtiuClick() {
    List<DalbeVanLog> ntiuLog = DalbevanLogManager.getNtiuLog();
    if (ntiuLog.isEmpty()) {
      tvLogs.setText("Sin registros de Tiu");
    } else {
      tvLogs.setText("");
      StringBuilder stringBuilder = new StringBuilder("NTIU:\n\n");
      ntiuLog.forEach(log -> appendNtiuLog(stringBuilder, log));
      tvLogs.setText(stringBuilder.toString());
    }
  }

  @SuppressLint("SetTextI18n")
  @OnClick(R.id.bt_link_log)
  void btLinkClick() {
    List<DalbeVanLog> linkLog = DalbevanLogManager.getLinkLog();
    if (linkLog.isEmpty()) {
      tvLogs.setText("Sin registros de link y cuenta");
    } else {
      tvLogs.setText("");
      StringBuilder stringBuilder = new StringBuilder("LINK:\n\n");
      linkLog.forEach(log -> appendLinkLog(stringBuilder, log));
      tvLogs.setText(stringBuilder.toString());
    }
  }

  @OnClick(R.id.bt_clipboard)
  void btClipboardClick() {
    ClipboardManager clipboardManager =
            (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
    // Copies exactly what the view shows, which may be the empty-list message rather than log
    // lines; the first argument is the clip's label.
    ClipData clipData = ClipData.newPlainText("Logs copiados", tvLogs.getText());
    clipboardManager.setPrimaryClip(clipData);
    Toast.makeText(this, "Logs copiados", Toast.LENGTH_LONG).show();
  }

  @OnClick(R.id.bt_share)
  void btShare() {
    // ACTION_SEND with type text/plain offers the shown text to any app that accepts plain text;
    // createChooser with a null title lets the user pick the app each time.
    Intent sharingIntent = new Intent();
    sharingIntent.setAction(Intent.ACTION_SEND);
    sharingIntent.putExtra(Intent.EXTRA_TEXT, tvLogs.getText());
    sharingIntent.setType("text/plain");
    startActivity(Intent.createChooser(sharingIntent, null));
  }

  @Override protected String getName() {
    return null;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dalbevan_log);

    TMBApp.getInstance().getAppComponent().inject(this);
    setTitle("Logs T-Mobilitat");
    ButterKnife.bind(this);

    // Must stay after ButterKnife.bind, or tvLogs would still be null when the link log is
    // written.
    btLinkClick();
  }
}
