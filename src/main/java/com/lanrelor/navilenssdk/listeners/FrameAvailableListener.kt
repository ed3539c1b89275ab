/*
 * Takes camera frames from an ImageReader, copies their pixels and passes them with the latest
 * rotation matrix from NaviLensSensorListener to native code on a new thread. The resulting tags
 * are then sorted or filtered and dispatched through EventManager. Only one frame is in flight at
 * a time: isProcessing is set before the worker starts and cleared when it ends, and frames
 * arriving meanwhile are closed unprocessed. setImageFormat chooses between the RGBA path and the
 * three-plane YUV path.
 */
package com.lanrelor.navilenssdk.listeners

import android.graphics.PixelFormat
import android.media.Image
import android.media.ImageReader
import com.lanrelor.navilenssdk.helpers.EventManager
import com.lanrelor.navilenssdk.helpers.JniBridge
import com.lanrelor.navilenssdk.helpers.LuminosityHelper
import com.lanrelor.navilenssdk.helpers.types.Tag
import java.util.concurrent.locks.ReentrantLock

internal class FrameAvailableListener(
    private val sensorListener: NaviLensSensorListener
) : ImageReader.OnImageAvailableListener {
    private val jniBridge = JniBridge()
    private val processLock = ReentrantLock()
    /**
     * Written by the callback thread and by the worker threads. It is true from the moment a frame
     * is accepted until its dispatch and luminosity work finish.
     */
    @Volatile
    private var isProcessing: Boolean = false
    /**
     * When set, only tags whose code equals it are dispatched, and those tags are left in native
     * order, unsorted.
     */
    private var codeToFilter: String? = null
    private var fps: Int = 0
    private var ifps: Int = 0
    private var mLastTime: Long = 0

    private var formatToUse = PixelFormat.RGBA_8888

    private var lastEvent = System.currentTimeMillis()
    private var lastProcessedFrame = System.currentTimeMillis()
    private var lastVisibilityProcess = System.currentTimeMillis()

    // Returns true at most once every 500 ms while luminosity processing is enabled
    var shouldProcessFrameLuminosity = false
        get() {
            // Reading this getter resets the timer, so each read claims the current 500 ms slot.
            if (field) {
                val now = System.currentTimeMillis()
                val timeMs = now - lastVisibilityProcess
                if (timeMs > 500L) {
                    lastVisibilityProcess = now
                    return true
                }
            }
            return false
        }
    /**
     * Stays -1 until a first luminosity value is computed on a worker thread.
     */
    var lastFrameLuminosity = -1

    fun getFPS(): Int = fps

    fun setImageFormat(formatToUse: Int) {
        this.formatToUse = formatToUse
    }

    fun setTagToFilter(codeToFilter: String?) {
        this.codeToFilter = codeToFilter
    }

    private fun manageFrameResponse(lstResponse: ArrayList<Tag>?) {
        // A null list becomes an empty list, so listeners always receive a non-null list; with no
        // filter, two or more tags are sorted in place by centerDistance, nearest first.
        val response =
            if (lstResponse != null && lstResponse.size > 0) {
                if (codeToFilter == null) {
                    if (lstResponse.size > 1) {
                        lstResponse.sortBy { it.centerDistance }
                    }
                    lstResponse
                } else {
                    val arrResult = arrayListOf<Tag>()
                    lstResponse.forEach { if (it.code == codeToFilter) arrResult.add(it) }
                    arrResult
                }
            } else {
                lstResponse ?: arrayListOf()
            }

        EventManager.instance.dispatch("evt::cmrvw_tagsviewed", response)
    }

    /**
     * // PROCESA FRAME EN FORMATO YUV_420_888 Y LO ENVÍA A LA CAPA C++
     */
    private fun processNV21Frame(image: Image) {
        // Skips this frame while another one is still in progress.
        if (processLock.isLocked || isProcessing) {
            if (!isProcessing) processLock.unlock()
            return
        }
        processLock.lock()

        val imgWidth = image.width
        val imgHeight = image.height

        // Set before the lock is released, so any frame checked after this point sees the flag.
        isProcessing = true
        processLock.unlock()

        // Strides go to native code because plane rows may be padded and chroma samples
        // interleaved, so the arrays cannot be assumed tightly packed.
        val rowStrideY = image.planes[0].rowStride
        val rowStrideV = image.planes[1].rowStride
        val rowStrideU = image.planes[2].rowStride

        val pixelStrideY = image.planes[0].pixelStride
        val pixelStrideV = image.planes[1].pixelStride
        val pixelStrideU = image.planes[2].pixelStride

        val bufferY = image.planes[0].buffer
        val bufferV = image.planes[1].buffer
        val bufferU = image.planes[2].buffer

        // The bytes must be copied now, because onImageAvailable closes the image as soon as this
        // method returns, while the worker thread runs later.
        val arrY = ByteArray(bufferY.remaining())
        val arrV = ByteArray(bufferV.remaining())
        val arrU = ByteArray(bufferU.remaining())

        bufferY.get(arrY)
        bufferV.get(arrV)
        bufferU.get(arrU)
        Thread {
            val tagsQuantity = jniBridge.setYUVFrameMatrix(
                arrY, arrV, arrU,
                imgWidth, imgHeight,
                sensorListener.matrix,
                rowStrideY, pixelStrideY,
                rowStrideV, pixelStrideV,
                rowStrideU, pixelStrideU
            )
            manageFrameResponse(tagsQuantity)
            if (shouldProcessFrameLuminosity) {
                lastFrameLuminosity = LuminosityHelper.INSTANCE.getYUVFrameLuminosity(arrY)
            }
            // Cleared last, so the next frame is accepted only after dispatch and luminosity work
            // are done.
            isProcessing = false
        }.start()
    }

    /**
     * // PROCESA FRAME EN FORMATO RGBA_8888 Y LO ENVÍA A LA CAPA C++
     */
    private fun processRGBAFrame(image: Image) {
        // Unlike the YUV path, only the volatile flag guards entry here.
        if (isProcessing) return
        val imgWidth = image.width
        val imgHeight = image.height

        isProcessing = true

        // Copied for the same reason as the YUV planes: the image is closed before the worker
        // runs.
        val bufferPlane = image.planes[0].buffer
        val rgbaBuffer = ByteArray(bufferPlane.remaining())
        bufferPlane.get(rgbaBuffer)
        Thread {
            val tagsQuantity = jniBridge.setRGBAFrameMatrix(
                rgbaBuffer, imgWidth, imgHeight, sensorListener.matrix
            )
            manageFrameResponse(tagsQuantity)
            if (shouldProcessFrameLuminosity) {
                lastFrameLuminosity = LuminosityHelper.INSTANCE.getRGBAFrameLuminosity(rgbaBuffer)
            }
            isProcessing = false
        }.start()
    }

    /**
     * Counts callbacks, including skipped frames, over windows of just over one second. Because
     * mLastTime starts at 0, the first call closes a window at once and sets fps to 1.
     */
    private fun updateFps() {
        ifps++
        val now = System.currentTimeMillis()
        if (now > mLastTime + 1000) {
            fps = ifps
            ifps = 0
            mLastTime = now
        }
    }

    override fun onImageAvailable(reader: ImageReader?) {
        updateFps()
        try {
            // acquireLatestImage drops older queued images, so under load only the newest frame is
            // considered.
            val lastAvbImage = reader?.acquireLatestImage() ?: return
            try {
                // Any format other than RGBA_8888 takes the YUV path.
                if (formatToUse == PixelFormat.RGBA_8888) {
                    processRGBAFrame(lastAvbImage)
                } else {
                    processNV21Frame(lastAvbImage)
                }
            } finally {
                // Closing in finally returns the buffer to the reader even when the frame is
                // skipped or processing throws.
                lastAvbImage.close()
            }
        } catch (e: UnsupportedOperationException) {
            EventManager.instance.dispatch("evt::changeframeformat")
        } catch (e: Exception) {
        }
    }
}
