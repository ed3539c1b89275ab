package com.belsanex.tmbmobile.ui.dalbevan.supports.ntiu

import android.nfc.tech.IsoDep
import org.robolectric.annotation.Implements

// Robolectric's own IsoDep shadow answers from a queue set beforehand; with these (empty) shadows
// in its place, IsoDep runs as on a phone and talks to the tag's NFC service (the stand-in card).

@Implements(className = "android.nfc.tech.BasicTagTechnology")
open class RealTagTechnologyShadow

@Implements(IsoDep::class)
class RealIsoDepShadow : RealTagTechnologyShadow()
