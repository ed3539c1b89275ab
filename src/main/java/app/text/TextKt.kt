/*
 * Helpers that turn plain strings into styled Android text, validate and mask user input, and copy
 * text to the clipboard. The span builders find the first occurrence of a substring and apply
 * colour, bold, underline, click or image spans over it. The icon variants append two spaces and
 * place an ImageSpan over the last one. isValidNie rewrites a leading X, Y or Z to a digit and
 * reuses the mod-23 check letter test in isValidDni.
 */
@file:JvmName("TextKt")

package app.text

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.resources.DimenIds as BusUseCase
import app.resources.DrawableIds
import java.util.Locale

/**
 * The newline goes before the text, not after it, so the first call on an empty builder starts it
 * with a blank line.
 */
fun StringBuilder.appendLine(text: String): StringBuilder {
    append("\n")
    append(text)
    return this
}

/**
 * Only the first occurrence is bolded; if the substring is absent, the text comes back with no
 * span.
 */
fun String.bold(substring: String): SpannableString {
    val start = this.indexOf(substring)
    val spannable = SpannableString(this)
    if (start != -1) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            substring.length + start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spannable
}

fun String.boldAll(): SpannableStringBuilder {
    val spc = SpannableStringBuilder(this)
    val end = this.length
    try {
        spc.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (ignored: Exception) {
    }
    return spc
}

// region String Manipulation
fun String.isValidEmail(): Boolean {
    val emailPattern = "[a-zA-Z\\d._-]+@([a-zA-Z\\d-]+\\.+)+[a-zA-Z]+".toRegex()
    return isNotEmpty() && matches(emailPattern)
}

/**
 * Masks every second two-character chunk of the part before "@"; a username of a single chunk is masked whole.
 */
fun String.maskEmail(): String {
    // Without an "@", both substringBefore and substringAfterLast return the whole string, so the
    // result is the masked string, an "@", then the unmasked original.
    val usernameAndDomain = substringBefore("@")
    val domain = substringAfterLast("@")
    val maskedUsername = StringBuilder()
    val usernameChunks = usernameAndDomain.chunked(2)
    val maskedUsernameList = usernameChunks.toMutableList()
    // Chunks at odd indices become "**" and even ones are kept, so "johndoe" (jo, hn, do, e)
    // becomes "jo**do**". A lone one-character username becomes "*", and a lone two-character one
    // becomes "**".
    usernameChunks.forEachIndexed { index, i ->
        if (index > 0 && index % 2 != 0) {
            maskedUsernameList[index] = maskedUsernameList[index].replace(i, "**")
        } else {
            val chars = i.toCharArray()
            if (chars.size == 1 && usernameChunks.size == 1) {
                maskedUsernameList[0] = maskedUsernameList[index].replace(i, "*")
            } else {
                if (usernameChunks.size == 1) {
                    maskedUsernameList[0] = maskedUsernameList[index].replace(i, "**")
                }
            }
        }
    }
    // joinToString separates chunks with ", ", and removing commas and spaces strips that
    // separator, along with any comma or space already in the username.
    val value = maskedUsernameList.joinToString()
    val valueR = value.replace(",", "").replace(" ", "")
    maskedUsername.append(valueR)
    maskedUsername.append("@")
    maskedUsername.append(domain)
    return maskedUsername.toString()
}

/**
 * Every occurrence is wrapped in <u> tags, and the whole string is then parsed as HTML, so any
 * other markup in the receiver is interpreted too.
 */
fun String.underline(underlinedText: String): Spanned {
    val value = this.replace(underlinedText, "<u>$underlinedText</u>")
    return value.fromHtml2()
}

fun String.underlineWithIcon(
    context: Context,
    underlinedText: String,
    rsId: Int,
    colorId: Int,
): SpannableStringBuilder {
    // Two spaces are appended and the icon replaces only the last one, so one space stays between
    // the text and the icon; "Info" becomes "Info  ", with the icon on range 5..6.
    val insideValue = "$this  "
    val spanText = SpannableStringBuilder(insideValue)
    val color = ForegroundColorSpan(ContextCompat.getColor(context, colorId))
    val underlineSpan = UnderlineSpan()
    // If underlinedText is missing, start is -1, and setSpan throws. The catch then underlines
    // everything except the icon slot and does not apply the colour.
    val start: Int = insideValue.indexOf(underlinedText)
    val end: Int = start + underlinedText.length
    try {
        spanText.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(
            ImageSpan(context, rsId, ImageSpan.ALIGN_BASELINE),
            insideValue.length - 1,
            insideValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (ignored: Exception) {
        spanText.setSpan(
            ImageSpan(context, rsId, ImageSpan.ALIGN_BASELINE),
            insideValue.length - 1,
            insideValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spanText.setSpan(
            underlineSpan,
            0,
            insideValue.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return spanText
}

/**
 * The first occurrence gets colour, bold, underline and a ClickableSpan whose onClick does
 * nothing. Absent text is returned unstyled.
 */
fun String.linkSpan(context: Context, substring: String, colorId: Int): SpannableString {
    val spanText = SpannableString(this)
    val start: Int = indexOf(substring)
    val end: Int = start + substring.length
    if (start == -1) return spanText
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
        }
    }
    spanText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanText
}

/**
 * Same styling as linkSpan, but a tap on the span invokes onClick.
 */
fun String.clickableLink(
    context: Context,
    substring: String,
    colorId: Int,
    onClick: () -> Unit,
): SpannableString {
    val spanText = SpannableString(this)
    val start: Int = indexOf(substring)
    val end: Int = start + substring.length
    if (start == -1) return spanText
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }
    spanText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanText
}

fun String.appendIcon(
    context: Context,
    iconId: Int,
): SpannableStringBuilder {
    // Any exception from creating or attaching the span is swallowed, so the caller still gets the
    // padded text without an icon.
    val insideValue = "$this  "
    val spanText = SpannableStringBuilder(insideValue)
    try {
        spanText.setSpan(
            ImageSpan(context, iconId, ImageSpan.ALIGN_BASELINE),
            insideValue.length - 1,
            insideValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    } catch (ignored: Exception) {
    }
    return spanText
}

fun String.appendIconSpan(
    context: Context,
    substring: String,
    colorId: Int,
): SpannableString {
    val insideValue = "$this  "
    val spanText = SpannableString(insideValue)
    // Offsets are taken from the receiver, not from the padded copy. This is safe because the
    // padding is only appended at the end.
    val start: Int = indexOf(substring)
    val end: Int = start + substring.length
    // When the substring is missing, the padded text is returned without the icon either.
    if (start == -1) return spanText
    spanText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    spanText.setSpan(
        UnderlineSpan(),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    // The drawable needs explicit bounds for ImageSpan to size it; the dimension is truncated to
    // whole pixels and used for both width and height.
    val iconSize = context.resources.getDimension(BusUseCase.iconSize).toInt()
    val image = context.resources.getDrawable(DrawableIds.trailingIcon, null)
    image.setBounds(0, 0, iconSize, iconSize)
    spanText.setSpan(
        ImageSpan(image, DynamicDrawableSpan.ALIGN_CENTER),
        spanText.length - 1,
        spanText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spanText
}

/**
 * Returns silently when context is null or the service is not a ClipboardManager; a toast is shown
 * only for a non-empty message.
 */
fun String.copyToClipboard(context: Context?, message: String?) {
    val clipboard =
        context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    val clip = ClipData.newPlainText("", this)
    clipboard.setPrimaryClip(clip)
    message?.takeIf { it.isNotEmpty() }?.let {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A string longer than n keeps n-1 characters, so "abcdef".truncate(4) gives "abc". With n of 0 on
 * non-empty text, substring(0, -1) throws.
 */
fun String.truncate(n: Int): String {
    if (length > n) {
        return substring(0, n - 1)
    }
    return this
}

fun isValidDni(dni: String): Boolean {
    val letras = charArrayOf(
        'T',
        'R',
        'W',
        'A',
        'G',
        'M',
        'Y',
        'F',
        'P',
        'D',
        'X',
        'B',
        'N',
        'J',
        'Z',
        'S',
        'Q',
        'V',
        'H',
        'L',
        'C',
        'K',
        'E',
    )
    // The input must be exactly nine characters, and the last one must be a letter. The loop then
    // requires the first eight to be ASCII digits (code points 48 to 57), so toInt cannot fail and
    // fits in an Int.
    return if (dni.length == 9 && Character.isLetter(dni[8])) {
        for (i in dni.indices) {
            if (i < dni.length - 1) {
                if (dni.codePointAt(i) < 48 || dni.codePointAt(i) >= 58) {
                    return false
                }
            }
        }
        val miDni = Character.toUpperCase(dni[dni.length - 1])
        val dniNumber = dni.substring(0, dni.length - 1)
        val number = dniNumber.toInt()
        // The check letter is the table entry at number % 23, compared case-insensitively. For
        // 12345678 the remainder is 14, which selects 'Z', so "12345678z" passes.
        miDni == letras[number % 23]
    } else {
        false
    }
}

fun String.fromHtml2(): Spanned {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}
// endregion

fun isDniFormat(dni: String): Boolean {
    // Checks only length and the trailing letter; the digits are not checked.
    return dni.length == 9 && Character.isLetter(dni[8])
}

/**
 * Matches nine characters with letters at both ends, the shape isValidNie expects before
 * conversion.
 */
fun hasLetterEnds(dni: String): Boolean {
    return dni.length == 9 && Character.isLetter(dni[0]) && Character.isLetter(dni[8])
}

fun isValidNie(nie: String?): Boolean {
    if (nie.isNullOrEmpty()) return false
    val nieDni = nie.uppercase(Locale.ROOT)
    // The input is uppercased first, so lowercase prefixes work. X, Y and Z map to 0, 1 and 2. For
    // example, "X1234567L" becomes "01234567L", 1234567 % 23 = 19 selects 'L', and the check
    // passes.
    return when (nieDni.substring(0, 1)) {
        "X" -> isValidDni(
            "0" + nieDni.substring(
                1,
                nieDni.length,
            ),
        )
        "Y" -> isValidDni("1" + nieDni.substring(1, nieDni.length))
        "Z" -> isValidDni("2" + nieDni.substring(1, nieDni.length))
        else -> false
    }
}

/**
 * Null yields an empty string; any other value uses its own toString.
 */
fun Any?.toStringOrEmpty(): String {
    return this?.toString() ?: ""
}
