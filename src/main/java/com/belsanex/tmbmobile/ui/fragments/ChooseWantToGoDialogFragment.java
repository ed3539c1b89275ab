/*
 * Shows a titled dialog that lists geocoder results and reports the row the user taps to a
 * registered listener. build packs the title and list into the fragment arguments, and
 * onCreateDialog unpacks them into fields. onCreateView then inflates the layout, injects the
 * views and drops the window title, and onViewCreated fills in the title and the list adapter. A
 * tap dismisses the dialog and hands the matching item to the listener. Any dismissal also closes
 * the shared progress dialog through Utils.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife6.ButterKnife;
import butterknife.InjectView;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.api.response.GeocoderResponseItem;
import com.belsanex.tmbmobile.utils.Utils;

import java.io.Serializable;
import java.util.List;

public class ChooseWantToGoDialogFragment extends DialogFragment {

    private final static String ARG_DIALOG_TITLE = "title";
    private final static String ARG_DIALOG_LIST_ITEMS = "items";

    @InjectView(R.id.alertTitle)
    TextView mAlertTitleTextView;

    private String mTitle;
    @InjectView(R.id.list_dialog_options)
    ListView mListDialogOptions;

    public interface OnLocationChosenListener {
        void onLocationChosen(GeocoderResponseItem locationChosen);
    }

    private OnLocationChosenListener mListener;
    private List<GeocoderResponseItem> mItemsList;
    private ChooseWantToGoAdapter mAdapter;

    /**
     * The list is cast to Serializable, so its runtime class must implement it or the cast throws
     * ClassCastException. It must also not be null, because the adapter calls size() on it.
     */
    public static ChooseWantToGoDialogFragment build(String title, List<GeocoderResponseItem> items) {
        final Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TITLE, title);
        args.putSerializable(ARG_DIALOG_LIST_ITEMS, (Serializable) items);
        ChooseWantToGoDialogFragment fragment = new ChooseWantToGoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments are read here because onCreateDialog runs before onCreateView. That way
        // mTitle and mItemsList are set by the time onViewCreated uses them.
        mTitle = getArguments().getString(ARG_DIALOG_TITLE);
        mItemsList = (List<GeocoderResponseItem>) getArguments().getSerializable(ARG_DIALOG_LIST_ITEMS);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_choose_dialog, container, false);
        ButterKnife.inject(this, view);
        // requestFeature has to come before the dialog's content is installed, which the
        // DialogFragment does after onCreateView returns. Moving this call later would throw.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAlertTitleTextView.setText(mTitle);
        mAdapter = new ChooseWantToGoAdapter(getActivity(), mItemsList);
        mListDialogOptions.setAdapter(mAdapter);

        mListDialogOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener set, a tap does nothing and the dialog stays open. Otherwise
                // the dialog is dismissed first, and the callback then receives the model item at
                // the tapped position.
                if (mListener != null) {
                    dismiss();
                    mListener.onLocationChosen(mAdapter.getReponse(position));
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * The listener lives only in this field and not in the arguments. A fragment re-created by the
     * system has none until this is called again.
     */
    public void setListener(OnLocationChosenListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the two views of each row apart: getItem gives the display name, getReponse gives the
     * model object, and the item id is just the position.
     */
    public static class ChooseWantToGoAdapter extends BaseAdapter {

        protected Context mContext;
        protected List<GeocoderResponseItem> mItemList;

        public ChooseWantToGoAdapter(Context context, List<GeocoderResponseItem> item) {
            this.mContext = context;
            this.mItemList = item;
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public String getItem(int i) {
            return mItemList.get(i).getName(mContext);
        }

        public GeocoderResponseItem getReponse(int i) {
            return mItemList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * A recycled row is reused and its text replaced through updateView. A new row is built
         * with the text and then updated with the same text again, so setViews runs twice for it.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View itemView = convertView;

            if (itemView == null) {
                itemView = new ChooseDialogRowView(mContext, getItem(position));
            }
            ((ChooseDialogRowView) itemView).updateView(getItem(position));
            return itemView;
        }
    }

    /**
     * Inflates the row layout into itself and styles the title text each time the text changes.
     */
    public static class ChooseDialogRowView extends LinearLayout {

        protected TextView mTvTitle;

        protected String mRowText;

        public ChooseDialogRowView(Context context, String rowText) {
            super(context);
            this.setBackgroundResource(R.drawable.default_selector);
            this.mRowText = rowText;

            LayoutInflater.from(context).inflate(R.layout.row_choose_want_to_go, this);

            getViews();

            setViews();
        }

        public void getViews() {
            mTvTitle = (TextView) findViewById(R.id.tv_title_choose);
        }

        public void setViews() {
            // Splits the text at the first platform line separator. For "Sants\nBarcelona" the
            // separator is at index 5, so "Sants" (0–5) is bold, and the separator plus
            // "Barcelona" are italic at 0.8 size. Text without a separator is shown unstyled.
            int separatorPosition = mRowText.indexOf(System.getProperty("line.separator"));
            Spannable spannableString = new SpannableString(mRowText);
            if (separatorPosition != -1) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, separatorPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.ITALIC), separatorPosition, mRowText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.8F), separatorPosition, mRowText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mTvTitle.setText(spannableString);
        }

        public void updateView(String text) {
            mRowText = text;
            setViews();
        }
    }

    /**
     * Runs on every dismissal, whether from a row tap, back or a touch outside, so the progress
     * dialog is always closed with this one.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Utils.dismissProgressDialog();
    }
}
