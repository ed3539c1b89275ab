package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.adapters.SocialNetworkAdapter;

import social.SocialNetwork;

import decorations.ListDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;

import utils.ActivityTransitions;
import helpers.HomeIntentFactory;

/**
 * Lists the social networks. A tap either opens an external link or opens the in-app Twitter info
 * screen.
 */
public class SocialNetworksActivity extends BaseToolbarBackActivity {

	@BindView(R.id.rv_social_network)
	RecyclerView rvSocialNetwork;

	public static Intent createIntent(Context context) {
		return new Intent(context, SocialNetworksActivity.class);
	}

	@Override protected String getName() {
		return "Secció xarxes socials";
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_social_network);
		setTitle(R.string.menu_social_media);

		setupList();

	}

	private void setupList() {
		// The list order is the on-screen order. A network added here needs a case in
		// onNetworkClick as well, or tapping it does nothing.
		ArrayList<SocialNetwork> socialNetworks = new ArrayList<>(
				Arrays.asList(
						SocialNetwork.TWITTER, SocialNetwork.FACEBOOK, SocialNetwork.INSTAGRAM, SocialNetwork.LINKEDIN)
		);
		SocialNetworkAdapter adapter = new SocialNetworkAdapter(socialNetworks, this::onNetworkClick);
		rvSocialNetwork.addItemDecoration(new ListDividerDecoration(this, 0.0F, 0.0F, true, R.drawable.list_divider_item_decoration_light));
		rvSocialNetwork.setAdapter(adapter);
	}

	private void openFacebook() {
		googleAnalyticsHelper.trackEvent("AccedirPerfilsSocialsTMB_MenuNavegacio",
				"MenuNavegacio", "Accedir_a_perfils_socials_de_TMB",
				"Facebook");

		HomeIntentFactory.openLink(this, getString(R.string.social_facebook));
	}

	private void openInstagram() {

		googleAnalyticsHelper.trackEvent("AccedirPerfilsSocialsTMB_MenuNavegacio",
				"MenuNavegacio", "Accedir_a_perfils_socials_de_TMB",
				"Instagram");

		HomeIntentFactory.openLink(this, getString(R.string.customer_services_social_instagram_int));
	}

	private void openLinkedIn() {

		// Unlike the other networks, LinkedIn opens without an analytics event.
		HomeIntentFactory.openLink(this, getString(R.string.social_linkedin));
	}

	private void openTwitter() {

		googleAnalyticsHelper.trackEvent("AccedirPerfilsSocialsTMB_MenuNavegacio",
				"MenuNavegacio", "Accedir_a_perfils_socials_de_TMB",
				"Twitter");

		// Twitter opens an in-app screen instead of a link, so it uses a forward transition.
		startActivity(TwitterTMBInfoActivity.createIntent(this,
				getString(R.string.customer_services_tmb_barcelona_info_title), "Transit_Info"));
		ActivityTransitions.applyForwardTransition(this);
	}

	private void onNetworkClick(SocialNetwork network) {
		switch (network) {
			case TWITTER:
				openTwitter();
				break;
			case FACEBOOK:
				openFacebook();
				break;
			case INSTAGRAM:
				openInstagram();
				break;
			case LINKEDIN:
				openLinkedIn();
				break;
		}
	}
}
