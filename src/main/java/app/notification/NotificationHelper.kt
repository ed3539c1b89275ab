/*
 * Shows one app notification for a deeplink. It picks the activity to open from whether the app is
 * stopped, wraps that activity in a PendingIntent carrying the deeplink, optionally fetches an
 * image with Glide, and builds the notification. Every call of showNotification also calls
 * createDefaultChannel, so on API 26 and later the channel is registered before the builder uses
 * its ID.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import app.deeplink.Deeplink
import app.resources.AnimationIds
import app.resources.ResourceIds2
import com.bumptech.glide.Glide
import com.belsanex.tmbmobile.application.TMBApp
import com.belsanex.tmbmobile.ui.home.activity.HomeActivity
import com.belsanex.tmbmobile.ui.splash.SplashActivity
import androidx.core.app.NotificationCompat
import java.io.IOException
import java.util.concurrent.ExecutionException

object NotificationHelper {
    /**
     * On API 26 and later this registers the high-importance channel and returns its ID;
     * registering an existing ID again keeps the user's settings for it. Below API 26 no channel
     * is created.
     */
    private fun createDefaultChannel(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "com.belsanex.tmbmobile.default",
                context.getString(ResourceIds2.defaultChannelName),
                NotificationManager.IMPORTANCE_HIGH,
            )
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.lightColor = Color.BLUE

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)

            "com.belsanex.tmbmobile.default"
        } else {
            ""
        }
    }

    /**
     * When icon is non-null, the Glide future blocks the calling thread until the image loads, so
     * this must not be called on the main thread.
     */
    fun showNotification(title: String, body: String, icon: Uri?, deeplink: Deeplink) {
        val context = TMBApp.app
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = if (TMBApp.app.isAppStopped) {
            Intent(context, SplashActivity::class.java)
        } else {
            Intent(context, HomeActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("arg_notification_data", deeplink)
        // Request code 0 with FLAG_UPDATE_CURRENT rewrites the extras of a matching pending
        // intent, so it always carries the latest deeplink; FLAG_ONE_SHOT lets it fire once.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        var bitmap: Bitmap? = null

        if (icon != null) {
            try {
                // Only IOException and ExecutionException are caught; any other failure from get,
                // such as interruption, propagates out of showNotification.
                bitmap = Glide.with(context).asBitmap().load(icon).submit().get()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: ExecutionException) {
                // A failed image load also leaves the bitmap null.
                e.printStackTrace()
            }
        }

        val builder = NotificationCompat.Builder(context, createDefaultChannel(context))
            .setSmallIcon(AnimationIds.notificationIcon)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(3)
            .setLights(Color.MAGENTA, 1000, 1000)

        if (bitmap != null) {
            // The picture appears in the expanded view, where the null big large icon hides the
            // thumbnail; setLargeIcon keeps the thumbnail in the collapsed view.
            val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?)
            builder.setStyle(style)
            builder.setLargeIcon(bitmap)
        }

        // The fixed ID 1 makes each new notification replace the one still showing.
        notificationManager.notify(1, builder.build())
    }
}
