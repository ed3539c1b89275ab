/*
 * Returns the Kotlin runtime version string, or null when the Kotlin standard library is absent at
 * runtime.
 */
package app.libversion;

public abstract class KotlinVersionProvider {
    public static String getKotlinVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
