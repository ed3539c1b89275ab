/*
 * Shows the link state of two social networks, Google and Facebook. Each network has a label that
 * is visible only when connected and a button whose text reads disconnect or connect. configView
 * decides a state for each network, the two show methods pass the matching view pair, and
 * configTextButton applies the state to that pair. The buttons' click handlers are wired through
 * ButterKnife.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

public class ConfigurationLinkedSocialNetworksActivity extends BaseToolbarBackActivity {

    @BindView(R.id.tv_connected_google)
    TextView connectedToGoogleTextView;

    @BindView(R.id.tv_connected_facebook)
    TextView connectedToFacebookTextView;

    @BindView(R.id.tv_connect_with_google)
    TextView connectWithGoogleTextView;

    @BindView(R.id.tv_connect_with_facebook)
    TextView connectWithFacebookTextView;

    public static Intent buildIntent(Activity activity) {
        return new Intent(activity, ConfigurationLinkedSocialNetworksActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configuration_linked_social_networks);
        // Binding must precede configView, which writes to all four bound views.
        ButterKnife.bind(this);
        getSupportActionBar().setTitle(R.string.configuration_social_networks_title);

        configView();
    }

    private void configView() {
        // The states are fixed values here rather than read from account data, so Facebook shows
        // as connected and Google as not each time the screen opens.
        showConnectedWithFacebook(true);
        showConnectedWithGoogle(false);
    }

    private void showConnectedWithGoogle(boolean connected) {
        configTextButton(connectedToGoogleTextView, connectWithGoogleTextView, connected);
    }

    private void showConnectedWithFacebook(boolean connected) {
        configTextButton(connectedToFacebookTextView, connectWithFacebookTextView, connected);
    }

    /**
     * Example: with connected true, the label becomes VISIBLE and the button reads
     * R.string.disconnect. With false, the label becomes GONE, taking no layout space, and the
     * button reads R.string.connect.
     */
    private void configTextButton(TextView connectedTextView, TextView connectWithTextView, boolean connected) {
        int connectedTextVisibility, connectWithTextResource;
        if(connected) {
            connectedTextVisibility = View.VISIBLE;
            connectWithTextResource = R.string.disconnect;
        }
        else {
            connectedTextVisibility = View.GONE;
            connectWithTextResource = R.string.connect;
        }

        connectedTextView.setVisibility(connectedTextVisibility);
        connectWithTextView.setText(connectWithTextResource);
    }

    @Override
    protected String getName() {
        // The unicode escape keeps the accented screen name ASCII-only in the source.
        return "Configuraci\u00f3 - Xarxes socials vinculades";
    }

    @OnClick(R.id.tv_connect_with_google)
    void onConnectWithGoogleClicked() {
        //TODO: Implement connect with google
    }

    @OnClick(R.id.tv_connect_with_facebook)
    void onConnectWithFacebookClicked() {
        //TODO: Implement connect with facebook
    }
}
