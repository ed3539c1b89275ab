/*
 * Lets the user edit a single profile value on its own screen and returns the trimmed text to the
 * caller. createIntent packs the current value, title resource, input type and length limit into
 * extras, and onCreate reads them back to configure the toolbar and input field. Typing clears any
 * shown error. The save menu action validates the input and finishes with RESULT_OK and the text
 * under EXTRA_KEY_RESULT, while the up button finishes with RESULT_CANCELED.
 */
package com.belsanex.tmbmobile.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.google.android.material.textfield.TextInputLayout;

import utils.ActivityTransitions;

public class ProfileEditFieldActivity extends BaseToolbarBackActivity {

    @BindView(R.id.til_input)
    TextInputLayout inputTextInputLayout;
    @BindView(R.id.et_input)
    EditText inputEditText;

    /**
     * This is the upper bound on the trimmed input length; a value of -1 turns the length check
     * off.
     */
    private int maxLength;

    /**
     * title must be a string resource id, and passing -1 as maxLength means no length limit.
     */
    public static Intent createIntent(Activity activity, String currentContent, @StringRes int title, int inputType, int maxLength) {
        Intent intent = new Intent(activity, ProfileEditFieldActivity.class);
        intent.putExtra(EXTRA_KEY_CONTENT, currentContent);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_INPUT_TYPE, inputType);
        intent.putExtra(EXTRA_KEY_MAX_LENGTH, maxLength);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_edit_field);
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        // Every setting on this screen comes from these extras, so it refuses to start without
        // any.
        if(extras == null || extras.isEmpty()){
            throw new IllegalStateException("ProfileEditFieldActivity must be started with extras");
        }

        final int title = extras.getInt(EXTRA_KEY_TITLE);
        final String titleString = getString(title);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(titleString);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        }

        maxLength = extras.getInt(EXTRA_KEY_MAX_LENGTH);
        final int inputType = extras.getInt(EXTRA_KEY_INPUT_TYPE);
        // Word capitalisation is added only when the type is exactly plain text. For example,
        // TYPE_CLASS_TEXT becomes TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_CAP_WORDS, but a text type that
        // already carries a variation such as email address is kept as given.
        final int newInputType = inputType == InputType.TYPE_CLASS_TEXT ?
                inputType | InputType.TYPE_TEXT_FLAG_CAP_WORDS : inputType;
        inputEditText.setInputType(newInputType);
        final String content = extras.getString(EXTRA_KEY_CONTENT, null);
        inputEditText.setText(content);
        // The hint puts the lower-cased title into the profile_edit_field_hint format string.
        inputEditText.setHint(getString(R.string.profile_edit_field_hint, titleString.toLowerCase()));
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any validation error left from an earlier save attempt is removed as soon as the
                // text changes.
                inputTextInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /*
     * Init standard activity menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile_edit_field, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Save does not return early, so super.onOptionsItemSelected is still called for every
            // item.
            case R.id.action_save:
                submitInput();
                break;
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // No result is set here, so the caller receives Android's default RESULT_CANCELED. Unlike
        // the up button, this path also plays the close transition.
        finish();
        ActivityTransitions.applyCloseTransition(this);
    }

    private void submitInput() {
        // Surrounding whitespace is dropped before both checks and in the returned value. For
        // example, with maxLength 5, "  Anna  " becomes "Anna" (4 characters) and is accepted,
        // while "Annabel" (7 characters) shows the too-long error with 5 filled in.
        final String input = inputEditText.getText().toString().trim();
        if(TextUtils.isEmpty(input)){
            String error = getString(R.string.profile_edit_field_error);
            inputTextInputLayout.setError(error);
        } else if(maxLength != -1 && input.length() > maxLength) {
            String error = getString(R.string.profile_edit_field_error_too_long, String.valueOf(maxLength));
            inputTextInputLayout.setError(error);
        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_KEY_RESULT, input);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Nullable
    @Override
    protected String getName() {
        return null;
    }

    private static final String EXTRA_KEY_TITLE = "profile_edit_field_activity:title";
    private static final String EXTRA_KEY_CONTENT = "profile_edit_field_activity:content";
    private static final String EXTRA_KEY_INPUT_TYPE = "profile_edit_field_activity:input_type";
    private static final String EXTRA_KEY_MAX_LENGTH = "profile_edit_field_activity:max_length";

    /**
     * This key is public so the calling activity can read the edited value from the result intent.
     */
    public static final String EXTRA_KEY_RESULT = "profile_edit_field_activity:result:data";
}
