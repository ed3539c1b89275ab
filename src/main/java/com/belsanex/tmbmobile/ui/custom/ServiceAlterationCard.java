/*
 * A card that displays one service alert: showAlert makes the card visible, tints it by the
 * alert's warning flag, sets the title and message, and wires the title link and the close icon.
 * Closing saves the alert's remote version in app preferences and hides the card. The preferences
 * field is filled by injection in init, after the layout is inflated and bound.
 */
package com.belsanex.tmbmobile.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ServiceAlert;

import javax.inject.Inject;

import utils.DateFormatter;
import utils.FileOpener;
import com.belsanex.tmbmobile.preferences.AppPreferences;

public class ServiceAlterationCard extends CardView {
    @Inject
    AppPreferences preferences;
    @BindView(R.id.cardview)
    CardView cvMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public ServiceAlterationCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.custom_service_alteration_layout, this);
        ButterKnife.bind(this);
        // Injection fills preferences, which the close handler needs later.
        TMBApp.getInstance().getComponent().inject(this);
    }

    public void showAlert(ServiceAlert alert) {
        // Becomes visible on every call, even if an earlier alert was dismissed.
        this.setVisibility(VISIBLE);
        // Warning alerts get gray_warning; all others get yellow_dalbevan_blocked_product.
        cvMain.setBackgroundColor(alert.isWarning() ? ContextCompat.getColor(cvMain.getContext(), R.color.gray_warning) : ContextCompat.getColor(cvMain.getContext(), R.color.yellow_dalbevan_blocked_product));
        // With a null or empty URL the title is plain text and its listener is cleared, so a
        // reused card does not keep an earlier alert's link.
        if ((alert.getExternalUrl() != null) && !alert.getExternalUrl().isEmpty()) {
            tvTitle.setText(DateFormatter.formatAsLink(alert.getTitle()));
            tvTitle.setOnClickListener(v -> openExternalUrl(alert, v));
        } else {
            tvTitle.setText(alert.getTitle());
            tvTitle.setOnClickListener(null);
        }
        tvMessage.setText(alert.getMessage());
        // Each call installs a new close listener that holds the current alert, so the version
        // saved is that of the alert shown last.
        ivClose.setOnClickListener(v -> dismissAlert(alert, v));
    }

    private void openExternalUrl(ServiceAlert alert, View v) {
        FileOpener.openUrl(getContext(), alert.getExternalUrl());
    }

    // Remembers the dismissed alert version and hides the card
    private void dismissAlert(ServiceAlert alert, View v) {
        preferences.saveDismissedAlertVersion(alert.getRemoteVersion());
        this.setVisibility(GONE);
    }
}
