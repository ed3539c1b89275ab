package com.belsanex.tmbmobile.ui.activities;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belsanex.tmbmobile.model.dalbevan.DalbeVanSupport;

/**
 * Base of the purchase and T-mobilitat screens: a toolbar screen that may be opened for one
 * T-mobilitat support, passed in the "arg.dalbevan.support" extra. Without it the screen works for
 * plain ticket purchases.
 */
public abstract class BaseAppActivity extends BaseToolbarBackActivity {

    protected DalbeVanSupport mDalbeVanSupport;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDalbeVanSupport = (DalbeVanSupport) getIntent().getSerializableExtra("arg.dalbevan.support");
    }

    /** Whether the screen was opened for a T-mobilitat support. */
    protected boolean isDalbeVanSupport() {
        return mDalbeVanSupport != null;
    }
}
