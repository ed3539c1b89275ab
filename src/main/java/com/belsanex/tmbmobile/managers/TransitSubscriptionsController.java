/*
 * Adds and removes transit favorites (zones, lines, bus stops and metro stations) through
 * SubscriptionsManager for one host activity or fragment. It then brings the host, the home
 * widgets and the saved orderings up to date with the result. onToggleFavorite is the entry point:
 * an item that is not yet a favorite is added at once, while a favorite is removed only after the
 * user confirms a dialog. The user's own order of favorite bus stops and metro stations is held in
 * two in-memory ID lists, loaded from AppPreferences in init and written back after every change.
 * Static sort helpers read the same saved orders for callers that have no controller instance.
 */
package com.belsanex.tmbmobile.managers;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.SubscriptionsManager;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.BusStop;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.Subscription;
import com.belsanex.tmbmobile.model.SubscriptionType;
import com.belsanex.tmbmobile.model.interfaces.SubscriptionInterface;
import com.belsanex.tmbmobile.ui.activities.BusDetailActivity;
import com.belsanex.tmbmobile.ui.activities.BusLinesActivity;
import com.belsanex.tmbmobile.ui.activities.BusStopDetailActivity;
import com.belsanex.tmbmobile.ui.activities.EditFavoritesActivity;
import com.belsanex.tmbmobile.ui.activities.FavoritesActivity;
import com.belsanex.tmbmobile.ui.activities.BaseActivity;
import com.belsanex.tmbmobile.ui.activities.MetroDetailActivity;
import com.belsanex.tmbmobile.ui.activities.MetroLinesActivity;
import com.belsanex.tmbmobile.ui.activities.MetroStationDetailActivity;
import com.belsanex.tmbmobile.ui.fragments.BaseFragment;

