/*
 * Shows a 24-hour time picker seeded from an "HH:mm" string and, on OK, reports the chosen time to
 * OnTimeSelectedListener together with the position and enabled values given to the constructor.
 * The time calendar is parsed once at construction, copied into the picker by setupViews and
 * overwritten with the picker's hour and minute on confirm. Setup runs from onResume once per
 * view, guarded by viewsInitialized, which onDestroyView resets together with the binding.
 */
package app.timepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.belsanex.tmbmobile.R;
import app.ui.binding.TimePickerBinding2;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOnlyDialogFragment extends AppCompatDialogFragment {
    /**
     * Never null: either parsed from the hour string or, with the no-argument constructor, the
     * moment of construction.
     */
    private Calendar time;
    private Animation prevOutAnimation;
    private TimePickerBinding2 binding;
    private OnTimeSelectedListener listener;
    private Animation nextInAnimation;
    private Animation prevInAnimation;
    /**
     * position and enabled are only echoed back to the listener; the no-argument constructor fixes
     * them at 0 and false.
     */
    private final int position;
    private final boolean enabled;
    private Animation nextOutAnimation;
    /**
     * Null after the no-argument constructor until onCreateView fills it with the departure title.
     */
    private String title;
    /**
     * Only the constructors assign this, always to DEPARTURE, so the listener never receives
     * ARRIVAL from this dialog.
     */
    private PointType pointType;
    private boolean viewsInitialized;

    public TimeOnlyDialogFragment() {
        this.position = 0;
        this.enabled = false;
        this.time = Calendar.getInstance();
        this.pointType = PointType.DEPARTURE;
    }

    public TimeOnlyDialogFragment(Context context, int position, boolean enabled, String hour) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(hour, "hour");
        this.position = position;
        this.enabled = enabled;
        this.time = parseTime(hour);
        String string = context.getString(R.string.title_departure_time);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        this.pointType = PointType.DEPARTURE;
    }

    public enum PointType {
        DEPARTURE, ARRIVAL;

        PointType() {
        }
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(Calendar calendar, PointType pointType, String label, boolean isNow, int position, boolean enabled);
    }

    private final void setupViews() {
        TimePickerBinding2 timePickerBinding = getBinding();
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        timePickerBinding.timePicker.setHour(this.time.get(11));
        timePickerBinding.timePicker.setMinute(this.time.get(12));
        timePickerBinding.timePicker.setIs24HourView(Boolean.TRUE);
        timePickerBinding.firstButton.setText(R.string.bn_cancel);
        timePickerBinding.secondButton.setText(R.string.bn_ok);
        this.prevInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left);
        this.prevOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        this.nextInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        this.nextOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
    }

    private final TimePickerBinding2 getBinding() {
        TimePickerBinding2 timePickerBinding2 = this.binding;
        Intrinsics.checkNotNull(timePickerBinding2);
        return timePickerBinding2;
    }

    /**
     * Parses with the default locale and time zone; "07:45" yields 07:45 on 1 January 1970, since
     * the pattern has no date fields. On a parse failure the stack trace is printed and the
     * calendar keeps the current date and time. SimpleDateFormat is lenient by default, so "25:10"
     * becomes 01:10 on the following day.
     */
    private final Calendar parseTime(String time) {
        Calendar instance = Calendar.getInstance();
        try {
            Date parse = new SimpleDateFormat("HH:mm").parse(time);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            instance.setTime(parse);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        Intrinsics.checkNotNull(instance);
        return instance;
    }

    private final void bindListeners() {
        getBinding().firstButton.setOnClickListener(view -> onCancelClick(this, view));
        getBinding().secondButton.setOnClickListener(view -> onConfirmClick(this, view));
    }

    private static final void onCancelClick(TimeOnlyDialogFragment timeOnlyDialogFragment, View view) {
        timeOnlyDialogFragment.dismiss();
    }

    private static final void onConfirmClick(TimeOnlyDialogFragment timeOnlyDialogFragment, View view) {
        // Only hour and minute change, so the date stays whatever parseTime left: 1 January 1970
        // after a successful parse, otherwise the construction day.
        timeOnlyDialogFragment.time.set(11, timeOnlyDialogFragment.getBinding().timePicker.getHour());
        timeOnlyDialogFragment.time.set(12, timeOnlyDialogFragment.getBinding().timePicker.getMinute());
        OnTimeSelectedListener onTimeSelectedListener = timeOnlyDialogFragment.listener;
        if (onTimeSelectedListener != null) {
            Intrinsics.checkNotNull(onTimeSelectedListener);
            // isNow is always false here, since this dialog has no now shortcut.
            onTimeSelectedListener.onTimeSelected(timeOnlyDialogFragment.time, timeOnlyDialogFragment.pointType, timeOnlyDialogFragment.title, false, timeOnlyDialogFragment.position, timeOnlyDialogFragment.enabled);
        }
        timeOnlyDialogFragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.title == null) {
            this.title = getString(R.string.title_departure_time);
        }
        this.binding = TimePickerBinding2.inflate(getLayoutInflater(), viewGroup, false);
        ScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        // Clearing binding makes getBinding throw until the next onCreateView, and clearing the
        // flag makes the next onResume set up the new view.
        super.onDestroyView();
        this.binding = null;
        this.viewsInitialized = false;
    }

    public final void setListener(OnTimeSelectedListener onTimeSelectedListener) {
        this.listener = onTimeSelectedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without the guard, each return to the foreground would reload the picker from time and
        // discard the user's unconfirmed changes.
        if (!this.viewsInitialized) {
            this.viewsInitialized = true;
            setupViews();
            bindListeners();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The feature is requested on the new dialog before the fragment's view becomes its
        // content, since a window rejects requests once content exists.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.requestFeature(1);
        }
        return dialog;
    }
}
