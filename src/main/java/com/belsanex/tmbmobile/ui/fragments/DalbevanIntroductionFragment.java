/*
 * Runs a three-page introduction in a pager, with step indicators and two buttons below it whose
 * icon, text and action change with the page. setupViewPager paints page 0, installs an adapter
 * that creates one DalbevanIntroductionFragmentItem per page, and listens for page changes to
 * repaint. The page items report the third page's checkbox back through the adapter into
 * skipIntroduction. The host learns the outcome through IntroductionListener: onSkipped from the
 * first page, or onStarted from the last page after the checkbox value is written to preferences.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.api.managers.GeneralManager;
import com.belsanex.tmbmobile.ui.custom.ServiceAlterationCard;
import com.belsanex.tmbmobile.ui.widgets.HeightWrappingViewPager;

import java.io.Serializable;

import utils.AccessLandingNavigator;

public class DalbevanIntroductionFragment extends BaseFragment {

    /**
     * Must match the three indicators, the cases in applyStep and the "/03" counter written by
     * DalbevanIntroductionFragmentItem.
     */
    private final int pageCount = 3;

    /**
     * Index of the shown page, from 0 to pageCount - 1. onPageSelected and the button handlers
     * keep it in step with the pager.
     */
    private int currentPage = 0;
    /**
     * Latest state of the third page's checkbox; it is read only when the introduction is
     * completed.
     */
    private boolean skipIntroduction = false;

    @BindView(R.id.introduction_viewpager) @SuppressLint("NonConstantResourceId") HeightWrappingViewPager mViewpager;

    @BindView(R.id.iv_indicator_1) ImageView indicator1;
    @BindView(R.id.iv_indicator_2) ImageView indicator2;
    @BindView(R.id.iv_indicator_3) ImageView indicator3;
    @BindView(R.id.v_alteration_message) ServiceAlterationCard viewAlterationsMessage;
    @BindView(R.id.tv_skip) TextView tvPreviuos;
    @BindView(R.id.tv_start) TextView tvNext;

    //-------------------------------------------------------------------------------
    // region Fragment life cycle
    //-------------------------------------------------------------------------------
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dalbevan_introduction, container, false);
        // Binding must come before setupViewPager, which touches the bound views.
        bindView(view);
        setupViewPager();
        return view;
    }

    /**
     * Builds the pages and also listens to their checkbox, forwarding its state into the outer
     * fragment's field.
     */
    private class IntroductionPagerAdapter extends FragmentStatePagerAdapter
            implements DalbevanIntroductionFragmentItem.SkipLandingListener {

        @SuppressLint("WrongConstant")
        IntroductionPagerAdapter(FragmentManager fm) {
            // With this behaviour only the current page fragment is resumed; the other pages are
            // held no further than started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public void onSkipLandingChanged(boolean isChecked) {
            // Only the third page wires its checkbox, so only that page calls here.
            skipIntroduction = isChecked;
        }

        @Override
        public Fragment getItem(int position) {
            DalbevanIntroductionFragmentItem dalbevanIntroductionFragmentItem;
            dalbevanIntroductionFragmentItem = DalbevanIntroductionFragmentItem.newInstance(position);
            // The listener is passed by setter rather than through arguments, so only items
            // created here get it.
            dalbevanIntroductionFragmentItem.setListener(this);
            return dalbevanIntroductionFragmentItem;
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Parcelable saveState() {
            // Returning null gives the pager no adapter state to save.
            return null;
        }
    }

    private void setupViewPager() {
        // The page listener is added only after the adapter, so this call is what paints the
        // starting page and wires its buttons.
        applyStep(currentPage);
        mViewpager.setAdapter(new IntroductionPagerAdapter(getChildFragmentManager()));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and button presses end here, so the index and the buttons are kept
                // in sync with the pager at this point.
                currentPage = position;
                applyStep(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Fills viewAlterationsMessage through GeneralManager; see loadDordeNex.
        loadDordeNex();
    }

    /**
     * Sets the indicators and rewires both buttons for the given step. Each case resets all four
     * compound drawables and the text, so nothing from the previous step remains. A step outside 0
     * to 2 only dims every indicator and leaves the buttons as they were.
     */
    @SuppressLint("SetTextI18n")
    private void applyStep(int step) {
        // Exactly one indicator is lit for steps 0 to 2.
        indicator1.setImageResource(step == 0 ? R.drawable.ic_icon_ui_step_red_active : R.drawable.ic_icon_ui_step_red_inactive);
        indicator2.setImageResource(step == 1 ? R.drawable.ic_icon_ui_step_red_active : R.drawable.ic_icon_ui_step_red_inactive);
        indicator3.setImageResource(step == 2 ? R.drawable.ic_icon_ui_step_red_active : R.drawable.ic_icon_ui_step_red_inactive);

        switch (step) {
            case 0: // primera pantalla
                tvPreviuos.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvPreviuos.setText(R.string.dalbevan_introduction_skip_button);
                tvPreviuos.setOnClickListener(this::onSkipClicked);

                // On the first two pages the next button is an arrow alone, so its text is
                // emptied.
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_black, 0);
                tvNext.setText("");
                tvNext.setOnClickListener(this::onFirstPageNextClicked);
                break;
            case 1: // segunda pantalla
                // A back arrow on the left replaces the skip label from the first page.
                tvPreviuos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_back_black, 0, 0, 0);
                tvPreviuos.setText("");
                tvPreviuos.setOnClickListener(this::onSecondPagePreviousClicked);

                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_next_black, 0);
                tvNext.setText("");
                tvNext.setOnClickListener(this::onSecondPageNextClicked);
                break;
            case 2: // tercera pantalla
                tvPreviuos.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_arrow_back_black, 0, 0, 0);
                tvPreviuos.setText("");
                tvPreviuos.setOnClickListener(this::onThirdPagePreviousClicked);

                // On the last page the arrow is removed, and the start label with onStartClicked
                // takes its place.
                tvNext.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                tvNext.setText(R.string.dalbevan_introduction_start_button);
                tvNext.setOnClickListener(this::onStartClicked);
                break;
        }
    }

    private boolean isFirstPage() {
        return currentPage == 0;
    }

    private Boolean isLastPage() {
        // With pageCount 3 the last index is 2.
        return currentPage == pageCount - 1;
    }

    private void onSkipClicked(View view) {
        notifySkipped();
    }

    private void onFirstPageNextClicked(View view) {
        goToNextPage();
    }

    private void onSecondPagePreviousClicked(View view) {
        goToPreviousPage();
    }

    private void onSecondPageNextClicked(View view) {
        goToNextPage();
    }

    private void onThirdPagePreviousClicked(View view) {
        goToPreviousPage();
    }

    private void onStartClicked(View view) {
        completeIntroduction();
    }

    @Override
    protected String getName() {
        return null;
    }

    // endregion

    //-------------------------------------------------------------------------------
    // region Actions
    //-------------------------------------------------------------------------------
    public static DalbevanIntroductionFragment newInstance() {
        return new DalbevanIntroductionFragment();
    }

    /**
     * Nothing is stored or reported without a listener. The checkbox value is written under this
     * key before onStarted is called.
     */
    private void completeIntroduction() {
        if (listener != null) {
            appPreferences.putBoolean("preferences:dalbevan_skip_introduction", skipIntroduction);
            listener.onStarted();
        }
    }

    private void goToNextPage() {
        if (!isLastPage()) {
            // Pre-increment moves the index before the pager call. For example, from 1 the index
            // becomes 2 and page 2 is selected, then onPageSelected sets the same value and
            // repaints. On the last page nothing happens.
            mViewpager.setCurrentItem(++currentPage);
        }
    }

    private void goToPreviousPage() {
        // Mirror of goToNextPage; on page 0 the call does nothing.
        if (!isFirstPage()) {
            mViewpager.setCurrentItem(--currentPage);
        }
    }

    /**
     * Skipping only reports onSkipped and writes no preference, unlike completing.
     */
    private void notifySkipped() {
        if (listener != null) {
            listener.onSkipped();
        }
    }
    // endregion

    //-------------------------------------------------------------------------------
    // region Listener
    //-------------------------------------------------------------------------------
    private IntroductionListener listener;

    /**
     * The skip and start buttons have an effect only once this is set.
     */
    public void setListener(IntroductionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two ways the user can leave the introduction.
     */
    public interface IntroductionListener extends Serializable {
        void onStarted();

        void onSkipped();
    }
    // endregion

    //-------------------------------------------------------------------------------
    // region Service alerts
    //-------------------------------------------------------------------------------
    private void loadDordeNex() {
        // requireContext throws if the fragment is not attached. This runs from onCreateView,
        // while the fragment is attached.
        GeneralManager.loadDordeNexDialog(viewAlterationsMessage, AccessLandingNavigator.fromContext(requireContext()));
    }
    // endregion
}
