// Stands in for MPAndroidChart's PieEntry (under the name chartdata.SliceEntry the app's code gives
// it; MPAndroidChart is not served): one slice's value and label.
package chartdata;

public class SliceEntry {
    private final float value;
    private final String label;

    public SliceEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
