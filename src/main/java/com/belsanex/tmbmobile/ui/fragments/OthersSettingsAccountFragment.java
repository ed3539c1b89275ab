/*
 * Shows the session user's name and email with a logout button, or a not-signed-in message with a
 * login button, and chooses between them when the view is created. Logging out posts a
 * UserLoggedOutEvent on the bus and pops the back stack, and logging in starts LoginActivity.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.Session;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.model.events.UserLoggedOutEvent;
import com.belsanex.tmbmobile.ui.activities.LoginActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The old settings' account row: the signed-in user's name and email with a button that logs out
 * (Session forgets the user on the UserLoggedOutEvent), or, signed out, a button to the login.
 */
public class OthersSettingsAccountFragment extends BaseFragment {

    @Inject Session mSession;
    @Inject Bus mBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, so mSession and mBus are set before onViewCreated reads them.
        JoTMBe.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_others_settings_account, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView userView = view.findViewById(R.id.tv_account_user);
        Button button = view.findViewById(R.id.btn_account_action);
        // The session is read only when the view is created, so the row shows the signed-in state
        // as it was then and only updates when the view is built again.
        User user = mSession.getCurrentUser();
        if (user != null) {
            userView.setText(user.getName() + "\n" + user.getEmail());
            button.setText(R.string.logout);
            button.setOnClickListener(v -> {
                mBus.post(new UserLoggedOutEvent());
                // The event is posted before the pop, so the logout is sent even though this
                // screen then leaves the back stack.
                getFragmentManager().popBackStack();
            });
        } else {
            userView.setText(R.string.account_not_logged_in);
            button.setText(R.string.login);
            button.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
        }
    }

    @Override
    String getAnalyticsTag() {
        // A fixed literal, so the analytics tag does not change with the app's language.
        return "ConfiguracioCompte";
    }

    @Override
    public String getTitle() {
        return getString(R.string.other_account);
    }
}
