/*
 * Modal version of the register and login flow that BaseRegisterActivity provides. It reads a mode
 * from the intent, configures the views, and can switch straight to the login view and show a
 * snackbar message. The header title follows each switch between the register and login views.
 * Both back and the close icon simply finish the activity.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.UtilsDialog;

public class ModalRegisterActivity extends BaseRegisterActivity {

    @BindView(R.id.tv_modal_title)
    TextView mTvModalTitle;

    /**
     * Builds an intent with only the mode extra, so the screen opens on its initial view and shows
     * no snackbar.
     */
    public static Intent buildIntent(Context context, int mode) {
        Intent intent = new Intent(context, ModalRegisterActivity.class);
        intent.putExtra("mode", mode);
        return intent;
    }

    public static Intent buildIntent(Context context, int mode, String snackbarMessage, boolean showLoginScreenFirst) {
        Intent intent = new Intent(context, ModalRegisterActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("show_login_screen_first", showLoginScreenFirst);
        intent.putExtra("show_snackbar_message", snackbarMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_register);
        ButterKnife.bind(this);

        initViews();

        // A missing extra gives -1. The mode is read after initViews but before configureViews, so
        // configureViews sees the mode from the intent.
        mode = getIntent().getIntExtra("mode", -1);
        configureViews();

        // This runs after configureViews, so the login view replaces whatever view the mode set up
        // first.
        if(getIntent().getBooleanExtra("show_login_screen_first", false)){
            onGoToLogin();
        }

        // The snackbar extra is present only when the four-argument builder was used.
        if(getIntent().hasExtra("show_snackbar_message")){
            String message = getIntent().getStringExtra("show_snackbar_message");

            // The snackbar is anchored to the activity's content root.
            UtilsDialog.showSnackBar(findViewById(android.R.id.content), message);
        }
    }

    @Override
    protected void configureRegisterView() {
        // The base view setup runs first, and then the modal title is set on top of it.
        super.configureRegisterView();
        mTvModalTitle.setText(getString(R.string.register_title));
    }

    @Override
    protected void configureLoginView() {
        super.configureLoginView();
        mTvModalTitle.setText(getString(R.string.login_title));
    }

    @Override
    public void onBackPressed() {
        // Back only finishes the activity, with no custom exit animation.
        finish();
    }

    @OnClick(R.id.iv_close)
    public void onClickIconClose() {
        finish();
    }
}
