/*
 * Two navigation outcomes: going to details, or returning a code.
 */
package app.lines.navigation;

public enum NavigationResult {
    NAVIGATE_TO_DETAILS,
    RETURN_CODE
}
