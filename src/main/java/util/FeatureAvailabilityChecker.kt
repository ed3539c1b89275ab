package util

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.ui.util.FeatureAvailability

/**
 * Whether beacons can be scanned: a device without a Bluetooth adapter is NOT_AVAILABLE_ON_DEVICE;
 * an adapter that is on and (from Android 12) may be used is ENABLED; otherwise the user still has
 * to grant BLUETOOTH_CONNECT and switch Bluetooth on (AVAILABLE_WITHOUT_PERMISSION).
 */
object FeatureAvailabilityChecker {

    fun check(context: Context): FeatureAvailability {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            ?: return FeatureAvailability.NOT_AVAILABLE_ON_DEVICE
        val permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
        return if (permitted && adapter.isEnabled) FeatureAvailability.ENABLED else FeatureAvailability.AVAILABLE_WITHOUT_PERMISSION
    }
}
