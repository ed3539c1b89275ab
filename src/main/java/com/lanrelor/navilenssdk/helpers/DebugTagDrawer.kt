/*
 * Draws one debug view per tag into a FrameLayout each time the shared EventManager dispatches
 * "evt::cmrvw_tagsviewed" with a tag list. subscribe registers for that event and clears the
 * layout, and unsubscribe reverses both. Each tag list goes through updateTags, which positions
 * views using whatever values updateDimensions last stored, all zero until it is called. The
 * context must be an Activity, because layout changes are posted with runOnUiThread.
 */
package com.lanrelor.navilenssdk.helpers

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.lanrelor.navilenssdk.helpers.types.Tag
import com.lanrelor.navilenssdk.interfaces.EventSubscriber
import com.lanrelor.navilenssdk.views.DebugTagView

class DebugTagDrawer(private val context: Context, private var frameLayout: FrameLayout): EventSubscriber {

  /**
   * Views keyed by tag code, so a tag seen again reuses its existing view instead of creating a
   * new one.
   */
  private var tagsMap = hashMapOf<String, DebugTagView>()
  private var subscribed = false

  private var scannerWidth = 0
  private var scannerHeight = 0
  private var prop = 0F

  private var leftOffset = 0
  private var topOffset = 0

  /**
   * Posted to the UI thread because the layout can only be changed there; the cast fails if the
   * context is not an Activity.
   */
  private fun clearTags() {
    (context as Activity).runOnUiThread {
      frameLayout.removeAllViewsInLayout()
      frameLayout.invalidate()
    }
  }

  override fun onEventReceived(event: String, data: Any?) {
    // The event payload must be an ArrayList of Tag, otherwise the cast throws.
    @Suppress("UNCHECKED_CAST")
    updateTags(data as ArrayList<Tag>)
  }

  fun subscribe() {
    subscribed = true
    EventManager.instance.subscribe("evt::cmrvw_tagsviewed", this)
    clearTags()
  }

  fun unsubscribe() {
    subscribed = false
    EventManager.instance.unsubscribe("evt::cmrvw_tagsviewed", this)
    clearTags()
  }

  fun updateDimensions(scannerWidth: Int, scannerHeight: Int, prop: Float, leftOffset: Int, topOffset: Int) {
    this.scannerWidth = scannerWidth
    this.scannerHeight = scannerHeight
    this.prop = prop
    this.leftOffset = leftOffset
    this.topOffset = topOffset
  }

  fun updateTags(arrayList: ArrayList<Tag>) {

    val locTagsMap = hashMapOf<String, DebugTagView>()

    // The first tag in the list is drawn as the nearest one
    arrayList.forEachIndexed { index, tag ->
      val debugTag = tagsMap.getOrElse(tag.code) { DebugTagView(this.context) }
      // Only the view at index 0 gets true for the last argument.
      debugTag.update(tag, prop, scannerWidth, scannerHeight, leftOffset, topOffset, index == 0)
      locTagsMap[tag.code] = debugTag
    }

    // Replacing the map drops views for tags missing from this list, so they are not re-added
    // below.
    tagsMap = locTagsMap

    if(!subscribed) return
    (context as Activity).runOnUiThread {
      frameLayout.removeAllViewsInLayout()
      // Checked again because unsubscribe may run between posting this block and its execution,
      // and the layout should then stay empty.
      if(subscribed) locTagsMap.forEach { frameLayout.addView(it.value) }
    }

  }

}
