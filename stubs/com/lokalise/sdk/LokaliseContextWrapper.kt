/*
 * Stands in for the Lokalise SDK's context wrapper (com.lokalise.sdk.LokaliseContextWrapper), which
 * is not served: with no over-the-air translations the wrapped context reads the app's own
 * resources unchanged.
 */
package com.lokalise.sdk

import android.content.Context
import android.content.ContextWrapper

class LokaliseContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(newBase: Context): ContextWrapper = LokaliseContextWrapper(newBase)
    }
}
