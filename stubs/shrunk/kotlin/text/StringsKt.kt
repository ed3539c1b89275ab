// Stands in for the shrunk names of kotlin.text.StringsKt `$default` bridges (synthetic; Java cannot
// call them). `mask` bit i leaves argument i at its default, as the real bridges do.
@file:JvmName("StringsKt")

package shrunk.kotlin.text

/** contains$default(CharSequence, CharSequence, ignoreCase) */
fun S(s: CharSequence, other: CharSequence, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.contains(other, mask and 2 == 0 && ignoreCase)

/** startsWith$default(String, prefix, ignoreCase) */
fun M(s: String, prefix: String, ignoreCase: Boolean, mask: Int, marker: Any?): Boolean =
    s.startsWith(prefix, mask and 2 == 0 && ignoreCase)

/** replace$default(String, oldValue, newValue, ignoreCase) */
fun G(s: String, old: String, new: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
    s.replace(old, new, mask and 4 == 0 && ignoreCase)

/** indexOf$default(CharSequence, String, startIndex, ignoreCase) */
fun e0(s: CharSequence, str: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
    s.indexOf(str, if (mask and 2 != 0) 0 else startIndex, mask and 4 == 0 && ignoreCase)

/** split$default(CharSequence, String[] delimiters, ignoreCase, limit) */
fun D0(s: CharSequence, delimiters: Array<String>, ignoreCase: Boolean, limit: Int, mask: Int, marker: Any?): List<String> =
    s.split(*delimiters, ignoreCase = mask and 2 == 0 && ignoreCase, limit = if (mask and 4 != 0) 0 else limit)

// The same members under the names other first-commit files write for them.
@JvmName("indexOf\$default")
fun indexOfDefault(s: CharSequence, str: String, startIndex: Int, ignoreCase: Boolean, mask: Int, marker: Any?): Int =
    e0(s, str, startIndex, ignoreCase, mask, marker)

@JvmName("replace\$default")
fun replaceDefault(s: String, old: String, new: String, ignoreCase: Boolean, mask: Int, marker: Any?): String =
    G(s, old, new, ignoreCase, mask, marker)

/** substringBefore$default(String, delimiter, missingDelimiterValue = the string itself) */
fun V0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringBefore(delimiter, if (mask and 2 != 0) s else missing!!)

/** substringAfter$default(String, delimiter, missingDelimiterValue = the string itself) */
fun N0(s: String, delimiter: String, missing: String?, mask: Int, marker: Any?): String =
    s.substringAfter(delimiter, if (mask and 2 != 0) s else missing!!)
