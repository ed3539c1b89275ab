/*
 * Abstract type with one zero constant, kept through shrinking by @Keep.
 */
package com.belsanex.tmbmobile.ui.splash;

import androidx.annotation.Keep;

@Keep
public abstract class SplashEffect {
    public static final int $stable = 0;
}
