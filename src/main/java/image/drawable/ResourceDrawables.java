/*
 * Loads a drawable resource through AppCompatResources, applying a theme when one is given. It
 * falls back to ResourcesCompat on the context's resources when that path throws
 * NoClassDefFoundError or NotFoundException, or once it has been disabled. An
 * IllegalStateException propagates when both contexts share a package name; otherwise it is
 * answered with ContextCompat.getDrawable.
 */
package image.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ResourceDrawables {
    // Cleared once the AppCompat loading path fails with a missing class.
    private static volatile boolean sAppCompatVectorEnabled = true;

    public static Drawable getDrawable(Context applicationContext, int resId, Resources.Theme theme) { return loadDrawable(applicationContext, applicationContext, resId, theme); }
    /**
     * No theme is passed, so the AppCompat path uses the context unwrapped and the fallback uses
     * the context's own theme.
     */
    public static Drawable getDrawableWithContext(Context applicationContext, Context context, int resId) {
        return loadDrawable(applicationContext, context, resId, null);
    }

    private static Drawable loadDrawable(Context applicationContext, Context context, int resId, Resources.Theme theme) {
        try {
            if (sAppCompatVectorEnabled) {
                return loadDrawableAppCompat(context, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Because the flag is static and volatile, every later call, on any thread, skips
            // AppCompat and goes straight to ResourcesCompat.
            sAppCompatVectorEnabled = false;
        } catch (IllegalStateException e2) {
            if (applicationContext.getPackageName().equals(context.getPackageName())) {
                throw e2;
            }
            return androidx.core.content.ContextCompat.getDrawable(context, resId);
        } catch (Resources.NotFoundException e3) {
            // Fall through to loading from the context's resources.
        }
        if (theme == null) {
            theme = context.getTheme();
        }
        return getDrawableFromResources(context, resId, theme);
    }

    private static Drawable getDrawableFromResources(Context context, int resId, Resources.Theme theme) { return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), resId, theme); }

    private static Drawable loadDrawableAppCompat(Context context, int resId, Resources.Theme theme) {
        // Wrapping the context in a ContextThemeWrapper with the theme's resource configuration
        // lets AppCompat resolve theme attributes against that theme.
        if (theme != null) {
            ContextThemeWrapper tintContext = new ContextThemeWrapper(context, theme);
            tintContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = tintContext;
        }
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
