/*
 * Shows a full-screen overlay that frames one rectangle of the screen and places a tooltip next to
 * it. It either steps through a list of anchor targets or shows a single left-side tooltip,
 * depending on which extra the intent carries. onCreate picks a layout, binds the views and then
 * waits for the first pre-draw pass to read the root size; all later geometry depends on that
 * size. Each step animates a transparent view and four surrounding views, through their layout
 * params, from their current values to the next anchor over the same duration. Action clicks
 * advance through the list, and dismissal expands the frame to the full screen before finishing.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.adapters.TooltipListAdapter;

import tooltip.AnchorTarget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.DateFormatter;

public class TooltipsActivity extends BaseActivity {
  /**
   * Milliseconds used by every animator here, so the frame, the four surrounding views and the
   * tooltip change together.
   */
  private static final int ANIMATION_DURATION = 400;
  /**
   * These keys name the animated values that updateOverlayFromAnimation reads back, so they must
   * match the names given to PropertyValuesHolder.
   */
  private static final String PARAM_TOP = "top";
  private static final String PARAM_LEFT = "left";
  private static final String PARAM_WIDTH = "width";
  private static final String PARAM_HEIGHT = "height";
  private static final String EXTRA_TOOLTIPS = "tooltips";
  private static final String EXTRA_TOOLTIP_LEFT = "tooltip_left";
  /**
   * Added to half the screen height when deciding whether the tooltip goes above or below the
   * anchor; with screenHeight 1600 the cut-off is 1000.
   */
  private static final int SCROLL_VIEW_HEIGHT = 200;

  @BindView(R.id.view_transparent) View mViewTransparent;
  @BindView(R.id.view_top) View mViewTop;
  @BindView(R.id.view_bottom) View mViewBottom;
  @BindView(R.id.view_left) View mViewLeft;
  @BindView(R.id.view_right) View mViewRight;
  @BindView(R.id.view_triangle) View mViewTriangle;
  @BindView(R.id.tv_message) TextView mTvMessage;
  @BindView(R.id.layout_tip) LinearLayout mLayoutTip;
  @BindView(R.id.layout_tooltip) RelativeLayout mLayoutTooltip;
  @BindView(R.id.layout_tooltip_left) RelativeLayout mLayoutTooltipLeft;
  @BindView(R.id.tv_message_tip_left) TextView mTvMessageTipLeft;
  @BindView(R.id.rootlayout) RelativeLayout mRootlayout;
  @BindView(R.id.rv_item_list) RecyclerView rvItemList;

  private List<AnchorTarget> tooltips;
  private AnchorTarget tooltipLeft;
  /**
   * Index into tooltips; it starts at the first entry and only onViewClicked advances it.
   */
  private int currentIndex = 0;
  /**
   * This field and screenWidth stay zero until the first pre-draw callback fills them from the
   * measured root layout.
   */
  private int screenHeight;
  private int screenWidth;

  /**
   * The array is wrapped in an ArrayList for the extra, and onCreate reads it back with
   * getSerializableExtra, so AnchorTarget must be Serializable. The no-animation flag suppresses
   * the window transition.
   */
  public static Intent createTooltipsIntent(Activity activity, AnchorTarget[] tooltips) {
    Intent intent = new Intent(activity, TooltipsActivity.class);
    intent.putExtra(EXTRA_TOOLTIPS, new ArrayList<>(Arrays.asList(tooltips)));
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    return intent;
  }

  /**
   * Only the single-tooltip extra is set here, so in onCreate tooltips stays null and
   * showCurrentContent falls through to showLeftTooltip.
   */
  public static Intent createTooltipLeftIntent(Context context, AnchorTarget tooltip) {
    Intent intent = new Intent(context, TooltipsActivity.class);
    intent.putExtra(EXTRA_TOOLTIP_LEFT, tooltip);
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tooltips = (List<AnchorTarget>) getIntent().getSerializableExtra(EXTRA_TOOLTIPS);
    tooltipLeft = (AnchorTarget) getIntent().getSerializableExtra(EXTRA_TOOLTIP_LEFT);

    // With neither extra the activity finishes before setContentView, so no views are bound.
    if (tooltips == null && tooltipLeft == null) {
      finish();
      return;
    }

    // Only the first tooltip's flag chooses the layout; later tooltips only switch the tip's
    // orientation.
    if (tooltips != null && !tooltips.isEmpty() && tooltips.get(0).isVerticalScroll()) {
      setContentView(R.layout.activity_tooltips_vertical_scroll);
    } else {
      setContentView(R.layout.activity_tooltips);
    }
    ButterKnife.bind(this);

    // The root layout size is only known once it has been measured.
    mViewTransparent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // The listener removes itself so the setup runs once, and returning false cancels this
        // first frame so the unpositioned layout is not drawn.
        mViewTransparent.getViewTreeObserver().removeOnPreDrawListener(this);
        screenHeight = mRootlayout.getMeasuredHeight();
        screenWidth = mRootlayout.getMeasuredWidth();

        // The full-screen state must be set first, because the first animation takes its start
        // values from the current layout params.
        applyFullScreenOverlay();
        showCurrentContent();
        return false;
      }
    });
  }

  @Override
  protected String getName() {
    return null;
  }

  @Override
  public void onBackPressed() {
    // Back plays the closing animation instead of finishing at once.
    dismissWithAnimation();
  }

  @OnClick(R.id.tv_action)
  public void onViewClicked() {
    // With three tooltips, clicks move the index from 0 to 1 to 2; the third click makes it equal
    // to the size, so the overlay is dismissed.
    currentIndex++;
    if (currentIndex == tooltips.size()) {
      dismissWithAnimation();
    } else {
      showCurrentTooltip();
    }
  }

  @OnClick(R.id.tv_action_tip_left)
  public void onTipLeftClicked() {
    dismissWithAnimation();
  }

  /**
   * An empty tooltip list with no left tooltip finishes the activity.
   */
  private void showCurrentContent() {
    if (tooltips != null && tooltips.size() > 0) {
      showCurrentTooltip();
    } else if (tooltipLeft != null) {
      showLeftTooltip();
    } else {
      finish();
    }
  }

  private void showCurrentTooltip() {
    if (tooltips.size() <= currentIndex) {
      return;
    }
    AnchorTarget nextTooltip = tooltips.get(currentIndex);

    animateOverlayTo(nextTooltip, new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        mLayoutTooltip.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        mLayoutTooltip.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationCancel(Animator animator) {

      }

      @Override
      public void onAnimationRepeat(Animator animator) {

      }
    });

    // A non-empty message takes precedence over textRes, and a textRes of 0 means there is no
    // text, so the message view is hidden.
    if (!nextTooltip.getMessage().isEmpty()) {
      mTvMessage.setVisibility(View.VISIBLE);
      mTvMessage.setText(DateFormatter.formatText(nextTooltip.getMessage()));
    } else if (nextTooltip.textRes == 0) {
      mTvMessage.setVisibility(View.GONE);
    } else {
      mTvMessage.setVisibility(View.VISIBLE);
      mTvMessage.setText(nextTooltip.textRes);
    }

    if (!nextTooltip.getItems().isEmpty()) {
      rvItemList.setVisibility(View.VISIBLE);
      rvItemList.setAdapter(new TooltipListAdapter(nextTooltip.getItems()));
    } else {
      rvItemList.setVisibility(View.GONE);
    }

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLayoutTooltip.getLayoutParams();
    RelativeLayout.LayoutParams paramsTriangle = (RelativeLayout.LayoutParams) mViewTriangle.getLayoutParams();


    // Placement is chosen from the anchor's bottom edge. With screenHeight 1600, top 900 and
    // height 150, the bottom is 1050, which is past 1000, so the tooltip is aligned to the bottom
    // of the transparent view with a bottom margin equal to the anchor height, and the triangle is
    // moved to the bottom of the tip.
    if (nextTooltip.top + nextTooltip.height > ((screenHeight / 2) + SCROLL_VIEW_HEIGHT)) {
      params.addRule(RelativeLayout.ALIGN_BOTTOM, mViewTransparent.getId());
      // A rule value of 0 clears the opposite alignment, so the params never hold both rules after
      // switching sides.
      params.addRule(RelativeLayout.ALIGN_TOP, 0);
      params.setMargins(0, 0, 0, nextTooltip.height);
      paramsTriangle.addRule(RelativeLayout.ALIGN_BOTTOM, mLayoutTip.getId());
      paramsTriangle.addRule(RelativeLayout.ALIGN_TOP, 0);
      // The sign is flipped so the triangle's vertical offset is non-negative on this side and
      // non-positive on the other, while its size stays the same.
      if (mViewTriangle.getTranslationY() < 0) {
        mViewTriangle.setTranslationY(-mViewTriangle.getTranslationY());
      }
    } else {
      params.addRule(RelativeLayout.ALIGN_TOP, mViewTransparent.getId());
      params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
      params.setMargins(0, nextTooltip.height, 0, 0);
      paramsTriangle.addRule(RelativeLayout.ALIGN_TOP, mLayoutTip.getId());
      paramsTriangle.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
      if (mViewTriangle.getTranslationY() > 0) {
        mViewTriangle.setTranslationY(-mViewTriangle.getTranslationY());
      }
    }

    // When the anchor starts right of centre, the triangle moves by the anchor's centre minus the
    // screen's centre. With width 1080, left 700 and anchor width 200, that is 700 + 100 - 540 =
    // 260.
    if (nextTooltip.left > screenWidth / 2) {
      int offsetX = nextTooltip.left + nextTooltip.width / 2 - (screenWidth / 2);
      mViewTriangle.setTranslationX(offsetX);
    } else {
      mViewTriangle.setTranslationX(0);
    }

    // The orientation follows each tooltip's vertical-scroll flag.
    if (nextTooltip.isVerticalScroll()) {
      mLayoutTip.setOrientation(LinearLayout.VERTICAL);
    } else {
      mLayoutTip.setOrientation(LinearLayout.HORIZONTAL);
    }
  }

  private void showLeftTooltip() {
    // The left tooltip uses only textRes; its layout becomes visible only when the animation ends.
    mTvMessageTipLeft.setText(tooltipLeft.textRes);

    animateOverlayTo(tooltipLeft, new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        mLayoutTooltipLeft.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });
  }

  private void dismissWithAnimation() {
    // The target is the whole root area, so the frame grows back to cover the screen before the
    // activity finishes.
    AnchorTarget anchorTarget = new AnchorTarget(0, 0, screenWidth, screenHeight);
    animateOverlayTo(anchorTarget, new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animator) {
        mLayoutTooltip.setVisibility(View.INVISIBLE);
        mLayoutTooltipLeft.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        finish();
        // Called right after finish, this replaces the exit transition with the no_animation
        // resource.
        overridePendingTransition(0, R.anim.no_animation);
      }

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }
    });
  }

  /**
   * This is the starting state the first animation interpolates from: the transparent view covers
   * the root from the origin, and each surrounding view is pushed away by a margin the full size
   * of the screen.
   */
  private void applyFullScreenOverlay() {
    RelativeLayout.LayoutParams paramsTransparentView = (RelativeLayout.LayoutParams) mViewTransparent.getLayoutParams();
    paramsTransparentView.setMargins(0, 0, 0, 0);
    paramsTransparentView.height = screenHeight;
    paramsTransparentView.width = screenWidth;

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewTop.getLayoutParams();
    params.setMargins(0, 0, 0, screenHeight);

    params = (RelativeLayout.LayoutParams) mViewBottom.getLayoutParams();
    params.setMargins(0, screenHeight, 0, 0);

    params = (RelativeLayout.LayoutParams) mViewLeft.getLayoutParams();
    params.setMargins(0, 0, screenWidth, 0);

    params = (RelativeLayout.LayoutParams) mViewRight.getLayoutParams();
    params.setMargins(screenWidth, 0, 0, 0);
  }

  private void animateOverlayTo(AnchorTarget nextAnchor, Animator.AnimatorListener listener) {
    RelativeLayout.LayoutParams paramsTransparentView = (RelativeLayout.LayoutParams) mViewTransparent.getLayoutParams();
    // Start values are read from the current params, so each animation continues from wherever the
    // previous one left the frame.
    PropertyValuesHolder propertyLeft = PropertyValuesHolder.ofInt(PARAM_LEFT, paramsTransparentView.leftMargin, nextAnchor.left);
    PropertyValuesHolder propertyTop = PropertyValuesHolder.ofInt(PARAM_TOP, paramsTransparentView.topMargin, nextAnchor.top);
    PropertyValuesHolder propertyHeight = PropertyValuesHolder.ofInt(PARAM_HEIGHT, paramsTransparentView.height, nextAnchor.height);
    PropertyValuesHolder propertyWidth = PropertyValuesHolder.ofInt(PARAM_WIDTH, paramsTransparentView.width, nextAnchor.width);

    ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(propertyLeft, propertyTop, propertyHeight, propertyWidth);
    // Each frame writes the interpolated left, top, width and height back into the transparent
    // view's params.
    valueAnimator.addUpdateListener(this::updateOverlayFromAnimation);
    valueAnimator.setDuration(ANIMATION_DURATION);
    valueAnimator.addListener(new Animator.AnimatorListener() {

      @Override
      public void onAnimationStart(Animator animator) {
        // The four surrounding views are made visible at the start of every animation, before the
        // caller's own start callback runs.
        mViewLeft.setVisibility(View.VISIBLE);
        mViewRight.setVisibility(View.VISIBLE);
        mViewBottom.setVisibility(View.VISIBLE);
        mViewTop.setVisibility(View.VISIBLE);
        listener.onAnimationStart(animator);
      }

      @Override
      public void onAnimationEnd(Animator animator) {
        listener.onAnimationEnd(animator);
      }

      @Override
      public void onAnimationCancel(Animator animator) {
        listener.onAnimationCancel(animator);
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
        listener.onAnimationRepeat(animator);
      }
    });
    valueAnimator.start();

    // The four surrounding views animate on separate animators started just after the frame's
    // animator, each from its current margin to the anchor's size. For the top view, an anchor
    // running past the screen bottom is clipped: with screenHeight 1600, top 1500 and height 200,
    // the target is 200 - (1700 - 1600) = 100.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewTop.getLayoutParams();
    if (nextAnchor.top + nextAnchor.height > screenHeight) {
      int newHeight = nextAnchor.height - (nextAnchor.top + nextAnchor.height - screenHeight);
      animateViewMargins(mViewTop, params.bottomMargin, newHeight, 0, 0, 0, 1);
    } else {
      animateViewMargins(mViewTop, params.bottomMargin, nextAnchor.height, 0, 0, 0, 1);
    }

    params = (RelativeLayout.LayoutParams) mViewBottom.getLayoutParams();
    // The multiplier arguments pick the margin that moves: the top margin for the bottom view, the
    // right margin for the left view and the left margin for the right view.
    animateViewMargins(mViewBottom, params.topMargin, nextAnchor.height, 0, 1, 0, 0);

    params = (RelativeLayout.LayoutParams) mViewLeft.getLayoutParams();
    animateViewMargins(mViewLeft, params.rightMargin, nextAnchor.width, 0, 0, 1, 0);

    params = (RelativeLayout.LayoutParams) mViewRight.getLayoutParams();
    animateViewMargins(mViewRight, params.leftMargin, nextAnchor.width, 1, 0, 0, 0);
  }

  private void updateOverlayFromAnimation(ValueAnimator animation) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewTransparent.getLayoutParams();
    // Only the left and top margins are set, and the right and bottom margins are zeroed, so the
    // animated width and height alone decide the size.
    params.setMargins((int) animation.getAnimatedValue(PARAM_LEFT), (int) animation.getAnimatedValue(PARAM_TOP), 0, 0);
    params.width = (int) animation.getAnimatedValue(PARAM_WIDTH);
    params.height = (int) animation.getAnimatedValue(PARAM_HEIGHT);
    mViewTransparent.requestLayout();
  }

  // Each multiplier (0 or 1) selects which margin receives the animated value.
  private static void applyScaledMargins(View view, int xLeft, int xTop, int xRight, int xBottom, ValueAnimator animation) {
    // All four margins are rewritten on every frame, so with multipliers (0, 0, 1, 0) only the
    // right margin takes the value and any other margin the view had becomes 0.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
    params.setMargins(
        xLeft * ((int) animation.getAnimatedValue()),
        xTop * ((int) animation.getAnimatedValue()),
        xRight * ((int) animation.getAnimatedValue()),
        xBottom * ((int) animation.getAnimatedValue()));
  }

  private void animateViewMargins(View view, int fromValue, int toValue, int xLeft, int xTop, int xRight, int xBottom) {
    // The animator is not kept anywhere; it runs alongside the frame's animator for the same
    // duration.
    ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
    animator.addUpdateListener(animation -> applyScaledMargins(view, xLeft, xTop, xRight, xBottom, animation));
    animator.setDuration(ANIMATION_DURATION);
    animator.start();
  }
}
