/*
 * Connects the seven @BindView fields of MetroDetailActivity to views under a given root, and
 * clears them again. The one-argument constructor uses the window decor view as that root. Each
 * lookup goes through findRequiredViewAsType, which fails with the quoted field name when a view
 * is missing or has another type. unbind nulls these fields and then lets the base binding clear
 * its own.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.ui.views.LineIconView;
import com.google.android.material.tabs.TabLayout;

public class MetroDetailActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding
{

    /**
     * Null after unbind, so it also serves as the already-unbound flag.
     */
    private MetroDetailActivity target;

    public MetroDetailActivity_ViewBinding(MetroDetailActivity p_target)
    {
        this(p_target, p_target.getWindow().getDecorView());
    }

    public MetroDetailActivity_ViewBinding(MetroDetailActivity p_target, View view)
    {
        super(p_target, view);
        this.target = p_target;

        p_target.mLineIconView = (LineIconView) Utils.findRequiredViewAsType(view, R.id.view_line_icon, "field 'mLineIconView'", LineIconView.class);
        p_target.mLayoutLineIcon = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.layout_line_icon, "field 'mLayoutLineIcon'", FrameLayout.class);
        p_target.mTvLineTitle = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_line_title, "field 'mTvLineTitle'", TextView.class);
        p_target.mTablayout = (TabLayout) Utils.findRequiredViewAsType(view, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
        p_target.mRecyclerview = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        p_target.mLayoutHeader = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.layout_header, "field 'mLayoutHeader'", LinearLayout.class);
        p_target.mTvToolbar = (TextView) Utils.findRequiredViewAsType(view, R.id.toolbar_text, "field 'mTvToolbar'", TextView.class);
    }


    @Override
    public void unbind()
    {
        MetroDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws IllegalStateException instead of
        // running twice.
        this.target = null;

        target.mLineIconView = null;
        target.mLayoutLineIcon = null;
        target.mTvLineTitle = null;
        target.mTablayout = null;
        target.mRecyclerview = null;
        target.mLayoutHeader = null;
        target.mTvToolbar = null;

        super.unbind();
    }
}
