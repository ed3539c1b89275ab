package callbacks;

/** Lets the map's stop markers anchor or collapse the line screen's bottom sheet. */
public interface BottomSheetCallbacks {
    void anchorSheet();

    void collapseSheet();

    boolean isSheetCollapsed();
}
