/*
 * Shows a short menu of extra actions and runs the one the user picks. After injection in onCreate
 * and view binding in onViewCreated, the list gets an OthersAdapter whose row positions match the
 * cases in onItemClick. A click opens a share chooser, opens a web page, or swaps in another
 * fragment through showFragment, which keeps this menu on the back stack. The share and web
 * actions also report an analytics event.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife6.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.ui.adapters.ShareActionsAdapter;
import com.belsanex.tmbmobile.ui.views.OthersRowView;
import com.belsanex.tmbmobile.utils.Utils;
import com.belsanex.tmbmobile.utils.analytics.GoogleAnalyticsUtils;

import javax.inject.Inject;

public class OthersFragment extends BaseFragment {

    @InjectView(android.R.id.list) ListView mListView;

    /**
     * Filled by JoTMBe.inject in onCreate; onGoToWeb reads its locale, so it must be set before
     * any click.
     */
    @Inject Session mSession;

    @Override
    public String getTitle() {
        return getString(R.string.menu_item_others);
    }

    @Override
    String getAnalyticsTag() {
        return "Altres";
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
        // Binding has to follow view creation so that mListView exists before the adapter is set
        // on it.
        ButterKnife.inject(this, view);
        mListView.setAdapter(new OthersAdapter(getActivity()));
    }

    @OnItemClick(android.R.id.list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the row order in OthersAdapter.configure: 0 is share, 1 is what's new,
        // 2 is web. A position with no case does nothing.
        switch (position){
            case 0:
                this.onShare(); break;
            case 1:
                this.onWhatsNew(); break;
            case 2:
                this.onGoToWeb(); break;
            case 3:
                this.onGoToInfo(); break;
        }
    }

    /**
     * Builds a plain-text send intent with the tweet text and the link on separate lines. It lists
     * the intent's handlers through ShareActionsAdapter in a dialog and sends the intent only to
     * the app that is picked.
     */
    private void onShare(){
        final String shareTweetText = getString(R.string.share_tweet_text);
        final String shareLink = getString(R.string.share_link);
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareTweetText + "\n" + shareLink);
        sendIntent.setType("text/plain");
        final ShareActionsAdapter adapter = new ShareActionsAdapter(getActivity(), sendIntent);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.abc_shareactionprovider_share_with)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ResolveInfo info = adapter.getItem(which);
                        // Setting the class name targets the chosen activity directly, so no
                        // second system chooser appears.
                        sendIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                        startActivity(sendIntent);
                        // Logged after startActivity, labelled with the chosen app's name and the
                        // share link.
                        GoogleAnalyticsUtils.publishSocialEvent(getActivity(), adapter.getName(which).toString(), "Compartir", shareLink);
                    }
                })
                .setCancelable(true)
                .show();
    }

    private void onWhatsNew(){
        showFragment(new AboutFragment());
    }

    private void onGoToWeb(){
        // The language code comes from the stored session locale. "en" is replaced by "es" and
        // other codes are appended unchanged; for example, "ca" makes the campaign value end in
        // "appca".
        String locale = mSession.getLocale().getLanguage();
        if (locale.equals("en"))
            locale = "es";
        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://club.example/ca/?utm_source=app&utm_medium=app_Android&utm_campaign=app" + locale));
        // The page opens only when Utils.isIntentAvailable accepts the intent; otherwise the click
        // has no effect. The event logs the session's unchanged language.
        if (Utils.isIntentAvailable(getActivity(), i)) {
            startActivity(i);
            GoogleAnalyticsUtils.publishEvent(getActivity(), "Menú", "Club JoTMBé", mSession.getLocale().getLanguage());
        }
    }

    private void onGoToInfo(){
        showFragment(new IconGuideFragment());
    }

    /**
     * Replaces the content of R.id.content with the given fragment, using slide animations. Adding
     * the transaction to the back stack lets Back return to this menu.
     */
    private void showFragment(Fragment fragment){
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out)
                .replace(R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    public class OthersAdapter extends BaseAdapter {

        private Context context;

        public OthersAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Recycled rows are reused and reconfigured, which assumes every row is an
            // OthersRowView.
            if (convertView == null){
                convertView = new OthersRowView(context);
            }
            configure((OthersRowView) convertView, i);
            return convertView;
        }

        private void configure(OthersRowView row, int i) {
            switch (i){
                case 0:
                    row.configure(R.string.other_share, R.drawable.ic_other_share); break;
                case 1:
                    row.configure(R.string.other_what_new, R.drawable.ic_other_what_new); break;
                case 2:
                    row.configure(R.string.other_go_web, R.drawable.ic_other_web); break;
            }
        }
    }
}
