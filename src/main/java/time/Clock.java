package time;

/**
 * Abstracts the time source so other implementations can replace SystemClock.
 */
public interface Clock {
	
	/**
	 * @return current millis elapsed since 1970-1-1
	 */
	public long currentMillis();
	
}
