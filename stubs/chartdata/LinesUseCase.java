// Stands in for MPAndroidChart's PieDataSet (under the name chartdata.LinesUseCase the app's code
// gives it; MPAndroidChart is not served): the slices and their colours, in step.
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class LinesUseCase {
    private final List<SliceEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();

    public LinesUseCase(List<SliceEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<SliceEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i (the colours repeat when there are fewer than slices). */
    public int getColor(int i) {
        return colors.isEmpty() ? 0xFF000000 : colors.get(i % colors.size());
    }
}
