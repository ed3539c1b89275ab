/*
 * Lets a caller open the system share chooser and learn which target the user picked.
 * launchChooser registers a fresh receiver on the application context and stores the callback. It
 * then gives the chooser a one-shot PendingIntent broadcast tagged with that receiver's hash code.
 * When the user picks a target, the system sends that broadcast; onReceive unregisters itself,
 * checks the tag, maps the chosen package to a ShareTarget and calls the callback. All state is
 * static and shared, so each launch replaces the receiver and callback of the one before.
 */
package app.ui.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/* Reports through a callback which share target the user picked in the system chooser
 * ---------------------------------------------------- */
final class ChooserReceiver extends BroadcastReceiver {
	/**
	 * Callback of the latest launch; onReceive clears it once the current receiver handles a
	 * broadcast, whether or not it was called.
	 */
	private static ResultCallback callback;
	/**
	 * Receiver currently registered on the application context, or null; launchChooser and
	 * onReceive read and replace it under lock.
	 */
	private static ChooserReceiver receiver;
	private static final Object lock;
	/**
	 * Broadcast action, built on the first launch and then reused, so the filter and the sent
	 * intent match.
	 */
	private static String action;

	public static final Companion Companion = new Companion(null);

	static {
		lock = new Object();
	}

	public ChooserReceiver() {
		super();
	}

	public static final Object getLock() {
		return lock;
	}

	public static final ChooserReceiver getReceiver() {
		return receiver;
	}

	public static final String getAction() {
		return action;
	}

	public static final void setCallback(ResultCallback callback) {
		ChooserReceiver.callback = callback;
	}

	public static final void setReceiver(ChooserReceiver receiver) {
		ChooserReceiver.receiver = receiver;
	}

	public static final void setAction(String action) {
		ChooserReceiver.action = action;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		// Only the receiver from the latest launch proceeds. It unregisters itself and nulls the
		// shared field under the lock, so a later launchChooser does not unregister it a second
		// time, which would throw IllegalArgumentException.
		Object lockObject = ChooserReceiver.lock;
		synchronized (lockObject) {
			if (ChooserReceiver.receiver != this) {
				return;
			}

			Context applicationContext = context.getApplicationContext();
			applicationContext.unregisterReceiver(ChooserReceiver.receiver);
			ChooserReceiver.receiver = null;
			Unit unit = Unit.INSTANCE;
		}

		// The token must equal this receiver's hash code, as launchChooser put it; on a mismatch
		// or with no callback, the callback is dropped without a call.
		if (intent.hasExtra("receiver_token") && intent.getIntExtra("receiver_token", 0) == this.hashCode() && ChooserReceiver.callback != null) {
			ComponentName componentChosen = (ComponentName) intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT");
			if (componentChosen != null) {
				String componentPackageChosen = componentChosen.getPackageName();
				Intrinsics.checkNotNullExpressionValue(componentPackageChosen, "getPackageName(...)");
				// Lowercasing with the default locale makes the substring checks below
				// case-insensitive.
				Locale locale = Locale.getDefault();
				Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
				String lowerCasePackage = componentPackageChosen.toLowerCase(locale);
				Intrinsics.checkNotNullExpressionValue(lowerCasePackage, "toLowerCase(...)");
				componentPackageChosen = lowerCasePackage;

				// Checks run in order and the first hit wins. For example, org.sample.messages
				// fails every earlier test and becomes Mensajes. An unmatched package gives null,
				// which the callback still receives.
				ShareTarget shareTarget;
				if (StringsKt.contains(componentPackageChosen, "whatsapp", false)) {
					shareTarget = ShareTarget.Whatsapp;
				} else if (StringsKt.contains(componentPackageChosen, "com.google.android.talk", false)) {
					shareTarget = ShareTarget.Hangouts;
				} else if (StringsKt.contains(componentPackageChosen, "facebook", false)) {
					shareTarget = ShareTarget.Facebook;
				} else if (StringsKt.contains(componentPackageChosen, "com.google.android.gm", false)) {
					shareTarget = ShareTarget.Gmail;
				} else if (StringsKt.contains(componentPackageChosen, "twitter", false)) {
					shareTarget = ShareTarget.Twitter;
				} else if (StringsKt.contains(componentPackageChosen, "message", false) || StringsKt.contains(componentPackageChosen, "mms", false)) {
					shareTarget = ShareTarget.Mensajes;
				} else {
					shareTarget = null;
				}

				ResultCallback currentCallback = ChooserReceiver.callback;
				Intrinsics.checkNotNull(currentCallback);
				currentCallback.onResult(shareTarget);
			}

			// Cleared even when no chosen component arrived; in that case the callback is never
			// called.
			ChooserReceiver.callback = null;
		} else {
			ChooserReceiver.callback = null;
		}
	}

	/** The Kotlin callers' form of Companion.launchChooser. */
	public static void startChooser(Activity activity, Intent baseIntent, String title, ResultCallback callback) {
		Companion.launchChooser(activity, baseIntent, title, callback);
	}

	public static final class Companion {
		private Companion() {
		}

		public final void launchChooser(Activity activity, Intent baseIntent, String title, ResultCallback callback) {
			Intrinsics.checkNotNullParameter(activity, "activity");
			int sdkInt;
			PendingIntent sender;
			synchronized (ChooserReceiver.getLock()) {
				if (ChooserReceiver.getAction() == null) {
					ChooserReceiver.setAction(activity.getPackageName() + "/" + ChooserReceiver.class.getName() + "_ACTION");
				}

				Context context = activity.getApplicationContext();
				// The previous receiver is unregistered before the new one is registered, so at
				// most one stays registered through this class.
				if (ChooserReceiver.getReceiver() != null) {
					context.unregisterReceiver(ChooserReceiver.getReceiver());
				}

				ChooserReceiver.setReceiver(new ChooserReceiver());
				sdkInt = Build.VERSION.SDK_INT;
				// From Android 13 (TIRAMISU), registerReceiver takes an export flag for non-system
				// broadcasts; older versions use the two-argument form.
				if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
					context.registerReceiver(ChooserReceiver.getReceiver(), new IntentFilter(ChooserReceiver.getAction()), Context.RECEIVER_EXPORTED);
				} else {
					context.registerReceiver(ChooserReceiver.getReceiver(), new IntentFilter(ChooserReceiver.getAction()));
				}
			}

			ChooserReceiver.setCallback(callback);

			Intent intent = new Intent(ChooserReceiver.getAction());
			intent.setPackage(activity.getPackageName());
			ChooserReceiver currentReceiver = ChooserReceiver.getReceiver();
			// This hash code tags the broadcast, and onReceive compares it with its own hash code.
			intent.putExtra("receiver_token", currentReceiver != null ? currentReceiver.hashCode() : 0);

			// FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same action and
			// request code 0, so the new token is used; FLAG_ONE_SHOT lets it fire once.
			if (sdkInt >= Build.VERSION_CODES.S) {
				sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
				Intrinsics.checkNotNull(sender);
			} else {
				sender = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
				Intrinsics.checkNotNull(sender);
			}

			activity.startActivity(Intent.createChooser(baseIntent, title, sender.getIntentSender()));
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
