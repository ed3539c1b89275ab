/*
 * Fills one page of a five-step introduction. The step index passed to newInstance picks the
 * title, subtitle and header image, and a counter shows the step as n/5. onCreateView inflates the
 * item layout and binds the views before filling them, because showStepContent writes to the bound
 * fields. The pager adapter in DalbevanMainLandingFragment creates one instance per position.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.belsanex.tmbmobile.R;

public class DalbevanIntroductionItemFragment extends BaseFragment {

    @BindView(R.id.iv_landing_header)
    ImageView ivLandingHeader;
    @BindView(R.id.tv_introduction_step_title)
    TextView tvTitle;
    @BindView(R.id.tv_introduction_step_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_counter_current_element)
    TextView tvCurrentElement;
    @BindView(R.id.tv_counter_size_collection)
    TextView tvCollectionSize;

    @SuppressLint("SetTextI18n")
    private void showStepContent() {
        if(getArguments() != null) {
            int currentStep = getArguments().getInt("step_position");
            switch(currentStep) {
                case 0:
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_1_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_1_subtitle_android));
                    // The image is set as the view background rather than as its source drawable.
                    // It is therefore stretched to the view bounds and not drawn through the
                    // ImageView scale type.
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_1));
                    break;
                case 1:
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_2_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_2_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_2));
                    break;
                case 2:
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_3_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_3_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_3));
                    break;
                case 3:
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_4_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_4_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_4));
                    break;
                case 4:
                    tvTitle.setText(getString(R.string.dalbevan_introduction_step_5_title_android));
                    tvSubtitle.setText(getString(R.string.dalbevan_introduction_step_5_subtitle_android));
                    ivLandingHeader.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.dalbevan_landing_page_5));
                    break;
            }
            // The total is fixed at 5 and must match getCount of the pager adapter in
            // DalbevanMainLandingFragment.
            tvCollectionSize.setText("/5");
            // The counter is one-based: index 0 shows 1 and index 4 shows 5, next to the fixed /5.
            tvCurrentElement.setText(Integer.toString(currentStep + 1));
        }
    }

    /**
     * The index is stored in the arguments bundle, so it is still there if the system recreates
     * the fragment.
     */
    public static DalbevanIntroductionItemFragment newInstance(int position) {
        DalbevanIntroductionItemFragment instance = new DalbevanIntroductionItemFragment();
        Bundle args = new Bundle();
        args.putInt("step_position", position);
        instance.setArguments(args);
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_dalbevan_introduction, container, false);
        bindView(view);
        showStepContent();
        return view;
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }
}
