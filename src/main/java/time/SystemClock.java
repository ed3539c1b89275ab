/*
 * Implements Clock by returning the system wall-clock time in milliseconds.
 */
package time;

public class SystemClock implements Clock {

	@Override
	public long currentMillis() {
		return System.currentTimeMillis();
	}
	
}
