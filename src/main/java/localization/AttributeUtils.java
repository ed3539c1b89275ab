/*
 * Yields two attribute ids when com.lokalise.sdk.f_2.x is true and an empty array otherwise,
 * reading that flag on every call.
 */
package localization;

public abstract class AttributeUtils {
    public static final int[] getAttrs() {
        return buildAttrs();
    }

    private static final int[] buildAttrs() {
        return com.lokalise.sdk.f_2.x ? new int[]{wp.c_2.N, wp.c_2.a0} : new int[0];
    }
}
