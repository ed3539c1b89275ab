/*
 * Runs the landing screen of an introduction flow: a five-page pager with a row of five step
 * indicators, and a start button that either opens registration or begins a login. Without a
 * session, startLogin shows a loading dialog and calls AuthenticationManager.login. The dialog
 * stays up until onActivityResult receives request code 1200, which hides it and handles the login
 * response. fetchUser then loads the user and recreates the activity, so the screen is rebuilt in
 * its logged-in form. IntroductionPagerAdapter supplies DalbevanIntroductionItemFragment pages.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.managers.AuthenticationManager;
import com.belsanex.tmbmobile.api.managers.UserManager;
import com.belsanex.tmbmobile.model.User;
import com.belsanex.tmbmobile.ui.activities.DalbevanUserRegistrationMandatoryInfoActivity;
import com.belsanex.tmbmobile.ui.widgets.HeightWrappingViewPager;

import utils.ActivityTransitions;
import utils.DialogUtils;

public class DalbevanMainLandingFragment extends BaseFragment {

    @BindView(R.id.introduction_viewpager)
    @SuppressLint("NonConstantResourceId")
    HeightWrappingViewPager mViewpager;
    @BindView(R.id.iv_indicator_1)
    ImageView indicator1;
    @BindView(R.id.iv_indicator_2)
    ImageView indicator2;
    @BindView(R.id.iv_indicator_3)
    ImageView indicator3;
    @BindView(R.id.iv_indicator_4)
    ImageView indicator4;
    @BindView(R.id.iv_indicator_5)
    ImageView indicator5;
    @BindView(R.id.tv_button_text)
    TextView tvButtonText;

    /**
     * The loading dialog is not hidden here. It stays until onActivityResult sees request code
     * 1200.
     */
    private void startLogin() {
        DialogUtils.showLoadingDialog(getActivity(), R.string.login_progress);
        AuthenticationManager.login(getActivity());
        ActivityTransitions.loginTransition(requireActivity());
    }

    /**
     * Runs after a successful login response. On success the activity is recreated, so
     * onCreateView runs again and isUserLoggedIn picks the logged-in button text. On failure the
     * error code goes to checkUnauthorizedError.
     */
    private void fetchUser() {
        DialogUtils.showLoadingDialog(getActivity(), R.string.login_progress);
        UserManager.getUser(new ApiListener<User>() {
            @Override
            public void onResponse(User result) {
                DialogUtils.hideLoading();
                requireActivity().recreate();
            }

            @Override
            public void onFailed(String errorMessage, int errorCode) {
                DialogUtils.hideLoading();
                checkUnauthorizedError(false, errorCode);
            }
        });
    }

    private void setupViewPager() {
        // The button text is chosen once per view creation, which is why a finished login leads to
        // recreate rather than an update of the text.
        tvButtonText.setText(isUserLoggedIn() ? getString(R.string.dalbevan_main_landing_button_text) : getString(R.string.dalbevan_main_landing_no_session_button_text));
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        mViewpager.setAdapter(new IntroductionPagerAdapter(getChildFragmentManager()));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only page selections update the indicators. The indicator images shown before
                // the first swipe come from the layout.
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void updateIndicators(int position) {
        indicator1.setImageResource(position == 0 ?
                R.drawable.ic_icon_ui_step_red_active :
                R.drawable.ic_icon_ui_step_red_inactive);
        indicator2.setImageResource(position == 1 ?
                R.drawable.ic_icon_ui_step_red_active :
                R.drawable.ic_icon_ui_step_red_inactive);
        indicator3.setImageResource(position == 2 ?
                R.drawable.ic_icon_ui_step_red_active :
                R.drawable.ic_icon_ui_step_red_inactive);
        indicator4.setImageResource(position == 3 ?
                R.drawable.ic_icon_ui_step_red_active :
                R.drawable.ic_icon_ui_step_red_inactive);
        indicator5.setImageResource(position == 4 ?
                R.drawable.ic_icon_ui_step_red_active :
                R.drawable.ic_icon_ui_step_red_inactive);
    }

    public static DalbevanMainLandingFragment newInstance() {
        return new DalbevanMainLandingFragment();
    }

    @OnClick
    public void onStartButtonClicked() {
        if (isUserLoggedIn()) {
            openRegistration();
        } else {
            startLogin();
        }
    }

    private void openRegistration() {
        startActivity(DalbevanUserRegistrationMandatoryInfoActivity.createIntent(requireActivity()));
        ActivityTransitions.openTransition(requireActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go straight to super.
        if (requestCode == 1200) {
            DialogUtils.hideLoading();
            if (resultCode == Activity.RESULT_OK) {
                // A failed login response goes to checkUnauthorizedError; the dialog is already hidden.
                AuthenticationManager.handleLoginResponse(requireActivity(), data, new ApiListener<Void>() {
                    @Override
                    public void onResponse(Void result) {
                        fetchUser();
                    }

                    @Override
                    public void onFailed(String errorMessage, int errorCode) {
                        checkUnauthorizedError(false, errorCode);
                    }
                });
            } else {
                // Any result other than RESULT_OK only calls AuthenticationManager.resetSSOTried;
                // no retry is made here.
                AuthenticationManager.resetSSOTried();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_main_landing, container, false);
        bindView(view);
        setupViewPager();
        return view;
    }

    private class IntroductionPagerAdapter extends FragmentStatePagerAdapter {

        IntroductionPagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page is resumed. Neighbouring pages kept by the pager stay at most
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new page fragment for the position. FragmentStatePagerAdapter calls this
            // only when it has no fragment for that position.
            return DalbevanIntroductionItemFragment.newInstance(position);
        }

        @Override
        public int getCount() {
            // Must stay 5 to match the five indicators.
            return 5;
        }

        // No adapter state is saved.
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
