/*
 * Keeps a TabHost and a ViewPager in step. Each added tab records its page's fragment class and
 * arguments, and TabsAdapter builds fragments from those records by position. A tab change moves
 * the pager in onTabChanged, and a page change moves the tab in onPageSelected; each first checks
 * the other's index, so the two listeners stop after one round. setup must run before addTextTab,
 * so that the adapter and listeners exist when tabs arrive.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.belsanex.tmbmobile.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs whose pages are fragments in the screen's ViewPager (id pager), so the user can tap a tab
 * or swipe between pages: each tab shows its page, and each swipe selects its tab. Tabs keep the
 * order they are added in, which is their page position.
 */
public class SwipableTabHost extends TabHost implements TabHost.OnTabChangeListener,
        ViewPager.OnPageChangeListener {

    /**
     * The page record for one tab, stored at the tab's index in mTabs; getItem hands args
     * unchanged to Fragment.instantiate.
     */
    private static final class TabInfo {
        final Class<?> fragmentClass;
        final Bundle args;

        TabInfo(Class<?> fragmentClass, Bundle args) {
            this.fragmentClass = fragmentClass;
            this.args = args;
        }
    }

    private final List<TabInfo> mTabs = new ArrayList<>();
    /**
     * Holds the fragments the pager currently has, by position. instantiateItem fills it,
     * destroyItem clears it, and getFragmentAtPosition reads it.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Set in setup; getItem uses it to instantiate page fragments.
     */
    private Context mContext;
    private ViewPager mViewPager;
    private TabsAdapter mAdapter;

    public SwipableTabHost(Context context) {
        super(context);
    }

    public SwipableTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Builds the tab strip and joins it to the screen's pager; call before adding tabs. */
    public void setup(FragmentActivity activity, FragmentManager fragmentManager) {
        mContext = activity;
        // TabHost.setup looks up the views with ids tabs and tabcontent and fails without them, so
        // they are ensured first.
        ensureHierarchy();
        setup();
        setOnTabChangedListener(this);
        // Searches from the parent, so the tab host must already be attached; otherwise the pager
        // is null and the tabs work without moving any page.
        mViewPager = findPager();
        mAdapter = new TabsAdapter(fragmentManager);
        if (mViewPager != null) {
            mViewPager.setAdapter(mAdapter);
            mViewPager.addOnPageChangeListener(this);
        }
    }

    /** Adds a tab titled with the given string, whose page is a new fragment of the class. */
    public void addTextTab(TabSpec tabSpec, int titleResource, Class<?> fragmentClass, Bundle args) {
        tabSpec.setIndicator(getContext().getString(titleResource));
        // Each tab's TabHost content is an empty view, because its real page lives in the pager.
        tabSpec.setContent(new TabContentFactory() {
            @Override
            public View createTabContent(String tag) {
                View v = new View(getContext());
                v.setMinimumWidth(0);
                v.setMinimumHeight(0);
                return v;
            }
        });
        // Added before addTab, so the record's position in mTabs equals the index addTab gives the
        // tab.
        mTabs.add(new TabInfo(fragmentClass, args));
        addTab(tabSpec);
        // ViewPager requires notifyDataSetChanged whenever getCount changes, and fails on its next
        // update otherwise.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** The page fragment at the position, or null while the pager has not made it yet. */
    public Fragment getFragmentAtPosition(int position) {
        return mFragments.get(position);
    }

    public Fragment getCurrentFragment() {
        // The tab index serves as the page position, because tabs and pages are kept in the same
        // order.
        return getFragmentAtPosition(getCurrentTab());
    }

    @Override
    public void onTabChanged(String tabId) {
        // Skips the pager call when it is already on this page, which breaks the loop with
        // onPageSelected.
        if (mViewPager != null && mViewPager.getCurrentItem() != getCurrentTab()) {
            mViewPager.setCurrentItem(getCurrentTab(), true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Skips setCurrentTab when the tab already matches, which breaks the loop with
        // onTabChanged.
        if (getCurrentTab() != position) {
            setCurrentTab(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private ViewPager findPager() {
        ViewParent parent = getParent();
        // Each ancestor's whole subtree is searched, so the nearest ancestor holding a pager wins;
        // the walk ends at the root, whose parent is not a View.
        while (parent instanceof View) {
            View found = ((View) parent).findViewById(R.id.pager);
            if (found instanceof ViewPager) {
                return (ViewPager) found;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /** TabHost needs a TabWidget (tabs) and a content frame (tabcontent); a plain layout gets both. */
    private void ensureHierarchy() {
        // A hierarchy that already has the tab strip, such as one from XML, is left as it is.
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TabWidget tw = new TabWidget(getContext());
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0));
        FrameLayout fl = new FrameLayout(getContext());
        fl.setId(android.R.id.tabcontent);
        // The content frame is sized 0 by 0 because the pages never appear in it.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    private final class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            TabInfo info = mTabs.get(position);
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, and each call makes a new instance.
            return Fragment.instantiate(mContext, info.fragmentClass.getName(), info.args);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call may return a fragment the FragmentManager restored rather than one
            // from getItem, so the map is filled here and not in getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the super call, so the map never points at a fragment being detached.
            mFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }
    }
}
