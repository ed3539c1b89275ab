/*
 * Abstract type with one zero constant; @Keep protects it from shrinking.
 */
package com.belsanex.tmbmobile.ui.splash;

import androidx.annotation.Keep;

@Keep
public abstract class SplashIntent {
    public static final int $stable = 0;
}
