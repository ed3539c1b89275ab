/*
 * Lets the user pick a day and a 24-hour time for either a departure or an arrival, and reports
 * the choice through OnDateTimeSelectedListener. The calendar field is the shared state: initViews
 * creates it, the previous and next day handlers shift it by one day and refresh the TextSwitcher,
 * and resetToNow replaces it. The confirm and now handlers copy the picker's hour and minute into
 * it before notifying the listener and dismissing. The tab row sets label and pointType, and view
 * setup runs from onResume once per view lifetime, guarded by viewsInitialized.
 */
package app.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.material.tabs.TabLayout;

import com.belsanex.tmbmobile.R;
import app.text.DateFormatType;
import app.text.DateHelper;
import app.ui.binding.TimePickerBinding;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeDialogFragment extends AppCompatDialogFragment {
    /**
     * Null until initViews or resetToNow assigns it; the listener receives this same instance
     * rather than a copy, holding the day chosen with the arrows and the hour and minute from the
     * picker.
     */
    private Calendar calendar;
    private TimePickerBinding binding;
    /**
     * Optional; when null, confirming or tapping the title still dismisses the dialog but reports
     * nothing.
     */
    private OnDateTimeSelectedListener listener;
    /**
     * The four animations are loaded in initViews: next-day steps use slide_in_left and
     * slide_out_right, previous-day steps use slide_in_right and slide_out_left.
     */
    private Animation nextInAnimation;
    private Animation prevInAnimation;
    private Animation prevOutAnimation;
    private Animation nextOutAnimation;
    /**
     * Reported to the listener; starts as the departure title and is then replaced by the text of
     * whichever tab the user selects or reselects.
     */
    private String label;
    private PointType pointType;
    /**
     * True once the current view has been set up, so later onResume calls skip initViews and
     * bindListeners.
     */
    private boolean viewsInitialized;

    /**
     * Fills label at construction, so the onCreateView fallback does nothing for instances built
     * this way.
     */
    public DateTimeDialogFragment(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.title_departure_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.label = string;
        this.pointType = PointType.DEPARTURE;
    }

    // The system's constructor when it recreates the dialog; onCreateView fills label with the
    // departure title.
    public DateTimeDialogFragment() {
        this.pointType = PointType.DEPARTURE;
    }

    /**
     * Tab position 1 maps to ARRIVAL; position 0, any other position and a null tab all map to
     * DEPARTURE.
     */
    public enum PointType {
        DEPARTURE, ARRIVAL;

        PointType() {
        }
    }

    /**
     * isNow is true only when the call comes from the title text through onNowClick, and false
     * when it comes from the OK button.
     */
    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(Calendar calendar, PointType pointType, String label, boolean isNow);
    }

    /**
     * Must run after onCreateView has set the binding and before bindListeners, so selecting the
     * first tab here happens while no tab listener is registered and leaves label and pointType
     * unchanged.
     */
    private final void initViews() {
        TabLayout.Tab firstTab = getBinding().tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
        // The field survives onDestroyView, so when the view is recreated on the same instance the
        // previously stepped day and confirmed time are shown again instead of the current moment.
        if (this.calendar == null) {
            this.calendar = Calendar.getInstance();
        }
        TimePickerBinding timePickerBinding = getBinding();
        TimePicker timePicker = timePickerBinding.timePicker;
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // The picker starts from the calendar's hour and minute; changes the user makes in it
        // reach the calendar only on confirm.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        TimePicker timePicker2 = timePickerBinding.timePicker;
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        timePicker2.setMinute(calendar2.get(Calendar.MINUTE));
        timePickerBinding.timePicker.setIs24HourView(Boolean.TRUE);
        timePickerBinding.firstButton.setText(R.string.bn_cancel);
        timePickerBinding.secondButton.setText(R.string.bn_ok);
        this.nextInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
        this.prevInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        this.prevOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        this.nextOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
        // removeAllViews drops children built by an earlier factory, because setting a factory on
        // a ViewSwitcher adds new children each time; the factory then builds them from the
        // current calendar.
        getBinding().textSwitcher.removeAllViews();
        getBinding().textSwitcher.setFactory(() -> createDateView(this));
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        // The previous-day image is hidden while the shown day is today and visible on any other
        // day, past as well as future.
        if (DateUtils.isToday(calendar3.getTime().getTime())) {
            getBinding().firstImage.setVisibility(View.INVISIBLE);
        } else {
            getBinding().firstImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one child for the TextSwitcher: a centred 16sp TextView showing the calendar's day as
     * formatted by DateHelper.formatRelative. The primary text colour is applied only while the
     * fragment has a context; otherwise the TextView keeps its default colour.
     */
    private static final View createDateView(DateTimeDialogFragment dateTimeDialogFragment) {
        TextView textView = new TextView(dateTimeDialogFragment.getActivity());
        Object obj = dateTimeDialogFragment.getContext();
        if (obj != null) {
            textView.setTextColor(ContextCompat.getColor(dateTimeDialogFragment.requireContext(), R.color.colorTextPrimary));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16.0f);
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        DateFormatType dateFormatType = DateFormatType.GENERIC_FORMAT_DATE;
        Context requireContext = dateTimeDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        textView.setText(DateHelper.formatRelative(time, dateFormatType, true, requireContext));
        return textView;
    }

    /**
     * Throws NullPointerException while binding is null: before onCreateView, and after onDestroyView clears
     * it.
     */
    private final TimePickerBinding getBinding() {
        TimePickerBinding timePickerBinding = this.binding;
        Intrinsics.checkNotNull(timePickerBinding);
        return timePickerBinding;
    }

    /**
     * Called once per view from onResume; the tab listener is added rather than replaced, so a
     * second call on the same view would register it twice.
     */
    private final void bindListeners() {
        getBinding().firstImage.setOnClickListener(view -> onPreviousDayClick(this, view));
        getBinding().secondImage.setOnClickListener(view -> onNextDayClick(this, view));
        getBinding().firstButton.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().secondButton.setOnClickListener(view -> onConfirmClick(this, view));
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // String.valueOf turns a null tab or a null tab text into the literal string
                // "null", which then becomes the label.
                DateTimeDialogFragment.this.label = String.valueOf(tab != null ? tab.getText() : null);
                PointType pointType;
                Integer position = tab != null ? tab.getPosition() : null;
                // Position 1 hides titleText and chooses ARRIVAL; every other outcome shows
                // titleText and chooses DEPARTURE. Hiding titleText also removes the now shortcut
                // wired to it below.
                if (position == null || position.intValue() != 0) {
                    if (position == null || position.intValue() != 1) {
                        DateTimeDialogFragment.this.getBinding().titleText.setVisibility(View.VISIBLE);
                        pointType = PointType.DEPARTURE;
                    } else {
                        DateTimeDialogFragment.this.getBinding().titleText.setVisibility(View.GONE);
                        pointType = PointType.ARRIVAL;
                    }
                } else {
                    DateTimeDialogFragment.this.getBinding().titleText.setVisibility(View.VISIBLE);
                    pointType = PointType.DEPARTURE;
                }
                DateTimeDialogFragment.this.pointType = pointType;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab only refreshes the label; pointType and the
                // titleText visibility stay as the last selection left them.
                DateTimeDialogFragment.this.label = String.valueOf(tab != null ? tab.getText() : null);
            }
        });
        // Tapping titleText picks the current moment and closes the dialog at once; see
        // onNowClick.
        getBinding().titleText.setOnClickListener(view -> onNowClick(this, view));
    }

    private static final void onPreviousDayClick(DateTimeDialogFragment dateTimeDialogFragment, View view) {
        // The animations are set before setText, since the switch uses whatever in and out
        // animations are current at that moment.
        dateTimeDialogFragment.getBinding().textSwitcher.setInAnimation(dateTimeDialogFragment.prevInAnimation);
        dateTimeDialogFragment.getBinding().textSwitcher.setOutAnimation(dateTimeDialogFragment.prevOutAnimation);
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        // Calendar.add rolls over months and years, so 1 March steps back to 28 or 29 February;
        // the time of day held in the calendar is kept.
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        TextSwitcher textSwitcher = dateTimeDialogFragment.getBinding().textSwitcher;
        Calendar calendar2 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar2);
        Date time = calendar2.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        DateFormatType dateFormatType = DateFormatType.GENERIC_FORMAT_DATE;
        Context requireContext = dateTimeDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // setText writes into the switcher's hidden child and swaps it in, so the factory is not
        // called again here.
        textSwitcher.setText(DateHelper.formatRelative(time, dateFormatType, true, requireContext));
        Calendar calendar3 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar3);
        // Same today check as initViews: stepping back from tomorrow to today hides this image
        // again.
        if (DateUtils.isToday(calendar3.getTime().getTime())) {
            dateTimeDialogFragment.getBinding().firstImage.setVisibility(View.INVISIBLE);
        } else {
            dateTimeDialogFragment.getBinding().firstImage.setVisibility(View.VISIBLE);
        }
    }

    private static final void onNextDayClick(DateTimeDialogFragment dateTimeDialogFragment, View view) {
        dateTimeDialogFragment.getBinding().textSwitcher.setInAnimation(dateTimeDialogFragment.nextInAnimation);
        dateTimeDialogFragment.getBinding().textSwitcher.setOutAnimation(dateTimeDialogFragment.nextOutAnimation);
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        // Moving forward from 31 December lands on 1 January of the next year; the hour and minute
        // stay those held in the calendar, not the picker's.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        TextSwitcher textSwitcher = dateTimeDialogFragment.getBinding().textSwitcher;
        Calendar calendar2 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar2);
        Date time = calendar2.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        DateFormatType dateFormatType = DateFormatType.GENERIC_FORMAT_DATE;
        Context requireContext = dateTimeDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        textSwitcher.setText(DateHelper.formatRelative(time, dateFormatType, true, requireContext));
        Calendar calendar3 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar3);
        // Stepping forward from today makes the previous-day image visible again.
        if (DateUtils.isToday(calendar3.getTime().getTime())) {
            dateTimeDialogFragment.getBinding().firstImage.setVisibility(View.INVISIBLE);
        } else {
            dateTimeDialogFragment.getBinding().firstImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dismisses without touching the calendar or notifying the listener.
     */
    private static final void onCancelClick(DateTimeDialogFragment dateTimeDialogFragment, View view) {
        dateTimeDialogFragment.dismiss();
    }

    /**
     * Only hour and minute are copied from the picker; seconds and milliseconds keep whatever the
     * calendar held, for example those of the moment Calendar.getInstance ran in initViews.
     */
    private static final void onConfirmClick(DateTimeDialogFragment dateTimeDialogFragment, View view) {
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, dateTimeDialogFragment.getBinding().timePicker.getHour());
        Calendar calendar2 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar2);
        calendar2.set(Calendar.MINUTE, dateTimeDialogFragment.getBinding().timePicker.getMinute());
        OnDateTimeSelectedListener onDateTimeSelectedListener = dateTimeDialogFragment.listener;
        if (onDateTimeSelectedListener != null) {
            Intrinsics.checkNotNull(onDateTimeSelectedListener);
            // pointType and label are whatever the tabs last set, or DEPARTURE and the departure
            // title if no tab event has fired.
            onDateTimeSelectedListener.onDateTimeSelected(dateTimeDialogFragment.calendar, dateTimeDialogFragment.pointType, dateTimeDialogFragment.label, false);
        }
        dateTimeDialogFragment.dismiss();
    }

    /**
     * resetToNow first loads the picker with the current time, so reading the picker back writes
     * that same hour and minute into the fresh calendar: tapped at 14:07, the listener gets today
     * at 14:07 with isNow true.
     */
    private static final void onNowClick(DateTimeDialogFragment dateTimeDialogFragment, View view) {
        dateTimeDialogFragment.resetToNow();
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, dateTimeDialogFragment.getBinding().timePicker.getHour());
        Calendar calendar2 = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar2);
        calendar2.set(Calendar.MINUTE, dateTimeDialogFragment.getBinding().timePicker.getMinute());
        OnDateTimeSelectedListener onDateTimeSelectedListener = dateTimeDialogFragment.listener;
        if (onDateTimeSelectedListener != null) {
            Intrinsics.checkNotNull(onDateTimeSelectedListener);
            onDateTimeSelectedListener.onDateTimeSelected(dateTimeDialogFragment.calendar, dateTimeDialogFragment.pointType, dateTimeDialogFragment.label, true);
        }
        dateTimeDialogFragment.dismiss();
    }

    /**
     * Replaces the calendar with a new instance for the current moment and reloads the picker, the
     * switcher and the previous-day image from it.
     */
    private final void resetToNow() {
        this.calendar = Calendar.getInstance();
        TimePicker timePicker = getBinding().timePicker;
        Calendar calendar = this.calendar;
        Intrinsics.checkNotNull(calendar);
        // The calendar is replaced first, so the picker is loaded with the current time.
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        TimePicker timePicker2 = getBinding().timePicker;
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        timePicker2.setMinute(calendar2.get(Calendar.MINUTE));
        // The factory is swapped for createCurrentDateView so the switcher's rebuilt children show
        // the new calendar's day.
        getBinding().textSwitcher.removeAllViews();
        getBinding().textSwitcher.setFactory(() -> createCurrentDateView(this));
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        if (DateUtils.isToday(calendar3.getTime().getTime())) {
            getBinding().firstImage.setVisibility(View.INVISIBLE);
        } else {
            getBinding().firstImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same output as createDateView: both read the calendar field at the moment the switcher calls
     * the factory.
     */
    private static final View createCurrentDateView(DateTimeDialogFragment dateTimeDialogFragment) {
        TextView textView = new TextView(dateTimeDialogFragment.getActivity());
        Object obj = dateTimeDialogFragment.getContext();
        if (obj != null) {
            textView.setTextColor(ContextCompat.getColor(dateTimeDialogFragment.requireContext(), R.color.colorTextPrimary));
        }
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16.0f);
        Calendar calendar = dateTimeDialogFragment.calendar;
        Intrinsics.checkNotNull(calendar);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        DateFormatType dateFormatType = DateFormatType.GENERIC_FORMAT_DATE;
        Context requireContext = dateTimeDialogFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        textView.setText(DateHelper.formatRelative(time, dateFormatType, true, requireContext));
        return textView;
    }

    /**
     * The label fallback covers the no-argument constructor, which leaves label null. The binding
     * is inflated against container without being attached to it; the returned root becomes the
     * dialog's content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.label == null) {
            this.label = getString(R.string.title_departure_time);
        }
        this.binding = TimePickerBinding.inflate(getLayoutInflater(), container, false);
        ScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // After this, getBinding throws until the next onCreateView; clearing viewsInitialized
        // makes the next onResume set up and wire the new views.
        super.onDestroyView();
        this.binding = null;
        this.viewsInitialized = false;
    }

    /**
     * A fragment recreated through the no-argument constructor has no listener until this is
     * called again; the latest call replaces any earlier listener.
     */
    public final void setListener(OnDateTimeSelectedListener onDateTimeSelectedListener) {
        this.listener = onDateTimeSelectedListener;
    }

    @Override
    public void onResume() {
        // onResume runs on every return to the foreground; the guard keeps that from resetting the
        // first tab, the picker and the switcher, and from adding a second tab listener.
        super.onResume();
        if (!this.viewsInitialized) {
            this.viewsInitialized = true;
            initViews();
            bindListeners();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requestFeature is called on the new dialog before the fragment's view becomes its
        // content, since a window rejects feature requests once content exists.
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.requestFeature(1);
        }
        return dialog;
    }
}
