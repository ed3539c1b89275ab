/*
 * Lists the ways to reach customer support in a recycler view and runs the one chosen. Links open
 * through FileOpener, Twitter opens an in-app screen, and both WhatsApp options need a logged-in
 * user. With no user logged in, the option is remembered in pendingAction and login starts behind
 * a progress dialog. onActivityResult resumes the option once the login response succeeds. A
 * remote config flag can remove both WhatsApp options from the list.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.ui.adapters.CustomerSupportAdapter;

import support.CustomerSupportItem;

import decorations.ListDividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.ActivityTransitions;
import utils.DialogUtils;
import utils.FileOpener;

/**
 * Esta activity muestra una lista con los diferentes medios que tiene un usuario
 * para ponerse en contacto con atención al cliente.
 */

public class CustomerSupportActivity extends BaseToolbarBackActivity {

    /**
     * Codes for pendingAction: defaultAction means nothing is waiting for login, and the other two
     * name the WhatsApp option to resume.
     */
    private final int defaultAction = 1000;
    private final int whatsappAction = defaultAction + 1;
    private final int stickerAction = defaultAction + 2;

    /**
     * Set when the WhatsApp option is chosen, so openWhatsapp can still read the link after a
     * login round trip.
     */
    private int whatsappLabelRes;

    private int pendingAction = defaultAction;

    @BindView(R.id.rv_customer_support)
    RecyclerView rvCustomerSupport;

    public static Intent createIntent(Context context) {
        return new Intent(context, CustomerSupportActivity.class);
    }

    @Override
    protected String getName() {
        return "Secció atenció al client";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1200 is handled as the login result. On OK the response is processed; if that succeeds
        // the remembered option runs, and if it fails the option is dropped. Any other result code
        // calls resetSSOTried. Every path hides the progress dialog that startLogin showed.
        if (requestCode == 1200) {
            if (resultCode == RESULT_OK) {
                AuthenticationManager.handleLoginResponse(this, data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void result) {
                        DialogUtils.hideProgressDialog();
                        performPendingAction();
                    }

                    @Override
                    public void onFailed(String error, int responseCode) {
                        DialogUtils.hideProgressDialog();
                        pendingAction = defaultAction;
                    }
                });
            } else {
                AuthenticationManager.resetSSOTried();
                DialogUtils.hideProgressDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support);
        setTitle(R.string.menu_customer_services);
        setupOptions();
    }

    /**
     * Does nothing for defaultAction, so a login that no WhatsApp option started leaves the screen
     * as it is.
     */
    private void performPendingAction() {
        if (pendingAction == whatsappAction) {
            openWhatsapp();
        } else if (pendingAction == stickerAction) {
            openStickerWhatsapp();
        }
    }

    private void onSupportOptionSelected(CustomerSupportItem item) {
        // Each selection first clears any action left over from an earlier login, so only the
        // latest choice can resume afterwards.
        pendingAction = defaultAction;
        switch (item) {
            case APPOINTMENT:
            case CUSTOMER_SUPPORT_FORM:
                FileOpener.openWebPage(this, getString(item.getLinkRes()));
                break;
            case FACEBOOK_MESSENGER:
                FileOpener.openLink(this, getString(item.getLinkRes()));
                break;
            case TWITTER:
                openTwitter();
                break;
            case FREQUENT_QUESTIONS:
                FileOpener.openWebPage(this, getString(item.getLinkRes()));
                break;
            case WHATSAPP:
                whatsappLabelRes = item.getLinkRes();
                if (isUserLoggedIn()) {
                    openWhatsapp();
                } else {
                    pendingAction = whatsappAction;
                    startLogin();
                }
                break;
            case WHATSAPP_STICKER:
                if (isUserLoggedIn()) {
                    openStickerWhatsapp();
                } else {
                    pendingAction = stickerAction;
                    startLogin();
                }
                break;
        }
    }

    private void setupOptions() {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList would throw on
        // remove. The order here is the display order.
        final List<CustomerSupportItem> items = new ArrayList<>(Arrays.asList(CustomerSupportItem.FACEBOOK_MESSENGER,
                CustomerSupportItem.WHATSAPP,
                CustomerSupportItem.WHATSAPP_STICKER,
                CustomerSupportItem.TWITTER,
                CustomerSupportItem.APPOINTMENT,
                CustomerSupportItem.CUSTOMER_SUPPORT_FORM,
                CustomerSupportItem.FREQUENT_QUESTIONS));
        if (!firebaseRemoteConfig.getBoolean("whatsapp_support_enable")) {
            items.remove(CustomerSupportItem.WHATSAPP);
            items.remove(CustomerSupportItem.WHATSAPP_STICKER);
        }
        final CustomerSupportAdapter adapter = new CustomerSupportAdapter(items, this::onSupportOptionSelected);
        rvCustomerSupport.addItemDecoration(new ListDividerDecoration(this, 0.0F, 0.0F, true, R.drawable.list_divider_item_decoration_light));
        rvCustomerSupport.setAdapter(adapter);
    }

    private void openTwitter() {
        startActivity(TwitterTMBInfoActivity.createIntent(this, getString(R.string.customer_services_tmb_info_title), "TMBinfo"));
        ActivityTransitions.applyEnterTransition(this);
    }

    private void openWhatsapp() {
        FileOpener.openLink(CustomerSupportActivity.this, getString(whatsappLabelRes));
    }

    private void openStickerWhatsapp() {
        startActivity(StickerWhatsappActivity.newIntent(this));
        ActivityTransitions.applyEnterTransition(this);
    }

    /**
     * The progress dialog stays up until onActivityResult handles the login result.
     */
    private void startLogin() {
        DialogUtils.showProgressDialog(this, R.string.login_progress);
        AuthenticationManager.login(this);
        ActivityTransitions.applyLoginTransition(this);
    }
}
