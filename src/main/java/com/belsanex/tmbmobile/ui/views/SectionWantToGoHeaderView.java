/*
 * RadioButton whose label can come from XML: the two-argument constructor reads the title from the
 * same SectionHeader styleable that SectionHeaderView uses.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.belsanex.tmbmobile.R;

public class SectionWantToGoHeaderView extends RadioButton {

	public SectionWantToGoHeaderView(Context context) {
		super(context);
	}

	public SectionWantToGoHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SectionHeader, 0, 0);
		try {
			// index 0: title
			String titleText = attributes.getString(0);
			setText(titleText);
		} finally {
			// Recycling in finally frees the TypedArray even if setText throws.
			attributes.recycle();
		}
	}
}
