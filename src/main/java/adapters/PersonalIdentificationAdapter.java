/*
 * Adapts identity documents for a Spinner using the platform's simple spinner layouts.
 * ArrayAdapter builds both the closed view and the dropdown rows, and label then overwrites each
 * one's text with the document's display text.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.model.api.PersonalIdentification;

import java.util.List;

/**
 * The user's identity documents for the ticket's holder spinner: each shown by its alias, or by
 * its name and number when it has none (the "select" entry has only an alias).
 */
public class PersonalIdentificationAdapter extends ArrayAdapter<PersonalIdentification> {

    public PersonalIdentificationAdapter(@NonNull Context context, @NonNull List<PersonalIdentification> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * Uses the first non-empty of these: the alias; the name, followed by the number in brackets
     * when there is one; or the number alone. For example, no alias, name N and number 1 give "N
     * (1)", while name N with no number gives "N".
     */
    private View label(View view, int position) {
        PersonalIdentification item = getItem(position);
        // The text is replaced only for a TextView with an item behind it; any other view is
        // returned unchanged.
        if (view instanceof TextView && item != null) {
            String text;
            if (!TextUtils.isEmpty(item.getAlias())) {
                text = item.getAlias();
            } else if (!TextUtils.isEmpty(item.getName())) {
                text = item.getName() + (TextUtils.isEmpty(item.getDni()) ? "" : " (" + item.getDni() + ")");
            } else {
                text = item.getDni();
            }
            ((TextView) view).setText(text);
        }
        return view;
    }
}
