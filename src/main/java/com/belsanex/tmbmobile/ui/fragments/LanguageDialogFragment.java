/*
 * Shows an alert dialog listing three language names and posts the tapped row's index on the Otto
 * bus as a LanguageSelectedEvent. The inner adapter reads the LANGUAGES resource ids, so a row's
 * position is also its index into that array.
 */
package com.belsanex.tmbmobile.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.DialogFragment;

import com.belsanex.tmbmobile.JoTMBe;
import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.model.events.LanguageSelectedEvent;
import com.belsanex.tmbmobile.ui.controllers.LanguageDialogFragmentRowViewController;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * The old settings' language choice: Catalan, Spanish and English, in the order
 * OthersSettingsFragment reads back from the position the LanguageSelectedEvent carries.
 */
public class LanguageDialogFragment extends DialogFragment {

    /**
     * Listeners get only the position, so reordering this array changes which language each
     * position means to them.
     */
    private static final int[] LANGUAGES = {R.string.language_catalan, R.string.language_spanish, R.string.language_english};

    @Inject Bus mBus;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills mBus before the dialog is built, and the click lambda reads it only later, at tap
        // time.
        JoTMBe.inject(this);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.other_language)
                .setAdapter(new LanguagesAdapter(), (dialog, position) -> mBus.post(new LanguageSelectedEvent(position)))
                .create();
    }

    private class LanguagesAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return LANGUAGES.length;
        }

        @Override
        public Object getItem(int position) {
            return getString(LANGUAGES[position]);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A row is inflated only when no recycled view is offered, and a recycled view is
                // reconfigured below with the new string.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_language_dialog, parent, false);
            }
            LanguageDialogFragmentRowViewController.get(convertView).configure((String) getItem(position));
            return convertView;
        }
    }
}
