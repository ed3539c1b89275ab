package extensions

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.belsanex.tmbmobile.R

/**
 * The loading dialog the view-model fragments show over their activity: the progress layout, not
 * cancelable. It is only built here; the caller shows and dismisses it.
 */
fun Activity.showLoading(): AlertDialog =
    AlertDialog.Builder(this).setView(R.layout.progress_dialog).setCancelable(false).create()
