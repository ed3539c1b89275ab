/*
 * Lists the user's authorized active products, fetched once from TicketsManager in onCreate while
 * a progress bar shows. showAuthorizedActives treats a null list as empty, creates the adapter on
 * its first call and then switches between the list layout and an empty layout. The empty layout's
 * description is underlined and, when tapped, opens the URL in
 * R.string.signup_purchase_tickets_url in the browser. A failed fetch hides the progress bar and
 * passes the error code to showGenericError.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.WeakCallback;
import com.belsanex.tmbmobile.api.managers.TicketsManager;
import com.belsanex.tmbmobile.model.api.ticket.AuthorizedActiveProduct;
import com.belsanex.tmbmobile.ui.adapters.AuthorizedActivesAdapter;

import java.util.ArrayList;
import java.util.List;

import utils.FileOpener;

public class MyProfileAuthorizedActivesActivity extends BaseToolbarBackActivity {

    @BindView(R.id.rv_authorized_actives)
    RecyclerView rvAuthorizedActives;

    @BindView(R.id.ll_authorized_actives)
    LinearLayout mLlAuthorizedActives;

    @BindView(R.id.ll_authorized_empty)
    LinearLayout mLlAuthorizedEmpty;

    @BindView(R.id.tv_authorized_active_empty_description)
    TextView mTvDescription;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected String getName() {
        return null;
    }

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, MyProfileAuthorizedActivesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile_authorized_actives);
        ButterKnife.bind(this);
        setTitle(getString(R.string.tickets_profile_authorized_active_title_list));
        // Loads only on creation, so the list is not fetched again on resume.
        loadAuthorizedActives();
    }

    @OnClick(R.id.tv_authorized_active_empty_description)
    public void onClickBonusInfo(){
        FileOpener.openInBrowser(this, getString(R.string.signup_purchase_tickets_url));
    }

    /**
     * The underline covers the whole string; SPAN_INCLUSIVE_INCLUSIVE would also extend it over
     * text inserted at either end.
     */
    private void setUnderlinedText(final String text, final TextView textView) {
        final SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    private void showAuthorizedActives(final List<AuthorizedActiveProduct> authorizedActiveProducts){
        // A null response becomes an empty list, which selects the empty layout below.
        final List<AuthorizedActiveProduct> safeAuthorizedActiveProducts = authorizedActiveProducts == null ? new ArrayList<>() : authorizedActiveProducts;

        // The adapter and layout manager are built only on the first call; later calls only notify
        // the adapter already attached.
        if (this.rvAuthorizedActives.getAdapter() == null) {
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            this.rvAuthorizedActives.setLayoutManager(linearLayoutManager);
            final AuthorizedActivesAdapter authorizedActivesAdapter =
                    new AuthorizedActivesAdapter(safeAuthorizedActiveProducts);
            this.rvAuthorizedActives.setAdapter(authorizedActivesAdapter);
        } else {
            this.rvAuthorizedActives.getAdapter().notifyDataSetChanged();
        }

        // Exactly one of the two layouts is visible afterwards; zero products shows the empty
        // layout and sets its underlined description.
        if (safeAuthorizedActiveProducts.size() > 0){
            mLlAuthorizedEmpty.setVisibility(View.GONE);
            mLlAuthorizedActives.setVisibility(View.VISIBLE);
        }else {
            mLlAuthorizedEmpty.setVisibility(View.VISIBLE);
            mLlAuthorizedActives.setVisibility(View.GONE);
            setUnderlinedText(getString(R.string.tickets_profile_authorized_active_empty_description),this.mTvDescription);
        }

    }

    private void loadAuthorizedActives(){
        mProgressBar.setVisibility(View.VISIBLE);
        TicketsManager.getAuthorizedActiveProduct(new WeakCallback<>(new ApiListener<List<AuthorizedActiveProduct>>() {
            @Override
            public void onResponse(List<AuthorizedActiveProduct> resultPayload) {
                // INVISIBLE hides the progress bar but keeps its space in the layout, unlike GONE.
                mProgressBar.setVisibility(View.INVISIBLE);
                showAuthorizedActives(resultPayload);
            }

            @Override
            public void onFailed(String message, int code) {
                mProgressBar.setVisibility(View.INVISIBLE);
                showGenericError(code);
            }

        },this));
    }
}
