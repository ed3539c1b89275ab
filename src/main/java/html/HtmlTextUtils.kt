package html

import android.text.Html
import android.text.Spanned

/**
 * Turns the HTML texts of the tourist-place content into styled text for the views.
 */
object HtmlTextUtils {

    @JvmStatic
    fun fromHtml(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

    /** A web address becomes a link that shows the address itself. */
    @JvmStatic
    fun fromWebHtml(web: String): Spanned = fromHtml("<a href=\"$web\">$web</a>")
}
