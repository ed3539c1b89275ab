/*
 * Binds the seven day labels of notification_week_days under their LinearLayout root. Unlike the
 * other bindings it does not implement ViewBinding and has only the three-argument inflate. bind
 * checks the ids in a loop and builds the binding only when all seven are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.belsanex.tmbmobile.R;

/**
 * The week-day row of the notification settings (layout notification_week_days): one label per
 * day, Monday first.
 */
public final class WeekDaysBinding {
    private final LinearLayout rootView;

    public final TextView monday;
    public final TextView tuesday;
    public final TextView wednesday;
    public final TextView thursday;
    public final TextView friday;
    public final TextView saturday;
    public final TextView sunday;

    private WeekDaysBinding(LinearLayout rootView, TextView monday, TextView tuesday, TextView wednesday,
            TextView thursday, TextView friday, TextView saturday, TextView sunday) {
        this.rootView = rootView;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WeekDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_week_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WeekDaysBinding bind(View rootView) {
        // The array order, Monday to Sunday, fixes both the lookup order and which index feeds
        // which constructor argument, so days[0] becomes monday and days[6] becomes sunday.
        int[] ids = {R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        TextView[] days = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The generic result is stored into a TextView array, so a view with a matching id
            // that is not a TextView throws ClassCastException here. A missing id throws below and
            // leaves the later days unchecked.
            days[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (days[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new WeekDaysBinding((LinearLayout) rootView, days[0], days[1], days[2], days[3], days[4], days[5], days[6]);
    }
}
