/*
 * Stands in for the wearable support library (android.support.wearable, not served): the
 * members the watch app calls, doing the layout work plainly.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one page of its adapter's grid at a time (the first, until the user pages on), as its
 * adapter's fragment in this view; a data change shows the page's fragment anew.
 */
public class GridViewPager extends FrameLayout {
    private FragmentGridPagerAdapter mAdapter;
    private Fragment mShown;
    private int mRow;
    private int mColumn;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            showPage();
        }
    };

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mRow = 0;
        mColumn = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        showPage();
    }

    public FragmentGridPagerAdapter getAdapter() {
        return mAdapter;
    }

    private void showPage() {
        if (mAdapter == null) {
            return;
        }
        FragmentManager fm = mAdapter.getFragmentManager();
        if (fm.isDestroyed()) {
            return;
        }
        mRow = Math.min(mRow, Math.max(mAdapter.getRowCount() - 1, 0));
        mColumn = Math.min(mColumn, Math.max(mAdapter.getColumnCount(mRow) - 1, 0));
        Fragment page = mAdapter.getRowCount() > 0 ? mAdapter.getFragment(mRow, mColumn) : null;
        android.app.FragmentTransaction transaction = fm.beginTransaction();
        if (mShown != null) {
            transaction.remove(mShown);
        }
        if (page != null) {
            transaction.add(getId(), page, "page:" + mRow + ":" + mColumn);
        }
        mShown = page;
        transaction.commitAllowingStateLoss();
    }
}
