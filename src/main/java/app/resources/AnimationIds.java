package app.resources;

/**
 * This is an animation ID with type byte 0x10. Check: 0x7f100000 (2131755008) + 1 = 2131755009.
 */
public abstract class AnimationIds {
	public static int animation_7f100001 = 2131755009;
}
