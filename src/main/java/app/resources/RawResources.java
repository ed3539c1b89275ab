package app.resources;

import com.belsanex.tmbmobile.R;

/**
 * Raw resources the code reads by name, each holding the app R value.
 */
public abstract class RawResources {
	// The bundled splash animation, played when no remote one is given or it fails to load.
	public static int defaultSplash = R.raw.default_splash;
}
