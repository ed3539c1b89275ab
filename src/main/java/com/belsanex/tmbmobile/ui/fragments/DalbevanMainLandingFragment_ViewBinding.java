/*
 * Binds DalbevanMainLandingFragment to its layout with ButterKnife. The constructor looks up the
 * pager, the five step indicators and the button text view by id and expected type, and routes
 * bt_start clicks to onStartButtonClicked. unbind reverses all of this once; a second call throws.
 * The constructor has to run before setupViewPager, which uses these fields.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.widgets.HeightWrappingViewPager;

public class DalbevanMainLandingFragment_ViewBinding implements Unbinder {
    private DalbevanMainLandingFragment target;

    private View startButton;

    @UiThread
    public DalbevanMainLandingFragment_ViewBinding(final DalbevanMainLandingFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, so a layout mismatch shows up at
        // bind time rather than as a null field later.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.introduction_viewpager, "field 'mViewpager'", HeightWrappingViewPager.class);
        target.indicator1 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_1, "field 'indicator1'", ImageView.class);
        target.indicator2 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_2, "field 'indicator2'", ImageView.class);
        target.indicator3 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_3, "field 'indicator3'", ImageView.class);
        target.indicator4 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_4, "field 'indicator4'", ImageView.class);
        target.indicator5 = Utils.findRequiredViewAsType(source, R.id.iv_indicator_5, "field 'indicator5'", ImageView.class);
        target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
        View view;
        // The button itself is not stored on the fragment. Only this binding keeps it, so that
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.bt_start, "method 'onStartButtonClicked'");
        startButton = view;
        // Debouncing drops quick repeat taps, so a double tap does not start two logins or open
        // registration twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStartButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DalbevanMainLandingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, which leaves the fragment with no
        // references into the old view tree.
        target.mViewpager = null;
        target.indicator1 = null;
        target.indicator2 = null;
        target.indicator3 = null;
        target.indicator4 = null;
        target.indicator5 = null;
        target.tvButtonText = null;

        // Removing the listener stops a late click from calling into the fragment after unbind.
        startButton.setOnClickListener(null);
        startButton = null;
    }
}
