package app.resources;

/**
 * These are dimension IDs with type byte 0x15. Check: 0x7f150000 (2132082688) + 0x13 (19) =
 * 2132082707, and + 0x32e (814) = 2132083502.
 */
public abstract class DimenIds {
	public static int dimen_7f150013 = 2132082707;
	public static int dimen_7f150014 = 2132082708;
	public static int dimen_7f150015 = 2132082709;
	public static int dimen_7f150016 = 2132082710;
	public static int dimen_7f15032e = 2132083502;
	public static int dimen_7f15039f = 2132083615;
}
