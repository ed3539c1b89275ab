// Stands in for MPAndroidChart's PieData (under the name chartdata.BusUseCase the app's code gives
// it; MPAndroidChart is not served): a pie chart's one data set.
package chartdata;

public class BusUseCase {
    private final LinesUseCase dataSet;

    public BusUseCase(LinesUseCase dataSet) {
        this.dataSet = dataSet;
    }

    public LinesUseCase getDataSet() {
        return dataSet;
    }
}
