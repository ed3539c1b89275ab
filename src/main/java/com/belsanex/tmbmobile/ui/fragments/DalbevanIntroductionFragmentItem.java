/*
 * Renders one page of the introduction, chosen by the step_position argument set in newInstance.
 * onCreateView binds the views, then bindStepContent fills the title, subtitle, header image,
 * accessibility text and the counter for that step. Only page 1 shows the vertical info block, and
 * only page 2 shows the skip checkbox. The checkbox's changes go to the SkipLandingListener given
 * by the pager adapter.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;

import java.io.Serializable;

public class DalbevanIntroductionFragmentItem extends BaseFragment {
    @BindView(R.id.iv_landing_header) ImageView ivLandingHeader;
    @BindView(R.id.tv_introduction_step_title) TextView tvTitle;
    @BindView(R.id.tv_introduction_step_subtitle) TextView tvSubtitle;
    @BindView(R.id.ll_counter_element) LinearLayout llCounterElement;
    @BindView(R.id.tv_counter_current_element) TextView tvCurrentElement;
    @BindView(R.id.tv_counter_size_collection) TextView tvCollectionSize;
    @BindView(R.id.layout_vertical_info) RelativeLayout layoutVerticalInfo;
    @BindView(R.id.vertical_step1_text) TextView verticalStep1Text;
    @BindView(R.id.vertical_step2_text) TextView verticalStep2Text;
    @BindView(R.id.cb_skip_landing) CheckBox cbSkipLanding;

    //-------------------------------------------------------------------------------
    // region Fragment life cycle
    //-------------------------------------------------------------------------------

    @SuppressLint("SetTextI18n")
    private void bindStepContent() {
        // Without arguments nothing is filled and the layout defaults stay.
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent.
            int stepPosition = getArguments().getInt("step_position");
            switch (stepPosition) {
                case 0: // de la preview de la introduccion
                    layoutVerticalInfo.setVisibility(View.GONE);
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_1_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_1_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_1));
                    // Gives the counter a spoken description for each step.
                    llCounterElement.setContentDescription(getString(R.string.accessibility_t_mobilitat_introduction_step_1));
                    // Hidden on the first two pages, so only the last page offers the skip option.
                    cbSkipLanding.setVisibility(View.GONE);
                    break;

                case 1: // de la preview de la introduccion
                    layoutVerticalInfo.setVisibility(View.VISIBLE);
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_2_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_2_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_2));
                    llCounterElement.setContentDescription(getString(R.string.accessibility_t_mobilitat_introduction_step_2));

                    if (verticalStep1Text != null && verticalStep2Text != null) {
                        verticalStep1Text.setText(getString(R.string.dalbevan_introduction_step_2_vertical_text_1_android));
                        verticalStep2Text.setText(getString(R.string.dalbevan_introduction_step_2_vertical_text_2_android));
                    }
                    cbSkipLanding.setVisibility(View.GONE);
                    break;

                case 2: // de la preview de la introduccion
                    layoutVerticalInfo.setVisibility(View.GONE);
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_3_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_3_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_3));
                    llCounterElement.setContentDescription(getString(R.string.accessibility_t_mobilitat_introduction_step_3));
                    cbSkipLanding.setVisibility(View.VISIBLE);
                    // The listener is attached only here, so only the last page's checkbox
                    // reports.
                    cbSkipLanding.setOnCheckedChangeListener(this::onSkipLandingToggled);
                    break;
            }

            // not related to the landing drawables
            tvCollectionSize.setText("/0" + 3);
            // Zero-padded by concatenation: step 0 shows "01" and step 2 shows "03". The padding
            // is correct only for single-digit positions.
            tvCurrentElement.setText("0" + (stepPosition + 1));

        }
    }

    @Override
    protected String getName() {
        return null;
    }

    /**
     * Forwards the checkbox state; it is dropped when no listener was set.
     */
    private void onSkipLandingToggled(CompoundButton btn, boolean isChecked) {
        if (listener != null) {
            listener.onSkipLandingChanged(isChecked);
        }
    }

    // endregion

    //-------------------------------------------------------------------------------
    // region Actions
    //-------------------------------------------------------------------------------
    public static DalbevanIntroductionFragmentItem newInstance(int stepPosition) {
        DalbevanIntroductionFragmentItem dalbevanIntroductionFragmentItem = new DalbevanIntroductionFragmentItem();
        Bundle b = new Bundle();
        // Stored in arguments, which the framework keeps when it recreates the fragment, so
        // bindStepContent still finds the step.
        b.putInt("step_position", stepPosition);

        dalbevanIntroductionFragmentItem.setArguments(b);
        return dalbevanIntroductionFragmentItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_dalbevan_introduction, container, false);

        // Views must be bound before bindStepContent writes to them.
        bindView(view);
        bindStepContent();
        return view;
    }

    /**
     * Receives the skip checkbox state each time it changes.
     */
    public interface SkipLandingListener extends Serializable {
        void onSkipLandingChanged(boolean skipLanding);
    }

    /**
     * Set by the pager adapter in getItem.
     */
    private SkipLandingListener listener;

    public void setListener(SkipLandingListener listener) {
        this.listener = listener;
    }

    // endregion
}
