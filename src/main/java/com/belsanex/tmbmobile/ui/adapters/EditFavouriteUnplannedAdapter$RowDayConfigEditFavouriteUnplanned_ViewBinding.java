/*
 * Connects a day-configuration row holder to its row view. The constructor fills the holder's
 * title and description fields by id from the source view and makes a tap on the row layout call
 * onClickDayConfiguration. The tapped view is kept in clickView so that unbind can remove the same
 * listener again. unbind also clears the holder's fields and may run only once.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.View;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

public class EditFavouriteUnplannedAdapter$RowDayConfigEditFavouriteUnplanned_ViewBinding implements Unbinder {
    private EditFavouriteUnplannedAdapter.RowDayConfigEditFavouriteUnplanned target;

    /**
     * Holds the view that received the click listener, so unbind can detach the listener from
     * exactly that view.
     */
    private View clickView;

    public EditFavouriteUnplannedAdapter$RowDayConfigEditFavouriteUnplanned_ViewBinding(final EditFavouriteUnplannedAdapter.RowDayConfigEditFavouriteUnplanned target, View source) {
        this.target = target;

        View view;
        target.tvRowEditFavouriteUnplannedTitle = ViewFinder.findViewAsType(source, R.id.tv_row_edit_favourite_unplanned_title, "field 'tvRowEditFavouriteUnplannedTitle'", TextView.class);
        target.tvRowEditFavouriteUnplannedDescription = ViewFinder.findViewAsType(source, R.id.tv_row_edit_favourite_unplanned_description, "field 'tvRowEditFavouriteUnplannedDescription'", TextView.class);
        view = ViewFinder.findView(source, R.id.ll_row_edit_favourite_unplanned, "method 'onClickDayConfiguration'");
        clickView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDayConfiguration();
            }
        });
    }

    @Override
    public void unbind() {
        EditFavouriteUnplannedAdapter.RowDayConfigEditFavouriteUnplanned target = this.target;
        // target is nulled right after this check, so a repeated unbind ends here instead of
        // touching clickView, which is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRowEditFavouriteUnplannedTitle = null;
        target.tvRowEditFavouriteUnplannedDescription = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
