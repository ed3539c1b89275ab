package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsanex.tmbmobile.provider.helpers.AlterationModel;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One row of an alterations section (bus or metro, line or stop): the alteration's dates, when it
 * has them, above its message in the user's language.
 */
public class AlterationRowView extends LinearLayout {

    private TextView mDatesTextView;
    private TextView mMessageTextView;
    private AlterationModel mModel;

    public AlterationRowView(Context context) {
        super(context);
        init();
    }

    public AlterationRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlterationRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mDatesTextView = new TextView(getContext());
        mMessageTextView = new TextView(getContext());
        addView(mDatesTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mMessageTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AlterationModel getModel() {
        return mModel;
    }

    public void configure(Locale locale, AlterationModel model) {
        mModel = model;
        String dates = formatDates(locale, model.getStartDate(), model.getEndDate());
        mDatesTextView.setText(dates);
        mDatesTextView.setVisibility(TextUtils.isEmpty(dates) ? View.GONE : View.VISIBLE);
        mMessageTextView.setText(model.getMessage(locale));
    }

    private static String formatDates(Locale locale, Date start, Date end) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, locale != null ? locale : Locale.getDefault());
        if (start != null && end != null) {
            return format.format(start) + " - " + format.format(end);
        }
        if (start != null) {
            return format.format(start);
        }
        return end != null ? format.format(end) : "";
    }
}
