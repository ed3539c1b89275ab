/*
 * Holds two debug and trace flags fixed at false, read through the getters of the single INSTANCE.
 */
package build.flags;

public final class FeatureFlags {
   public static final FeatureFlags INSTANCE = new FeatureFlags();
   private static final boolean debugFlag = false;
   private static final boolean traceFlag = false;

   private FeatureFlags() {
   }

   public final boolean isDebugFlag() {
      return debugFlag;
   }

   public final boolean isTraceFlag() {
      return traceFlag;
   }
}
