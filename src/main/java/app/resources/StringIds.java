package app.resources;

/**
 * These are string IDs with type byte 0x13. Check: 0x7f130000 (2131951616) + 1 = 2131951617.
 */
public abstract class StringIds {
	public static int string_7f130001 = 2131951617;
	public static int string_7f130002 = 2131951618;
	public static int string_7f130003 = 2131951619;
	public static int string_7f130004 = 2131951620;
	public static int string_7f130005 = 2131951621;
}
