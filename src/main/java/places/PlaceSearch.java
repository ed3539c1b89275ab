package places;

/**
 * The place search PlaceProvider holds. WhereIAmActivity calls refresh() once it has new nearby
 * results; it counts the refreshes, the only state its callers give it.
 */
public class PlaceSearch {

    private int refreshCount;

    public void refresh() {
        refreshCount++;
    }

    public int getRefreshCount() {
        return refreshCount;
    }
}