import com.belsanex.tmbmobile.preferences.AppPreferences;
import listeners.FavoriteToggleListener;
import listeners.FavouriteToggleListener;
import widgets.WidgetUpdater;
import utils.ActivityTransitions;
import utils.DateFormatter;
import utils.DialogUtils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TransitSubscriptionsController implements FavoriteToggleListener {

    /**
     * The constructors set exactly one of mActivity and mFragment. getContext, the tooltips and
     * the edit screen depend on which one is set, and clearListener nulls both.
     */
    private BaseActivity mActivity;
    private BaseFragment mFragment;
    /**
     * Gets onFavoritesChanged after each successful add or remove. It is set only when the host
     * itself implements FavouriteToggleListener.
     */
    private FavouriteToggleListener mListener;

    /**
     * The add and remove dialogs share this field, so at most one of them is shown at a time.
     */
    private AlertDialog dialogToggleFavorite;
    /**
     * Subscription IDs of favorite bus stops in the user's order, with index 0 first. This list
     * must mirror the saved preference, so every change to it is followed by a save; iMetroSort
     * works the same way for stations.
     */
    private List<Integer> iBusSort;
    private List<Integer> iMetroSort;

    @Inject GoogleAnalyticsHelper googleAnalyticsHelper;

    @Inject AppPreferences mPreferences;

    /**
     * Only an activity host gets the favorites bar, the removal tooltip and the edit screen,
     * because these need mActivity.
     */
    public TransitSubscriptionsController(BaseActivity activity) {
        mActivity = activity;
        if (mActivity instanceof FavouriteToggleListener)
            mListener = (FavouriteToggleListener) mActivity;

        init();
    }

    /**
     * With a fragment host mActivity stays null. The favorites bar, the removal tooltip and the
     * widget refresh after removal therefore never run, and onEditSubscription cannot open its
     * screen.
     */
    public TransitSubscriptionsController(BaseFragment fragment) {
        mFragment = fragment;
        if (mFragment instanceof FavouriteToggleListener)
            mListener = (FavouriteToggleListener) mFragment;

        init();
    }

    /**
     * Sends the add request and, on success, stores the returned Subscription on the item, which
     * is what marks it as a favorite. The progress indicator shown first is hidden in both
     * callbacks.
     */
    private void addFavorite(final SubscriptionInterface item) {
        DialogUtils.showProgress(getContext());

        ApiListener<Subscription> apiListener = new ApiListener<Subscription>() {
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                // 422 is not reported to the user
                if (code != 422)
                    DialogUtils.showApiError(getContext(), code);
            }

            @Override
            public void onResponse(Subscription response) {
                DialogUtils.hideProgress();
                // Mail notifications are switched on locally for the returned subscription before
                // it is stored on the item.
                response.setMailChannelNotificationEnabled(true);
                item.setFavorite(response);

                // Only stops and stations take part in the custom ordering. A new one is appended,
                // so it sorts last until the user moves it.
                if (item.getSubscriptionType() == SubscriptionType.BUS_STOP) {
                    onBusStopAdded(item);
                } else if (item.getSubscriptionType() == SubscriptionType.METRO_STATION) {
                    onMetroStationAdded(item);
                }

                if (mListener != null) {
                    mListener.onFavoritesChanged();
                }
                updateWidgets(item);
                showDialogFavoriteAdded(item);
            }
        };

        // The callback is wrapped with whichever host is set; if neither is set, no request is
        // sent.
        if (mActivity != null) {
            SubscriptionsManager.addSubscription(item, new WeakCallback<>(apiListener, mActivity));
        } else if (mFragment != null) {
            SubscriptionsManager.addSubscription(item, new WeakCallback<>(apiListener, mFragment));
        }
    }

    // Stops missing from the saved order are placed last
    private static int getBusStopPosition(BusStop station, List<Integer> sort) {
        // Linear search by subscription ID. With saved order [7, 3, 9], stop 3 gets 1 and stop 5
        // gets 3, which puts it after every ordered stop.
        for (int i = 0; i < sort.size(); i++) {
            if (sort.get(i) == station.getSubscriptionId()) {
                return i;
            }
        }
        return sort.size();
    }

    /**
     * A fragment's context can be null while it is detached, and every host is null after
     * clearListener. Callers therefore check the result before using it.
     */
    private Context getContext() {
        if (mActivity != null)
            return mActivity;
        else if (mFragment != null)
            return mFragment.getContext();
        else
            return null;
    }

    // Stations missing from the saved order are placed last
    private static int getMetroStationPosition(MetroStation station, List<Integer> sort) {
        for (int i = 0; i < sort.size(); i++) {
            if (sort.get(i) == station.getSubscriptionId()) {
                return i;
            }
        }
        return sort.size();
    }

    /**
     * Returns null instead of throwing when there is no context, so titles built here can be null.
     * The dialog methods check the same context and return early in that case.
     */
    private String getString(int resId, Object... formatArgs) {
        if (getContext() == null)
            return null;

        return getContext().getString(resId, formatArgs);
    }

    /**
     * Gives the localized noun for the item's kind, used in the removal texts; BAD_LINE is
     * labelled as a zone. A null result means the removal dialog and the removal tooltip are
     * skipped.
     */
    private String getSubscriptionType(SubscriptionInterface subscription) {
        switch (subscription.getSubscriptionType()) {
            case BAD_LINE:
                return getString(R.string.literal_zone);
            case BUS_LINE:
            case METRO_LINE:
                return getString(R.string.literal_line);
            case BUS_STOP:
                return getString(R.string.literal_stop);
            case METRO_STATION:
                return getString(R.string.literal_station);
            default:
                return null;
        }
    }

    /**
     * Injection must come first because mPreferences is read right after it. A missing saved order
     * starts as an empty list, so later add, remove and reorder calls never meet null.
     */
    private void init() {
        TMBApp.getInstance().getAppComponent().inject(this);

        iBusSort = mPreferences.getBusStopsOrder();
        iMetroSort = mPreferences.getMetroStationsOrder();

        if (iBusSort == null)
            iBusSort = new ArrayList<>();
        if (iMetroSort == null)
            iMetroSort = new ArrayList<>();
    }

    /**
     * Appends the ID, then persists the whole list rather than a single entry.
     */
    private void onBusStopAdded(SubscriptionInterface subscription) {
        iBusSort.add(subscription.getSubscriptionId());
        mPreferences.saveBusStopsOrder(iBusSort);
    }

    private void onBusStopRemoved(SubscriptionInterface subscription) {
        // The cast makes List.remove(Object) remove the first occurrence of the ID instead of
        // treating the number as an index. An ID that is not in the list leaves it unchanged.
        iBusSort.remove((Integer) subscription.getSubscriptionId());
        mPreferences.saveBusStopsOrder(iBusSort);
    }

    private void onMetroStationAdded(SubscriptionInterface subscription) {
        iMetroSort.add(subscription.getSubscriptionId());
        mPreferences.saveMetroStationsOrder(iMetroSort);
    }

    private void onMetroStationRemoved(SubscriptionInterface subscription) {
        // The Integer cast is needed here for the same reason as for bus stops.
        iMetroSort.remove((Integer) subscription.getSubscriptionId());
        mPreferences.saveMetroStationsOrder(iMetroSort);
    }

    /**
     * Mirrors addFavorite. Setting the favorite to null marks the item as no longer favorite, and
     * its ID leaves the saved order. Unlike adding, every error code is shown to the user.
     */
    private void removeFavorite(final SubscriptionInterface item) {
        DialogUtils.showProgress(getContext());

        ApiListener<Void> apiListener = new ApiListener<Void>() {
            @Override
            public void onFailed(String error, int code) {
                DialogUtils.hideProgress();
                DialogUtils.showApiError(getContext(), code);
            }

            @Override
            public void onResponse(Void response) {
                DialogUtils.hideProgress();
                item.setFavorite(null);

                if (item.getSubscriptionType() == SubscriptionType.BUS_STOP) {
                    onBusStopRemoved(item);
                } else if (item.getSubscriptionType() == SubscriptionType.METRO_STATION) {
                    onMetroStationRemoved(item);
                }

                if (mListener != null) {
                    mListener.onFavoritesChanged();
                }

                String subscriptionType = getSubscriptionType(item);

                // The widget refresh and the tooltip need both a known kind label and an activity
                // host, so a removal from a fragment host does neither.
                if (subscriptionType != null && mActivity != null) {
                    updateWidgets(item);
                    DialogUtils.showTooltip(
                            mActivity.findViewById(android.R.id.content),
                            getString(R.string.favorites_deleted_tooltip_msg, subscriptionType));
                }
            }
        };

        if (mActivity != null) {
            SubscriptionsManager.removeSubscription(item,
                    new WeakCallback<>(apiListener, mActivity));
        } else if (mFragment != null) {
            SubscriptionsManager.removeSubscription(item, new WeakCallback<>(apiListener, mFragment));
        }
    }

    /**
     * Builds a per-kind title from the item's code and name. The accept button opens the edit
     * screen for the new favorite and logs that request.
     */
    private void showDialogFavoriteAdded(SubscriptionInterface item) {
        View.OnClickListener listener = view -> {
            onEditSubscription(item);
            googleAnalyticsHelper.sendEvent("SolEdiFav_ModalEditarFavorits", "ModalEditarFavorits", "Sollicitar_editar_favorit", null);
        };

        // Types outside these five show no dialog, but the favorites bar check below still runs.
        switch (item.getSubscriptionType()) {
            case BAD_LINE:
                showDialogFavoriteAdded(
                        getString(R.string.favorites_dialog_add_zone_title, item.getSubscriptionCode(), item.getName()),
                        getString(R.string.favorites_dialog_add_zone_message),
                        listener);
                break;
            case BUS_LINE:
                showDialogFavoriteAdded(
                        getString(R.string.favorites_dialog_add_line_title, item.getSubscriptionCode(), item.getName()),
                        getString(R.string.favorites_dialog_add_line_message),
                        listener);
                break;
            case METRO_LINE:
                showDialogFavoriteAdded(
                        getString(R.string.favorites_dialog_add_line_title, item.getSubscriptionCode(), item.getName()),
                        getString(R.string.favorites_dialog_add_station_message),
                        listener);
                break;
            case BUS_STOP:
                showDialogFavoriteAdded(
                        getString(R.string.favorites_dialog_add_stop_title, item.getSubscriptionCode(), item.getName()),
                        getString(R.string.favorites_dialog_add_stop_message),
                        listener);
                break;
            case METRO_STATION:
                showDialogFavoriteAdded(
                        getString(R.string.favorites_dialog_add_station_title, item.getSubscriptionCode(), item.getName()),
                        getString(R.string.favorites_dialog_add_station_message),
                        listener);
                break;
        }

        // The flag is written only once the bar has actually been added. A host without an
        // activity therefore retries on every add and never shows it.
        if (!mPreferences.getBoolean("preferences:tooltip_bar_favorites", false)) {
            showTooltipBarFavorites();
        }
    }

    private void showDialogFavoriteAdded(String title, String message, View.OnClickListener actionListener) {
        if (getContext() == null) return;

        // While a favorite dialog is open, no new one is created and this request is dropped.
        if ((dialogToggleFavorite == null || !dialogToggleFavorite.isShowing())) {
            dialogToggleFavorite = DialogUtils.showDialog(
                    getContext(),
                    title,
                    message,
                    R.string.favorites_dialog_add_accept_button,
                    actionListener,
                    R.string.actions_favorites_dialog_add_cancel_button,
                    null,
                    R.drawable.ic_fav_dialog_header);
        }
    }

    /**
     * Confirmation step before deletion; nothing goes to the server until the user taps delete.
     */
    private void showDialogRemoveFavorite(SubscriptionInterface item) {
        String subscriptionType = getSubscriptionType(item);

        if (subscriptionType != null) {
            showDialogRemoveFavorite(
                    getString(R.string.favorites_dialog_remove_title, subscriptionType),
                    getString(R.string.favorites_dialog_remove_message, subscriptionType),
                    view -> {
                        // Checked at tap time, so an item that has meanwhile lost its subscription
                        // is not removed again.
                        if (item.getSubscription() != null) {
                            removeFavorite(item);
                            googleAnalyticsHelper.sendEvent("EliFav_ModalEliminarFavorits", "ModalEliminarFavorits", "Eliminar_favorit", null);
                        }
                    }
            );
        }
    }

    private void showDialogRemoveFavorite(String title, String message, View.OnClickListener actionListener) {
        if (getContext() == null) return;

        if ((dialogToggleFavorite == null || !dialogToggleFavorite.isShowing())) {
            dialogToggleFavorite = DialogUtils.showDialog(
                    getContext(),
                    title,
                    message,
                    R.string.actions_delete,
                    actionListener,
                    R.string.actions_cancel_action,
                    null,
                    null);
        }
    }

    private void showTooltipBarFavorites() {
        // The bar is inflated without attaching and then added explicitly below, so it sits on top
        // of the activity's content view.
        LayoutInflater inflater = (LayoutInflater) TMBApp.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup contentView = mActivity != null ? mActivity.findViewById(android.R.id.content) : null;

        if (contentView != null) {
            ViewGroup tooltipBar = (ViewGroup) inflater.inflate(R.layout.view_tooltip_bar_favorites, contentView, false);
            TextView textView = (TextView) tooltipBar.findViewById(R.id.tv_message);

            // The message is formatted with the underline phrase as its argument, and the span
            // offsets below assume that phrase ends the message.
            textView.setText(getString(R.string.tutorial_check_favorite, getString(R.string.tutorial_my_favorites_underline)));
            // A movement method makes the TextView keep its text as a Spannable, which the cast
            // below relies on. It also lets the clickable span receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            Spannable spannable = (Spannable) textView.getText();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Tapping the link opens the favorites screen and removes the bar.
                    mActivity.startActivity(FavoritesActivity.createIntent(mActivity));
                    ActivityTransitions.applyOpenTransition(mActivity);
                    contentView.removeView(tooltipBar);
                }
            };
            // The link covers the trailing "my favorites" text
            spannable.setSpan(
                    clickableSpan,
                    spannable.length() - DateFormatter.getStringLength(getContext(), R.string.tutorial_my_favorites_underline),
                    spannable.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // The same range is coloured white. Both spans start at the message length minus the
            // length DateFormatter.getStringLength reports for the underline string; a
            // 40-character message with a 12-character phrase covers offsets 28 to 40.
            if (getContext() != null) {
                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_white)),
                        spannable.length() - DateFormatter.getStringLength(getContext(), R.string.tutorial_my_favorites_underline),
                        spannable.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Closing only removes the bar. The shown flag is already stored, so the bar will not
            // appear again.
            tooltipBar.findViewById(R.id.iv_close).setOnClickListener(view -> {
                contentView.removeView(tooltipBar);
            });
            contentView.addView(tooltipBar);

            mPreferences.putBoolean("preferences:tooltip_bar_favorites", true);
        }
    }

    /**
     * Reads the saved station order fresh from preferences, so no controller is needed. With no
     * saved order, the list keeps its current order.
     */
    public static void sortMetroStation(List<MetroStation> list, Context context) {
        List<Integer> iMetroSort = new AppPreferences(context).getMetroStationsOrder();
        if (iMetroSort != null)
            list.sort(Comparator.comparingInt(station -> getMetroStationPosition(station, iMetroSort)));
    }

    /**
     * Lines of every kind refresh the line widgets and bus stops refresh the stop widgets. Metro
     * stations have no widget case here and trigger no refresh.
     */
    private void updateWidgets(SubscriptionInterface item) {
        switch (item.getSubscriptionType()) {
            case BAD_LINE:
            case BUS_LINE:
            case METRO_LINE:
                WidgetUpdater.updateLineWidgets(getContext());
                break;
            case BUS_STOP:
                WidgetUpdater.updateBusStopWidgets(getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Call this when the host goes away. Afterwards no listener is notified and getContext returns
     * null, so dialogs and tooltips are skipped.
     */
    public void clearListener() {
        mActivity = null;
        mFragment = null;
        mListener = null;
    }

    /**
     * Logs an edit request for the item's kind, then opens the edit screen from the activity host,
     * so mActivity must be set.
     */
    @Override
    public void onEditSubscription(SubscriptionInterface subscriptionInterface) {
        switch (subscriptionInterface.getSubscriptionType()) {
            case BAD_LINE:
            case BUS_LINE:
                googleAnalyticsHelper.sendEvent("SolEdiFavLinBusFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_editar_favorit_línia_de_Bus_de_favorits", null);
                break;
            case BUS_STOP:
                googleAnalyticsHelper.sendEvent("SolEdiParBusFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_editar_parada_de_Bus_de_favorits", null);
                break;
            case METRO_LINE:
                googleAnalyticsHelper.sendEvent("SolEdiLinMetroFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_editar_línia_de_Metro_de_favorits", null);
                break;
            case METRO_STATION:
                googleAnalyticsHelper.sendEvent("SolEdiEstMetroFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_editar_estació_de_Metro_de_favorits", null);
            default:
                break;
        }
        mActivity.startActivity(EditFavoritesActivity.newIntent(mActivity, subscriptionInterface));
        ActivityTransitions.applyOpenTransition(mActivity);
    }

    /**
     * Add events are logged when the request starts, not when it succeeds. Removal events are
     * logged when the dialog is requested, even if the user then cancels.
     */
    @Override
    public void onToggleFavorite(SubscriptionInterface item) {
        if (!item.isFavorite()) {
            addFavorite(item);
            if (mActivity instanceof BusDetailActivity) {
                if (item.getSubscriptionType() == SubscriptionType.BUS_LINE) {
                    googleAnalyticsHelper.sendEvent("AfeLinBusFav_DetLiniaBus", "DetLiniaBus", "Afegir_línia_de_Bus_a_favorits", null);
                } else {
                    googleAnalyticsHelper.sendEvent("AfeParBusFav_DetLiniaBus", "DetLiniaBus", "Afegir_parada_de_Bus_a_favorits", null);
                }
            } else if (mActivity instanceof MetroDetailActivity) {
                if (item.getSubscriptionType() == SubscriptionType.METRO_LINE) {
                    googleAnalyticsHelper.sendEvent("AfeLinMetroFav_DetLiniasMetro", "DetLiniasMetro", "Afegir_línia_de_Metro_a_favorits", null);
                } else {
                    googleAnalyticsHelper.sendEvent("AfeEstMetroFav_DetLiniasMetro", "DetLiniasMetro", "Afegir_línia_de_Metro_a_favorits", null);
                }
            } else if (mActivity instanceof BusLinesActivity) {
                googleAnalyticsHelper.sendEvent("AfeLinBusFav_LiniesBus", "LiniesBus", "Afegir_línia_de_Bus_a_favorits", null);
            }  else if (mActivity instanceof MetroLinesActivity) {
                googleAnalyticsHelper.sendEvent("AfeLinMetroFav_LiniesMetro", "LiniesMetro", "Afegir_línia_de_Metro_a_favorits", null);
            } else if (mActivity instanceof BusStopDetailActivity) {
                googleAnalyticsHelper.sendEvent("AfeParBusFav_DetParadaBus", "DetParadaBus", "Afegir_parada_de_Bus_a_favorits", null);
            } else if (mActivity instanceof MetroStationDetailActivity) {
                googleAnalyticsHelper.sendEvent("AfeEstMetroFav_DetEstacioMetro", "DetEstacioMetro", "Afegir_estació_de_Metro_a_favorits", null);
            }
        } else {
            // Removal waits for the user to confirm in the dialog, so the events below record only
            // the request.
            showDialogRemoveFavorite(item);
            if (mActivity instanceof BusDetailActivity) {
                if (item.getSubscriptionType() == SubscriptionType.BUS_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinBusFav_DetLiniaBus", "DetLiniaBus", "Sollicitar_treure_línia_de_Bus_de_favorits", null);
                } else {
                    googleAnalyticsHelper.sendEvent("SolTreureParBusFav_DetLiniaBus", "DetLiniaBus", "Sollicitar_treure_parada_de_Bus_de_favorits", null);
                }
            } else if (mActivity instanceof MetroDetailActivity) {
                if (item.getSubscriptionType() == SubscriptionType.METRO_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinMetroFav_DetLiniasMetro", "DetLiniasMetro", "Sollicitar_treure_línia_de_Metro_de_favorits", null);
                } else {
                    googleAnalyticsHelper.sendEvent("SolTreureEstMetroFav_DetLiniasMetro", "DetLiniasMetro", "Sollicitar_treure_estació_de_Metro_de_favorits", null);
                }
            } else if (mActivity instanceof BusStopDetailActivity) {
                googleAnalyticsHelper.sendEvent("SolTreureParBusFav_DetParadaBus", "DetParadaBus", "Sollicitar_treure_parada_de_Bus_de_favorits", null);
            } else if (mActivity instanceof MetroStationDetailActivity) {
                googleAnalyticsHelper.sendEvent("SolTreureEstMetroFav_DetEstacioMetro", "DetEstacioMetro", "Sollicitar_treure_estació_de_Metro_de_favorits", null);
            } else if (mActivity instanceof FavoritesActivity) {
                if (item.getSubscriptionType() == SubscriptionType.BUS_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinBusFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_treure_línia_de_Bus_de_favorits", null);
                } else if (item.getSubscriptionType() == SubscriptionType.METRO_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinMetroFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_treure_línia_de_Metro_de_favorits", null);
                } else if (item.getSubscriptionType() == SubscriptionType.BUS_STOP) {
                    googleAnalyticsHelper.sendEvent("SolTreureParBusFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_treure_parada_de_Bus_de_favorits", null);
                } else if (item.getSubscriptionType() == SubscriptionType.METRO_STATION) {
                    googleAnalyticsHelper.sendEvent("SolTreureEstMetroFav_ElsMeusFavorits", "ElsMeusFavorits", "Sollicitar_treure_estació_de_Metro_de_favorits", null);
                }
            } else {
                // Any other host logs only line removals; this includes a fragment host, where
                // mActivity is null.
                if (item.getSubscriptionType() == SubscriptionType.BUS_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinBusFav_IniciPerLinies", "IniciPerLinies", "Sollicitar_treure_línia_de_Bus_de_favorits", null);
                } else if (item.getSubscriptionType() == SubscriptionType.METRO_LINE) {
                    googleAnalyticsHelper.sendEvent("SolTreureLinMetroFav_IniciPerLinies", "IniciPerLinies", "Sollicitar_treure_línia_de_Metro_de_favorits", null);
                }
            }
        }
    }

    /**
     * Moves the stop to the front: [7, 3, 9] with stop 9 becomes [9, 7, 3]. An ID not yet in the
     * list is simply inserted first. The bus stop widgets are then refreshed.
     */
    public void reorderBusStopToFirst(BusStop item) {
        iBusSort.remove((Integer) item.getSubscriptionId());
        iBusSort.add(0, item.getSubscriptionId());
        mPreferences.saveBusStopsOrder(iBusSort);
        WidgetUpdater.updateBusStopWidgets(getContext());
    }

    /**
     * Same move-to-front for stations; no widget refresh follows.
     */
    public void reorderMetroStationToFirst(MetroStation item) {
        iMetroSort.remove((Integer) item.getSubscriptionId());
        iMetroSort.add(0, item.getSubscriptionId());
        mPreferences.saveMetroStationsOrder(iMetroSort);
    }

    /**
     * Bus and metro lines have no saved custom order; their ordering comes from the model's own
     * sortList.
     */
    public void sortBusLines(List<Bus> list) {
        Bus.sortList(list);
    }

    /**
     * This instance overload ignores the saved stop order and uses BusStop.sortList. The static
     * overload below applies the user's order.
     */
    public void sortBusStops(List<BusStop> list) {
        BusStop.sortList(list);
    }

    /**
     * Reads the saved stop order fresh from preferences. With no saved order, the list keeps its
     * current order.
     */
    public static void sortBusStops(List<BusStop> list, Context context) {
        List<Integer> iBusSort = new AppPreferences(context).getBusStopsOrder();
        if (iBusSort != null)
            list.sort(Comparator.comparingInt(station -> getBusStopPosition(station, iBusSort)));
    }

    public void sortMetroLines(List<Metro> list) {
        Metro.sortList(list);
    }

    /**
     * Replaces the saved order with the list's current order, so stops 4 then 2 save as [4, 2].
     * Stops missing from the list lose their saved position.
     */
    public void updateBusStopsPositions(List<BusStop> list) {
        iBusSort.clear();
        list.forEach(item -> iBusSort.add(item.getSubscriptionId()));
        mPreferences.saveBusStopsOrder(iBusSort);
        WidgetUpdater.updateBusStopWidgets(getContext());
    }

    /**
     * Does the same for stations: it saves the new order but refreshes no widget.
     */
    public void updateMetroStationsPositions(List<MetroStation> list) {
        iMetroSort.clear();
        list.forEach(item -> iMetroSort.add(item.getSubscriptionId()));
        mPreferences.saveMetroStationsOrder(iMetroSort);
    }
}
