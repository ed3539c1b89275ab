/*
 * Stands in for the wearable support library (android.support.wearable, not served): the
 * members the watch app calls, doing the layout work plainly.
 */
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.List;

/** A grid of pages, each a fragment; a data change asks the pager to show its pages anew. */
public abstract class FragmentGridPagerAdapter {
    private final FragmentManager mFragmentManager;
    private final List<DataSetObserver> mObservers = new ArrayList<>();

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    public void notifyDataSetChanged() {
        for (DataSetObserver observer : new ArrayList<>(mObservers)) {
            observer.onChanged();
        }
    }

    FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mObservers.add(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }
}
