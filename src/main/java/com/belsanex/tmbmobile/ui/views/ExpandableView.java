package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical section whose first child is the handle and whose other children are the content.
 * A tap on the handle opens or closes the content; listeners hear each change with the handle and
 * the first content view. The sections (schedules, alterations, transfers), the loading bar and
 * the no-connection indicator are built on it.
 */
public class ExpandableView extends LinearLayout {

    /** Told when the content is shown or hidden. */
    public interface OnExpandListener {
        void onExpand(View handle, View content);

        void onCollapse(View handle, View content);
    }

    /** An OnExpandListener that does nothing, for listeners that need one of the two calls. */
    public static class OnExpandListenerAdapter implements OnExpandListener {
        @Override
        public void onExpand(View handle, View content) {
        }

        @Override
        public void onCollapse(View handle, View content) {
        }
    }

    private final List<OnExpandListener> mListeners = new ArrayList<>();
    private boolean mIsExpanded;

    public ExpandableView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View handle = getHandle();
        if (handle != null) {
            handle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle();
                }
            });
        }
        applyContentVisibility();
    }

    public void addOnExpandListener(OnExpandListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeOnExpandListener(OnExpandListener listener) {
        mListeners.remove(listener);
    }

    public boolean isExpanded() {
        return mIsExpanded;
    }

    /** Sets the state without telling the listeners (the state a screen starts in). */
    public void setIsExpanded(boolean expanded) {
        mIsExpanded = expanded;
        applyContentVisibility();
    }

    public void expand() {
        if (!mIsExpanded) {
            mIsExpanded = true;
            applyContentVisibility();
            for (OnExpandListener listener : new ArrayList<>(mListeners)) {
                listener.onExpand(getHandle(), getContent());
            }
            if (getHandle() instanceof OnExpandListener && !mListeners.contains(getHandle())) {
                ((OnExpandListener) getHandle()).onExpand(getHandle(), getContent());
            }
        }
    }

    public void collapse() {
        if (mIsExpanded) {
            mIsExpanded = false;
            applyContentVisibility();
            for (OnExpandListener listener : new ArrayList<>(mListeners)) {
                listener.onCollapse(getHandle(), getContent());
            }
            if (getHandle() instanceof OnExpandListener && !mListeners.contains(getHandle())) {
                ((OnExpandListener) getHandle()).onCollapse(getHandle(), getContent());
            }
        }
    }

    public void toggle() {
        if (mIsExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    /** The first child, when there is content after it; null otherwise. */
    public View getHandle() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /** The first child after the handle (the only child when there is no handle). */
    public View getContent() {
        if (getChildCount() == 0) {
            return null;
        }
        return getChildCount() > 1 ? getChildAt(1) : getChildAt(0);
    }

    private void applyContentVisibility() {
        int first = getChildCount() > 1 ? 1 : 0;
        if (getChildCount() <= 1) {
            // With no handle the whole view is the content.
            setVisibility(mIsExpanded ? VISIBLE : GONE);
            return;
        }
        for (int i = first; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mIsExpanded ? VISIBLE : GONE);
        }
    }
}
