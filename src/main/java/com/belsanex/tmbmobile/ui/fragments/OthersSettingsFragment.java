/*
 * A settings menu with rows for account, language, an optional notifications toggle and a forced
 * data refresh. The adapter's row layout depends on whether the session has a logged-in user, and
 * onItemClick uses the same rule to map positions to actions. A language choice comes back as a
 * LanguageSelectedEvent on the bus, which the fragment receives only between onResume and onPause.
 * updateLocale then stores the locale, updates the resources and asks MainActivity to refresh its
 * text. A forced update queues two background sync jobs.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.events.LanguageSelectedEvent;
import com.belsanex.tmbmobile.model.events.NotificationsEnabledEvent;
import com.belsanex.tmbmobile.net.jobs.SyncNewBusLines;
import com.belsanex.tmbmobile.net.jobs.SyncNewMetroLines;
import com.belsanex.tmbmobile.ui.MainActivity;
import com.belsanex.tmbmobile.ui.views.OthersRowView;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;
import com.belsanex.tmbmobile.utils.fabric.FabricUtils;
import com.google.analytics.tracking.android.MapBuilder;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Locale;

import javax.inject.Inject;

public class OthersSettingsFragment extends BaseFragment {

    @InjectView(android.R.id.list) ListView mListView;

    @Inject Session mSession;
    @Inject Bus mBus;
    @Inject JobManager mJobManager;

    /**
     * Kept so that updateLocale can relabel the checkbox and refresh the rows; it is set in
     * onViewCreated.
     */
    private OthersSettingsAdapter mAdapter;

    @Override
    String getAnalyticsTag() {
        return "Configuracio";
    }

    @Override
    public String getTitle() {
        return getString(R.string.other_settings);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JoTMBe.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
        mAdapter = new OthersSettingsAdapter(getActivity());
        mListView.setAdapter(mAdapter);
    }

    @OnItemClick(android.R.id.list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The update row moves down one place when the notifications checkbox is shown
        int i = mSession.isUserLoggedIn() ? 3 : 2;
        // When logged in, position 3 updates and position 2, the checkbox, goes through the switch
        // with no action because it has its own click listener. When logged out, position 2
        // updates.
        if (position == i) {
            this.onForceUpdate();
        } else {
            switch (position){
                case 0:
                    this.onConfigAccount(); break;
                case 1:
                    this.onSelectLanguage(); break;
            }
        }
    }

    /**
     * Queues the metro and bus line syncs in the background, both built with 1 and true; the
     * fragment does not wait for them.
     */
    private void onForceUpdate(){
        FabricUtils.traceForceUpdate();
        mJobManager.addJobInBackground(new SyncNewMetroLines(1, true));
        mJobManager.addJobInBackground(new SyncNewBusLines(1, true));
    }

    private void onConfigAccount(){
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.content, new OthersSettingsAccountFragment())
                .addToBackStack(null)
                .commit();
    }

    private void onSelectLanguage(){
        final LanguageDialogFragment languageDialogFragment = new LanguageDialogFragment();
        languageDialogFragment.show(getFragmentManager(), "Language Dialog Fragment");
        // Sets the screen name on the shared tracker and sends an app view hit, so the language
        // dialog counts as its own screen.
        mAnalyticsTracker.set("&cd", "ConfiguracioIdioma");
        mAnalyticsTracker.send(MapBuilder.createAppView().build());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the fragment is registered only while resumed, a language chosen while it is
        // paused is not applied here.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Subscribe
    public void onLanguageSelected(LanguageSelectedEvent languageSelectedEvent) {
        // Maps the dialog's list position to a code: 0 gives "CA", 1 gives "ES", and any other
        // position gives "EN".
        updateLocale((languageSelectedEvent.getPositionInList() == 0) ?
                LocaleTypes.CA.toString() : languageSelectedEvent.getPositionInList() == 1 ?
                LocaleTypes.ES.toString() : LocaleTypes.EN.toString());
    }

    /**
     * The locale is saved to the session and installed as the default and in the resource
     * configuration before any text is reloaded. That order lets the checkbox label, the rows, the
     * menu, the title and the loading bar all pick up the new language. The cast requires the host
     * to be MainActivity.
     */
    private void updateLocale(final String languageString){
        final Locale locale = new Locale(languageString);
        Resources res = getActivity().getResources();
        mSession.storeLocale(locale);
        Locale.setDefault(locale);
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
        // The checkbox exists only after a logged-in row 2 has been drawn, hence the null check.
        if (mAdapter.getCheckedTextView() != null) {
            mAdapter.getCheckedTextView().setText(getString(R.string.notifications));
        }
        mAdapter.notifyDataSetChanged();
        MainActivity activity = (MainActivity) getActivity();
        activity.updateMenu();
        activity.setTitle(getTitle());
        activity.updateLoadingBarLocale();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * When logged out, shows three menu rows: account, language and update. When logged in, shows
     * four rows, with a notifications checkbox at position 2 pushing update to position 3. The
     * constructor injects Session and Bus, so the object graph must be ready when the adapter is
     * built.
     */
    public static class OthersSettingsAdapter extends BaseAdapter {

        private static final int TYPE_MENU = 0;
        private static final int TYPE_CHECKBOX = 1;

        private Context context;
        /**
         * The last checkbox row handed out by getView, exposed so the fragment can relabel it.
         */
        private CheckedTextView checkedTextView;
        @Inject Session mSession;
        @Inject Bus mBus;

        public CheckedTextView getCheckedTextView() {
            return checkedTextView;
        }

        public OthersSettingsAdapter(Context context){
            this.context = context;
            JoTMBe.inject(this);
        }

        @Override
        public int getCount() {
            return (mSession.isUserLoggedIn()) ? 4 : 3;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return (mSession.isUserLoggedIn()) ? 2 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 2, and only for a logged-in user, is a checkbox. For example, when
            // logged in, position 3 is TYPE_MENU and configure's default case gives it the update
            // label.
            return (mSession.isUserLoggedIn() && position == 2) ? TYPE_CHECKBOX : TYPE_MENU;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            if (convertView == null){
                // A new view is built according to its type, an OthersRowView or an inflated
                // checkbox layout. Recycled views are assumed to match, since getViewTypeCount
                // keeps separate pools per type.
                convertView = (getItemViewType(i) == TYPE_MENU) ? new OthersRowView(context) :
                        LayoutInflater.from(context).inflate(R.layout.view_checkbox_preference, viewGroup, false);
            }
            switch (getItemViewType(i)){
                case TYPE_MENU:
                    configure((OthersRowView) convertView, i); break;
                case TYPE_CHECKBOX:
                    checkedTextView = (CheckedTextView) convertView;
                    checkedTextView.setChecked(mSession.areNotificationsActive());
                    checkedTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GoogleAnalyticsUtils.publishEvent(context, "Configuració", "Notificacions", mSession.areNotificationsActive() ? "Desactivar" : "Activar");
                            // Flips the stored setting. The event is posted only when
                            // setNotificationsActive returns false, with the listener registered
                            // on the bus just around the post.
                            if (!mSession.setNotificationsActive(!mSession.areNotificationsActive())) {
                                mBus.register(this);
                                mBus.post(new NotificationsEnabledEvent());
                                mBus.unregister(this);
                            }
                            FabricUtils.traceUpdateNotifications(mSession.areNotificationsActive());
                            notifyDataSetChanged();
                        }
                    });
                    break;
            }

            return convertView;
        }

        private void configure(OthersRowView row, int i) {
            switch (i){
                case 0:
                    row.configure(R.string.other_account, 0); break;
                case 1:
                    row.configure(R.string.other_language, 0); break;
                // Covers position 2 when logged out and position 3 when logged in; both are the
                // update row.
                default:
                    row.configure(R.string.other_update, 0); break;
            }
        }
    }

    /**
     * Codes used to build the Locale in updateLocale; toString returns the stored code, so ES
     * gives "ES".
     */
    public enum LocaleTypes {
        CA ("CA"),
        ES ("ES"),
        EN ("EN");

        private final String mLocaleString;

        private LocaleTypes(String localeString) {
            mLocaleString = localeString;
        }

        @Override
        public String toString() {
            return mLocaleString;
        }
    }
}
