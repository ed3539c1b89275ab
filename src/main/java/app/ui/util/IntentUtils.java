/*
 * Static helpers that build and start intents: opening other apps or their store pages, web links
 * in a browser or Custom Tab, and in-app screens chosen by a deep-link string or a customer state.
 * isPackageInstalled, built on a version-aware package lookup, decides between launching an app
 * and sending the user to the store. handleDeepLink falls back to openCustomTab, which adds
 * tracking parameters through addUtmParams for the listed hosts. Only some methods catch a missing
 * handler; the rest let startActivity exceptions propagate.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import app.resources.AnimRes;
import app.resources.ColorRes;

import shrunk.kotlin.text.StringsKt;

import com.belsanex.tmbmobile.ui.menu.profile.main.ProfileActivity;
import com.belsanex.tmbmobile.ui.stories.StoriesActivity;
import com.belsanex.tmbmobile.ui.dalbevan.config.requestSupport.RequestSupportActivity;
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingPendingAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.onBoarding.OnBoardingUnlinkedAccountActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsActivity;
import com.belsanex.tmbmobile.ui.dalbevan.supports.main.SupportsNavigation;
import com.belsanex.tmbmobile.ui.dalbevan.userRegistration.pendingLink.UserRegistrationPendingLinkActivity;
import com.melnenex.domain.usecase.models.dalbevan.customer.StateCustomerDalbeVan;

import kotlin.jvm.internal.Intrinsics;

public abstract class IntentUtils {
	public static final String addUtmParams(String url) {
		Intrinsics.checkNotNullParameter(url, "<this>");
		// The url comes back unchanged unless S reports no tickets.transit.example and at least
		// one of the four listed hosts.
		if (!(!StringsKt.S(url, "tickets.transit.example", false, 2, null) && (StringsKt.S(url, "transit.example", false, 2, null) || StringsKt.S(url, "citycard.example", false, 2, null) || StringsKt.S(url, "tourbus.example", false, 2, null) || StringsKt.S(url, "cablecar.example", false, 2, null)))) {
			return url;
		}
		int hash = url.indexOf('#');
		String base = hash >= 0 ? url.substring(0, hash) : url;
		return base + (base.indexOf('?') >= 0 ? "&" : "?") + "utm_source=transit&utm_medium=app&utm_campaign=outbound_link" + url.substring(base.length());
	}

	public static final Intent intentForCustomerState(StateCustomerDalbeVan state, Activity activity) {
		Intrinsics.checkNotNullParameter(state, "<this>");
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Three states map to onboarding or registration screens; any other state yields an empty
		// Intent with no target.
		switch (state) {
			case NOT_LINKED:
				return OnBoardingUnlinkedAccountActivity.Companion.newIntent(activity);

			case PENDING:
				return OnBoardingPendingAccountActivity.Companion.newIntent(activity);

			case PENDING_LINK:
				return UserRegistrationPendingLinkActivity.Companion.newIntent(activity);

			default:
				return new Intent();
		}
	}

	private static final PackageInfo getPackageInfoCompat(PackageManager packageManager,
														  String packageName, int flags) throws PackageManager.NameNotFoundException {
		// Android 13 (TIRAMISU) added the PackageInfoFlags overload; older versions take the int
		// flags directly. A missing package throws NameNotFoundException.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
			Intrinsics.checkNotNull(packageInfo);
			return packageInfo;
		} else {
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
			Intrinsics.checkNotNull(packageInfo);
			return packageInfo;
		}
	}

	public static final boolean isPackageInstalled(Context context, String mPackage) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(mPackage, "mPackage");
		try {
			PackageManager packageManager = context.getPackageManager();
			Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
			// Only whether the lookup throws matters; the returned PackageInfo is discarded.
			getPackageInfoCompat(packageManager, mPackage, 1);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static final boolean isPlayServicesAvailable(Context context) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		// 0 is ConnectionResult.SUCCESS, so any other status counts as unavailable.
		return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
	}

	public static final boolean openApp(Context context, String mPackage) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(mPackage, "mPackage");
		boolean isInstalled = isPackageInstalled(context, mPackage);
		if (isPlayServicesAvailable(context) || isInstalled) {
			Intent intent;
			if (isInstalled) {
				intent = context.getPackageManager().getLaunchIntentForPackage(mPackage);
			} else {
				intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mPackage));
			}

			// getLaunchIntentForPackage returns null for a package with no launcher activity,
			// which gives false.
			if (intent == null) {
				return false;
			} else {
				try {
					context.startActivity(intent);
					return true;
				} catch (Exception e) {
					// If the first start fails, the store web page opens instead and the result is
					// still false; an exception from this second start propagates.
					context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mPackage)));
					return false;
				}
			}
		} else {
			return false;
		}
	}

	public static final void openAppOrStore(Activity activity, String url, String pkg) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(pkg, "pkg");
		// An empty url does nothing. An installed app's launch intent is reused with VIEW action
		// and the url as data; with no launch intent nothing starts.
		if (url.length() > 0) {
			if (isPackageInstalled(activity, pkg)) {
				Uri uri = Uri.parse(url);
				Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
				Intent intent2;
				if (intent != null) {
					intent2 = intent;
					intent2.setAction("android.intent.action.VIEW");
					intent2.setData(uri);
					activity.startActivity(intent2);
				}
			} else {
				activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
			}
		}
	}

	/**
	 * Opens the external app's link (R.string.bad_external_app_link): the system hands it to the
	 * app that claims it, or to the browser or store. Nothing happens when nothing can open it.
	 */
	public static final void openExternalApp(Context context, String link) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(link, "link");
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(link));
		// NEW_TASK lets this start from a context that is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (android.content.ActivityNotFoundException ignored) {
		}
	}

	/**
	 * Opens this app's own store listing; nothing catches a missing handler.
	 */
	public static final void openPlayStoreListing(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "<this>");
		activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.transitapp")));
	}

	public static final void openUrl(Context context, String url) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(url, "url");
		String link;
		if (!StringsKt.M(url, "http://", false, 2, null) && !StringsKt.M(url, "https://", false, 2, null)) {
			link = "http://" + url;
		} else {
			link = url;
		}

		context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
	}

	public static final void openCustomTab(Context context, String url) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(url, "url");
		// Invalid urls are ignored. The toolbar colors go in as raw extras next to the builder's
		// enter and exit animations.
		if (URLUtil.isValidUrl(url)) {
			androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
			builder.setStartAnimations(context, AnimRes.custom_tab_start_enter, AnimRes.custom_tab_start_exit);
			builder.setExitAnimations(context, AnimRes.custom_tab_exit_enter, AnimRes.custom_tab_exit_exit);

			androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();
			Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
			customTabsIntent.intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", androidx.core.content.ContextCompat.getColor(context, ColorRes.custom_tab_toolbar));
			customTabsIntent.intent.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", androidx.core.content.ContextCompat.getColor(context, ColorRes.custom_tab_secondary_toolbar));

			try {
				// The launched address has the tracking parameters; launch failures are swallowed.
				customTabsIntent.launchUrl(context, Uri.parse(addUtmParams(url)));
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Same Custom Tab setup as openCustomTab, but the url is launched without tracking parameters.
	 */
	public static final void openCustomTabRaw(Context context, String url) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(url, "url");

		if (URLUtil.isValidUrl(url)) {
			androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
			builder.setStartAnimations(context, AnimRes.custom_tab_start_enter, AnimRes.custom_tab_start_exit);
			builder.setExitAnimations(context, AnimRes.custom_tab_exit_enter, AnimRes.custom_tab_exit_exit);

			androidx.browser.customtabs.CustomTabsIntent customTabsIntent = builder.build();
			Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
			customTabsIntent.intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", androidx.core.content.ContextCompat.getColor(context, ColorRes.custom_tab_toolbar));
			customTabsIntent.intent.putExtra("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", androidx.core.content.ContextCompat.getColor(context, ColorRes.custom_tab_secondary_toolbar));

			try {
				customTabsIntent.launchUrl(context, Uri.parse(url));
			} catch (Exception ignored) {
			}
		}
	}

	public static final void handleDeepLink(String deepLink, Activity activity) {
		Intrinsics.checkNotNullParameter(deepLink, "<this>");
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Links must match exactly; a trailing slash or query string makes them fall through.
		switch (deepLink) {
			case "transitapp://app.example/dalbevan-comprasuport":
				TransitionUtils.startActivityWithAnimation(activity, RequestSupportActivity.Companion.newIntent(activity));
				return;

			case "transitapp://app.example/dalbevan-ntiu":
				TransitionUtils.startActivityWithAnimation(activity, SupportsActivity.Companion.newIntent(activity, SupportsNavigation.DEFAULT));
				return;

			case "transitapp://app.example/profileinfo":
				TransitionUtils.startActivityWithAnimation(activity, ProfileActivity.Companion.newIntent(activity));
				return;

			case "transitapp://app.example/dalbevan-wus":
				TransitionUtils.startActivityWithAnimation(activity, SupportsActivity.Companion.newIntent(activity, SupportsNavigation.WUS));
				return;

			case "transitapp://app.example/stories":
				TransitionUtils.startActivityWithAnimation(activity, StoriesActivity.Companion.newIntent(activity));
				return;

			default:
				break;
		}

		// Unmatched strings go to openCustomTab, which ignores them unless URLUtil.isValidUrl
		// accepts them.
		openCustomTab(activity, deepLink);
	}
}
