/*
 * Header row for an expandable section. It inflates its own layout and binds the title, arrow and
 * icon views. It then fills the title and icon from XML attributes and, as an expand listener,
 * rotates the arrow on expand and collapse. init must run before either setter, because both
 * setters dereference the bound views.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.utils.AnimUtils;

public class SectionHeaderView extends LinearLayout implements
		ExpandableView.OnExpandListener {
	@InjectView(R.id.expandable_arrow) ImageView mArrow;
	@InjectView(R.id.tv_title) TextView mTitleTextView;
	@InjectView(R.id.iv_alteration) ImageView mAlterationIcon;

	public SectionHeaderView(Context context) {
		super(context);
		init();
	}

	public SectionHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		// Attributes are read only after init, because the setters write into views that init
		// binds. The finally block returns the TypedArray even if a setter throws.
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SectionHeader, 0, 0);
		try {
			// index 0: title, index 1: icon
			String titleText = attributes.getString(0);
			setTitle(titleText);
			// A missing icon attribute yields the default -1, which setIconResource treats as no
			// icon.
			setIconResource(attributes.getResourceId(1, -1));
		} finally {
			attributes.recycle();
		}
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_section_header,
				this, true);
		ButterKnife.inject(this);
	}

	public void setTitle(String sectionTitle) {
		mTitleTextView.setText(sectionTitle);
	}

	public void setIconResource(int resourceId) {
		// Only positive ids count as resources; 0 and -1 both hide the icon with GONE, so it takes
		// no space.
		if (resourceId > 0) {
			mAlterationIcon.setVisibility(View.VISIBLE);
			mAlterationIcon.setImageResource(resourceId);
		}
		else {
			mAlterationIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void onExpand(View handle, View content) {
		// The two callbacks pass opposite flags to AnimUtils.rotate, so the arrow turns back on
		// collapse.
		AnimUtils.rotate(mArrow, false);
	}

	@Override
	public void onCollapse(View handle, View content) {
		AnimUtils.rotate(mArrow, true);
	}
}
