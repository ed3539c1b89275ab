/*
 * Shows a six-page swipeable tutorial and keeps the skip, back, next and OK controls and the page
 * dots matched to the selected page. onCreate sets pageCount before setupViewPager, because the
 * adapter's getCount and updateIndicators both read it, the latter through getLastPageIndex. Page
 * swipes and the back and next buttons end up in updateIndicators. Skip, OK and the permission
 * result all leave through onOkClicked, which opens the start selection screen unless the intent
 * marks the tutorial as opened from the menu.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.fragments.OnboardingIntroFragment;
import com.belsanex.tmbmobile.ui.fragments.OnboardingPageFragment;
import com.belsanex.tmbmobile.ui.fragments.TutorialAccessibilityFragment;

public class TutorialActivity extends BaseActivity {

  @BindView(R.id.tv_skip)
  TextView mTvSkip;
  @BindView(R.id.iv_back)
  ImageView mIvBack;
  @BindView(R.id.viewpager)
  ViewPager mViewpager;
  @BindView(R.id.iv_indicator_1)
  ImageView mIvIndicator1;
  @BindView(R.id.iv_indicator_2)
  ImageView mIvIndicator2;
  @BindView(R.id.iv_indicator_3)
  ImageView mIvIndicator3;
  @BindView(R.id.iv_indicator_4)
  ImageView mIvIndicator4;
  @BindView(R.id.iv_indicator_5)
  ImageView mIvIndicator5;
  @BindView(R.id.iv_indicator_6)
  ImageView mIvIndicator6;
  @BindView(R.id.tv_ok)
  TextView mTvOk;
  @BindView(R.id.iv_next)
  ImageView mIvNext;

  /**
   * Number of tutorial pages, read by the adapter's count, getLastPageIndex and the next button,
   * so it must hold its value before the pager gets its adapter.
   */
  private int pageCount;

  public static Intent createIntent(Activity activity) {
    return new Intent(activity, TutorialActivity.class);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tutorial);
    ButterKnife.bind(this);

    trackUserProperties();

    // Must come before setupViewPager: that call builds the adapter and runs updateIndicators(0),
    // and with the field still 0 the last index would be -1 and the pager would have no pages.
    pageCount = 6;
    setupViewPager();
  }

  /**
   * Skip shows only on the first page and back on every other page; OK replaces the next arrow on
   * the last page. With pageCount 6, position 5 shows back and OK, hides skip and next, and lights
   * only the sixth dot.
   */
  private void updateIndicators(int position) {
    mTvSkip.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);

    mIvBack.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
    mTvOk.setVisibility(position == getLastPageIndex() ? View.VISIBLE : View.INVISIBLE);
    mIvNext.setVisibility(position == getLastPageIndex() ? View.INVISIBLE : View.VISIBLE);
    mIvIndicator1.setImageResource(position == 0 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    mIvIndicator2.setImageResource(position == 1 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    mIvIndicator3.setImageResource(position == 2 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    mIvIndicator4.setImageResource(position == 3 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    mIvIndicator5.setImageResource(position == 4 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    // The sixth dot appears only when there are exactly six pages; for any other count it is GONE,
    // so it takes no layout space. Dots one to five have no such check.
    if (getLastPageIndex() == 5) {
      mIvIndicator6.setVisibility(View.VISIBLE);
      mIvIndicator6.setImageResource(position == 5 ? R.drawable.shape_pager_indicator_on : R.drawable.shape_pager_indicator_off);
    } else {
      mIvIndicator6.setVisibility(View.GONE);
    }
  }

  private void setupViewPager() {
    mViewpager.setAdapter(new TutorialPagerAdapter(getSupportFragmentManager()));
    mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Empty
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Empty
      }

      @Override
      public void onPageSelected(int position) {
        updateIndicators(position);
      }
    });
    // onPageSelected does not fire for the page shown at start, so the first page's controls are
    // set here by hand.
    updateIndicators(0);
  }

  /**
   * Zero-based index of the final page, e.g. 5 when pageCount is 6.
   */
  private int getLastPageIndex() {
    return pageCount - 1;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // The tutorial ends through onOkClicked whether or not the permission for request code 110 was
    // granted; only the stored accessibility preference differs. An empty grantResults, as from a
    // cancelled request, counts as not granted.
    if (requestCode == 110 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      mPreferences.setBoolean("preferences:guide_accessibility_configuration", true);
      onOkClicked();
    } else {
      mPreferences.setBoolean("preferences:guide_accessibility_configuration", false);
      onOkClicked();
    }
  }

  private void trackUserProperties() {
    googleAnalyticsHelper.setUserProperty("loguejat", "no");
    googleAnalyticsHelper.setUserProperty("comprador", "no");
    googleAnalyticsHelper.setUserProperty("idioma", googleAnalyticsHelper.getLanguage());
  }

  @Override
  protected String getName() {
    return "Tutorial";
  }

  @OnClick
  public void onBackClicked() {
    // Does nothing on the first page; otherwise the animated move makes the page listener update
    // the controls.
    if (mViewpager.getCurrentItem() > 0) {
      mViewpager.setCurrentItem(mViewpager.getCurrentItem() - 1, true);
    }
  }

  @OnClick
  public void onNextClicked() {
    // Does nothing on the last page, so the index never goes past getLastPageIndex.
    if (mViewpager.getCurrentItem() < getLastPageIndex()) {
      mViewpager.setCurrentItem(mViewpager.getCurrentItem() + 1, true);
    }
  }

  @OnClick
  public void onSkipClicked() {
    onOkClicked();
  }

  @OnClick
  public void onOkClicked() {
    // The extra defaults to false, so a start through createIntent alone goes on to
    // SelectInitActivity; when it is true, finishing just returns to the screen that opened the
    // tutorial.
    if (!getIntent().getBooleanExtra("onboarding_from_menu", false)) {
      startActivity(SelectInitActivity.newIntent(this));
    }
    finish();
  }

  private class TutorialPagerAdapter extends FragmentPagerAdapter {

    @SuppressLint("WrongConstant")
    TutorialPagerAdapter(FragmentManager fm) {
      // Behavior flag 1 is the library's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
      // visible page's fragment is resumed.
      super(fm, 1);
    }

    @Override
    public int getCount() {
      return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
      // Page 1 is the intro and page 5 the accessibility page; pages 0, 2, 3 and 4 share the
      // generic page fragment, which is given its position.
      switch (position) {
        case 1:
          return OnboardingIntroFragment.newInstance();
        case 5:
          return TutorialAccessibilityFragment.newInstance();
        default:
          return OnboardingPageFragment.newInstance(position);
      }
    }
  }
}
