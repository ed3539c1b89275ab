/*
 * Connects a WantToGoRouteStartedActivity to its layout. Ten views are looked up into the
 * activity's fields, and four of them also get click listeners that call previousRoute, nextRoute
 * or the download banner's two handlers. Each view with a listener is fetched once, type-checked
 * for its field and kept in a private field so that unbind can detach its listener. unbind clears
 * fields, then listeners, then the parent's bindings, and throws if called a second time.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class WantToGoRouteStartedActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private WantToGoRouteStartedActivity target;
    /**
     * The same view objects as snackbarLeft, snackbarRight, btDownloadApp and btCloseBanner. They
     * are kept here because unbind nulls the activity's fields first and still needs these views
     * to remove the listeners.
     */
    private View viewSnackbarLeft;
    private View viewSnackbarRight;
    private View viewDownloadApp;
    private View viewCloseBanner;

    /**
     * The decor view as root lets lookups reach every view in the activity's window.
     */
    public WantToGoRouteStartedActivity_ViewBinding(WantToGoRouteStartedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        WantToGoRouteStartedActivity target = this.target;
        // Nulling the field before clearing makes a second unbind throw at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.coordinatorLayout = null;
        target.alertView = null;
        target.recyclerViewRoutes = null;
        target.snackbarLeft = null;
        target.snackbarRight = null;
        target.snackbarProgress = null;
        target.tvNotificationAlerts = null;
        target.bannerLayout = null;
        target.btDownloadApp = null;
        target.btCloseBanner = null;

        // Each setOnClickListener(null) must precede nulling its field, or it would throw;
        // removing the listener also drops its captured reference to the activity.
        viewSnackbarLeft.setOnClickListener(null);
        viewSnackbarLeft = null;
        viewSnackbarRight.setOnClickListener(null);
        viewSnackbarRight = null;
        viewDownloadApp.setOnClickListener(null);
        viewDownloadApp = null;
        viewCloseBanner.setOnClickListener(null);
        viewCloseBanner = null;

        super.unbind();
    }

    public WantToGoRouteStartedActivity_ViewBinding(final WantToGoRouteStartedActivity target, View source) {
        super(target, source);

        this.target = target;

        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.alertView = Utils.findRequiredViewAsType(source, R.id.alert_card, "field 'alertView'", CardView.class);
        target.recyclerViewRoutes = Utils.findRequiredViewAsType(source, R.id.recycler_view_routes, "field 'recyclerViewRoutes'", RecyclerView.class);
        // The local variable view is reused for all four field-plus-click lookups and is
        // reassigned before each use.
        View view = Utils.findRequiredView(source, R.id.iv_snackbar_left, "field 'snackbarLeft' and method 'previousRoute'");
        target.snackbarLeft = Utils.castView(view, R.id.iv_snackbar_left, "field 'snackbarLeft'", ImageView.class);
        viewSnackbarLeft = view;
        // The listener captures the final target parameter and holds the activity until unbind
        // removes it. Debouncing makes a fast double tap call previousRoute once.
        viewSnackbarLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.previousRoute();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_snackbar_right, "field 'snackbarRight' and method 'nextRoute'");
        target.snackbarRight = Utils.castView(view, R.id.iv_snackbar_right, "field 'snackbarRight'", ImageView.class);
        viewSnackbarRight = view;
        viewSnackbarRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextRoute();
            }
        });

        target.snackbarProgress = Utils.findRequiredViewAsType(source, R.id.tv_snackbar_progress, "field 'snackbarProgress'", TextView.class);
        target.tvNotificationAlerts = Utils.findRequiredViewAsType(source, R.id.tv_notification_alerts, "field 'tvNotificationAlerts'", TextView.class);
        // bannerLayout takes the view with no type check, so any view type at that id is accepted,
        // while the two banner buttons below must be Buttons or the lookup throws.
        target.bannerLayout = Utils.findRequiredView(source, R.id.content_banner_layout, "field 'bannerLayout'");
        view = Utils.findRequiredView(source, R.id.btn_banner_download_app, "field 'btDownloadApp' and method 'onDownloadClicked'");
        target.btDownloadApp = Utils.castView(view, R.id.btn_banner_download_app, "field 'btDownloadApp'", Button.class);
        viewDownloadApp = view;
        viewDownloadApp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_banner_close_app, "field 'btCloseBanner' and method 'onCloseBannerClicked'");
        target.btCloseBanner = Utils.castView(view, R.id.btn_banner_close_app, "field 'btCloseBanner'", Button.class);
        viewCloseBanner = view;
        // Last listener; unbind detaches exactly these four, so a new clickable view needs
        // matching lines there.
        viewCloseBanner.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseBannerClicked();
            }
        });
    }
}
