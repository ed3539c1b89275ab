package listeners;

/** Lets the map's markers open or close the screen's bottom sheet and read its state. */
public interface BottomSheetListener {
    void expand();

    void collapse();

    boolean isCollapsed();
}
