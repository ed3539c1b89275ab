// Stands in for MPAndroidChart's ViewPortHandler (under the name viewport.ChartViewport the app's code
// gives it; MPAndroidChart is not served): the chart's drawing area, which the pie stand-in takes
// from the chart view's own size. No member is called.
package viewport;

public class ChartViewport {
}
