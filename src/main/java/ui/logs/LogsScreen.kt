/*
 * Shows logs as selectable HTML text and offers two buttons: one copies the logs as plain text,
 * the other shares them as a file. Both buttons get the activity from currentActivity() once per
 * composition and pass it, with the log string, to the private helpers copyToClipboard and
 * shareLogsFile. If that lookup gives null, the clicks do nothing.
 */
package ui.logs

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.content.FileProvider
import java.io.File
import animation.getBodyMediumBold
import animation.getButtonElevation
import animation.getSpacing16
import animation.getSpacing8
import designsystem.RoundedButtonWithImage as roundedButtonWithImage
import ui.composables.html.HtmlTextKt
import util.currentActivity

@Composable
@JvmName("LogsHeader")
internal fun LogsActionButtonsCO(
    modifier : Modifier = Modifier,
    containerColor: Color,
    contentColor: Color,
    copyImagePainter: Painter,
    shareImagePainter: Painter,
    logText : String
) {
    // Read during composition, so the click lambdas use whichever activity was current at the last
    // recomposition.
    val activity = currentActivity()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons use weight 1f, so they split the row width equally after the spacer's fixed
        // padding is taken out.
        roundedButtonWithImage(
            onClick = { activity?.let { copyToClipboard(it, logText) } },
            modifier = Modifier.weight(1f),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = getButtonElevation()),
            text = "Copiar",
            textStyle = getBodyMediumBold(),
            contentModifier = Modifier.padding(getSpacing16()),
            backgroundColor = containerColor,
            contentColor = contentColor,
            borderColor = null,
            painter = copyImagePainter,
            enabled = true
        )
        Spacer(modifier = Modifier.padding(getSpacing8()))
        roundedButtonWithImage(
            onClick = { activity?.let { shareLogsFile(it, logText) } },
            modifier = Modifier.weight(1f),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = getButtonElevation()),
            text = "Compartir",
            textStyle = getBodyMediumBold(),
            contentModifier = Modifier.padding(getSpacing16()),
            backgroundColor = containerColor,
            contentColor = contentColor,
            borderColor = null,
            painter = shareImagePainter,
            enabled = true
        )
    }
}

@Composable
@JvmName("LogsText")
internal fun LogsSelectableTextCO(
    modifier : Modifier = Modifier,
    logText : String) {

    Box(modifier = modifier) {
        // SelectionContainer lets the user highlight and copy parts of the rendered HTML by hand,
        // apart from the copy button.
        SelectionContainer {
            HtmlTextKt.HtmlTextWithSpans(
                Modifier.fillMaxWidth().padding(getSpacing16()),
                logText, null, currentComposer, 0, 4
            )
        }
    }
}

/**
 * Html.fromHtml with legacy mode turns the markup into styled text, so the clipboard gets the
 * readable log rather than raw tags.
 */
private fun copyToClipboard(activity: Activity, logText : String) {
    val plainText = Html.fromHtml(logText, Html.FROM_HTML_MODE_LEGACY)
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Logs copiados", plainText))
    Toast.makeText(activity, "Logs copiados", Toast.LENGTH_LONG).show()
}

private fun shareLogsFile(activity: Activity, logText : String) {
    // The file always has the same name in cacheDir, so each share overwrites the previous one.
    val uri = try {
        val file = File(activity.cacheDir, "tmbapp_logs.txt")
        file.writeText(logText)
        // The authority must match a FileProvider declared in the manifest as packageName plus
        // ".provider". If it does not match, getUriForFile throws, and the catch turns that into a
        // silent return.
        FileProvider.getUriForFile(
            activity,
            "${activity.packageName}.provider",
            file
        )
    } catch (e: Exception) {
        // Any failure, whether writing the file or building the URI, ends the share without
        // telling the user.
        null
    } ?: return

    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_STREAM, uri)
        // The file holds the raw HTML string, not the stripped text used for copying, so the MIME
        // type is HTML.
        type = "text/html"
        // Gives the app the user picks temporary read access to the content URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }

    activity.startActivity(Intent.createChooser(intent, null))
}
