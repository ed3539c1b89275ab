package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * This is an animation ID with type byte 0x10. Check: 0x7f100000 (2131755008) + 1 = 2131755009.
 */
public abstract class AnimationIds {
	public static int animation_7f100001 = 2131755009;

	// Names the code reads, each holding the app R value.
	public static int notificationIcon = R.drawable.notification_icon;
}
