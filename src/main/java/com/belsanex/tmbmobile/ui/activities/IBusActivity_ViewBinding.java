/*
 * ButterKnife binding for IBusActivity. It stores the recycler view on the activity and connects
 * the search-by-code and search-by-line buttons to their handler methods through debouncing
 * listeners. The binding keeps the button views only so that unbind can later detach their
 * listeners, set every reference to null and then let the toolbar base binding clear its own
 * views.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsanex.tmbmobile.R;

public class IBusActivity_ViewBinding extends BaseToolbarBackActivity_ViewBinding {
    private IBusActivity target;

    private View viewBtnSearchByCode;
    private View viewBtnSearchByLine;

    @UiThread
    public IBusActivity_ViewBinding(IBusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IBusActivity_ViewBinding(final IBusActivity target, View source) {
        super(target, source);

        this.target = target;

        // The recycler view is the only field binding. The two buttons are found only so their
        // click handlers can be attached.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_search_by_code, "method 'onBtnSearchByCodeClicked'");
        viewBtnSearchByCode = view;
        // The debouncing listener drops repeated quick taps, so a double tap does not open two
        // code dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSearchByCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search_by_line, "method 'onBtnSearchByLineClicked'");
        viewBtnSearchByLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSearchByLineClicked();
            }
        });
    }

    @Override
    public void unbind() {
        IBusActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Each button's listener is removed before its reference is cleared, so the views no
        // longer reach the activity.
        viewBtnSearchByCode.setOnClickListener(null);
        viewBtnSearchByCode = null;

        viewBtnSearchByLine.setOnClickListener(null);
        viewBtnSearchByLine = null;

        super.unbind();
    }
}
