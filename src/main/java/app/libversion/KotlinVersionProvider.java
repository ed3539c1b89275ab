package app.libversion;

public abstract class KotlinVersionProvider {
    public static String getKotlinVersion() {
        // Returns null when the referenced class cannot be loaded.
        try {
            return kotlin.h_2.f.CURRENT();
        } catch (NoClassDefFoundError unused) {
            return null;
        }
    }
}
