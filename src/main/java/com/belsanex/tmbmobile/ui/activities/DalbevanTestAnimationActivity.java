/*
 * Flips a two-sided card view in place with a pair of animator sets. Each tap sends one face out
 * and the other face in, and isFlipped alternates which face takes which role.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;

public class DalbevanTestAnimationActivity extends BaseAppActivity {

    /**
     * Both sets are loaded once in onCreate and retargeted on every flip rather than reloaded.
     */
    private AnimatorSet outAnimator;
    private AnimatorSet inAnimator;

    /**
     * false means the next flip sends the front out and the back in; it is toggled after each
     * flip.
     */
    private boolean isFlipped = false;

    @BindView(R.id.card_back)
    public View mCardBackLayout;

    @BindView(R.id.card_front)
    public View mCardFrontLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_dalbevan_support_ntiu);
        ButterKnife.bind(this);
        loadAnimators();
        configureCameraDistance();
    }

    @Override
    protected String getName() {
        return null;
    }

    private void loadAnimators() {
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.out_animation);
        inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.in_animation);
    }

    /**
     * Scales the camera distance by screen density so the flip looks the same across screens; for
     * example, density 2.0 gives 2.0 × 8000 = 16000. A large distance keeps the rotating views
     * from looking stretched or clipped.
     */
    private void configureCameraDistance() {
        int distance = 8000;
        float scale = getResources().getDisplayMetrics().density * distance;
        mCardFrontLayout.setCameraDistance(scale);
        mCardBackLayout.setCameraDistance(scale);
    }

    /**
     * Both sets are started back to back, so the out and in animations run together; the flag
     * changes only after both have been started.
     */
    @OnClick
    public void flipCard(View v) {
        if (!isFlipped) {
            outAnimator.setTarget(mCardFrontLayout);
            inAnimator.setTarget(mCardBackLayout);
            outAnimator.start();
            inAnimator.start();
            isFlipped = true;
        } else {
            outAnimator.setTarget(mCardBackLayout);
            inAnimator.setTarget(mCardFrontLayout);
            outAnimator.start();
            inAnimator.start();
            isFlipped = false;
        }
    }
}
