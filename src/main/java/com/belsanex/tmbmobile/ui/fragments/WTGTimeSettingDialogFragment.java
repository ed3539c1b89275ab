/*
 * Lets the user pick a day, starting from now, and an hour and minute on a 24-hour picker, then
 * hands the result to a listener on save. One Calendar field carries the choice across all
 * handlers: the arrows shift it by a day and slide the date text, reset sets it back to now, and
 * save copies the picker's hour and minute into it before calling the listener and closing. Setup
 * runs on the first onResume after each view is created and is undone in onDestroyView, so the
 * click handlers rely on the views and animations that initViews prepares.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belsanex.tmbmobile.R;

import java.lang.reflect.Field;
import java.util.Calendar;

import com.belsanex.tmbmobile.utils.Logger;
import utils.DateFormatter;

public class WTGTimeSettingDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.img_day_less)
    ImageView imgDayLess;

    @BindView(R.id.img_day_more)
    ImageView imgDayMore;

    @BindView(R.id.txt_switch_day)
    TextSwitcher txtSwitchDay;

    @BindView(R.id.img_time_reset)
    ImageView imgTimeReset;

    @BindView(R.id.tv_dialog_button_right)
    TextView tvDialogButtonRight;

    @BindView(R.id.tv_dialog_button_left)
    TextView tvDialogButtonLeft;

    @BindView(R.id.time_picker)
    TimePicker timePicker;

    /**
     * Loaded in initViews; the left-hand pair is used for a backward step or a reset, the
     * right-hand pair for a forward step.
     */
    private Animation slideFromLeftAnim;
    private Animation slideFromRightAnim;
    private Animation slideToRightAnim;
    private Animation slideToLeftAnim;
    private Unbinder unbinder;
    /**
     * Shared by every handler and not cleared in onDestroyView, so a rebuilt view shows the same
     * choice.
     */
    private Calendar calendarDate;
    /**
     * May stay null, in which case save only closes the dialog.
     */
    private OnTimeSetListener onTimeSetListener;
    private boolean viewsInitialized;

    public interface OnTimeSetListener {
        void onTimeSet(Calendar calendar);
    }

    /**
     * Swaps the picker's private selection divider for a light gray drawable through reflection,
     * then redraws. A null picker is ignored, and any failure, such as the field being absent, is
     * only logged. The body runs once per child of the picker and sets the same drawable each
     * time.
     */
    private static void setDividerColor(NumberPicker picker) {
        if (picker == null) {
            return;
        }

        final int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(
                        ContextCompat.getColor(picker.getContext(),R.color.color_gray_light_divider));
                dividerField.set(picker, colorDrawable);
                picker.invalidate();
            } catch (Exception e) {
                Logger.tag("setDividerColor").error(e);
            }
        }
    }

    /**
     * Looks up the hour and minute pickers inside the platform TimePicker by system id; if no view
     * is found, setDividerColor gets null and does nothing.
     */
    private static void  tintPickerDividers(TimePicker  timePicker) {
        Resources resources = Resources.getSystem();
        int hourNumberPickerId = resources.getIdentifier("hour", "id", "android");
        int minuteNumberPickerId = resources.getIdentifier("minute", "id", "android");
        NumberPicker hourNumberPicker = timePicker.findViewById(hourNumberPickerId);
        NumberPicker minuteNumberPicker = timePicker.findViewById(minuteNumberPickerId);
        setDividerColor(hourNumberPicker);
        setDividerColor(minuteNumberPicker);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title must be removed before the dialog's content is set, so it is requested here on
        // the new dialog.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @OnClick(R.id.tv_dialog_button_left)
    void onClickCancel(){
        dismiss();
    }

    /**
     * Steps back one day, keeping the hour and minute. The back arrow hides once the day is today,
     * so the choice can't go earlier: from tomorrow, one tap lands on today and hides it.
     */
    @OnClick(R.id.img_day_less)
    void onClickLess(){
        txtSwitchDay.setInAnimation(slideFromLeftAnim);
        txtSwitchDay.setOutAnimation(slideToRightAnim);
        calendarDate.add(Calendar.DAY_OF_YEAR, -1);
        txtSwitchDay.setText(DateFormatter.formatDate(calendarDate.getTime(),
                "dd/MM/yyyy",
                true, getActivity()));
        if (DateUtils.isToday(calendarDate.getTime().getTime())) {
            imgDayLess.setVisibility(View.INVISIBLE);
        } else {
            imgDayLess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the back arrow's visibility is updated, so leaving today makes it reappear.
     */
    @OnClick(R.id.img_day_more)
    void onClickMore(){
        txtSwitchDay.setInAnimation(slideFromRightAnim);
        txtSwitchDay.setOutAnimation(slideToLeftAnim);
        calendarDate.add(Calendar.DAY_OF_YEAR, 1);
        txtSwitchDay.setText(DateFormatter.formatDate(calendarDate.getTime(),
                "dd/MM/yyyy",
                true, getActivity()));
        if (DateUtils.isToday(calendarDate.getTime().getTime())) {
            imgDayLess.setVisibility(View.INVISIBLE);
        } else {
            imgDayLess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets day and time back to now. The date text only slides, as for a backward step, when the
     * day actually changes; on today it already matches.
     */
    @OnClick(R.id.img_time_reset)
    void onClickResetTime(){
        if (!DateUtils.isToday(calendarDate.getTime().getTime())) {
            calendarDate = Calendar.getInstance();
            txtSwitchDay.setInAnimation(slideFromLeftAnim);
            txtSwitchDay.setOutAnimation(slideToRightAnim);
            txtSwitchDay.setText(DateFormatter.formatDate(calendarDate.getTime(),
                    "dd/MM/yyyy",
                    true, getActivity()));
        } else {
            // just reset the time
            calendarDate = Calendar.getInstance();
        }
        timePicker.setHour(calendarDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendarDate.get(Calendar.MINUTE));

        if (DateUtils.isToday(calendarDate.getTime().getTime())) {
            imgDayLess.setVisibility(View.INVISIBLE);
        } else {
            imgDayLess.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_dialog_button_right)
    void onClickSave(){
        // The day comes from the arrows, while seconds and milliseconds stay as they were when
        // calendarDate was last set to now. The listener receives this fragment's own Calendar
        // object.
        calendarDate.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
        calendarDate.set(Calendar.MINUTE, timePicker.getMinute());
        if (onTimeSetListener != null) {
            onTimeSetListener.onTimeSet(calendarDate);
        }
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding fills the view fields and attaches the click handlers; the Unbinder is kept for
        // onDestroyView.
        View view = inflater.inflate(R.layout.dialog_want_to_go_time, container);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cleared so that onResume sets up the next view.
        viewsInitialized = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs once per view, so the picked day and time survive a pause.
        if (!viewsInitialized) {
            viewsInitialized = true;
            initViews();
        }
    }

    /**
     * calendarDate must be set before setFactory, because the factory formats it into each text
     * view it creates.
     */
    private void initViews() {
        if (calendarDate == null) {
            calendarDate = Calendar.getInstance();
        }
        timePicker.setHour(calendarDate.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendarDate.get(Calendar.MINUTE));
        timePicker.setIs24HourView(true);

        tvDialogButtonLeft.setText(R.string.actions_cancel_action);
        tvDialogButtonRight.setText(R.string.actions_save);

        tintPickerDividers(timePicker);

        slideFromRightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_right);
        slideFromLeftAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_left);
        slideToRightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_right);
        slideToLeftAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_to_left);

        // A ViewSwitcher refuses a third child, and setFactory adds two. initViews runs once per
        // view, so the switcher is empty here; clearing first is only a safeguard.
        txtSwitchDay.removeAllViews();
        txtSwitchDay.setFactory(this::createDateTextView);

        if (DateUtils.isToday(calendarDate.getTime().getTime())) {
            imgDayLess.setVisibility(View.INVISIBLE);
        } else {
            imgDayLess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds one of the switcher's text views, centered at 16 sp and showing the picked day; later
     * changes go through setText.
     */
    private View createDateTextView() {
        TextView text = new TextView(getActivity());
        if (getContext() != null) {
            text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_black));
        }
        text.setGravity(Gravity.CENTER);
        text.setTextSize(16);
        text.setText(DateFormatter.formatDate(calendarDate.getTime(),
            "dd/MM/yyyy",
            true, getActivity()));

        return text;
    }

    /**
     * The listener is read only when save is pressed, so it can be set before or after the dialog
     * is shown.
     */
    public void setTimeSetListener(OnTimeSetListener onTimeSetListener) {
        this.onTimeSetListener = onTimeSetListener;
    }
}
