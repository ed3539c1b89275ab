/*
 * Keeps the device orientation as a 4x4 matrix built from the rotation vector sensor. The matrix
 * is updated on its own handler thread and read during frame processing through a copying getter.
 * start registers for the fastest sensor rate and stop unregisters. Reads and writes synchronize
 * on the instance, so a reader never sees a half-written matrix.
 */
package com.lanrelor.navilenssdk.listeners

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread

internal class NaviLensSensorListener(private val context: Context) : SensorEventListener {

    /**
     * Started in init, so its looper exists before start builds a Handler on it.
     */
    private val handlerThread: HandlerThread = HandlerThread("NaviLensSensorThread")

    init {
        handlerThread.start()
    }

    private var sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var rotationMatrix: FloatArray? = null

    /**
     * Null until the first rotation event arrives; a copy is returned so later in-place updates
     * don't change what callers hold.
     */
    val matrix: FloatArray?
        get() = synchronized(this) { rotationMatrix?.copyOf() }

    val values: FloatArray
        get() = arrayOf(0f, 0f, 0f).toFloatArray()

    fun start() {
        val handler = Handler(handlerThread.looper)
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_FASTEST,
            handler
        )
    }

    fun stop() {
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(eventData: SensorEvent?) {
        if (eventData != null && eventData.sensor.type == Sensor.TYPE_ROTATION_VECTOR) synchronized(this) {
            // Allocated once and then overwritten in place on every event, which is why the getter
            // copies under the same lock.
            if (rotationMatrix == null) rotationMatrix = FloatArray(16)
            SensorManager.getRotationMatrixFromVector(rotationMatrix, eventData.values)
            // Devices whose manufacturer string equals vuzix remap axes as (X, -Y), and all others
            // as (-Y, -X).
            if (Build.MANUFACTURER == "vuzix") {
                SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_X,
                    SensorManager.AXIS_MINUS_Y,
                    rotationMatrix
                )
            } else {
                SensorManager.remapCoordinateSystem(
                    rotationMatrix,
                    SensorManager.AXIS_MINUS_Y,
                    SensorManager.AXIS_MINUS_X,
                    rotationMatrix
                )
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        sensor?.power
    }
}
