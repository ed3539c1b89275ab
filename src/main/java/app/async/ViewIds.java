package app.async;

import com.belsanex.tmbmobile.R;

/**
 * View IDs the code reads by name, each holding the app R value.
 */
public abstract class ViewIds {
	public static int webViewId = R.id.webView;
	public static int progressBarId = R.id.progressBar;
}
