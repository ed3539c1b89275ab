/*
 * Shows the pending email-verification screen, with parts of its title and subtitle in bold, and
 * lets the user either resend the verification mail or give it up. Both actions call the backend
 * behind a progress dialog. On success the hosting activity finishes, unless the fragment was
 * opened from a notification. On failure an error dialog is shown and the screen stays.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.DalbeVanManager;

import utils.DateFormatter;
import utils.DialogUtils;

public class DalbevanEmailLinkFragment extends BaseFragment {


    @BindView(R.id.tv_email_link_title)
    TextView tvEmailLinkTitle;

    @BindView(R.id.tv_email_link_subtitle)
    TextView tvEmailLinkSubtitle;

    /**
     * Read from the arguments in bindTexts; when true, a successful action leaves the activity
     * open.
     */
    Boolean fromNotification;

    public DalbevanEmailLinkFragment() {
        fromNotification = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_email_link, container, false);
        bindView(view);

        // Must follow bindView because it writes into the bound text views.
        bindTexts();

        return view;
    }

    private void bindTexts() {
        if (getArguments() != null) {
            // Missing arguments or a missing key keep the default of false.
            fromNotification = getArguments().getBoolean("CUSTOM_INIT_ARG", false);
        }

        String txt = getString(R.string.dalbevan_registration_email_link_fragment_title);
        String span1 = getString(R.string.dalbevan_registration_email_link_fragment_title_bold_text_1);
        String span2 = getString(R.string.dalbevan_registration_email_link_fragment_title_bold_text_2);

        // Each occurrence of each bold phrase is wrapped in bold markup before fromHtml parses the
        // whole string. For example, if the title contains phrase X twice, both copies come out
        // bold; if a phrase is not found, the text is unchanged.
        txt = txt.replace(span1, DateFormatter.toBold(span1));
        txt = txt.replace(span2, DateFormatter.toBold(span2));
        tvEmailLinkTitle.setText(DateFormatter.fromHtml(txt));

        txt = getString(R.string.dalbevan_registration_email_link_fragment_subtitle);
        span1 = getString(R.string.dalbevan_registration_email_link_fragment_subtitle_bold_text);
        txt = txt.replace(span1, DateFormatter.toBold(span1));
        tvEmailLinkSubtitle.setText(DateFormatter.fromHtml(txt));
    }

    // ------------------------------------------- BACKEND -------------------------------------------

    private void resendVerifyByMail() {
        DialogUtils.showProgress(requireContext());

        // The resend request; on success the user stays on the screen only when it came from a
        // notification, and on failure an error dialog appears over it.
        DalbeVanManager.verifyByMailResend(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                DialogUtils.hideProgress();
                if (!fromNotification)
                    requireActivity().finish();
            }

            @Override
            public void onFailed(String error_code, int http_status) {
                DialogUtils.hideProgress();
                DialogUtils.showErrorDialog(requireContext());
            }
        });
    }

    private void cancelVerifyByMail() {
        DialogUtils.showProgress(requireContext());

        // Handled like resend, but asks the backend to give up the email verification.
        DalbeVanManager.giveupVerifyByMail(new ApiListener<Void>() {
            @Override
            public void onResponse(Void object) {
                DialogUtils.hideProgress();
                if (!fromNotification)
                    requireActivity().finish();
            }

            @Override
            public void onFailed(String error_code, int http_status) {
                DialogUtils.hideProgress();
                DialogUtils.showErrorDialog(requireContext());
            }
        });
    }

    // ---------------------------------------- ONCLICKS --------------------------------------------

    @OnClick public void acceptActionClick() {
        resendVerifyByMail();
    }

    @OnClick public void desistActionClick() {
        cancelVerifyByMail();
    }

    @Override
    protected String getName() {
        return null;
    }
}
