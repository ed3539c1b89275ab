/*
 * Supplies one version description string; GlobalLibraryVersionInfo is the implementation shown.
 */
package app.libversion;

public interface VersionInfoProvider {
    String getVersionInfo();
}
