/*
 * Row for an info point, filled from a database cursor. Views are bound once inflation finishes.
 * configure then reads the name, the description column chosen for the locale and a
 * comma-separated transfers list, and adds one line image per entry.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.provider.DbContract;
import com.belsanex.tmbmobile.utils.Utils;

import java.util.Locale;

public class TMBInfoRowView extends LinearLayout {
	@InjectView(R.id.lbl_title) TextView mTitleTextView;
	@InjectView(R.id.lbl_description) TextView mDescriptionTextView;
	@InjectView(R.id.lyt_lines) FlowLayout mLinesContainer;

	public TMBInfoRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding waits until here because the child views exist only after this view's XML has
		// been inflated.
		ButterKnife.inject(this);
	}

	public void configure(Cursor cursor, Locale locale) {
		String title = cursor.getString(cursor.getColumnIndex("info_name"));
		String description = cursor.getString(cursor.getColumnIndex(DbContract.InfoPoints.getLocalizedColumns(locale)));
		String lines = cursor.getString(cursor.getColumnIndex("transfers"));

		mTitleTextView.setText(title);
		mDescriptionTextView.setText(description);
		// Images are appended, not replaced, so a second configure call on the same row adds a
		// second set; "A,B" splits into two entries, each built with size arguments 30 and 30.
		for (String line : TextUtils.split(lines, ",")) {
			mLinesContainer.addView(Utils.buildMetroLineImage(getContext(), line, 30, 30));
		}
	}
}
